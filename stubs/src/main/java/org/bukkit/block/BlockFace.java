// Stand-in for the Bukkit API: a side of a block, as the step to the block beyond it.
package org.bukkit.block;

public enum BlockFace {
	UP(0, 1, 0);

	final int modX, modY, modZ;

	BlockFace(int modX, int modY, int modZ) {
		this.modX = modX;
		this.modY = modY;
		this.modZ = modZ;
	}
}
