package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Screen;

/** A placed object that nothing walks through. sprite picks a 2 x 2 block of the sheet from row 8. */
public class Furniture extends Entity {
	private static final long serialVersionUID = 1L;
	public int col, sprite;
	public String name;

	public Furniture(String name) {
		this.name = name;
		xr = 3;
		yr = 3;
	}

	public boolean blocks(Entity e) {
		return true;
	}

	public void render(Screen screen) {
		int tile = sprite * 2 + 8 * 32;
		screen.render(x - 8, y - 8, tile, col, 0);
		screen.render(x, y - 8, tile + 1, col, 0);
		screen.render(x - 8, y, tile + 32, col, 0);
		screen.render(x, y, tile + 33, col, 0);
	}
}
