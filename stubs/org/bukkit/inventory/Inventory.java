// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

public interface Inventory {

	String getTitle();

	int getSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack item);
}
