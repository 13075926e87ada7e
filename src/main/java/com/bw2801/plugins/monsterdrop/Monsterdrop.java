/*
 * Adds configurable extra item drops to mob deaths caused by a player, set per world and per mob
 * type. On enable, loadConfig registers default settings and saves them. Then initAll fills two
 * maps per mob type, one from world name to drop list and one from world name to on/off flag, and
 * reads the global override flag. Only after that is the plugin registered as a listener. Each
 * death event is matched against a chain of mob types and gated by the world's flag; it may have
 * its vanilla drops cleared, then draws one random entry from the world's list and drops one item
 * if a 0–99 roll is below that entry's chance.
 */
package com.bw2801.plugins.monsterdrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin and its own event listener; onEnable hands this same instance to the
 * plugin manager, so onEntityDeath reads the fields that initAll filled.
 */
public class Monsterdrop extends JavaPlugin implements Listener {
	/**
	 * Global switch from config.override-drops: when true, a matched and enabled death has its
	 * vanilla drop list emptied before the custom roll; it is set only at the end of initAll, so
	 * it stays false until then.
	 */
	public boolean override;
	/**
	 * Each of these maps is keyed by world name, taken from the child keys under the mob's
	 * top-level config section, and holds that world's drop entries as "id,chance" strings; for
	 * example "267,20" means item id 267 with a 20 in 100 chance, and the death handler picks one
	 * entry at random per kill.
	 */
	public Map<String, List<String>> enderman;
	public Map<String, List<String>> zombie;
	public Map<String, List<String>> skeleton;
	public Map<String, List<String>> magmacube;
	public Map<String, List<String>> blaze;
	public Map<String, List<String>> giant;
	public Map<String, List<String>> ghast;
	public Map<String, List<String>> pigzombie;
	public Map<String, List<String>> spider;
	public Map<String, List<String>> cavespider;
	public Map<String, List<String>> creeper;
	/**
	 * Used only for creepers whose isPowered() is true, in place of the creeper list; filled from
	 * the poweredcreeper section.
	 */
	public Map<String, List<String>> poweredcreeper;
	public Map<String, List<String>> silverfish;
	public Map<String, List<String>> slime;
	public Map<String, List<String>> wolf;
	public Map<String, List<String>> enderdragon;
	public Map<String, List<String>> sheep;
	public Map<String, List<String>> pig;
	public Map<String, List<String>> ocelot;
	public Map<String, List<String>> chicken;
	public Map<String, List<String>> cow;
	public Map<String, List<String>> mooshroom;
	public Map<String, List<String>> squid;
	public Map<String, List<String>> villager;
	public Map<String, List<String>> irongolem;
	public Map<String, List<String>> snowgolem;

	/**
	 * Per-world on/off flags read from config.<world>.<mob>; a world missing from a map (get
	 * returns null) makes the death handler skip that mob type, while a false entry lets the
	 * branch match but do nothing, not even clear vanilla drops.
	 */
	public Map<String, Boolean> benderman;
	public Map<String, Boolean> bzombie;
	public Map<String, Boolean> bskeleton;
	public Map<String, Boolean> bmagmacube;
	public Map<String, Boolean> bblaze;
	public Map<String, Boolean> bgiant;
	public Map<String, Boolean> bghast;
	public Map<String, Boolean> bpigzombie;
	public Map<String, Boolean> bspider;
	public Map<String, Boolean> bcavespider;
	public Map<String, Boolean> bcreeper;
	/**
	 * Checked only after bcreeper has already passed; when a powered creeper dies in a world where
	 * this flag is false, no custom item drops at all, and the creeper list is not used as a
	 * fallback.
	 */
	public Map<String, Boolean> bpoweredcreeper;
	public Map<String, Boolean> bsilverfish;
	public Map<String, Boolean> bslime;
	public Map<String, Boolean> bwolf;
	public Map<String, Boolean> benderdragon;
	public Map<String, Boolean> bsheep;
	public Map<String, Boolean> bpig;
	public Map<String, Boolean> bcow;
	public Map<String, Boolean> bchicken;
	public Map<String, Boolean> bmooshroom;
	public Map<String, Boolean> bocelot;
	public Map<String, Boolean> bsquid;
	public Map<String, Boolean> bvillager;
	public Map<String, Boolean> birongolem;
	public Map<String, Boolean> bsnowgolem;

