/*
 * Runs wand clicks through StandInServer console lines and checks what the console printed in
 * reply. Each test starts a fresh server with Steve as op. rightClicks turns Steve's "Spell set
 * to" chat lines into a list of spell names, and left clicks are judged by the world's printed
 * effects. A few tests call the plug-in's lookups directly instead.
 */
package me.MimeDor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Choosing spells with right-clicks and firing them with left-clicks, through the stand-in server. */
class SpellsTest {
	/**
	 * Start of the console line for Steve's chat message once Server.print has stripped the colour
	 * codes; rightClicks keeps what follows it.
	 */
	private static final String SET = "to Steve: [KDWand] Spell set to: ";

	private StandInServer host;
	private WandPlugin plugin;

	@BeforeEach
	void start() throws Exception {
		host = new StandInServer();
		plugin = (WandPlugin) host.plugin;
		// Only ops pass hasPermission, so without this the wand commands give Steve nothing.
		host.line("op Steve");
	}

	/** The spells that n right-clicks set, in order. */
	private List<String> rightClicks(int n) {
		List<String> spells = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			// Each click's output is searched, and lines without the prefix are skipped, such as
			// the join line on Steve's first use.
			for (String line : host.line("Steve right")) {
				if (line.startsWith(SET))
					spells.add(line.substring(SET.length()));
			}
		}
		return spells;
	}

	@Test
	void raftagarAndBloedMagicItemsAreWands() {
		host.line("Steve /raftagar");
		host.line("Steve /bloedmagic");
		// Both items go into the first free slot, raftagar into 0 and bloedmagic into 1, and slot
		// 0 is held by default.
		assertEquals(Arrays.asList("Wave"), rightClicks(1));
		host.line("Steve hold 1");
		assertEquals(Arrays.asList("Bloody"), rightClicks(1));
	}

	@Test
	void raftagarCyclesThroughItsOwnSpells() {
		host.line("Steve /raftagar");
		// Three spells, so the fourth click wraps back to the first.
		assertEquals(Arrays.asList("Wave", "Flame", "Leap", "Wave"), rightClicks(4));
	}

	@Test
	void empireWrapsAndAnotherWandStartsAtItsFirstSpell() {
		host.line("Steve /empire");
		host.line("Steve /raftagar");
		List<String> expected = new ArrayList<>(Arrays.asList(Spells.EmpireWand));
		expected.add("Lightning");
		// Nine clicks match only if Spells.EmpireWand has eight names, with the ninth wrapping
		// back to Lightning.
		assertEquals(expected, rightClicks(9));
		host.line("Steve hold 1");
		// The raftagar wand starts at its own first spell, not at where the empire wand's cycle
		// had reached.
		assertEquals(Arrays.asList("Wave"), rightClicks(1));
	}

	@Test
	void leftClickFiresTheSelectedSpell() {
		host.line("Steve /empire");
		assertTrue(host.line("Steve left").isEmpty(), "no spell chosen yet");
		// A LivingEntity 8 blocks ahead of Steve, who joins at (0.5, 64, 0.5) facing +z, gives the
		// damage spells a target.
		host.line("mob 0.5 64 8.5");
		// Each row is a spell name followed by fragments, each of which must start or end some
		// output line.
		String[][] spells = { { "Lightning", "lightning strike" }, { "Explosion", "explosion at", "to FIRE" },
				{ "Flame", "to FIRE" }, { "Leap", "velocity set: Steve" },
				{ "ExplosionWave", "explosion at", "firework detonated" },
				{ "SparkTrail", "damage taken: LivingEntity" }, { "Spark", "damage taken: LivingEntity" },
				{ "ExplodingComet", "entity spawned: Fireball" }, { "Wave", "firework detonated" } };
		for (String[] spell : spells) {
			// setSpell sets the spell directly, skipping the click cycle.
			plugin.wand.setSpell("Steve", spell[0]);
			List<String> out = host.line("Steve left");
			for (String what : Arrays.copyOfRange(spell, 1, spell.length))
				assertTrue(out.stream().anyMatch(line -> line.startsWith(what) || line.endsWith(what)), spell[0] + ": " + what);
		}
	}

	@Test
	void randomEffectsDiffer() {
		Set<String> effects = new HashSet<>();
		for (int i = 0; i < 20; i++)
			effects.add(Util.getRandomEffect().toString());
		// Only 20 identical draws fail this.
		assertTrue(effects.size() > 1);
	}

	@Test
	void lookupsIgnoreCaseAndGiveMinusOneForUnknownNames() {
		// "spark" matches Spark despite case and gives 6, while Bloody is not an EmpireWand spell
		// and gives -1.
		assertEquals(6, plugin.spell.getSpellID("spark", Wands.Staffs.EmpireWand));
		assertEquals(-1, plugin.spell.getSpellID("Bloody", Wands.Staffs.EmpireWand));
		assertEquals(1, plugin.wand.getWandID(ChatColor.DARK_PURPLE + "raftagarwand"));
		// The name without its colour prefix is not found, even though case is otherwise ignored.
		assertEquals(-1, plugin.wand.getWandID("Raftagarwand"));
	}
}
