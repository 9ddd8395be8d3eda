/*
 * A resource that, used on one of its listed source tiles, replaces that tile with the target tile
 * and resets its data to 0. A true result costs one from the held stack.
 */
package com.quavitra.pirategarden.item.resource;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

public class PlantableResource extends Resource {
	private static final long serialVersionUID = 1L;
	private Tile target;
	private Tile[] sourceTiles;

	public PlantableResource(String name, int sprite, int color, Tile target, Tile... sourceTiles) {
		super(name, sprite, color);
		this.target = target;
		this.sourceTiles = sourceTiles;
	}

	// turns one of the source tiles into the target tile
	public boolean interactOn(Tile tile, Level level, int xt, int yt, Player player, int attackDir) {
		for (int i = 0; i < sourceTiles.length; i++) {
			// Tiles are matched by id.
			if (sourceTiles[i].id == tile.id) {
				level.setTile(xt, yt, target, 0);
				return true;
			}
		}
		return false;
	}
}
