/*
 * Gives a stick renamed to a dark purple RaftagarWand label, with a confirmation line, to a player
 * who runs raftagar and holds the kw.raftagar permission.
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

public class CommandRaft implements CommandExecutor {

	public CommandRaft(WandPlugin wandPlugin) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders fail this combined check and get no reply, whatever permissions they
		// have.
		if (cmd.getName().equalsIgnoreCase("raftagar") && sender instanceof Player) {
			if (sender.hasPermission("kw.raftagar")) {

				ItemStack Raftagar = new ItemStack(Material.STICK);
				ItemMeta RaftagarMeta = Raftagar.getItemMeta();
				RaftagarMeta.setDisplayName(ChatColor.DARK_PURPLE + "RaftagarWand");
				Raftagar.setItemMeta(RaftagarMeta);

				sender.sendMessage(ChatColor.GOLD + "You have now the " + net.md_5.bungee.api.ChatColor.DARK_PURPLE
						+ "RaftagarWand");

				((Player) sender).getPlayer().getInventory().addItem(Raftagar);
			} else {
				sender.sendMessage(net.md_5.bungee.api.ChatColor.RED + "No Perns!");
			}
		}
		// Returns true even when the command name did not match, so no usage text is shown.
		return true;
	}
}
