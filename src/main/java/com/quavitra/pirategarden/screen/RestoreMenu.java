package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.entity.Player;

public class RestoreMenu extends Menu {
	private Menu parent;
	private Player player;

	public RestoreMenu(Menu parent, Player player) {
		this.parent = parent;
		this.player = player;
	}
}
