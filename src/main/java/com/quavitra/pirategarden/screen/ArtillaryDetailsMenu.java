/*
 * Shows a fixed page about loading and firing projectiles and about fire-wizard magic, then
 * returns to the menu that opened it. render redraws the title and text over a cleared screen
 * every frame, and tick goes back to the stored parent when attack or menu is clicked.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

public class ArtillaryDetailsMenu extends Menu 
{
	/**
	 * This parent is passed unchanged to game.setMenu when the page is closed.
	 */
	private Menu parent;

	public ArtillaryDetailsMenu(Menu parent)
	{
		this.parent = parent;
	}

	private static final String menuTitle = "Artillary";
	/**
	 * There are twenty lines, one per 8-pixel row starting at y = 24. A line longer than the
	 * screen can show is not wrapped.
	 */
	private static final String[] details =
	{
			// 00123456789012345678
			"How to fire a ships cannon:",
			"You load a projectile by having it",
			"ready and pressing C or SPACE.",
			"You fire by pressing F.",
			" ",
			"You can shoot stones or make stone",
			"balls that work much better.",
			"cannonballs are best against solid",
			"things, but a ships fireball is",
			"the most powerfull.",
			" ",
			" If you kill a ghost you",
			"can become a fire wizard.",
			"A fire wizard can throw fireballs",
			"but not out at sea.",
			" Pressing F throws the fireball.",
			"Rowan Trees repel wizards and other",
			"magical beings.",
			"You can use up your magic. ",
			"Press X or C to exit this screen!"
	};

	public void render(Screen screen)
	{
		boolean centerText = false;
		// Clearing first means nothing from the previous screen shows through between the text
		// rows.
		screen.clear(0);
		
		Font.draw(menuTitle, screen, 20, 1*8, Color.get(0, 555, 555, 555));

		for (int i = 0; i < details.length; i++)
		{
			String msg = details[i];
			int col = Color.get(0, 333, 333, 333);
			// With centerText fixed at false, every line is left-aligned at x = 8.
			if (!centerText) 	Font.draw(msg, screen, 8, (i + 3) * 8, col);
			else 				Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (i + 3) * 8, col);
		}
	}

	public void tick()
	{
		// Either input returns to the parent. No other key is checked on this page.
		if (input.attack.clicked || input.menu.clicked) game.setMenu(parent);
	}
}
