/*
 * Gives a nether stalk renamed to a dark red BloedMagic label, with a gold confirmation line, to a
 * player who runs bloedmagic and holds the kw.bloed permission; a player without the permission
 * gets a refusal instead.
 */
package me.MimeDor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandBloed implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("bloedmagic")) {

			// A console sender gets no reply at all, since the item has to go into a player
			// inventory.
			if (sender instanceof Player) {
				if (sender.hasPermission("kw.bloed")) {
					ItemStack bloedmagic = new ItemStack(Material.NETHER_STALK);
					ItemMeta bloedmagicMeta = bloedmagic.getItemMeta();
					bloedmagicMeta.setDisplayName(ChatColor.DARK_RED + "BloedMagic");
					bloedmagic.setItemMeta(bloedmagicMeta);

					sender.sendMessage(ChatColor.GOLD + "You have now the "
							+ net.md_5.bungee.api.ChatColor.DARK_RED + "BloedMagic");

					((Player) sender).getPlayer().getInventory().addItem(bloedmagic);

				} else {
					sender.sendMessage(net.md_5.bungee.api.ChatColor.RED + "No perms!");
				}
			}
		}
		// Returns true on every path, so the server never prints the usage text.
		return true;

	}
}
