// Stand-in for the Bukkit API, not the real one: only the members Monsterdrop calls.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent {
	private final LivingEntity entity;
	private final List<ItemStack> drops;

	/** The drops are the entity's default drops; handlers may change the list. */
	public EntityDeathEvent(LivingEntity entity, List<ItemStack> drops) {
		this.entity = entity;
		this.drops = drops;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public EntityType getEntityType() {
		return entity.getType();
	}

	public List<ItemStack> getDrops() {
		return drops;
	}
}
