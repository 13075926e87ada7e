// Stand-in for a Minecraft server, not a real one: it loads the plug-in named by plugin.yml, enables it,
// delivers the entity deaths read from standard input and disables it at the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Usage: StandInServer &lt;server folder&gt; &lt; deaths, one a line:
 * {@code <world> <ENTITY_TYPE> [none] [powered] [carrying=<id>] [drops=<id>,<id>...]}.
 */
public class StandInServer {
	public static void main(String[] args) throws Exception {
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IllegalStateException("No plugin.yml on the class path");
			}
			description = new Yaml().load(in);
		}
		String name = String.valueOf(description.get("name"));
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
		plugin.init(server, new File(new File(args.length > 0 ? args[0] : "server", "plugins"), name), name, String.valueOf(description.get("version")));
		plugin.onEnable();

		Map<String, World> worlds = new HashMap<String, World>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.trim().isEmpty()) {
				continue;
			}
			try {
				String[] words = line.trim().split("\\s+");
				if (words.length < 2) {
					throw new IllegalArgumentException("expected <world> <ENTITY_TYPE>");
				}
				World world = worlds.get(words[0]);
				if (world == null) {
					world = new World(words[0]);
					worlds.put(words[0], world);
				}
				EntityType type = EntityType.valueOf(words[1]);
				Player killer = new Player();
				boolean powered = false;
				int carrying = 0;
				List<ItemStack> drops = new ArrayList<ItemStack>();
				for (int i = 2; i < words.length; i++) {
					if (words[i].equals("none")) {
						killer = null;
					} else if (words[i].equals("powered")) {
						powered = true;
					} else if (words[i].startsWith("carrying=")) {
						carrying = Integer.parseInt(words[i].substring("carrying=".length()));
					} else if (words[i].startsWith("drops=")) {
						for (String id : words[i].substring("drops=".length()).split(",")) {
							drops.add(new ItemStack(Integer.parseInt(id), 1));
						}
					} else {
						throw new IllegalArgumentException("unknown word " + words[i]);
					}
				}
				Location location = new Location(world);
				LivingEntity entity;
				if (type == EntityType.CREEPER) {
					entity = new Creeper(location, killer, powered);
				} else if (type == EntityType.ENDERMAN) {
					entity = new Enderman(location, killer, new MaterialData(carrying));
				} else {
					entity = new LivingEntity(type, location, killer);
				}
				int before = world.getDropped().size();
				server.getPluginManager().callEvent(new EntityDeathEvent(entity, drops));
				System.out.println(line.trim() + " -> default drops " + drops + ", dropped " + world.getDropped().subList(before, world.getDropped().size()));
			} catch (RuntimeException e) {
				System.out.println(line.trim() + " -> error: " + (e.getCause() != null ? e.getCause() : e));
			}
		}
		plugin.onDisable();
	}
}
