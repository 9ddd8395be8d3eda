/*
 * Shows a fixed page of text. render clears the screen, then draws the title and one row for each
 * entry in details. tick closes the page when the attack or menu input is clicked.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

public class OldMansMenu extends Menu {
	private Player player;

	private static final String menuTitle = "Hard to Read, Maybe it Says --";
	/**
	 * Each entry gets its own 8-pixel row starting at y = 24. The blank entries keep the exit
	 * prompt at index 19, at y = (3 + 19) * 8 = 176.
	 */
	private static final String[] details = {"Use the doom orb to make a gate.", "First the ground must be clear.", "doom orb can make gate, numbered gate", "V to view gate number", "Use staff to change gate number",
		"Once in a numbered land,", "use flaming spanner on gate. ", "This is ultimate power", "Save as numbered level", "Before, After, During Now!",
		"Strike Doom Anvil with Cheap Sword!", "Magic Book will not grant youth", " ", "Chalk only safe for monkeys!", " ", " ", "", "", "", "Press X or C to exit this screen!"};

	public OldMansMenu(Player player) {
		this.player = player;
	}

	public void render(Screen screen) {
		int centerText = 0;

		screen.clear(0);

		Font.draw(menuTitle, screen, 20, 1 * 8, Color.get(0, 555, 555, 555));
		for (int i = 0; i < details.length; i++) {
			String msg = details[i];
			int col = Color.get(0, 333, 333, 333);

			if (centerText == 0) {
				Font.draw(msg, screen, 1 * 8, (3 + i) * 8, col);
			} else {
				// The x position is half of what remains after subtracting the text width (8
				// pixels per character) from screen.w. For example, a 10-character line on a
				// 160-pixel-wide screen starts at (160 - 80) / 2 = 40.
				Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (3 + i) * 8, col);
			}
		}
	}

	public void tick() {
		if (input.attack.clicked || input.menu.clicked) game.setMenu(null);

	}
}
