// Stand-in for the Bukkit API: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	GHAST_FIREBALL, FIRE, GHAST_MOAN, ENDERDRAGON_WINGS, ENDERMAN_TELEPORT
}
