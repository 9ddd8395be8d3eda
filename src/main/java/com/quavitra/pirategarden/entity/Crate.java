/*
 * Works like a chest with a different colour and sprite: using it opens a ContainerMenu on the
 * crate's own inventory.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.screen.ContainerMenu;

public class Crate extends Furniture {
	private static final long serialVersionUID = 1L;
	public Inventory inventory = new Inventory();

	public Crate() {
		super("Crate");
		col = Color.get(-1, 210, 321, 432);
		sprite = 2;
	}

	public boolean use(Player player, int attackDir) {
		player.game.setMenu(new ContainerMenu(player, name, inventory));
		return true;
	}
}