	@Override
	public void onDisable() {
		// Printed to standard output rather than through the plugin's logger; string concatenation
		// calls the plugin's toString for the text before " disabled!".
		System.out.println(this + " disabled!");
	}

	@Override
	public void onEnable() {
		// Must run before initAll: it registers the defaults, marks them to be copied into the
		// live config and saves the file, so the mob sections and the config section that initAll
		// walks with getConfigurationSection are present.
		loadConfig();
		// Fills every map field and the override flag; until this returns, all map fields are
		// null, so the listener is registered only afterwards.
		initAll();

		// Registering this instance is what lets the @EventHandler method run; the second argument
		// names the owning plugin, which is the same object.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println(this + " enabled!");
	}

	@EventHandler
	public void onEntityDeath(EntityDeathEvent event) {
		// A fresh Random per event; each matched branch uses it for two draws, the chance roll and
		// the list index.
		Random ran = new Random();
		// Only deaths with a player killer are handled; getKiller() yields null otherwise and
		// instanceof is false for null, so for those deaths nothing here runs and vanilla drops
		// stay even when override is on.
		if (event.getEntity().getKiller() instanceof Player) {
			// Each branch tests the entity type and that the world has an entry in the flag map;
			// the null check comes first because unboxing a missing Boolean in the inner if would
			// throw. When the type matches but the world is absent, evaluation falls through the
			// rest of the chain with no other match, so at most one branch runs per death.
			if ((event.getEntityType() == EntityType.ENDERMAN) && (benderman.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Only an enabled world reaches the drop logic; the world name is looked up again
				// on each use and must match the config key exactly, since HashMap lookups on
				// String keys are case-sensitive.
				if (benderman.get(event.getEntity().getLocation().getWorld().getName())) {
					// Clearing happens only inside an enabled branch and before the roll, so with
					// override on, an enabled mob whose roll fails is left with neither vanilla
					// drops nor a custom item.
					if (override) {
						event.getDrops().clear();
					}
					// percent is uniform over 0..99; an entry drops when percent < chance, so a
					// chance of 20 passes for 0..19, which is 20 of 100 values; a chance of 100 or
					// more always passes and 0 or less never does.
					int percent = ran.nextInt(100);
					// The world's list is copied into a new ArrayList before indexing; the loop
					// assumes the enderman map holds a list for this world, since iterating a null
					// list throws NullPointerException.
					List<String> drops = new ArrayList<String>();
					for (String drop : enderman.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					// Uniform pick over the entries, so each of the five default enderman entries
					// has a 1 in 5 chance of being chosen; nextInt throws IllegalArgumentException
					// when the list is empty, so every configured world list needs at least one
					// entry.
					int drop = ran.nextInt(drops.size());
					// Entries are split at commas: item[0] is the numeric item id and item[1] the
					// chance; an entry without a comma makes item[1] out of bounds, and
					// non-numeric text makes parseInt throw NumberFormatException.
					String[] item = drops.get(drop).split(",");
					// The lower bound is always met by nextInt(100). Combined with the uniform
					// pick, a default entry such as "267,20" drops with probability 1/5 × 20/100 =
					// 4%, and some item from the five drops 20% of the time.
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						// One item with stack size 1 is spawned at the death location in the same
						// world; it is not added to event.getDrops(), so the earlier clear cannot
						// remove it.
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}

					// Also drop the block the enderman was carrying, if it carries one (air is id 0)
					// The cast holds because this branch is entered only for EntityType.ENDERMAN.
					if (((Enderman) event.getEntity()).getCarriedMaterial().getItemTypeId() != 0) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(((Enderman) event.getEntity()).getCarriedMaterial().getItemTypeId(), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.SLIME) && (bslime.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Same steps as the enderman branch, driven by config.<world>.slime and the
				// slime.<world> list, with no carried-block drop; with the five default entries at
				// 20 each, one kill yields an item 20% of the time.
				if (bslime.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : slime.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.ZOMBIE) && (bzombie.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Reads bzombie and zombie; the default zombie list holds the same five entries as
				// slime and wolf, so with defaults these three mobs roll from identical tables.
				if (bzombie.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : zombie.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.GIANT) && (bgiant.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Giant deaths use bgiant and giant; the default giant list has the same entries
				// as ghast and silverfish.
				if (bgiant.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : giant.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.GHAST) && (bghast.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Ghast branch: a world flagged true but with no ghast list entry hits a null in
				// the copy loop below, so config.<world>.ghast and ghast.<world> need to be set
				// together.
				if (bghast.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : ghast.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.SKELETON) && (bskeleton.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Skeleton roll, for example: percent 7 with the picked entry "283,20" gives 7 <
				// 20, so one item of id 283 drops; percent 20 with the same entry drops nothing.
				if (bskeleton.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : skeleton.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.SPIDER) && (bspider.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Spider uses bspider and spider; any custom drop comes on top of the vanilla
				// spider drops unless override is on.
				if (bspider.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : spider.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.CAVE_SPIDER) && (bcavespider.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Cave spiders match EntityType.CAVE_SPIDER, a different value from SPIDER above,
				// so they read their own flag and cavespider list rather than the spider ones.
				if (bcavespider.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : cavespider.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.PIG_ZOMBIE) && (bpigzombie.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Pig zombie branch, keyed by config.<world>.pigzombie; every entry is equally
				// likely to be picked, so the chance alone sets the odds, e.g. entries "1,100" and
				// "2,0" give item 1 half the time and item 2 never.
				if (bpigzombie.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : pigzombie.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.WOLF) && (bwolf.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Wolf deaths count only with a player killer, as in every branch; the default
				// wolf list matches the zombie one.
				if (bwolf.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : wolf.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.SILVERFISH) && (bsilverfish.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Silverfish use bsilverfish and silverfish; because only one entry is picked per
				// kill, adding entries lowers each one's own chance, e.g. ten entries at 20 each
				// give 2% apiece while the total stays 20%.
				if (bsilverfish.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : silverfish.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.CREEPER) && (bcreeper.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Creeper deaths first need the ordinary creeper flag; the override clear happens
				// here, before the powered check, so it applies to powered and unpowered creepers
				// alike.
				if (bcreeper.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					// The cast holds because this branch is entered only for EntityType.CREEPER.
					boolean powered = ((Creeper) event.getEntity()).isPowered();
					// The powered path is taken only when a flag entry exists for this world;
					// initAll writes a poweredcreeper flag for every world it writes a creeper
					// flag for, so a powered creeper in an enabled world always takes this path.
					if (powered && !(bpoweredcreeper.get(event.getEntity().getLocation().getWorld().getName()) == null)) {
						// When the powered flag is false this inner if is skipped, and since the
						// else below belongs to the outer if, no custom item drops for this
						// powered creeper.
						if (bpoweredcreeper.get(event.getEntity().getLocation().getWorld().getName())) {

							// The default powered list has four entries at 25 each, so one powered
							// kill yields an item 25% of the time, 6.25% for each entry.
							int percent = ran.nextInt(100);
							List<String> drops = new ArrayList<String>();
							for (String drop : poweredcreeper.get(event.getEntity().getLocation().getWorld().getName())) {
								drops.add(drop);
							}
							int drop = ran.nextInt(drops.size());
							String[] item = drops.get(drop).split(",");
							if (percent >= 0 && percent < Integer.parseInt(item[1])) {
								event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
							}
						}
					} else {
						// Unpowered creepers, and powered ones in a world without a poweredcreeper
						// flag entry, roll from the ordinary creeper list.
						int percent = ran.nextInt(100);
						List<String> drops = new ArrayList<String>();
						for (String drop : creeper.get(event.getEntity().getLocation().getWorld().getName())) {
							drops.add(drop);
						}
						int drop = ran.nextInt(drops.size());
						String[] item = drops.get(drop).split(",");
						if (percent >= 0 && percent < Integer.parseInt(item[1])) {
							event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
						}
					}
				}
			} else if ((event.getEntityType() == EntityType.BLAZE) && (bblaze.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Blaze branch using bblaze and blaze; the default blaze list equals the enderman
				// one, so with defaults both give a 20% chance of one item per kill.
				if (bblaze.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : blaze.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.MAGMA_CUBE) && (bmagmacube.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// MAGMA_CUBE is its own entity type value and does not enter the SLIME branch
				// above, so magma cubes read only bmagmacube and magmacube.
				if (bmagmacube.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : magmacube.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.PIG) && (bpig.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Passive mobs such as pigs default to a false flag and a single "0,100" entry;
				// with a one-entry list nextInt(1) always returns 0 and a chance of 100 always
				// passes, so enabling the flag makes that entry drop on every player kill.
				if (bpig.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : pig.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.SHEEP) && (bsheep.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Sheep branch; with override on, this clear removes the vanilla sheep drops for
				// every player kill in an enabled world.
				if (bsheep.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : sheep.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.COW) && (bcow.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Cow deaths read bcow and cow; MUSHROOM_COW is a separate type handled further
				// down, so a mooshroom never uses the cow settings.
				if (bcow.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : cow.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.CHICKEN) && (bchicken.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Chicken branch reading config.<world>.chicken; as in every branch, an exception
				// from a malformed entry ends the handler for this event after the override clear
				// has already run.
				if (bchicken.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : chicken.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.MUSHROOM_COW) && (bmooshroom.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Mooshrooms are matched as EntityType.MUSHROOM_COW and configured under the
				// mooshroom key.
				if (bmooshroom.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : mooshroom.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.OCELOT) && (bocelot.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Ocelot branch; bocelot and ocelot are keyed by the same world names as every
				// other mob.
				if (bocelot.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : ocelot.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.IRON_GOLEM) && (birongolem.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Iron golems are matched as IRON_GOLEM and configured under irongolem; their
				// default flag is false, so nothing changes until a world enables it.
				if (birongolem.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : irongolem.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.SNOWMAN) && (bsnowgolem.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Snow golems are matched as EntityType.SNOWMAN while their config key is
				// snowgolem.
				if (bsnowgolem.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : snowgolem.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.VILLAGER) && (bvillager.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Villager branch; an entry with chance 100 passes the 0..99 roll every time.
				if (bvillager.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : villager.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.SQUID) && (bsquid.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Squid branch; the item spawns at the squid's location through dropItemNaturally,
				// the same call every branch uses.
				if (bsquid.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : squid.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			} else if ((event.getEntityType() == EntityType.ENDER_DRAGON) && (benderdragon.get(event.getEntity().getLocation().getWorld().getName()) != null)) {
				// Ender dragon is the last branch; its default list is one entry with chance 100,
				// so with defaults a player kill in a world named world-name always drops one item
				// of that id.
				if (benderdragon.get(event.getEntity().getLocation().getWorld().getName())) {
					if (override) {
						event.getDrops().clear();
					}
					int percent = ran.nextInt(100);
					List<String> drops = new ArrayList<String>();
					for (String drop : enderdragon.get(event.getEntity().getLocation().getWorld().getName())) {
						drops.add(drop);
					}
					int drop = ran.nextInt(drops.size());
					String[] item = drops.get(drop).split(",");
					if (percent >= 0 && percent < Integer.parseInt(item[1])) {
						event.getEntity().getLocation().getWorld().dropItemNaturally(event.getEntity().getLocation(), new ItemStack(Integer.parseInt(item[0]), 1));
					}
				}
			}
		}
	}

	/**
	 * Builds the default settings and writes them to the config file. Three groups of defaults are
	 * added: config.override-drops, one on/off flag per mob under config.world-name, and one
	 * "id,chance" list per mob under <mob>.world-name. Every default sits under the literal key
	 * world-name, so the defaults affect only a world with that exact name until other world keys
	 * are added to the file.
	 */
	public void loadConfig() {
		// Default drop tables, one array per mob; every string must be "id,chance" with two
		// integers, since the death handler splits on the comma and parses both parts.
		String[] enderman2 = { "267,20", "292,20", "256,20", "257,20", "258,20" };
		String[] zombie2 = { "268,20", "269,20", "270,20", "271,20", "290,20" };
		String[] creeper2 = { "283,20", "284,20", "285,20", "286,20", "294,20" };
		String[] poweredcreeper2 = { "310,25", "311,25", "312,25", "313,25" };
		String[] skeleton2 = { "283,20", "284,20", "285,20", "286,20", "294,20" };
		String[] spider2 = { "283,20", "284,20", "285,20", "286,20", "294,20" };
		String[] cavespider2 = { "267,20", "292,20", "256,20", "257,20", "258,20" };
		String[] blaze2 = { "267,20", "292,20", "256,20", "257,20", "258,20" };
		String[] ghast2 = { "276,20", "277,20", "278,20", "279,20", "293,20" };
		String[] giant2 = { "276,20", "277,20", "278,20", "279,20", "293,20" };
		String[] magmacube2 = { "267,20", "292,20", "256,20", "257,20", "258,20" };
		String[] pigzombie2 = { "283,20", "284,20", "285,20", "286,20", "294,20" };
		String[] silverfish2 = { "276,20", "277,20", "278,20", "279,20", "293,20" };
		String[] slime2 = { "268,20", "269,20", "270,20", "271,20", "290,20" };
		String[] wolf2 = { "268,20", "269,20", "270,20", "271,20", "290,20" };
		// Single-entry list: the index pick always chooses it, and a chance of 100 always passes.
		String[] enderdragon2 = { "57,100" };
		// Passive mobs default to one "0,100" entry, paired with a false flag below, so they do
		// nothing until a world enables them.
		String[] sheep2 = { "0,100" };
		String[] ocelot2 = { "0,100" };
		String[] pig2 = { "0,100" };
		String[] chicken2 = { "0,100" };
		String[] cow2 = { "0,100" };
		String[] mooshroom2 = { "0,100" };
		String[] squid2 = { "0,100" };
		String[] villager2 = { "0,100" };
		String[] snowgolem2 = { "0,100" };
		String[] irongolem2 = { "0,100" };
		// addDefault only registers fallbacks; values already present in the loaded config file
		// take priority over these.
		getConfig().addDefault("config.override-drops", false);
		// Hostile mobs, through enderdragon, default to enabled for the world-name key; the
		// passive mobs from sheep on default to disabled.
		getConfig().addDefault("config.world-name.enderman", true);
		getConfig().addDefault("config.world-name.zombie", true);
		getConfig().addDefault("config.world-name.creeper", true);
		getConfig().addDefault("config.world-name.poweredcreeper", true);
		getConfig().addDefault("config.world-name.skeleton", true);
		getConfig().addDefault("config.world-name.spider", true);
		getConfig().addDefault("config.world-name.cavespider", true);
		getConfig().addDefault("config.world-name.blaze", true);
		getConfig().addDefault("config.world-name.ghast", true);
		getConfig().addDefault("config.world-name.giant", true);
		getConfig().addDefault("config.world-name.magmacube", true);
		getConfig().addDefault("config.world-name.pigzombie", true);
		getConfig().addDefault("config.world-name.silverfish", true);
		getConfig().addDefault("config.world-name.slime", true);
		getConfig().addDefault("config.world-name.wolf", true);
		getConfig().addDefault("config.world-name.enderdragon", true);
		getConfig().addDefault("config.world-name.sheep", false);
		getConfig().addDefault("config.world-name.ocelot", false);
		getConfig().addDefault("config.world-name.pig", false);
		getConfig().addDefault("config.world-name.chicken", false);
		getConfig().addDefault("config.world-name.cow", false);
		getConfig().addDefault("config.world-name.mooshroom", false);
		getConfig().addDefault("config.world-name.squid", false);
		getConfig().addDefault("config.world-name.villager", false);
		getConfig().addDefault("config.world-name.snowgolem", false);
		getConfig().addDefault("config.world-name.irongolem", false);
		// List paths have the shape <mob>.<world> while flag paths are config.<world>.<mob>;
		// initAll reads both shapes, so a new world needs a key in each place.
		getConfig().addDefault("enderman.world-name", enderman2);
		getConfig().addDefault("zombie.world-name", zombie2);
		getConfig().addDefault("creeper.world-name", creeper2);
		getConfig().addDefault("poweredcreeper.world-name", poweredcreeper2);
		getConfig().addDefault("skeleton.world-name", skeleton2);
		getConfig().addDefault("spider.world-name", spider2);
		getConfig().addDefault("cavespider.world-name", cavespider2);
		getConfig().addDefault("blaze.world-name", blaze2);
		getConfig().addDefault("ghast.world-name", ghast2);
		getConfig().addDefault("giant.world-name", giant2);
		getConfig().addDefault("magmacube.world-name", magmacube2);
		getConfig().addDefault("pigzombie.world-name", pigzombie2);
		getConfig().addDefault("silverfish.world-name", silverfish2);
		getConfig().addDefault("slime.world-name", slime2);
		getConfig().addDefault("wolf.world-name", wolf2);
		getConfig().addDefault("spider.world-name", spider2);
		getConfig().addDefault("enderdragon.world-name", enderdragon2);
		getConfig().addDefault("sheep.world-name", sheep2);
		getConfig().addDefault("ocelot.world-name", ocelot2);
		getConfig().addDefault("pig.world-name", pig2);
		getConfig().addDefault("chicken.world-name", chicken2);
		getConfig().addDefault("cow.world-name", cow2);
		getConfig().addDefault("mooshroom.world-name", mooshroom2);
		getConfig().addDefault("squid.world-name", squid2);
		getConfig().addDefault("villager.world-name", villager2);
		getConfig().addDefault("snowgolem.world-name", snowgolem2);
		getConfig().addDefault("irongolem.world-name", irongolem2);
		// copyDefaults(true) makes the defaults part of the saved output, so saveConfig adds any
		// missing keys to the file on each enable and keeps values already set.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	/**
	 * Rebuilds every per-mob map from the current config, then reads the override flag. Each call
	 * first replaces the maps with new empty ones, so worlds from an earlier load do not carry
	 * over. Lists come from each mob's top-level section, flags from the config section.
	 */
	public void initAll() {
		enderman = new HashMap<String, List<String>>();
		zombie = new HashMap<String, List<String>>();
		creeper = new HashMap<String, List<String>>();
		poweredcreeper = new HashMap<String, List<String>>();
		skeleton = new HashMap<String, List<String>>();
		spider = new HashMap<String, List<String>>();
		cavespider = new HashMap<String, List<String>>();
		blaze = new HashMap<String, List<String>>();
		ghast = new HashMap<String, List<String>>();
		giant = new HashMap<String, List<String>>();
		magmacube = new HashMap<String, List<String>>();
		pigzombie = new HashMap<String, List<String>>();
		silverfish = new HashMap<String, List<String>>();
		slime = new HashMap<String, List<String>>();
		wolf = new HashMap<String, List<String>>();
		enderdragon = new HashMap<String, List<String>>();
		sheep = new HashMap<String, List<String>>();
		pig = new HashMap<String, List<String>>();
		cow = new HashMap<String, List<String>>();
		mooshroom = new HashMap<String, List<String>>();
		chicken = new HashMap<String, List<String>>();
		squid = new HashMap<String, List<String>>();
		villager = new HashMap<String, List<String>>();
		snowgolem = new HashMap<String, List<String>>();
		irongolem = new HashMap<String, List<String>>();
		ocelot = new HashMap<String, List<String>>();

		// The flag maps start empty; entries are added below only for worlds listed as keys under
		// config.
		benderman = new HashMap<String, Boolean>();
		bzombie = new HashMap<String, Boolean>();
		bcreeper = new HashMap<String, Boolean>();
		bpoweredcreeper = new HashMap<String, Boolean>();
		bskeleton = new HashMap<String, Boolean>();
		bspider = new HashMap<String, Boolean>();
		bcavespider = new HashMap<String, Boolean>();
		bblaze = new HashMap<String, Boolean>();
		bghast = new HashMap<String, Boolean>();
		bgiant = new HashMap<String, Boolean>();
		bmagmacube = new HashMap<String, Boolean>();
		bpigzombie = new HashMap<String, Boolean>();
		bsilverfish = new HashMap<String, Boolean>();
		bslime = new HashMap<String, Boolean>();
		bwolf = new HashMap<String, Boolean>();
		benderdragon = new HashMap<String, Boolean>();
		bsheep = new HashMap<String, Boolean>();
		bpig = new HashMap<String, Boolean>();
		bcow = new HashMap<String, Boolean>();
		bmooshroom = new HashMap<String, Boolean>();
		bchicken = new HashMap<String, Boolean>();
		bsquid = new HashMap<String, Boolean>();
		bvillager = new HashMap<String, Boolean>();
		bsnowgolem = new HashMap<String, Boolean>();
		birongolem = new HashMap<String, Boolean>();
		bocelot = new HashMap<String, Boolean>();

		// getKeys is called directly on each result below, so each of these sections has to exist;
		// loadConfig's defaults provide them.
		ConfigurationSection senderman = getConfig().getConfigurationSection("enderman");
		ConfigurationSection szombie = getConfig().getConfigurationSection("zombie");
		ConfigurationSection sspider = getConfig().getConfigurationSection("spider");
		ConfigurationSection scavespider = getConfig().getConfigurationSection("cavespider");
		ConfigurationSection screeper = getConfig().getConfigurationSection("creeper");
		ConfigurationSection spoweredcreeper = getConfig().getConfigurationSection("poweredcreeper");
		ConfigurationSection sslime = getConfig().getConfigurationSection("slime");
		ConfigurationSection sblaze = getConfig().getConfigurationSection("blaze");
		ConfigurationSection sgiant = getConfig().getConfigurationSection("giant");
		ConfigurationSection sghast = getConfig().getConfigurationSection("ghast");
		ConfigurationSection ssilverfish = getConfig().getConfigurationSection("silverfish");
		ConfigurationSection spigzombie = getConfig().getConfigurationSection("pigzombie");
		ConfigurationSection swolf = getConfig().getConfigurationSection("wolf");
		ConfigurationSection sskeleton = getConfig().getConfigurationSection("skeleton");
		ConfigurationSection smagmacube = getConfig().getConfigurationSection("magmacube");
		ConfigurationSection senderdragon = getConfig().getConfigurationSection("enderdragon");
		ConfigurationSection spig = getConfig().getConfigurationSection("pig");
		ConfigurationSection ssheep = getConfig().getConfigurationSection("sheep");
		ConfigurationSection scow = getConfig().getConfigurationSection("cow");
		ConfigurationSection smooshroom = getConfig().getConfigurationSection("mooshroom");
		ConfigurationSection schicken = getConfig().getConfigurationSection("chicken");
		ConfigurationSection ssquid = getConfig().getConfigurationSection("squid");
		ConfigurationSection svillager = getConfig().getConfigurationSection("villager");
		ConfigurationSection sirongolem = getConfig().getConfigurationSection("irongolem");
		ConfigurationSection ssnowgolem = getConfig().getConfigurationSection("snowgolem");
		ConfigurationSection socelot = getConfig().getConfigurationSection("ocelot");

		// getKeys(false) returns only the direct children, which are the world names; each world's
		// list is then read by its full dotted path, e.g. enderman.world-name.
		for (String key : senderman.getKeys(false)) {
			enderman.put(key, getConfig().getStringList("enderman." + key));
		}

		for (String key : szombie.getKeys(false)) {
			zombie.put(key, getConfig().getStringList("zombie." + key));
		}

		for (String key : sspider.getKeys(false)) {
			spider.put(key, getConfig().getStringList("spider." + key));
		}

		for (String key : scavespider.getKeys(false)) {
			cavespider.put(key, getConfig().getStringList("cavespider." + key));
		}

		// Creeper and powered creeper lists are filled independently; the handler's powered path
		// needs both a poweredcreeper flag and a poweredcreeper list for the world.
		for (String key : screeper.getKeys(false)) {
			creeper.put(key, getConfig().getStringList("creeper." + key));
		}
		for (String key : spoweredcreeper.getKeys(false)) {
			poweredcreeper.put(key, getConfig().getStringList("poweredcreeper." + key));
		}

		for (String key : sslime.getKeys(false)) {
			slime.put(key, getConfig().getStringList("slime." + key));
		}

		for (String key : sblaze.getKeys(false)) {
			blaze.put(key, getConfig().getStringList("blaze." + key));
		}

		for (String key : sgiant.getKeys(false)) {
			giant.put(key, getConfig().getStringList("giant." + key));
		}

		for (String key : sghast.getKeys(false)) {
			ghast.put(key, getConfig().getStringList("ghast." + key));
		}

		for (String key : ssilverfish.getKeys(false)) {
			silverfish.put(key, getConfig().getStringList("silverfish." + key));
		}

		for (String key : spigzombie.getKeys(false)) {
			pigzombie.put(key, getConfig().getStringList("pigzombie." + key));
		}

		for (String key : swolf.getKeys(false)) {
			wolf.put(key, getConfig().getStringList("wolf." + key));
		}

		for (String key : sskeleton.getKeys(false)) {
			skeleton.put(key, getConfig().getStringList("skeleton." + key));
		}

		for (String key : smagmacube.getKeys(false)) {
			magmacube.put(key, getConfig().getStringList("magmacube." + key));
		}

		for (String key : senderdragon.getKeys(false)) {
			enderdragon.put(key, getConfig().getStringList("enderdragon." + key));
		}

		for (String key : spig.getKeys(false)) {
			pig.put(key, getConfig().getStringList("pig." + key));
		}

		for (String key : ssheep.getKeys(false)) {
			sheep.put(key, getConfig().getStringList("sheep." + key));
		}

		for (String key : scow.getKeys(false)) {
			cow.put(key, getConfig().getStringList("cow." + key));
		}

		for (String key : smooshroom.getKeys(false)) {
			mooshroom.put(key, getConfig().getStringList("mooshroom." + key));
		}

		for (String key : schicken.getKeys(false)) {
			chicken.put(key, getConfig().getStringList("chicken." + key));
		}

		for (String key : ssquid.getKeys(false)) {
			squid.put(key, getConfig().getStringList("squid." + key));
		}

		for (String key : svillager.getKeys(false)) {
			villager.put(key, getConfig().getStringList("villager." + key));
		}

		for (String key : sirongolem.getKeys(false)) {
			irongolem.put(key, getConfig().getStringList("irongolem." + key));
		}

		for (String key : ssnowgolem.getKeys(false)) {
			snowgolem.put(key, getConfig().getStringList("snowgolem." + key));
		}

		for (String key : socelot.getKeys(false)) {
			ocelot.put(key, getConfig().getStringList("ocelot." + key));
		}

		// Every direct child of config other than override-drops is treated as a world name, and
		// one flag per mob is stored for it.
		ConfigurationSection sec = getConfig().getConfigurationSection("config");
		for (String world : sec.getKeys(false)) {
			// Skipping override-drops keeps the global switch from being read as a world, so a
			// world with that exact name gets no flags.
			if (!world.equals("override-drops")) {
				// getBoolean yields false for a missing path that has no default, so a world
				// listed under config that omits a mob gets a false entry for it; that mob's
				// branch then matches in the handler but does nothing.
				benderman.put(world, getConfig().getBoolean("config." + world + ".enderman"));
				bzombie.put(world, getConfig().getBoolean("config." + world + ".zombie"));
				bspider.put(world, getConfig().getBoolean("config." + world + ".spider"));
				bmagmacube.put(world, getConfig().getBoolean("config." + world + ".magmacube"));
				bcavespider.put(world, getConfig().getBoolean("config." + world + ".cavespider"));
				bblaze.put(world, getConfig().getBoolean("config." + world + ".blaze"));
				bghast.put(world, getConfig().getBoolean("config." + world + ".ghast"));
				bgiant.put(world, getConfig().getBoolean("config." + world + ".giant"));
				bpigzombie.put(world, getConfig().getBoolean("config." + world + ".pigzombie"));
				bwolf.put(world, getConfig().getBoolean("config." + world + ".wolf"));
				// A poweredcreeper flag is written for each world alongside the creeper flag,
				// which is why the handler's powered path always finds an entry.
				bpoweredcreeper.put(world, getConfig().getBoolean("config." + world + ".poweredcreeper"));
				bcreeper.put(world, getConfig().getBoolean("config." + world + ".creeper"));
				bsilverfish.put(world, getConfig().getBoolean("config." + world + ".silverfish"));
				bskeleton.put(world, getConfig().getBoolean("config." + world + ".skeleton"));
				bslime.put(world, getConfig().getBoolean("config." + world + ".slime"));
				benderdragon.put(world, getConfig().getBoolean("config." + world + ".enderdragon"));
				bpig.put(world, getConfig().getBoolean("config." + world + ".pig"));
				bsheep.put(world, getConfig().getBoolean("config." + world + ".sheep"));
				bcow.put(world, getConfig().getBoolean("config." + world + ".cow"));
				bchicken.put(world, getConfig().getBoolean("config." + world + ".chicken"));
				bmooshroom.put(world, getConfig().getBoolean("config." + world + ".mooshroom"));
				bocelot.put(world, getConfig().getBoolean("config." + world + ".ocelot"));
				bsquid.put(world, getConfig().getBoolean("config." + world + ".squid"));
				bvillager.put(world, getConfig().getBoolean("config." + world + ".villager"));
				birongolem.put(world, getConfig().getBoolean("config." + world + ".irongolem"));
				bsnowgolem.put(world, getConfig().getBoolean("config." + world + ".snowgolem"));
			}
		}

		// Read last, after all maps are built; it is one global value, not a per-world setting.
		override = getConfig().getBoolean("config.override-drops");
	}
}
