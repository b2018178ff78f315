package me.MimeDor;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;

public class Util {
	private static final Random random = new Random();

	/**
	 * Returns a firework effect of a random type and a random colour.
	 */
	public static FireworkEffect getRandomEffect() {
		FireworkEffect.Type[] types = FireworkEffect.Type.values();
		return FireworkEffect.builder().with(types[random.nextInt(types.length)]).withColor(Color.fromRGB(random.nextInt(0x1000000))).build();
	}
}
