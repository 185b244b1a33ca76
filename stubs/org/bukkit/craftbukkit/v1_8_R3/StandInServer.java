// Stand-in for the CraftBukkit 1.8.8 server, played from console lines.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements PluginManager, BukkitScheduler, CommandSender {

	static final String USAGE = "lines: join NAME [X Y Z] | op NAME | cmd SENDER COMMAND [ARGS] | click NAME SLOT"
			+ " | tick [N] | quit NAME";

	public final JavaPlugin plugin;
	public final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final List<Object[]> tasks = new ArrayList<Object[]>();
	private long ticks;

	public StandInServer(File dir) throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init((Map<?, ?>) description.get("commands"), new File(dir, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."));
		System.out.println(USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.execute(line);
			} catch (RuntimeException e) {
				System.out.println(e + "\n" + USAGE);
			}
		}
		server.plugin.onDisable();
	}

	public void execute(String line) {
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
		case "join":
			Location at = w.length > 4 ? new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]),
					Double.parseDouble(w[4])) : new Location(0.5, 64, 0.5);
			players.put(w[1], new CraftPlayer(w[1], at));
			System.out.println(w[1] + " joined");
			callEvent(new PlayerJoinEvent(player(w[1])));
			break;
		case "op":
			player(w[1]).op = true;
			break;
		case "cmd":
			PluginCommand command = plugin.getCommand(w[2]);
			if (command == null) {
				System.out.println("Unknown command: " + w[2]);
			} else {
				command.execute(w[1].equals("console") ? this : player(w[1]), w[2], Arrays.copyOfRange(w, 3, w.length));
			}
			break;
		case "click":
			Inventory top = player(w[1]).getOpenInventory().getTopInventory();
			int slot = Integer.parseInt(w[2]);
			boolean inside = slot >= 0 && slot < top.getSize();
			InventoryClickEvent click = new InventoryClickEvent(player(w[1]), inside ? top : null,
					inside ? top.getItem(slot) : null);
			callEvent(click);
			System.out.println("click " + (click.isCancelled() ? "cancelled" : "not cancelled"));
			break;
		case "tick":
			for (int n = w.length > 1 ? Integer.parseInt(w[1]) : 1; n > 0; n--) {
				tick();
			}
			break;
		case "quit":
			callEvent(new PlayerQuitEvent(player(w[1])));
			players.remove(w[1]);
			System.out.println(w[1] + " left");
			break;
		default:
			System.out.println(USAGE);
		}
	}

	private CraftPlayer player(String name) {
		return Objects.requireNonNull(players.get(name), "no player " + name);
	}

	public String getName() {
		return "console";
	}

	public void sendMessage(String message) {
		System.out.println("[console] " + message);
	}

	/**
	 * Only public methods are scanned; Bukkit also registers handlers that the listener class
	 * declares privately.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { listener, m });
			}
		}
	}

	/**
	 * Runs handlers in registration order and rethrows a handler's exception; Bukkit orders
	 * handlers by priority and logs such exceptions.
	 */
	public void callEvent(Object event) {
		for (Object[] handler : handlers) {
			Method m = (Method) handler[1];
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(handler[0], event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause());
				}
			}
		}
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Object[] { task, new long[] { ticks + delay, period } });
		return tasks.size();
	}

	public void tick() {
		ticks++;
		for (int i = 0; i < tasks.size(); i++) {
			long[] time = (long[]) tasks.get(i)[1];
			if (time[0] <= ticks) {
				time[0] += time[1];
				((Runnable) tasks.get(i)[0]).run();
			}
		}
	}
}
