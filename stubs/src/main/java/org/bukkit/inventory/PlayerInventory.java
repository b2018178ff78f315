// Stand-in for the Bukkit API: a player's 36 slots, one of them held in hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];
	private int held;

	/** Puts each item into the first empty slot; an item that finds none is dropped. */
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			for (int i = 0; i < items.length; i++) {
				if (items[i] == null) {
					items[i] = stack;
					break;
				}
			}
		}
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setHeldItemSlot(int slot) {
		held = slot;
	}

	public ItemStack getItemInHand() {
		return items[held] != null ? items[held] : new ItemStack(Material.AIR);
	}
}
