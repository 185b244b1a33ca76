/*
 * Keeps EffectsMain's shared state in step with who is online. A player who joins is added to
 * enabledPlayers and sees effects by default; a player who quits is removed from both collections.
 */
package me.lornelia.TheVaceEffects;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListener implements Listener {
	
	EffectsMain m;

	public JoinListener(EffectsMain instance){
		this.m = instance;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		m.enabledPlayers.add(e.getPlayer().getName());
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		if(m.enabledPlayers.contains(e.getPlayer().getName())){
			// ArrayList.remove drops only the first matching name.
			m.enabledPlayers.remove(e.getPlayer().getName());			
		}
		if(m.hashparticles.containsKey(e.getPlayer().getName())){
			m.hashparticles.remove(e.getPlayer().getName());
		}
	}
}
