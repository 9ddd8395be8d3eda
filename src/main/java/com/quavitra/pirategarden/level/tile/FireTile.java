package com.quavitra.pirategarden.level.tile;

public class FireTile extends Tile {
	private static final long serialVersionUID = 1L;

	public FireTile(int id) {
		super(id);
	}
}
