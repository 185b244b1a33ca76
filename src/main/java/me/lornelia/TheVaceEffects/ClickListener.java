/*
 * Handles clicks in the effect menu and updates the shared state in EffectsMain. It finds the
 * button by comparing the clicked item's display name, with colour codes stripped, against the
 * names in the config. The toggle button adds the clicker to enabledPlayers or removes them, and
 * the clear button drops their entry from hashparticles. Any other button whose name matches maps
 * the clicker's name to that effect key, and the repeating task reads that mapping.
 */
package me.lornelia.TheVaceEffects;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class ClickListener implements Listener {
	
	EffectsMain m;
	FileConfiguration cfg;

	public ClickListener(EffectsMain instance) {
		this.m = instance;
		this.cfg = m.getConfig();
	}
	
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		
		if(!(e.getClickedInventory() == null)){
			// The title is translated the same way GuiEffects translates it when it creates the
			// menu, so the two strings match, ignoring case; any other inventory is left alone.
			if(e.getClickedInventory().getTitle().equalsIgnoreCase(
					ChatColor.translateAlternateColorCodes('&', cfg.getString(
							"SelectEffectInventory.title")))){
				if(!(e.getCurrentItem() == null)){
					ItemStack i = e.getCurrentItem();
					if(i.hasItemMeta()){
						String name = i.getItemMeta().getDisplayName();
						// Colour codes are stripped from both sides so that only the visible text
						// decides the match.
						name = ChatColor.stripColor(name);
						System.out.println(name);
						
						String toggle = ChatColor.translateAlternateColorCodes('&', 
								m.getConfig().getString("Items.toggleHiddentrue.itemStack.dname.de"));
						toggle = ChatColor.stripColor(toggle);
						String clear =  ChatColor.translateAlternateColorCodes('&', 
								m.getConfig().getString("Items.clearParticle.itemStack.dname.de"));
						clear = ChatColor.stripColor(clear);
						System.out.println(toggle);
						System.out.println(clear);
						// Toggle is checked first, then clear, then the effect keys, so an effect
						// named like a control button is never picked.
						if(name.equalsIgnoreCase(toggle)){				
							if(m.enabledPlayers.contains(p.getName())){
								m.enabledPlayers.remove(p.getName());
								e.setCancelled(true);
							}else{
								m.enabledPlayers.add(p.getName());
							}
						}else{
							
							if(name.equalsIgnoreCase(clear)){
								if(m.hashparticles.containsKey(p.getName())){
									m.hashparticles.remove(p.getName());
									e.setCancelled(true);
								}								
							}else{
								// match the clicked item against the configured effect items
								for(String s : m.getKey()){
									String effectName = m.getConfig().getString("Items."+s+".dname.de");
									effectName = ChatColor.translateAlternateColorCodes('&', effectName);
									effectName = ChatColor.stripColor(effectName);
									// The loop does not stop at a match, so if several keys share
									// a name the last one in key order wins.
									if(name.equalsIgnoreCase(effectName)){							
										m.hashparticles.put(p.getName(), s);
										e.setCancelled(true);					
									}	
									
								}
							}
						}
						
						// Cancels every click on an item with meta in this menu, whichever branch
						// ran, so menu items cannot be taken out.
						e.setCancelled(true);
					}
				}
			}
						
		}
		
		
	
	
	}
}
