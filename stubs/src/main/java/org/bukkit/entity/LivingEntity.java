// Stand-in for the Bukkit API, not the real one: only the members Monsterdrop calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity {
	private final EntityType type;
	private final Location location;
	private final Player killer;

	/** The killer is null when no player killed it. */
	public LivingEntity(EntityType type, Location location, Player killer) {
		this.type = type;
		this.location = location;
		this.killer = killer;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public Player getKiller() {
		return killer;
	}
}
