// Stand-in for the Bukkit API: a player, who is an entity in the world and can type commands. An op holds
// every permission, others none.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private float fallDistance;

	public Player(String name, Location location) {
		super(location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	/**
	 * Only prints the vector and leaves the player where it was, where Bukkit pushes the player.
	 */
	public void setVelocity(Vector velocity) {
		Bukkit.getServer().print("velocity set: " + name + " " + velocity);
	}

	public void setFallDistance(float distance) {
		fallDistance = distance;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("to " + name + ": " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return Bukkit.getServer().ops.contains(name);
	}

	@Override
	public String toString() {
		return name;
	}
}
