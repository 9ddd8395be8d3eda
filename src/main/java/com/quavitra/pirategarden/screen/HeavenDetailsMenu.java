/*
 * Shows a fixed page explaining death, starting over in Heaven and the ways out of it, then
 * returns to the menu that opened it. render draws the title and lines on a cleared screen every
 * frame, and tick restores the stored parent after an attack or menu click.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

public class HeavenDetailsMenu extends Menu 
{
	/**
	 * The parent is kept only so tick can pass it back to game.setMenu.
	 */
	private Menu parent;

	public HeavenDetailsMenu(Menu parent)
	{
		this.parent = parent;
	}

	private static final String menuTitle = "Heaven";
	/**
	 * The twenty lines are drawn at y = 24, 32, ... 176. The empty strings hold blank rows so the
	 * exit prompt stays on the last row.
	 */
	private static final String[] details =
	{
			// 00123456789012345678
			"When you die, and continue",
			"You start over in Heaven.",
			"",
			"Most of Your stuff stays behind,",
			"in a chest left right where you died.",
			" ",
			"To escape Heaven,",
			"You can use the Heaven Key",
			"to make a temporary passage through",
			"the stone wall that keeps people",
			"away from the stairway to Heaven.",
			" ",
			"You could dig a hole and then",
			"use a pick to make a stair down from",
			"Heaven, but you may end up in water. ",
			"",
			"",
			"",
			"",
			"Press X or C to exit this screen!"
	};

	public void render(Screen screen)
	{
		boolean centerText = false;
		// The screen is cleared to 0 before drawing, so the page fully replaces whatever was shown
		// before.
		screen.clear(0);
		
		Font.draw(menuTitle, screen, 20, 1*8, Color.get(0, 555, 555, 555));

		for (int i = 0; i < details.length; i++)
		{
			String msg = details[i];
			int col = Color.get(0, 333, 333, 333);
			// centerText is false, so each line starts at x = 8. The centring branch would place a
			// 10-character line at (screen.w - 80) / 2.
			if (!centerText) 	Font.draw(msg, screen, 8, (i + 3) * 8, col);
			else 				Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (i + 3) * 8, col);
		}
	}

	public void tick()
	{
		// Both accepted inputs lead to the same parent menu.
		if (input.attack.clicked || input.menu.clicked) game.setMenu(parent);
	}
}
