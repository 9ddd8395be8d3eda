package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.level.Level;

public class InventoryMenu extends Menu {
	private Player player;
	private Level level;

	public InventoryMenu(Player player, Level level) {
		this.player = player;
		this.level = level;
	}
}
