// Stand-in for the Bukkit API: an RGB colour.
package org.bukkit;

public final class Color {
	public static final Color RED = fromRGB(0xFF0000), WHITE = fromRGB(0xFFFFFF), PURPLE = fromRGB(0x800080),
			BLACK = fromRGB(0x000000), ORANGE = fromRGB(0xFFA500);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int rgb) {
		// Extra high bits are masked off here, where Bukkit's fromRGB throws
		// IllegalArgumentException.
		return new Color(rgb & 0xFFFFFF);
	}

	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
