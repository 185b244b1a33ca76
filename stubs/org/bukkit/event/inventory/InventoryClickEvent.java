// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final HumanEntity whoClicked;
	private final Inventory clickedInventory;
	private final ItemStack currentItem;
	private boolean cancelled;

	/**
	 * Bukkit derives these from an inventory view and slot; this stub takes them directly.
	 */
	public InventoryClickEvent(HumanEntity whoClicked, Inventory clickedInventory, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.clickedInventory = clickedInventory;
		this.currentItem = currentItem;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
