package com.quavitra.pirategarden.level.tile;

public class StairsTile extends Tile {
	private static final long serialVersionUID = 1L;

	public StairsTile(int id) {
		super(id);
	}
}
