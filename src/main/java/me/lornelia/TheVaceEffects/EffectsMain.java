/*
 * Plugin entry point. It creates the config helpers, writes the default config, registers the
 * effect command and both listeners, starts the repeating particle task and fills the key list.
 * The shared state lives here in public fields: ClickListener and JoinListener write them, and
 * each run of the task reads them.
 */
package me.lornelia.TheVaceEffects;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EffectsMain extends JavaPlugin{
	
	public ConfigItem configitem;
	public ConfigParticle configparticle;
	
	/**
	 * hashparticles maps a player name to its chosen key; enabledPlayers lists the names that
	 * receive packets; key holds the order ClickListener checks.
	 */
	public HashMap<String,String> hashparticles = new HashMap<String,String>();
	public ArrayList<String> enabledPlayers = new ArrayList<String>();
	public ArrayList<String> key = new ArrayList<String>();

	@Override
	public void onEnable(){
		
		// The helpers must exist before GuiEffects is built, because its constructor reads
		// getConfigItems.
		configitem = new ConfigItem(this);
		configparticle = new ConfigParticle(this);
		
		
		// saveDefaultConfig writes the bundled config.yml only when none exists yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		getCommand("effect").setExecutor(new GuiEffects(this));
		
		Bukkit.getPluginManager().registerEvents(new ClickListener(this),this);
		Bukkit.getPluginManager().registerEvents(new JoinListener(this),this);
		
		startMainScheduler();
		
		//add keys
		key.add("crit");
		key.add("lava");
		key.add("heart");
		key.add("water_splash");
		key.add("snowball");
		key.add("note");
		key.add("villager_happy");
		key.add("flame");
		key.add("spell_witch");
		key.add("redstone");
		key.add("drip_lava");
		key.add("villager_angry");
		key.add("portal");
		key.add("spell");
		key.add("spell_mob");
		key.add("slime");
		key.add("suspended_depth");
		key.add("cloud");
		key.add("fireworks_spark");

	}
	
	@Override
	public void onDisable(){
		
	}
	
	public ConfigItem getConfigItems(){
		return this.configitem;
	}
	
	public ConfigParticle getConfigParticle(){
		return this.configparticle;
	}
	
	@SuppressWarnings("deprecation")
	public void startMainScheduler(){
		// every 10 ticks, send each active player's particle to every player with effects shown
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run(){
				// Sends one packet per pair of active player and viewer. With 3 chosen effects and
				// 5 enabled viewers, 15 packets go out every 10 ticks.
				for(String s : hashparticles.keySet()){
					Player p = Bukkit.getPlayer(s);
					for(String all: enabledPlayers){
						CraftPlayer cp = (CraftPlayer)Bukkit.getPlayer(all);
						cp.getHandle().playerConnection.sendPacket(getConfigParticle().getParticlePacket(p, hashparticles.get(s)));
					}
				}
			}
		}, 10, 10);
	}
	
	/**
	 * Returns the live map, so callers change the state the task reads.
	 */
	public HashMap<String, String> getHashParticles(){
		return this.hashparticles;
	}
	
	public ArrayList<String> getKey(){
		return this.key;
	}

}
