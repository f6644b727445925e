/*
 * Runs a join and quit message plugin whose config is read on every event and partly written back.
 * On join, the configured broadcast becomes the join message, then doMotd checks whether the
 * player's UUID is already in the stored data.joins list. Returning players get one sound and
 * message list. First-timers get a different sound, a server-wide welcome, their UUID recorded and
 * saved, and optionally a starter kit. Every joiner is then teleported to a configured spawn if
 * that world exists.
 */
package com.sytanor.motd;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class MOTD extends JavaPlugin implements Listener{

	/**
	 * The class is registered as both listener and owning plugin. copyDefaults fills keys missing
	 * from the file with values from the bundled default config, and saveConfig writes the merged
	 * result to disk.
	 */
	public void onEnable() {

		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getServer().getLogger().info("[MOTD+] Enabled!");

	}

	public void onDisable() {

		Bukkit.getServer().getLogger().info("[MOTD+] Disabled!");

	}

	/**
	 * HIGHEST runs after lower-priority handlers, so this join message replaces any they set.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onJoin(PlayerJoinEvent e){


		// The stored list is passed into doMotd, which appends to this same list and writes it
		// back.
		List<String> joins = this.getConfig().getStringList("data.joins");
		String  joinmsg = this.getConfig().getString("joinbroadcast");
		// For example, "&eHi %player%" for Steve becomes "Hi Steve", with &e translated to yellow.
		// Both branches run doMotd.
		if(joinmsg.contains("%player%")){
			joinmsg = joinmsg.replace("%player%", e.getPlayer().getName());
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', joinmsg));
			doMotd(joins, e.getPlayer());
		}
		else{

			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', joinmsg));
			doMotd(joins, e.getPlayer());

		}


	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onLeave(PlayerQuitEvent e){


		// Uses the same placeholder and colour-code handling as the join message.
		String  leaveM = this.getConfig().getString("leavebroadcast");
		if(leaveM.contains("%player%")){
			leaveM = leaveM.replace("%player%", e.getPlayer().getName());
			e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', leaveM));
		}

		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', leaveM));
	}
	@SuppressWarnings({ "deprecation" })
	public void doMotd(List<String> joins, Player player){

		// A player counts as new only when their UUID string is absent from data.joins.
		boolean firstJoin = !joins.contains(player.getUniqueId().toString());
		if(!firstJoin){

			String soundString = this.getConfig().getString("motd.sound");
			// valueOf needs an exact Sound constant name. An unknown name throws
			// IllegalArgumentException and ends the method, so the spawn teleport and kit are
			// never reached.
			Sound sound = Sound.valueOf(soundString);
			// Plays at the player's own location with volume 1 and pitch 1.
			player.playSound(player.getLocation(), sound, 1f, 1f);
			List<String> motd = this.getConfig().getStringList("motd.messages");
			for(String c : motd){
				if(c.contains("%player%")){
					c = c.replace("%player%", player.getName());
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', c));
				}
				else{

					player.sendMessage(ChatColor.translateAlternateColorCodes('&', c));
				}
			}

		}

		else{

			String soundString = this.getConfig().getString("firstjoinmotd.sound");
			Sound sound = Sound.valueOf(soundString);
			player.playSound(player.getLocation(), sound, 1f, 1f);
			String bMessage = this.getConfig().getString("welcomebroadcast");

			if(bMessage.contains("%player%")){
				bMessage = bMessage.replace("%player%", player.getName());
				Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', bMessage));
				// The UUID is recorded and the whole config saved at once, so the player's next
				// join takes the returning branch.
				joins.add(player.getUniqueId().toString());
				this.getConfig().set("data.joins", joins);
				this.saveConfig();
				List<String> motd = this.getConfig().getStringList("firstjoinmotd.messages");
				for(String c : motd){
					if(c.contains("%player%")){
						c = c.replace("%player%", player.getName());
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', c));
					}
					else{

						player.sendMessage(ChatColor.translateAlternateColorCodes('&', c));
					}
				}

			}

			else{

				Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', bMessage));
				joins.add(player.getUniqueId().toString());
				this.getConfig().set("data.joins", joins);
				this.saveConfig();
				List<String> motd = this.getConfig().getStringList("firstjoinmotd.messages");
				for(String c : motd){
					if(c.contains("%player%")){
						c = c.replace("%player%", player.getName());
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', c));
					}
					else{

						player.sendMessage(ChatColor.translateAlternateColorCodes('&', c));
					}
				}

			}// end of else from if(bmessage contain %player%)
		}


		// getInt yields 0 for absent keys. These ints widen to doubles, so x=100 places the player
		// at 100.0, the block's corner.
		int x = this.getConfig().getInt("spawn.x");
		int y = this.getConfig().getInt("spawn.y");
		int z = this.getConfig().getInt("spawn.z");
		String w = this.getConfig().getString("spawn.world");

		World world = Bukkit.getServer().getWorld(w);
		Location spawn = new Location(world, x, y, z);

		// getWorld returns null for an unknown name, and then no teleport happens.
		if(world != null) player.teleport(spawn);


		// Matched by material name, for example "DIAMOND_SWORD". Each known entry gives exactly
		// one item.
		List<String> items = this.getConfig().getStringList("firstjoinkit.items");
		// firstJoin was computed before the UUID was added, so it still marks a first join here.
		if(firstJoin && this.getConfig().getBoolean("firstjoinkit.enabled")){
			for(String i : items){

				// matchMaterial ignores case. Names it cannot match are skipped without error.
				Material m = Material.matchMaterial(i);
				if(m == null) continue;
				ItemStack stack = new ItemStack(m,1);
				player.getInventory().addItem(stack);

			}

			String helmet = getConfig().getString("firstjoinkit.armor.helmet");
			String chest = getConfig().getString("firstjoinkit.armor.chest");
			String pants = getConfig().getString("firstjoinkit.armor.pants");
			String boots = getConfig().getString("firstjoinkit.armor.boots");

			Material hM = Material.matchMaterial(helmet);
			Material cM = Material.matchMaterial(chest);
			Material pM = Material.matchMaterial(pants);
			Material bM = Material.matchMaterial(boots);

			// An unmatched armor name leaves null here, and setting a slot to null empties it.
			ItemStack helm = hM == null ? null : new ItemStack(hM);
			ItemStack shirt = cM == null ? null : new ItemStack(cM);
			ItemStack legs = pM == null ? null : new ItemStack(pM);
			ItemStack shoes = bM == null ? null : new ItemStack(bM);

			player.getInventory().setHelmet(helm);
			player.getInventory().setChestplate(shirt);
			player.getInventory().setLeggings(legs);
			player.getInventory().setBoots(shoes);

		}



	}

}
