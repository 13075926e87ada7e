// Stand-in for the Bukkit API, not the real one: only the members Monsterdrop calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creeper extends LivingEntity {
	private final boolean powered;

	public Creeper(Location location, Player killer, boolean powered) {
		super(EntityType.CREEPER, location, killer);
		this.powered = powered;
	}

	public boolean isPowered() {
		return powered;
	}
}
