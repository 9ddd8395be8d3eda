/*
 * Furniture with its own Inventory; using it opens a ContainerMenu on that inventory, so the
 * contents stay with the chest after the menu closes.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.screen.ContainerMenu;

public class Chest extends Furniture {
	private static final long serialVersionUID = 1L;
	public Inventory inventory = new Inventory();

	public Chest() {
		super("Chest");
		col = Color.get(-1, 110, 331, 552);
		sprite = 1;
	}

	public boolean use(Player player, int attackDir) {
		player.game.setMenu(new ContainerMenu(player, name, inventory));
		return true;
	}
}
