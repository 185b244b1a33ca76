// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.durability = damage;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/**
	 * Returns the stored meta itself, so edits apply without setItemMeta; Bukkit hands out a copy.
	 */
	public ItemMeta getItemMeta() {
		return meta != null ? meta : new ItemMeta() {
			String name;
			List<String> lore;

			public String getDisplayName() {
				return name;
			}

			public void setDisplayName(String name) {
				this.name = name;
			}

			public List<String> getLore() {
				return lore;
			}

			public void setLore(List<String> lore) {
				this.lore = lore;
			}
		};
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}

	public String toString() {
		return type + ":" + durability + (meta == null ? "" : " '" + meta.getDisplayName() + "'"
				+ (meta.getLore() == null ? "" : " " + meta.getLore()));
	}
}
