// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {

	boolean hasPermission(String name);

	Location getLocation();
}
