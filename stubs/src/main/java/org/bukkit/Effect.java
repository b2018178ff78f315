// Stand-in for the Bukkit API: the visual effects the plug-in plays.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES, LARGE_SMOKE, WITCH_MAGIC
}
