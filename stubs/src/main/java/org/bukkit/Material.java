// Stand-in for the Bukkit API: the materials of blocks and items that the plug-in and the flat world use.
package org.bukkit;

public enum Material {
	AIR, STONE, FIRE, BLAZE_ROD, STICK, NETHER_STALK
}
