/*
 * Shows a fixed page of text. render clears the screen, then draws the title and one row for each
 * entry in details. tick closes the page when the attack or menu input is clicked.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

public class MonkeyMenu extends Menu {
	private Player player;

	private static final String menuTitle = "The Scribbles make Sense";
	/**
	 * The empty entries pad the list so that the exit prompt, at index 19, lands on row 3 + 19 =
	 * 22, which is y = 176.
	 */
	private static final String[] details = {"Use Banana", "Tasty", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "Press X or C to exit this screen!"};

	public MonkeyMenu(Player player) {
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
				Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (3 + i) * 8, col);
			}
		}
	}

	public void tick() {
		// Passing null to setMenu clears the game's current menu, so either input dismisses this
		// page.
		if (input.attack.clicked || input.menu.clicked) game.setMenu(null);

	}
}
