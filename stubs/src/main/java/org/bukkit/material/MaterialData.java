// Stand-in for the Bukkit API, not the real one: only the members Monsterdrop calls.
package org.bukkit.material;

public class MaterialData {
	private final int typeId;

	public MaterialData(int typeId) {
		this.typeId = typeId;
	}

	public int getItemTypeId() {
		return typeId;
	}
}
