/*
 * Builds the menu items from entries under "Items.<key>". The control keys toggleHiddentrue and
 * clearParticle, matched ignoring case, read from a nested itemStack section and also get a
 * translated lore list. Every other key reads its material, data and name directly under its own
 * section. getSlot uses the same split between the two kinds of key.
 */
package me.lornelia.TheVaceEffects;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ConfigItem {
	
	public EffectsMain m;
	
	public FileConfiguration cfg;

	public ConfigItem(EffectsMain instance){
		this.m = instance;
		this.cfg = m.getConfig();
	}

	@SuppressWarnings("deprecation")
	public ItemStack build(String key, Player p){
		
		
		
		if(key.equalsIgnoreCase("toggleHiddentrue") || key.equalsIgnoreCase("clearParticle")){
			ItemStack i = new ItemStack(Material.getMaterial(cfg.getString("Items."+key+ ".itemStack" +".material")), 1, 
					(short) cfg.getInt("Items."+key+ ".itemStack" +".data"));
			ItemMeta meta = i.getItemMeta();
			meta.setDisplayName(tran(cfg.getString("Items."+key+ ".itemStack" +".dname.de")));
			
			ArrayList<String> transline = new ArrayList<String>();
			// Each lore line is colour-translated on its own; a lore path that is not set gives an
			// item with empty lore.
			for(String s : cfg.getStringList("Items."+key+ ".itemStack" +".lore.de")){
				transline.add(tran(s));
			}
			meta.setLore(transline);
			i.setItemMeta(meta);
			return i;
		}
		
		ItemStack i = new ItemStack(Material.getMaterial(cfg.getString("Items."+key+".material")), 1, (short) 
				cfg.getInt("Items."+key+".data"));
		ItemMeta meta = i.getItemMeta();
		meta.setDisplayName(tran(cfg.getString("Items."+key+".dname.de")));
		
		i.setItemMeta(meta);
		return i;
	}
	
	@SuppressWarnings("deprecation")
	public ItemStack getFiller(){
		// A fixed pane with a colour-code-only name, which GuiEffects writes into every slot
		// before placing the real items.
		ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE,1,(short)7);
		ItemMeta meta = i.getItemMeta();
		meta.setDisplayName("§7");
		i.setItemMeta(meta);
		return i;
	}
	
	public Integer getSlot(String key){
		if(key.equalsIgnoreCase("toggleHiddentrue") || key.equalsIgnoreCase("clearParticle")){
			// getInt returns 0 for a missing path, so an unset slot puts the item in slot 0.
			return cfg.getInt("Items."+key+".itemStack.slot");
		}
		
		return cfg.getInt("Items."+key+".slot");
		
	} 
	
	
	
	
	/**
	 * Turns '&' colour codes into Minecraft formatting codes; every config string shown to players
	 * passes through here.
	 */
	public String tran(String s){
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
