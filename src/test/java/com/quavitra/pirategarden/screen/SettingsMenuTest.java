/*
 * Tests SettingsMenu. The four toggles must flip the Data flags and be drawn with their state, and
 * the encounter line opens an EncounterMenu whose presses write a profile into Player's static
 * fields.
 */
package com.quavitra.pirategarden.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.InputHandler;
import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

public class SettingsMenuTest {
	Play p = new Play();
	InputHandler in = p.input;
	SettingsMenu settings = new SettingsMenu(null, p.player());

	/**
	 * The flags are in menu row order, so index i matches the toggle being pressed.
	 */
	boolean[] flags() {
		return new boolean[] { Data.getDesertification(), Data.getBurningMan(), Data.getBurningYou(), Data.getDoomsday() };
	}

	/**
	 * Copies eight pixel rows starting at y, the height of one text line drawn by Font.
	 */
	int[] row(Screen screen, int y) {
		return Arrays.copyOfRange(screen.pixels, y * screen.w, (y + 8) * screen.w);
	}

	@Test
	void togglesFlipFlagsAndShowState() {
		String[] names = { "Desertification", "Burning Man", "Burning You", "Doomsday" };
		Screen screen = p.game.screen;
		p.game.setMenu(settings);
		for (int i = 0; i < 4; i++) {
			p.press(in.down);
			// Only flag i may change; the other three must keep their values.
			boolean[] was = flags();
			p.press(in.attack);
			was[i] = !was[i];
			assertArrayEquals(was, flags());
			settings.render(screen);
			// Toggle i is drawn at pixel row (10 + i) * 8. The expected text is redrawn centred on
			// a cleared screen and compared pixel for pixel. For example, "> Doomsday: On <" has
			// 16 characters, so it is 128 pixels wide and starts at (w - 128) / 2.
			int[] shown = row(screen, (10 + i) * 8);
			String msg = "> " + names[i] + (was[i] ? ": On" : ": Off") + " <";
			screen.clear(0);
			Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (10 + i) * 8, Color.get(0, 555, 555, 555));
			assertArrayEquals(row(screen, (10 + i) * 8), shown);
		}
	}

	@Test
	void encounterProfileGoesToPlayer() {
		// The profile fields are static, so they are reset first to keep the expected values
		// independent of other tests.
		Player.encounterLetters = "";
		Player.numberedDifficulty = Player.numberedUndeadIssue = Player.numberedUndeadForm = Player.numberedHumanForm = 0;
		Player.numberedPeopleColor = new int[5];
		p.game.setMenu(settings);
		// Five downs from the top reach the encounter line.
		for (int i = 0; i < 5; i++) p.press(in.down);
		p.press(in.attack);
		assertTrue(p.game.menu instanceof EncounterMenu);
		// next monster, add it, then one step on each setting line up to Human Form
		int[] line = { 0, 1, 3, 4, 5, 6, 7 };
		for (int i = 0; i < line.length; i++) {
			if (i > 0) for (int k = line[i - 1]; k < line[i]; k++) p.press(in.down);
			p.press(in.attack);
		}
		// After right the profile is still untouched; the following down and attack write all of
		// it at once.
		p.press(in.right);
		assertEquals(0, Player.numberedDifficulty);
		p.press(in.down);
		p.press(in.attack);
		assertEquals("b", Player.encounterLetters);
		assertEquals(1, Player.numberedDifficulty);
		assertEquals(1, Player.numberedUndeadIssue);
		assertEquals(1, Player.numberedUndeadForm);
		assertEquals(5, Player.numberedHumanForm);
		// These values come from one step on each setting line, starting from the reset fields.
		assertArrayEquals(new int[] { -1, 100, 0, 0, Color.get(-1, 100, 0, 0) }, Player.numberedPeopleColor);
		// an unsaved Human Form step is dropped by Restore, so Set writes the saved form again
		p.press(in.up);
		p.press(in.attack);
		p.press(in.down);
		p.press(in.down);
		p.press(in.attack);
		p.press(in.up);
		p.press(in.attack);
		assertEquals(5, Player.numberedHumanForm);
		// Menu closes the encounter menu, leaving no menu open.
		p.press(in.menu);
		assertNull(p.game.menu);
	}
}
