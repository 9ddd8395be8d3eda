/*
 * Shows the control instructions and returns to its parent menu. The constructor keeps the parent,
 * render draws the title and text each frame over a cleared screen, and tick leaves on an attack,
 * menu or escape click.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

public class InstructionsMenu extends Menu 
{
	/**
	 * Stored as given, and used as the target when this page closes.
	 */
	private Menu parent;

	public InstructionsMenu(Menu parent)
	{
		this.parent = parent;
	}

	private static final String menuTitle = "Instructions";
	/**
	 * The trailing comma after the last entry adds no element, so there are twenty rows ending at
	 * y = 22 * 8 = 176.
	 */
	private static final String[] details =
	{
			// 00123456789012345678
			"Move your character with",
			"the arrow keys.",
			"press C to attack, X to open",
			"your inventory, select items,",
			"or talk to someone.",
			"Select an item in inventory to",
			"Equip it.",
			"After you have punched enough trees",
			"and stuff you can make things.",
			"Press N to make simple objects.",
			"Place the Workbench and select",
			"it to build more complex",
			"items.",
			"Press M to see the Map.",
			"Press Esc to return to the original ",
			" Menu.",
			"Press G to toss an Item",
			"If you have to cheat, press T",
			"",
			"Press X or C to exit this screen!",
	};

	public void render(Screen screen)
	{
		boolean centerText = false;
		screen.clear(0);
		
		// The title is placed on row 1 and the body begins on row 3, which leaves one blank row
		// between them.
		Font.draw(menuTitle, screen, 20, 1*8, Color.get(0, 555, 555, 555));

		for (int i = 0; i < details.length; i++)
		{
			String msg = details[i];
			int col = Color.get(0, 333, 333, 333);
			// Every line is left-aligned at x = 8 because centerText is always false here.
			if (!centerText) 	Font.draw(msg, screen, 8, (i + 3) * 8, col);
			else 				Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (i + 3) * 8, col);
		}
	}

	public void tick()
	{
		// Unlike the other text pages, escape also closes this one.
		if (input.attack.clicked || input.menu.clicked || input.escape.clicked) game.setMenu(parent);
	}
}
