/*
 * The inventory form of a piece of furniture. Used on a tile the furniture may stand on, it adds
 * that same Furniture object to the level and then reports itself depleted, so Player.attack
 * empties the hand.
 */
package com.quavitra.pirategarden.item;

import com.quavitra.pirategarden.entity.Furniture;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

public class FurnitureItem extends Item {
	private static final long serialVersionUID = 1L;
	public Furniture furniture;
	private boolean placed = false;

	public FurnitureItem(Furniture furniture) {
		this.furniture = furniture;
	}

	public String getName() {
		return furniture.name;
	}

	public int getColor() {
		return furniture.col;
	}

	public int getSprite() {
		// Furniture icons sit in sheet row 10, with 32 cells per row.
		return furniture.sprite + 10 * 32;
	}

	// sets the furniture down in the middle of a tile it may stand on
	public boolean interactOn(Tile tile, Level level, int xt, int yt, Player player, int attackDir) {
		if (tile.mayPass(level, xt, yt, furniture)) {
			furniture.x = xt * 16 + 8;
			furniture.y = yt * 16 + 8;
			level.add(furniture);
			placed = true;
			return true;
		}
		return false;
	}

	public boolean isDepleted() {
		return placed;
	}
}
