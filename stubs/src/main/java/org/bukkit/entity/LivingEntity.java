// Stand-in for the Bukkit API: an entity with health, 20 when it is made.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class LivingEntity extends Entity {
	private double health = 20;

	public LivingEntity(Location location) {
		super(location);
	}

	public void damage(double amount) {
		health = Math.max(0, health - amount);
		Bukkit.getServer().print("damage taken: " + this + " " + amount + ", health left " + health);
	}
}
