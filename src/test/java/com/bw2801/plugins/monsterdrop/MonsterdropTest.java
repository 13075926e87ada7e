/*
 * Tests the Monsterdrop plug-in against the stub server: each test writes a config.yml into a
 * temporary data folder, enables the plug-in, then delivers an EntityDeathEvent through the
 * server's plugin manager. It compares two things: what is left in the event's drop list, and what
 * the plug-in put into the dead mob's world. JUnit makes a new instance for each test, so every
 * test starts with its own folder, server and survival world.
 */
package com.bw2801.plugins.monsterdrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MonsterdropTest {
	/**
	 * Flags under config.<world> switch a mob on per world; each mob's section lists "id,number"
	 * strings per world. Skeleton is switched off in survival, and only creeper is switched on in
	 * peaceful.
	 */
	private static final String CONFIG = "config:\n  override-drops: false\n  survival:\n    zombie: true\n    skeleton: false\n"
			+ "    enderman: true\n    creeper: true\n    poweredcreeper: true\n    enderdragon: true\n  peaceful:\n    creeper: true\n"
			+ "zombie:\n  survival: ['264,100']\nskeleton:\n  survival: ['262,100']\nenderman:\n  survival: ['368,100']\n"
			+ "creeper:\n  survival: ['289,100']\n  peaceful: ['289,100']\npoweredcreeper:\n  survival: ['310,100']\n"
			+ "enderdragon:\n  survival: ['122,100']\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Server server = new Server();
	/**
	 * Items dropped into this world pile up across kills in one test, so later kills there use a
	 * new World named survival to see only their own drops.
	 */
	private final World survival = new World("survival");

	/**
	 * The file must be written before onEnable, since getConfig reads config.yml on its first
	 * call.
	 */
	private Monsterdrop enable(String config) throws IOException {
		if (config != null) {
			Files.write(new File(folder.getRoot(), "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		Monsterdrop plugin = new Monsterdrop();
		plugin.init(server, folder.getRoot(), "Monsterdrop", "1.0");
		plugin.onEnable();
		return plugin;
	}

	/** Delivers the death with one default drop (id 367) and gives back what it left: default drops, then the world's. */
	private String kill(LivingEntity entity) {
		// The list is copied into an ArrayList because Arrays.asList has a fixed size and the
		// plug-in may clear it.
		List<ItemStack> drops = new ArrayList<ItemStack>(Arrays.asList(new ItemStack(367, 1)));
		server.getPluginManager().callEvent(new EntityDeathEvent(entity, drops));
		// For example, "[367x1] [264x1]" means the default drop stayed and item 264 landed in the
		// world.
		return drops + " " + entity.getLocation().getWorld().getDropped();
	}

	private LivingEntity mob(EntityType type, World world) {
		// Every mob built here has a player killer.
		return new LivingEntity(type, new Location(world), new Player());
	}

	/**
	 * System.out is restored in finally, so a failing run does not leave output redirected; trim
	 * drops the println line break.
	 */
	private static String printed(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString().trim();
	}

	@Test
	public void enableWritesDefaultsThenKeepsTheOwnersValues() throws IOException {
		// No config.yml exists yet, so onEnable writes the plug-in's defaults under the world key
		// "world-name".
		Monsterdrop plugin = new Monsterdrop();
		plugin.init(server, folder.getRoot(), "Monsterdrop", "1.0");
		assertEquals("Monsterdrop v1.0 enabled!", printed(plugin::onEnable));
		FileConfiguration written = FileConfiguration.load(new File(folder.getRoot(), "config.yml"));
		assertTrue(written.getBoolean("config.world-name.zombie"));
		assertEquals(false, written.getBoolean("config.world-name.sheep"));
		assertEquals(Arrays.asList("57,100"), written.getStringList("enderdragon.world-name"));
		assertEquals(26, written.getConfigurationSection("config.world-name").getKeys(false).size());

		// A second enable in the same folder reads the owner's file. The owner's values are kept
		// and missing defaults such as zombie.world-name are added.
		enable(CONFIG.replace("override-drops: false", "override-drops: true"));
		written = FileConfiguration.load(new File(folder.getRoot(), "config.yml"));
		assertTrue(written.getBoolean("config.override-drops"));
		assertEquals(Arrays.asList("264,100"), written.getStringList("zombie.survival"));
		assertEquals(Arrays.asList("268,20", "269,20", "270,20", "271,20", "290,20"), written.getStringList("zombie.world-name"));
		// The owner's keys come first and the default world-name is appended after them.
		assertEquals(Arrays.asList("override-drops", "survival", "peaceful", "world-name"), new ArrayList<String>(written.getConfigurationSection("config").getKeys(false)));
	}

	@Test
	public void playerKillDropsTheConfiguredItemAndKeepsDefaults() throws IOException {
		enable(CONFIG.replace("zombie:\n  survival: ['264,100']", "zombie:\n  survival: ['264,100']\n  peaceful: ['264,0']")
				.replace("  peaceful:\n", "  peaceful:\n    zombie: true\n"));
		assertEquals("[367x1] [264x1]", kill(mob(EntityType.ZOMBIE, survival)));
		assertEquals("[367x1] []", kill(mob(EntityType.ZOMBIE, new World("peaceful"))));
	}

	@Test
	public void overrideDropsClearsTheDefaults() throws IOException {
		enable(CONFIG.replace("override-drops: false", "override-drops: true"));
		// With override-drops true, the default 367 is removed, but the configured 264 is still
		// dropped into the world.
		assertEquals("[] [264x1]", kill(mob(EntityType.ZOMBIE, survival)));
	}

	@Test
	public void deathsLeftAlone() throws IOException {
		enable(CONFIG.replace("override-drops: false", "override-drops: true"));
		// Even with override on, each of these three cases keeps the defaults and drops nothing:
		// no killer, a world absent from config, or a flag set to false.
		assertEquals("no player killer", "[367x1] []", kill(new LivingEntity(EntityType.ZOMBIE, new Location(survival), null)));
		assertEquals("unconfigured world", "[367x1] []", kill(mob(EntityType.ZOMBIE, new World("nether"))));
		assertEquals("flag false", "[367x1] []", kill(mob(EntityType.SKELETON, survival)));
	}

	@Test
	public void endermanAlsoDropsItsCarriedBlock() throws IOException {
		enable(CONFIG);
		// The enderman drops its configured 368 and also its carried block, id 2. A carried id of
		// 0 adds nothing.
		assertEquals("[367x1] [368x1, 2x1]", kill(new Enderman(new Location(survival), new Player(), new MaterialData(2))));
		assertEquals("carrying nothing", "[367x1] [368x1]", kill(new Enderman(new Location(new World("survival")), new Player(), new MaterialData(0))));
	}

	@Test
	public void poweredCreeperTakesItsOwnList() throws IOException {
		enable(CONFIG);
		// A powered creeper takes the poweredcreeper list (310), not creeper's 289. In peaceful
		// only creeper is switched on, so a powered one drops nothing there.
		assertEquals("[367x1] [310x1]", kill(new Creeper(new Location(survival), new Player(), true)));
		assertEquals("[367x1] [289x1]", kill(new Creeper(new Location(new World("survival")), new Player(), false)));
		assertEquals("powered flag false", "[367x1] []", kill(new Creeper(new Location(new World("peaceful")), new Player(), true)));
	}

	@Test
	public void enderDragonDropsItsConfiguredItem() throws IOException {
		enable(CONFIG);
		assertEquals("[367x1] [122x1]", kill(mob(EntityType.ENDER_DRAGON, survival)));
	}

	@Test
	public void disablePrintsItsLine() throws IOException {
		assertEquals("Monsterdrop v1.0 disabled!", printed(enable(CONFIG)::onDisable));
	}
}
