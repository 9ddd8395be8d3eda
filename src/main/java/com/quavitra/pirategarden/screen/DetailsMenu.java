/*
 * Shows a page of miscellaneous gameplay notes and returns to its parent menu. It follows the same
 * steps as the other text pages: the constructor stores the parent, render draws the title and the
 * lines on a cleared screen each frame, and tick leaves on an attack or menu click.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

public class DetailsMenu extends Menu 
{
	/**
	 * This menu is restored by tick and is passed along exactly as it was given.
	 */
	private Menu parent;

	public DetailsMenu(Menu parent)
	{
		this.parent = parent;
	}

	private static final String menuTitle = "Odd Details";
	/**
	 * Row i of this array is drawn at y = (i + 3) * 8. Entry 0 therefore sits at y = 24, two rows
	 * below the title.
	 */
	private static final String[] details =
	{
			"Doors and windows will only fit",
			"in a opening in a wall.",
			"Walls are made of adobe.",
			" ",
			"Slime can make you glow.",
			"",
			"Some animals can become tame",
			"after they have been next to ",
			"you or eaten food near you.",
			" ",
			"If you swim out and defeat a ship,",
			"you can take the helm and sail.",
			" ",
			"You will probably change shape,",
			"some shapes have advantages.",
			" ",
			"Lemonade Kitty and  ",
			"Chicky are tame!",
			" ",
			"Press X or C to exit this screen!"


	};

	public void render(Screen screen)
	{
		boolean centerText = false;
		screen.clear(0);
		
		// The title goes at x = 20, y = 8, and its colour differs from the grey used for the body
		// lines.
		Font.draw(menuTitle, screen, 20, 1*8, Color.get(0, 555, 555, 555));

		for (int i = 0; i < details.length; i++)
		{
			String msg = details[i];
			int col = Color.get(0, 333, 333, 333);
			// centerText is always false in this method, so the fixed x = 8 branch draws every
			// line.
			if (!centerText) 	Font.draw(msg, screen, 8, (i + 3) * 8, col);
			else 				Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (i + 3) * 8, col);
		}
	}

	public void tick()
	{
		// The attack or menu input sends control back to the parent.
		if (input.attack.clicked || input.menu.clicked) game.setMenu(parent);
	}
}
