package me.MimeDor;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.Listener;

/**
 * Finds the entities that a spell hits: those of a location's world within a radius of it.
 */
public class GetTargets implements Listener {

	public GetTargets(WandPlugin instance) {

	}

	public List<Entity> getTargetList(Location loc, int radius) {
		List<Entity> targets = new ArrayList<>();
		for (Entity entity : loc.getWorld().getEntities()) {
			if (entity.getLocation().distance(loc) <= radius) {
				targets.add(entity);
			}
		}
		return targets;
	}
}
