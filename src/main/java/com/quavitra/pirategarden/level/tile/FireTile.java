package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.Level;

/**
 * Burns what walks through it. Data counts its ticks until it burns out to scorched ground.
 */
public class FireTile extends Tile {
	private static final long serialVersionUID = 1L;

	public FireTile(int id) {
		super(id);
	}

	public void render(Screen screen, Level level, int x, int y) {
		renderQuarters(screen, x, y, 5, Color.get(500, 520, 550, 530));
	}

	public void steppedOn(Level level, int xt, int yt, Entity entity) {
		entity.hurt(this, xt, yt, 2);
	}

	public void tick(Level level, int xt, int yt) {
		int age = level.getData(xt, yt) + 1;
		if (age > 5) level.setTile(xt, yt, Tile.scorched, 0);
		else level.setData(xt, yt, age);
	}
}
