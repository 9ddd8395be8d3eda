/*
 * Resource item that, when used on a tile, sets the player's load to its force while the player is
 * on a ship.
 */
package com.quavitra.pirategarden.item.resource;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

public class Amunition extends Resource{
	
	private static final long serialVersionUID = -341789814824492880L;
	private int force;
	
	public Amunition(String name, int sprite, int color, int force) {
		super(name, sprite, color);
		this.force = force;
	}
	
	@Override
	public boolean interactOn(Tile tile, Level level, int xt, int yt, Player player, int attackDir) {
		// Loads only when load is zero, so an existing load is kept; otherwise it reports no
		// interaction.
		if (Player.onShip>0 & player.load==0){
			player.load = this.force;
			return true;
		}
		return false;
	}
	
}
