package com.quavitra.pirategarden.level.tile;

public class PlantTile extends Tile {
	private static final long serialVersionUID = 1L;

	public PlantTile(int id) {
		super(id);
	}
}
