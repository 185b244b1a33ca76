/*
 * Reads the particle settings under "Particles.<key>" and turns them into a world-particles
 * packet. Each getter reads one field. getParticlePacket combines them with the player's current
 * location: x, y and z are offsets from the player, dx, dy and dz set the spread, and speed and
 * amount are passed through.
 */
package me.lornelia.TheVaceEffects;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class ConfigParticle {
	
	EffectsMain m;

	FileConfiguration cfg;

	public ConfigParticle(EffectsMain instance) {
		this.m = instance;
		this.cfg = m.getConfig();
	}
	
	public String getEffectbyKey(String key){		
		// The type is given to EnumParticle.valueOf, so it must be a constant name in exact case;
		// any other value makes valueOf throw IllegalArgumentException.
		return cfg.getString("Particles." + key + ".type");
	}
	
	public Integer getAmountbyKey(String key){
		return cfg.getInt("Particles." + key + ".amount");
	}
	
	public Double getSpeedbyKey(String key){
		return cfg.getDouble("Particles." + key + ".speed");
	}
	
	public float getDistancexbyKey(String key){
		return (float)cfg.getDouble("Particles." + key + ".dx");
	}
	
	public float getDistanceYbyKey(String key){
		return (float)cfg.getDouble("Particles." + key + ".dy");
	}
	
	public float getDistanceZbyKey(String key){
		return (float)cfg.getDouble("Particles." + key + ".dz");
	}
	
	public Double getXbyKey(String key){
		return cfg.getDouble("Particles." + key + ".x");
	}
	public Double getYbyKey(String key){
		return cfg.getDouble("Particles." + key + ".y");
	}
	public Double getZbyKey(String key){
		return cfg.getDouble("Particles." + key + ".z");
	}
	
	public PacketPlayOutWorldParticles getParticlePacket(Player p, String key){
		
		// Example: a player standing at y 64.0 with a configured y of 2.0 gets particles at y
		// 66.0. The empty int array passes no extra particle data.
		return new PacketPlayOutWorldParticles(EnumParticle.valueOf(getEffectbyKey(key)),
				true,
				(float)(p.getLocation().getX() + getXbyKey(key)),
				(float)(p.getLocation().getY() + getYbyKey(key)),
				(float)(p.getLocation().getZ() + getZbyKey(key)),
				getDistancexbyKey(key),
				getDistanceYbyKey(key),
				getDistanceZbyKey(key),
				getSpeedbyKey(key).floatValue(),
				getAmountbyKey(key),
				new int[0]);
		
	}
}
