package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.screen.MonkeyMenu;

public class Chalk extends Furniture {
	private static final long serialVersionUID = -6474034888128527718L;
	
	int locationX = 0;
	int locationY = 0;
	
	public Chalk() {
		super("Chalk");
		col = Color.get(-1, 000, 111, 300);
		sprite = 15;
		xr = 3;
		yr = 2;
	}

	@Override
	public boolean use(Player player, int attackDir) {
		// The player's position at the moment of use is stored, replacing any earlier values.
		locationX = player.x;
		locationY = player.y;
		player.game.setMenu(new MonkeyMenu(player));
		return true;
	}
}
