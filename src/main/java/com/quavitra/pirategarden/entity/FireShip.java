/*
 * Furniture that can swim but not walk; using it moves the player onto its spot, marks the player
 * as having a fireship, sets the static ship and newShip fields, then removes it from the level.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;

public class FireShip extends Furniture {
	
	private static final long serialVersionUID = -2314817552049360835L;

	public Inventory inventory = new Inventory();
	
	public FireShip() {
		super("FireShip");
		col = Color.get(-1, 200, 511, 502);
		sprite = 16;
	}
	
	@Override
	public boolean canSwim() {
		return true;
	}

	@Override
	public boolean canWalk() {
		return false;
	}

	@Override
	public boolean use(Player player, int attackDir) {
		
		player.x = this.x;
		player.y = this.y;
		player.hasFireship = 1;
		
		Player.ship = 0;
		Player.newShip = 1;
		
		remove();
	
		return true;
	}
}
