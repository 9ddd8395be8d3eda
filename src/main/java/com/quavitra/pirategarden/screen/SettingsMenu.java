package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.entity.Player;

public class SettingsMenu extends Menu {
	private Menu parent;
	private Player player;

	public SettingsMenu(Menu parent, Player player) {
		this.parent = parent;
		this.player = player;
	}
}
