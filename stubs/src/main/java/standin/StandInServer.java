// Stand-in for a Minecraft server, the host's part only: it reads plugin.yml from the classpath, creates the
// plug-in's main class, registers its declared commands, calls onEnable, then runs console lines from
// standard input until the input ends. After each line it runs the server's ticks until no task is due.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public final Server server = new Server();
	public final JavaPlugin plugin;

	/** The console holds every permission and reads what it is sent. */
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			server.print(message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public StandInServer() throws Exception {
		Bukkit.setServer(server);
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		@SuppressWarnings("unchecked")
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		for (String name : commands.keySet())
			server.commands.put(name, new PluginCommand(name, plugin));
		plugin.onEnable();
		server.print("Enabled " + description.get("name") + " " + description.get("version"));
	}

	/**
	 * Runs one console line and the ticks it makes due, and returns what the console printed meanwhile:
	 * "op NAME", "NAME /command args", "console /command args", "NAME right", "NAME left", "NAME hold SLOT",
	 * "NAME look YAW PITCH" or "mob X Y Z". A player joins on the first line that names it.
	 */
	public List<String> line(String line) {
		int start = server.output.size();
		String[] words = line.trim().split("\\s+");
		try {
			if (words.length > 1 && words[1].startsWith("/")) {
				command(words[0].equals("console") ? console : player(words[0]), words[1].substring(1),
						Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].equals("op") && words.length == 2) {
				server.ops.add(words[1]);
				server.print(words[1] + " is now op");
			} else if (words[0].equals("mob") && words.length == 4) {
				server.world.spawn(new Location(server.world, Double.parseDouble(words[1]),
						Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0), LivingEntity.class);
			} else if (words.length > 1 && (words[1].equals("right") || words[1].equals("left"))) {
				server.getPluginManager().callEvent(new PlayerInteractEvent(player(words[0]),
						words[1].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
			} else if (words.length == 3 && words[1].equals("hold")) {
				player(words[0]).getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			} else if (words.length == 4 && words[1].equals("look")) {
				Player player = player(words[0]);
				player.teleport(player.getLocation().withLook(Float.parseFloat(words[2]), Float.parseFloat(words[3])));
			} else {
				server.print("Unknown console line: " + line);
			}
		} catch (RuntimeException e) {
			server.print("Error in console line '" + line + "': " + e);
		}
		server.runTicks();
		return new ArrayList<>(server.output.subList(start, server.output.size()));
	}

	private void command(CommandSender sender, String label, String[] args) {
		PluginCommand command = server.commands.get(label.toLowerCase());
		if (command == null)
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		else
			command.execute(sender, label, args);
	}

	/** The named player, who joins at the spawn, looking ahead and 30 degrees down, on first use. */
	private Player player(String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			player = new Player(name, new Location(server.world, 0.5, 64, 0.5, 0, 30));
			server.players.put(name, player);
			server.print(name + " joined the game");
		}
		return player;
	}

	public static void main(String[] args) throws Exception {
		StandInServer host = new StandInServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty())
				host.line(line);
		}
		host.plugin.onDisable();
	}
}
