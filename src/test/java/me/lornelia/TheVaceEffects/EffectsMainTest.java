/*
 * Drives the effects plugin through the line-based server. Each test gets a fresh data folder and
 * captured output, and starts with Alex (op, at 10 64 -5) and Steve joined and the effect menu
 * open for Alex. Tests then feed click, tick, join and quit lines. They check the open menu, the
 * plugin's hashparticles and enabledPlayers, and the packets each player's connection recorded.
 */
package me.lornelia.TheVaceEffects;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.StandInServer;
import org.bukkit.inventory.Inventory;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EffectsMainTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;
	private EffectsMain plugin;

	@Before
	public void start() throws Exception {
		// Autoflushing capture of printed output, which clickCancelled and the permission test
		// search.
		System.setOut(new PrintStream(out, true));
		// The rule gives each test a new empty folder, so every test begins with no config file on
		// disk.
		server = new StandInServer(dir.getRoot());
		plugin = (EffectsMain) server.plugin;
		// The op line must come before the command because a player's hasPermission answers only
		// op status.
		run("join Alex 10 64 -5", "join Steve", "op Alex", "cmd Alex effect");
	}

	private void run(String... lines) {
		for (String line : lines) {
			server.execute(line);
		}
	}

	private boolean clickCancelled(int slot) {
		// Clearing first limits the search to this click; an uncancelled click prints "click not
		// cancelled", which does not contain the searched text.
		out.reset();
		run("click Alex " + slot);
		return out.toString().contains("click cancelled");
	}

	private Inventory menu() {
		return server.players.get("Alex").getOpenInventory().getTopInventory();
	}

	/**
	 * Holds every packet sent to that player since joining and is never cleared, so counts add up
	 * across ticks.
	 */
	private List<?> sent(String name) {
		return server.players.get(name).getHandle().playerConnection.sent;
	}

	@Test
	public void firstStartWritesTheConfigAndLaterStartsUseTheEditedFile() throws Exception {
		Path file = dir.getRoot().toPath().resolve("plugins/TheVaceEffects/config.yml");
		List<String> lines = Files.readAllLines(file);
		// Index 1 is the file's second line, assumed to hold the title under its parent key.
		lines.set(1, "  title: '&2Neu'");
		Files.write(file, lines);
		// A second server on the same folder finds the file, so the edited title must be used and
		// the file left as written.
		server = new StandInServer(dir.getRoot());
		run("join Alex", "op Alex", "cmd Alex effect");
		assertEquals("\u00A72Neu", menu().getTitle());
		assertEquals(lines, Files.readAllLines(file));
	}

	@Test
	public void effectOpensTheConfiguredMenu() {
		assertEquals("\u00A75\u00A7lEffekte", menu().getTitle());
		assertEquals(54, menu().getSize());
		assertEquals("STAINED_GLASS_PANE:7 '\u00A77'", menu().getItem(44).toString());
		assertEquals("EYE_OF_ENDER:0 '\u00A7eEffekte ausblenden' [\u00A77Blendet Effekte aus und ein]",
				menu().getItem(39).toString());
		assertEquals("BARRIER:0 '\u00A7cEffekt entfernen' [\u00A77Entfernt deinen Effekt]", menu().getItem(41).toString());
		// Every configured effect item must sit in its configured slot, with its dname.de text as
		// display name and & turned into the section sign.
		for (String key : plugin.getKey()) {
			String name = plugin.getConfig().getString("Items." + key + ".dname.de").replace('&', '\u00A7');
			int slot = plugin.getConfig().getInt("Items." + key + ".slot");
			assertEquals(name, menu().getItem(slot).getItemMeta().getDisplayName());
		}
	}

	@Test
	public void clickingAnEffectChoosesIt() {
		assertTrue(clickCancelled(12));
		assertEquals("heart", plugin.hashparticles.get("Alex"));
	}

	@Test
	public void everyTenTicksEachViewerGetsTheParticleAtTheWearer() {
		// Nine ticks after choosing, nothing has been sent; the tenth sends one packet to each
		// viewer.
		run("click Alex 12", "tick 9");
		assertTrue(sent("Alex").isEmpty());
		run("tick");
		// The packet sits at Alex's join point with y raised by 2.2 (64 to 66.2).
		assertEquals("[HEART at 10.0 66.2 -5.0, offset 0.4 0.2 0.4, speed 0.0, count 3, long distance, data []]",
				sent("Steve").toString());
		run("tick 10");
		// After 20 ticks the wearer has received the same two packets as Steve.
		assertEquals(sent("Steve").toString(), sent("Alex").toString());
		assertEquals(2, sent("Alex").size());
	}

	@Test
	public void clearItemDropsTheClickersEffect() {
		run("click Alex 12");
		assertTrue(clickCancelled(41));
		run("tick 10");
		assertTrue(plugin.hashparticles.isEmpty() && sent("Steve").isEmpty());
	}

	@Test
	public void hideItemTogglesPacketsToTheClickerOnly() {
		run("click Alex 12");
		// Hiding stops packets only to Alex; Steve still gets them, and a second click restores
		// them for Alex.
		assertTrue(clickCancelled(39));
		run("tick 10");
		assertTrue(sent("Alex").isEmpty());
		assertEquals(1, sent("Steve").size());
		run("click Alex 39", "tick 10");
		assertEquals(1, sent("Alex").size());
	}

	@Test
	public void joiningPlayersSeeEffectsAndQuittingPlayersAreForgotten() {
		// Ben joins after the choice and gets the next send; after Alex quits, the following send
		// reaches nobody.
		run("click Alex 12", "join Ben", "tick 10", "quit Alex", "tick 10");
		assertEquals(1, sent("Ben").size());
		assertFalse(plugin.hashparticles.containsKey("Alex") || plugin.enabledPlayers.contains("Alex"));
	}

	@Test
	public void effectNeedsAPlayerWithPermission() {
		run("cmd console effect", "cmd Steve effect");
		assertTrue(out.toString().contains("[console] You musst be a player!"));
		assertNull(server.players.get("Steve").getOpenInventory());
	}

	@Test
	public void clicksOnAFillerOrOutsideTheMenuChooseNothing() {
		assertTrue(clickCancelled(0));
		// Slot 54 lies outside the 54 slots, so the event carries no inventory; slot 45 is inside
		// but is expected to stay uncancelled.
		assertFalse(clickCancelled(54));
		assertFalse(clickCancelled(45));
		// A copy of the heart item in an unrelated chest must neither cancel the click nor choose
		// an effect.
		Inventory chest = Bukkit.createInventory(null, 9, "Kiste");
		chest.setItem(0, menu().getItem(12));
		server.players.get("Alex").openInventory(chest);
		assertFalse(clickCancelled(0));
		assertTrue(plugin.hashparticles.isEmpty());
	}
}
