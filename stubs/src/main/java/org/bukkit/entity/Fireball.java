// Stand-in for the Bukkit API: a fireball entity.
package org.bukkit.entity;

import org.bukkit.Location;

public class Fireball extends Entity {
	private float yield;
	private boolean incendiary;

	public Fireball(Location location) {
		super(location);
	}

	public void setYield(float yield) {
		this.yield = yield;
	}

	public void setIsIncendiary(boolean incendiary) {
		this.incendiary = incendiary;
	}
}
