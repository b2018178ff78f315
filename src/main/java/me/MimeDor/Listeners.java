/*
 * Turns clicks made with a wand in hand into spell actions. A right click moves the player's spell
 * selection in the shared Wands state and echoes the new selection. A left click fires the
 * selected spell through Spells. Players are keyed by name throughout, and the plugin passed to
 * the constructor must have its wand and spell fields filled before the first click arrives.
 */
package me.MimeDor;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Listeners implements Listener {

	private WandPlugin WP;

	public Listeners(WandPlugin instance) {
		setWP(instance);
	}

	@EventHandler
	public void PlayerInteract(PlayerInteractEvent event) throws IllegalArgumentException, Exception {

		Action action = event.getAction();
		Player player = event.getPlayer();
		String name = player.getName();

		if (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
			ItemStack item = player.getItemInHand();
			if (WP.wand.isWand(item)) {

				// CYCLE SPELL

				if (WP.wand.hasSpell(name)) {
					WP.wand.nextSpell(name);

					player.sendMessage(WP.title + ChatColor.GOLD + "Spell set to: " + WP.spell.getSpell(player));

				} else {

					// A player with no stored spell starts at index 0 instead of cycling.
					WP.wand.setSpell(name, 0);
					player.sendMessage(WP.title + ChatColor.GOLD + "Spell set to: " + WP.spell.getSpell(player));
				}
			}
		} else if (action == Action.LEFT_CLICK_AIR || action == Action.LEFT_CLICK_BLOCK) {

			ItemStack item = player.getItemInHand();
			if (WP.wand.isWand(item)) {
				WP.spell.FireSpell(WP.spell.getSpell(player), name);
			}
		}
	}

	public WandPlugin getWP() {
		return WP;
	}

	public void setWP(WandPlugin wP) {
		WP = wP;
	}

}
