/*
 * Shows a fixed page describing what the wand, the staff and the orbs do, then returns to its
 * parent menu. render redraws the title and the text on a cleared screen each frame, and tick
 * passes control back when attack or menu is clicked.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

public class MagicItemDetailsMenu extends Menu 
{
	/**
	 * The menu restored on exit, kept exactly as the constructor received it.
	 */
	private Menu parent;

	public MagicItemDetailsMenu(Menu parent)
	{
		this.parent = parent;
	}

	private static final String menuTitle = "Magic Items";
	/**
	 * Leading spaces are drawn as blank character cells, so the lines that begin with two spaces
	 * start 16 pixels further right than x = 8.
	 */
	private static final String[] details =
	{
			// 00123456789012345678
			"  The wand changes trees and land to",
			"other trees and land. Sometimes.",
			"  The staff changes stuff too but the",
			"range of changes is larger.",
			"",
			"",
			"  The flaming orb lets you walk",
			"aroundmaking a path of rock.",
			"  The gem orb makes a path of grass.",
			"  The gold orb weilder walks through",
			"rock.",
			"  The doom orb digs ditches.",
			"Orbs can destroy stairs so be",
			"careful. ",
			"",
			"",
			"",
			"",
			" ",
			"Press X or C to exit this screen!"

	};

	public void render(Screen screen)
	{
		boolean centerText = false;
		// Clearing to 0 first gives the text a uniform background.
		screen.clear(0);
		
		Font.draw(menuTitle, screen, 20, 1*8, Color.get(0, 555, 555, 555));

		for (int i = 0; i < details.length; i++)
		{
			String msg = details[i];
			int col = Color.get(0, 333, 333, 333);
			// centerText is false here, so every line uses the fixed left margin of 8 pixels.
			if (!centerText) 	Font.draw(msg, screen, 8, (i + 3) * 8, col);
			else 				Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (i + 3) * 8, col);
		}
	}

	public void tick()
	{
		// Attack or menu input returns to the parent menu.
		if (input.attack.clicked || input.menu.clicked) game.setMenu(parent);
	}
}
