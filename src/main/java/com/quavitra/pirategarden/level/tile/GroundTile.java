package com.quavitra.pirategarden.level.tile;

public class GroundTile extends Tile {
	private static final long serialVersionUID = 1L;

	public GroundTile(int id) {
		super(id);
	}
}
