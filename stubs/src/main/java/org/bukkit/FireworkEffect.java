// Stand-in for the Bukkit API: a firework burst, made with its builder.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
	public enum Type {
		BALL, BALL_LARGE, STAR, BURST, CREEPER
	}

	private final String description;

	private FireworkEffect(String description) {
		this.description = description;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return description;
	}

	public static final class Builder {
		private Type type = Type.BALL;
		private final List<Color> colors = new ArrayList<>(), fades = new ArrayList<>();
		private boolean trail, flicker;

		public Builder with(Type type) {
			this.type = type;
			return this;
		}

		public Builder withColor(Color color) {
			colors.add(color);
			return this;
		}

		public Builder withFade(Color color) {
			fades.add(color);
			return this;
		}

		public Builder trail(boolean trail) {
			this.trail = trail;
			return this;
		}

		public Builder flicker(boolean flicker) {
			this.flicker = flicker;
			return this;
		}

		/**
		 * Builds even with no colour added, where Bukkit's FireworkEffect throws
		 * IllegalStateException.
		 */
		public FireworkEffect build() {
			return new FireworkEffect(type + " " + colors + " fading " + fades + (trail ? " trail" : "")
					+ (flicker ? " flicker" : ""));
		}
	}
}
