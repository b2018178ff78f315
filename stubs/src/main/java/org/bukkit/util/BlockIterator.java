// Stand-in for the Bukkit API: the blocks along a location's line of sight, in order, from yOffset above the
// location up to maxDistance blocks away.
package org.bukkit.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;

public class BlockIterator implements Iterator<Block> {
	/** How far the line is followed between two looks at the block it is in. */
	private static final double STEP = 0.01;

	private final Iterator<Block> blocks;

	public BlockIterator(Location start, double yOffset, int maxDistance) {
		Vector direction = start.getDirection();
		List<Block> found = new ArrayList<>();
		int lastX = 0, lastY = 0, lastZ = 0;
		for (double t = 0; t <= maxDistance; t += STEP) {
			int x = (int) Math.floor(start.getX() + direction.x * t);
			int y = (int) Math.floor(start.getY() + yOffset + direction.y * t);
			int z = (int) Math.floor(start.getZ() + direction.z * t);
			if (found.isEmpty() || x != lastX || y != lastY || z != lastZ)
				found.add(start.getWorld().getBlockAt(x, y, z));
			lastX = x;
			lastY = y;
			lastZ = z;
		}
		blocks = found.iterator();
	}

	@Override
	public boolean hasNext() {
		return blocks.hasNext();
	}

	@Override
	public Block next() {
		return blocks.next();
	}
}
