/*
 * Handles the effect command. For a player with Particles.use, it builds a chest menu titled from
 * the config and fills slots 0 to 44 with the filler pane. It puts the toggle and clear buttons at
 * slots 39 and 41 and each effect item at its configured slot, then opens the menu. The title must
 * match the one ClickListener checks. A console sender gets a message, and a player without the
 * permission gets nothing; both get false back.
 */
package me.lornelia.TheVaceEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GuiEffects implements CommandExecutor {

	public EffectsMain m;

	public FileConfiguration cfg;
	
	public ConfigItem ci;

	@SuppressWarnings("deprecation")
	public GuiEffects(EffectsMain instance) {
		this.m = instance;
		this.cfg = m.getConfig();
		this.ci = m.getConfigItems();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("Particles.use")) {

				// The size comes from the config and must be a multiple of 9, as Bukkit requires.
				// The fill loop writes slots 0 to 44, so the size must be at least 45.
				Inventory inv = Bukkit.createInventory(null, cfg.getInt("SelectEffectInventory.size"),
						ChatColor.translateAlternateColorCodes('&', cfg.getString("SelectEffectInventory.title")));

				ItemStack item = ci.getFiller();
				for (int i = 0; i < 45; i++) {
					inv.setItem(i, item);
				}
				// These two slots are fixed here; the itemStack.slot value that getSlot reads for
				// these keys is not used.
				inv.setItem(39, ci.build("toggleHiddentrue", p));
				inv.setItem(41, ci.build("clearParticle", p));

				// Items are placed after the filler and overwrite it. If two keys share a slot,
				// the later line wins: with crit and lava both at slot 10, only lava shows.
				inv.setItem(ci.getSlot("crit"), ci.build("crit", p));
				inv.setItem(ci.getSlot("lava"), ci.build("lava", p));
				inv.setItem(ci.getSlot("heart"), ci.build("heart", p));
				inv.setItem(ci.getSlot("water_splash"), ci.build("water_splash", p));
				inv.setItem(ci.getSlot("snowball"), ci.build("snowball", p));
				inv.setItem(ci.getSlot("note"), ci.build("note", p));
				inv.setItem(ci.getSlot("villager_happy"), ci.build("villager_happy", p));
				inv.setItem(ci.getSlot("flame"), ci.build("flame", p));
				inv.setItem(ci.getSlot("spell_witch"), ci.build("spell_witch", p));
				inv.setItem(ci.getSlot("redstone"), ci.build("redstone", p));
				inv.setItem(ci.getSlot("drip_lava"), ci.build("drip_lava", p));
				inv.setItem(ci.getSlot("villager_angry"), ci.build("villager_angry", p));
				inv.setItem(ci.getSlot("portal"), ci.build("portal", p));
				inv.setItem(ci.getSlot("spell"), ci.build("spell", p));
				inv.setItem(ci.getSlot("spell_mob"), ci.build("spell_mob", p));
				inv.setItem(ci.getSlot("slime"), ci.build("slime", p));
				inv.setItem(ci.getSlot("suspended_depth"), ci.build("suspended_depth", p));
				inv.setItem(ci.getSlot("cloud"), ci.build("cloud", p));
				inv.setItem(ci.getSlot("fireworks_spark"), ci.build("fireworks_spark", p));

				p.openInventory(inv);

				return true;

			}
		} else {
			sender.sendMessage("You musst be a player!");
		}
		// Returning false makes Bukkit show the command's usage message.
		return false;
	}

}
