// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity {

	InventoryView openInventory(Inventory inventory);
}
