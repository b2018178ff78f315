// Stand-in for the Bukkit API: a thing in a world. It adds itself to its world when it is made.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private static int count;
	private final int id = ++count;
	private Location location;
	private int fireTicks;

	public Entity(Location location) {
		this.location = location.clone();
		location.getWorld().entities.add(this);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location to) {
		location = to.clone();
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "#" + id;
	}
}
