package com.quavitra.pirategarden.level.tile;

public class LiquidTile extends Tile {
	private static final long serialVersionUID = 1L;

	public LiquidTile(int id) {
		super(id);
	}
}
