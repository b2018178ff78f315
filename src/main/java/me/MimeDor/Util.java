package me.MimeDor;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;

public class Util {
	/**
	 * Returns the same red BALL effect on every call. Nothing here is random.
	 */
	public static FireworkEffect getRandomEffect() {
		return FireworkEffect.builder().with(FireworkEffect.Type.BALL).withColor(Color.RED).build();
	}
}
