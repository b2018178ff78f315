/*
 * Sets up the wand plugin on enable. It registers the click listener and a GetTargets listener,
 * then builds the shared Wands, Spells and GetTargets objects, which the listener and the spells
 * reach through public fields. It also binds the three give-item commands to their executors, and
 * the plugin itself answers only the wands help command.
 */
package me.MimeDor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class WandPlugin extends JavaPlugin {
	public Wands wand;
	public GetTargets target;
	public Spells spell;

		
	public String title = ChatColor.YELLOW + "[" + ChatColor.DARK_PURPLE + "KDWand" + ChatColor.YELLOW + "] "
			+ ChatColor.WHITE;

	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new Listeners(this), this);
		// This GetTargets instance is a separate object from the one stored in the target field
		// below.
		pm.registerEvents(new GetTargets(this), this);
		
		
		wand = new Wands(this);
		spell = new Spells(this);
		target = new GetTargets(this);
		


		getCommand("empire").setExecutor(new CommandEmpire(this));
		getCommand("raftagar").setExecutor(new CommandRaft(this));
		getCommand("bloedmagic").setExecutor(new CommandBloed());
		
	}

	@Override
	public void onDisable() {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players get the help list; the console falls through to false.
		if (cmd.getName().equalsIgnoreCase("wands") && sender instanceof Player) {
			sender.sendMessage(ChatColor.GOLD + "==========================");
			sender.sendMessage(ChatColor.GOLD + "/wands " + net.md_5.bungee.api.ChatColor.RED + "For the main command!");
			sender.sendMessage(ChatColor.GOLD + "/empire " + net.md_5.bungee.api.ChatColor.RED + "to get a Empire Wand!");
			sender.sendMessage(ChatColor.GOLD + "/raftagar " + net.md_5.bungee.api.ChatColor.RED + "to get a Raftagar Wand!" + net.md_5.bungee.api.ChatColor.AQUA + " < Coming Soon ");
			sender.sendMessage(ChatColor.GOLD + "/bloedmagic " + net.md_5.bungee.api.ChatColor.RED + "to get a BloedMagic!" + net.md_5.bungee.api.ChatColor.AQUA + " < Coming Soon ");
			sender.sendMessage(ChatColor.GOLD + "==========================");
			return true;
		}


		// Any other command routed here returns false, so the server shows that command's usage
		// text.
		return false;

	}
}
