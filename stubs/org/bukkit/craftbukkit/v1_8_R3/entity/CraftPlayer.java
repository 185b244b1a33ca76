// Stand-in for CraftBukkit 1.8.8's player: prints what it is shown.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class CraftPlayer implements Player {

	public boolean op;
	private final String name;
	private final Location location;
	private final EntityPlayer handle;
	private InventoryView view;

	public CraftPlayer(String name, Location location) {
		this.name = name;
		this.location = location;
		this.handle = new EntityPlayer(name);
	}

	public String getName() {
		return name;
	}

	/**
	 * Ignores the node and answers op status, unlike CraftBukkit, which checks the player's
	 * permissions.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public Location getLocation() {
		return location;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public InventoryView openInventory(Inventory inventory) {
		System.out.println(name + " opens '" + inventory.getTitle() + "', " + inventory.getSize() + " slots:");
		for (int i = 0; i < inventory.getSize(); i++) {
			if (inventory.getItem(i) != null) {
				System.out.println("  " + i + " " + inventory.getItem(i));
			}
		}
		return view = new InventoryView(inventory);
	}

	/**
	 * Null until openInventory is called; CraftBukkit always returns a view.
	 */
	public InventoryView getOpenInventory() {
		return view;
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
