/*
 * An edible resource. Used while held, it heals the player by heal points and charges staminaCost
 * stamina. A true result makes ResourceItem take one from the stack.
 */
package com.quavitra.pirategarden.item.resource;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

public class FoodResource extends Resource {
	private static final long serialVersionUID = 1L;
	private int heal;
	private int staminaCost;
	public int effect;

	public FoodResource(String name, int sprite, int color, int heal, int staminaCost, int effect) {
		super(name, sprite, color);
		this.heal = heal;
		this.staminaCost = staminaCost;
		this.effect = effect;
	}

	// eaten only when the player is hurt and can pay the stamina
	public boolean interactOn(Tile tile, Level level, int xt, int yt, Player player, int attackDir) {
		// Health is checked first, so a player at full health is never charged stamina.
		if (player.health < player.maxHealth && player.payStamina(staminaCost)) {
			player.heal(heal);
			return true;
		}
		return false;
	}
}
