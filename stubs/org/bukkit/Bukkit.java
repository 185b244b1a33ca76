// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

import org.bukkit.craftbukkit.v1_8_R3.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	public static StandInServer server;

	public static PluginManager getPluginManager() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server;
	}

	/**
	 * Matches names exactly and case-sensitively; Bukkit also accepts a case-insensitive name
	 * prefix.
	 */
	public static Player getPlayer(String name) {
		return server.players.get(name);
	}

	public static Inventory createInventory(InventoryHolder owner, final int size, final String title) {
		final ItemStack[] items = new ItemStack[size];
		return new Inventory() {
			public String getTitle() {
				return title;
			}

			public int getSize() {
				return size;
			}

			public ItemStack getItem(int slot) {
				return items[slot];
			}

			public void setItem(int slot, ItemStack item) {
				items[slot] = item;
			}
		};
	}
}
