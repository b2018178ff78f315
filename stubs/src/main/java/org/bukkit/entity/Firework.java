// Stand-in for the Bukkit API: a firework entity, which bursts into its effects when detonated.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = new FireworkMeta();

	public Firework(Location location) {
		super(location);
	}

	public FireworkMeta getFireworkMeta() {
		return meta;
	}

	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
	}

	public void detonate() {
		Bukkit.getServer().print("firework detonated at " + getLocation() + ": " + meta);
	}
}
