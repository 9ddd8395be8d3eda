/*
 * Tests MainMenu navigation: each line opens its page and the expected keys return to the main
 * menu; left, right and cheat open their menus; and starting a new game rebuilds the levels. The
 * fields give each test a fresh Play and a MainMenu over its player and level. Data.firstGame
 * decides whether settings, restore and new game respond.
 */
package com.quavitra.pirategarden.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.InputHandler;
import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.level.Level;
import org.junit.jupiter.api.Test;

public class MainMenuTest {
	Play p = new Play();
	InputHandler in = p.input;
	MainMenu main = new MainMenu(p.player(), p.level());

	@Test
	void linesOpenPagesAndKeysReturn() {
		Data.firstGame = 0;
		p.game.setMenu(main);
		Class<?>[] pages = { InstructionsMenu.class, AboutMenu.class, DetailsMenu.class, QuirkDetailsMenu.class,
				MagicItemDetailsMenu.class, ArtillaryDetailsMenu.class, HeavenDetailsMenu.class, SettingsMenu.class, RestoreMenu.class };
		// This press reaches the new-game line, and each loop pass steps one line further onto the
		// next page.
		p.press(in.down);
		for (int i = 0; i < pages.length; i++) {
			p.press(in.down);
			InputHandler.Key[] exits = { in.attack, in.menu, in.escape };
			// Instructions must close on attack, menu and escape, and the other pages on the first
			// two keys. Settings and restore start at index 1, so they are tested with menu only.
			int from = 0, to = i == 0 ? 3 : 2;
			if (i > 6) {
				// Settings and Save/Restore wait for a first game, and close on X
				Data.firstGame = 0;
				p.press(in.attack);
				assertSame(main, p.game.menu);
				Data.firstGame = 1;
				from = 1;
			}
			for (int k = from; k < to; k++) {
				p.press(in.attack);
				assertEquals(pages[i], p.game.menu.getClass());
				p.press(exits[k]);
				assertSame(main, p.game.menu);
			}
		}
	}

	@Test
	void shortcutKeysOpenMenus() {
		InputHandler.Key[] keys = { in.left, in.right, in.cheat };
		Class<?>[] menus = { InventoryMenu.class, CraftingMenu.class, DrawMenu.class };
		for (int i = 0; i < keys.length; i++) {
			p.game.setMenu(main);
			p.press(keys[i]);
			assertEquals(menus[i], p.game.menu.getClass());
		}
	}

	@Test
	void startNewGameBuildsLevels() {
		Data.firstGame = 1;
		Level[] old = p.game.data.levels;
		p.game.setMenu(main);
		p.press(in.down);
		// With firstGame 1, down then attack starts a new game. The menu closes and six new levels
		// are built, with level 3 current and holding the player.
		p.press(in.attack);
		Level[] levels = p.game.data.levels;
		Player player = p.player();
		assertNull(p.game.menu);
		assertEquals(3, Data.currentLevel);
		assertEquals(6, levels.length);
		for (int i = 0; i < 6; i++) assertNotSame(old[i], levels[i]);
		assertTrue(levels[3].entities.contains(player));
		assertSame(levels[3], p.game.data.level);
		assertSame(player, levels[3].player);
	}
}
