package com.quavitra.pirategarden.item.resource;

import com.quavitra.pirategarden.level.tile.Tile;

public class PlantableResource extends Resource {
	private static final long serialVersionUID = 1L;

	public PlantableResource(String name, int sprite, int color, Tile target, Tile... sourceTiles) {
		super(name, sprite, color);
	}
}
