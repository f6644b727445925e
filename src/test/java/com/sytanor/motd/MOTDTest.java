/*
 * Tests the MOTD plugin end to end by running the stub Server's main with player names and
 * checking what it prints and what it saves. Each test first writes or deletes
 * plugins/MOTD/config.yml, then run() captures System.out, so the "[name]" and "[all]" lines the
 * stubs print become the text the assertions check.
 */
package com.sytanor.motd;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MOTDTest {

	private final File config = new File("plugins/MOTD/config.yml");

	private String run(String yaml, String... players) throws Exception {
		// Deleting first means each run starts clean; a null yaml leaves no file, so the plugin
		// works from defaults alone.
		config.delete();
		if (yaml != null) {
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), yaml.getBytes());
		}
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true, "UTF-8"));
		try {
			Server.main(players);
		} finally {
			// Restored in finally so a failing run does not leave later output captured.
			System.setOut(out);
		}
		return seen.toString("UTF-8");
	}

	@Test
	public void enableFillsInEveryDefaultKey() throws Exception {
		run("joinbroadcast: Hi\n");
		// getKeys(true) lists nested paths too, so equality means every bundled default key was
		// written to disk.
		assertEquals(Server.resource("/config.yml").getKeys(true), YamlConfiguration.loadConfiguration(config).getKeys(true));
	}

	@Test
	public void firstJoinThenReturningJoin() throws Exception {
		// Splitting on "left\n" yields one chunk per join: the first join, then the returning
		// join.
		String[] joins = run(null, "Al", "Al").split("left\n");
		assertTrue(joins[0].startsWith("[Al] hears ENTITY_PLAYER_LEVELUP\n[all] §6Welcome Al!\n[Al] §aHello Al!\n"));
		assertTrue(joins[1].startsWith("[Al] hears UI_TOAST_IN\n[Al] §aWelcome back, Al!\n[Al] teleported"));
		// No "gets" line means no kit on the second join.
		assertFalse(joins[1].contains("gets"));
		// Al joined twice, yet the list must hold Al's id exactly once.
		assertEquals("[" + new Player("Al", null).getUniqueId() + "]", YamlConfiguration.loadConfiguration(config).getStringList("data.joins").toString());
	}

	@Test
	public void joinAndQuitMessages() throws Exception {
		assertTrue(run(null, "Al").endsWith("[all] §eAl joined\n[all] §eAl left\n"));
		String plain = run("joinbroadcast: '&bHi'\nleavebroadcast: Bye\nwelcomebroadcast: Hey\n", "Al", "Al");
		// '&b' must become §b, while plain text passes through unchanged.
		assertTrue(plain.endsWith("[all] §bHi\n[all] Bye\n") && plain.contains("[all] Hey\n[Al] §aHello Al!\n") && plain.contains("back"));
	}

	@Test
	public void teleportsToSpawn() throws Exception {
		assertTrue(run("spawn: {world: world, x: 5, y: 70, z: -3}\n", "Al").contains("[Al] teleported to world 5.0 70.0 -3.0\n"));
	}

	@Test
	public void givesKitOnlyWhenEnabled() throws Exception {
		assertTrue(run(null, "Al").contains("gets 1 STONE_SWORD\n[Al] gets 1 BREAD\n[Al] helmet 1 IRON_HELMET\n"
				+ "[Al] chestplate 1 IRON_CHESTPLATE\n[Al] leggings 1 IRON_LEGGINGS\n[Al] boots 1 IRON_BOOTS\n"));
		// (?s) lets the dot match newlines, so the pattern searches the whole output.
		assertFalse(run("firstjoinkit: {enabled: false}\n", "Al").matches("(?s).*(gets|IRON).*"));
		// The unknown name NOPE must give no item while BREAD is still given, and an empty helmet
		// name must reach setHelmet as null.
		assertTrue(run("firstjoinkit: {items: [NOPE, BREAD], armor: {helmet: ''}}\n", "Al").contains("BREAD\n[Al] helmet null"));
	}
}
