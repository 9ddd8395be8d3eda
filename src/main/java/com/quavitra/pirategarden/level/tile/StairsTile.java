package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.Level;

/**
 * Carries the player one level up or down. A player just arrived holds stairsLock until it steps
 * off, so it does not bounce straight back.
 */
public class StairsTile extends Tile {
	private static final long serialVersionUID = 1L;

	public StairsTile(int id) {
		super(id);
	}

	public void render(Screen screen, Level level, int x, int y) {
		int col = Color.get(level.dirtColor, 0, 333, 444);
		if (this == Tile.stairsDown) col = Color.get(level.dirtColor, 0, 333, 111);
		renderQuarters(screen, x, y, 4, col);
	}

	public void steppedOn(Level level, int xt, int yt, Entity entity) {
		if (entity instanceof Player) {
			Player player = (Player) entity;
			if (player.stairsLock) return;
			int dir = 1;
			if (this == Tile.stairsDown) dir = -1;
			// A stair dug below the lowest level, or one above the last, leads nowhere.
			int to = Data.currentLevel + dir;
			if (to < 0 || to >= player.game.data.levels.length) return;
			player.game.changeLevel(dir);
		}
	}
}
