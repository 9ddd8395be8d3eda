package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.Game;
import com.quavitra.pirategarden.InputHandler;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

import java.util.List;

public class Menu {
	protected Game game;
	protected InputHandler input;

	public void init(Game game, InputHandler input) {
		this.game = game;
		this.input = input;
	}

	public void tick() {
	}

	public void render(Screen screen) {
	}

	/**
	 * Draws the list inside the box x0..x1, y0..y1 (in 8-pixel cells) with a cursor on selected. The
	 * box's top and bottom rows are its frame; the rows between hold the items, scrolled so the
	 * selected one shows. A selected index outside the list draws no cursor.
	 */
	public void renderItemList(Screen screen, int x0, int y0, int x1, int y1, List<? extends ListItem> listItems, int selected) {
		int rows = y1 - y0 - 1;
		int size = listItems.size();
		int first = selected - rows / 2;
		if (first > size - rows) first = size - rows;
		if (first < 0) first = 0;
		for (int i = 0; i < rows && first + i < size; i++) {
			int y = (y0 + 1 + i) * 8;
			listItems.get(first + i).renderInventory(screen, (x0 + 2) * 8, y);
			if (first + i == selected) {
				Font.draw(">", screen, (x0 + 1) * 8, y, Color.get(-1, 555, 555, 555));
				Font.draw("<", screen, (x1 - 1) * 8, y, Color.get(-1, 555, 555, 555));
			}
		}
	}

	/** Fills the box x0..x1, y0..y1 (in 8-pixel cells) with a framed background and the title on its top row. */
	protected void renderFrame(Screen screen, String title, int x0, int y0, int x1, int y1) {
		for (int y = y0; y <= y1; y++) {
			for (int x = x0; x <= x1; x++) {
				int col = 1;
				if (x == x0 || x == x1 || y == y0 || y == y1) col = 113;
				screen.render(x * 8, y * 8, 0, Color.get(-1, -1, -1, col), 0);
			}
		}
		Font.draw(title, screen, (x0 + 1) * 8, y0 * 8, Color.get(-1, 555, 555, 555));
	}
}
