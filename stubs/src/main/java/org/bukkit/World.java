// Stand-in for the Bukkit API: a flat world (solid stone at y 60 to 63, air above and below) that prints
// every change made to it on the server's console.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
	/** Every entity in the world; an entity adds itself when it is made. */
	public final List<Entity> entities = new ArrayList<>();
	private final Map<String, Material> changed = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getType(int x, int y, int z) {
		return changed.getOrDefault(x + "," + y + "," + z, y >= 60 && y < 64 ? Material.STONE : Material.AIR);
	}

	public void setType(int x, int y, int z, Material type) {
		changed.put(x + "," + y + "," + z, type);
		print("block set at (" + x + ", " + y + ", " + z + ") to " + type);
	}

	public void playEffect(Location location, Effect effect, int data) {
		print("effect played: " + effect + " at " + location);
	}

	public void playEffect(Location location, Effect effect, int data, int radius) {
		playEffect(location, effect, data);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound played: " + sound + " at " + location);
	}

	public boolean createExplosion(Location location, float power) {
		print("explosion at " + location + " power " + power);
		return true;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getConstructor(Location.class).newInstance(location);
			print("entity spawned: " + entity + " at " + location);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName(), e);
		}
	}

	public void strikeLightning(Location location) {
		print("lightning strike at " + location);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	private void print(String line) {
		Bukkit.getServer().print(line);
	}
}
