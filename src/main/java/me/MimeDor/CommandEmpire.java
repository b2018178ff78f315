/*
 * Gives a blaze rod renamed to a red EmpireWand label, with a confirmation line, to a player who
 * runs empire and holds the kw.empire permission. The plugin passed to the constructor is not
 * kept.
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

public class CommandEmpire implements CommandExecutor {

	public CommandEmpire(WandPlugin wandPlugin) {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("empire")) {
			// The permission is checked before the sender type, so a console without kw.empire is
			// refused, while a console that holds it gets no reply.
			if (sender.hasPermission("kw.empire")) {
				if (sender instanceof Player) {
					ItemStack EmpireWand = new ItemStack(Material.BLAZE_ROD);
					ItemMeta empireMeta = EmpireWand.getItemMeta();
					empireMeta.setDisplayName(ChatColor.RED + "EmpireWand");
					EmpireWand.setItemMeta(empireMeta);

					sender.sendMessage(ChatColor.GOLD + "You have now the " + net.md_5.bungee.api.ChatColor.RED
							+ "EmpireWand");

					((Player) sender).getPlayer().getInventory().addItem(EmpireWand);
				}
			} else {
				sender.sendMessage(net.md_5.bungee.api.ChatColor.RED + "No Perms!");
			}
		}
		return true;

	}
}
