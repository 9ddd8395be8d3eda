/*
 * Furniture whose use opens an OldMansMenu for the player and reports the use as handled by
 * returning true.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.screen.OldMansMenu;

public class Book extends Furniture {
	private static final long serialVersionUID = -3406461769843822707L;
	public Inventory inventory = new Inventory();

	public Book() {
		super("Book");
		col = Color.get(-1, 110, 331, 552);
		sprite = 10;
	}

	public boolean use(Player player, int attackDir) {
		player.game.setMenu(new OldMansMenu(player));
		return true;
	}

}
