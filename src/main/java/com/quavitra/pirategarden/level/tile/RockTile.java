package com.quavitra.pirategarden.level.tile;

public class RockTile extends Tile {
	private static final long serialVersionUID = 1L;

	public RockTile(int id) {
		super(id);
	}
}
