// Stand-in for the Bukkit API, not the real one: only the members Monsterdrop calls.
package org.bukkit.inventory;

public class ItemStack {
	private final int typeId;
	private final int amount;

	public ItemStack(int typeId, int amount) {
		this.typeId = typeId;
		this.amount = amount;
	}

	/** "id x amount", as the host prints it. */
	@Override
	public String toString() {
		return typeId + "x" + amount;
	}
}
