// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

/**
 * Lists only a few of Bukkit's constants.
 */
public enum Material {
	STAINED_GLASS_PANE, EYE_OF_ENDER, BARRIER, DIAMOND_SWORD, LAVA_BUCKET, RED_ROSE, WATER_BUCKET, SNOW_BALL,
	NOTE_BLOCK, EMERALD, BLAZE_POWDER, CAULDRON_ITEM, REDSTONE, MAGMA_CREAM, COAL, OBSIDIAN, GLASS_BOTTLE, POTION,
	SLIME_BALL, INK_SACK, WOOL, FIREWORK;

	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) {
				return m;
			}
		}
		return null;
	}
}
