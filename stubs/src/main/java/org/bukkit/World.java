// Stand-in for the Bukkit API, not the real one: only the members Monsterdrop calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final List<ItemStack> dropped = new ArrayList<ItemStack>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Records the item as lying in this world, for the host to show. */
	public void dropItemNaturally(Location location, ItemStack item) {
		// Unlike Bukkit, nothing spawns here.
		dropped.add(item);
	}

	public List<ItemStack> getDropped() {
		return dropped;
	}
}
