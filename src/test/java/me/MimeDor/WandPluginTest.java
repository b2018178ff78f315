/*
 * Builds the plug-in from plugin.yml through StandInServer, then checks its fields and the console
 * output of its commands. Each test starts a fresh server where Steve is op and Alex is not.
 * assertGives checks one give-command for all three kinds of sender.
 */
package me.MimeDor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** The plug-in's start and commands, run by the stand-in server from plugin.yml. */
class WandPluginTest {
	private StandInServer host;

	@BeforeEach
	void start() throws Exception {
		host = new StandInServer();
		host.line("op Steve");
	}

	@Test
	void startsFromPluginYml() {
		WandPlugin plugin = (WandPlugin) host.plugin;
		assertNotNull(plugin.wand);
		assertNotNull(plugin.spell);
		assertNotNull(plugin.target);
		// The name and version are read from plugin.yml.
		assertTrue(host.server.output.contains("Enabled WandPlugin 1.0"));
	}

	@Test
	void wandsHelpsPlayersButNotTheConsole() {
		List<String> help = host.line("Alex /wands");
		// Seven lines: Alex's join line comes first because his first line makes him join, then
		// six help lines.
		assertEquals(7, help.size());
		assertEquals("to Alex: /empire to get a Empire Wand!", help.get(3));
		// The console is sent no help lines.
		assertTrue(host.line("console /wands").isEmpty());
	}

	@Test
	void empireGivesTheEmpireWand() {
		assertGives("/empire", Material.BLAZE_ROD, ChatColor.RED + "EmpireWand", "No Perms!");
	}

	@Test
	void raftagarGivesTheRaftagarWand() {
		assertGives("/raftagar", Material.STICK, ChatColor.DARK_PURPLE + "RaftagarWand", "No Perns!");
	}

	@Test
	void bloedmagicGivesTheBloedMagic() {
		assertGives("/bloedmagic", Material.NETHER_STALK, ChatColor.DARK_RED + "BloedMagic", "No perms!");
	}

	/** An op gets the named item and is told so, a player without the permission is refused, the console gets nothing. */
	private void assertGives(String command, Material type, String name, String refusal) {
		// substring(2) drops the two-character colour code, so the message names the item without
		// it.
		assertTrue(host.line("Steve " + command).contains("to Steve: You have now the " + name.substring(2)));
		// Steve's inventory starts empty, so the given item lands in slot 0.
		ItemStack item = host.server.getPlayer("Steve").getInventory().getItem(0);
		assertEquals(type, item.getType());
		assertEquals(name, item.getItemMeta().getDisplayName());
		// Each command has its own refusal text, spelled as the plug-in sends it.
		assertTrue(host.line("Alex " + command).contains("to Alex: " + refusal));
		assertNull(host.server.getPlayer("Alex").getInventory().getItem(0));
		assertTrue(host.line("console " + command).isEmpty());
	}
}
