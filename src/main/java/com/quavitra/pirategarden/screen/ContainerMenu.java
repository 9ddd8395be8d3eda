package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.entity.Inventory;
import com.quavitra.pirategarden.entity.Player;

public class ContainerMenu extends Menu {
	private Player player;
	private String title;
	private Inventory container;

	public ContainerMenu(Player player, String title, Inventory container) {
		this.player = player;
		this.title = title;
		this.container = container;
	}
}
