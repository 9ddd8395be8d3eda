package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.Game;
import com.quavitra.pirategarden.InputHandler;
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

	/** Draws the list inside the box x0..x1, y0..y1 (in 8-pixel cells) with a cursor on selected. */
	public void renderItemList(Screen screen, int x0, int y0, int x1, int y1, List<? extends ListItem> listItems, int selected) {
	}
}
