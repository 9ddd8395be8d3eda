package com.quavitra.pirategarden;

import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

/**
 * Drives a headless Game the way a player does: a new game, ticks and key presses. clear() takes
 * the spawned mobs off the level so a test sees only what it puts there.
 */
public class Play {
	public final Game game = new Game();
	public final InputHandler input = game.input;

	public Play() {
		game.init();
		game.setMenu(null);
	}

	public Player player() {
		return game.data.player;
	}

	public Level level() {
		return game.data.levels[Data.currentLevel];
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) game.tick();
	}

	public void press(InputHandler.Key key) {
		key.toggle(true);
		game.tick();
		key.toggle(false);
	}

	/** Everything but the player leaves the current level. */
	public Play clear() {
		Level level = level();
		for (int i = level.entities.size() - 1; i >= 0; i--) {
			Entity e = level.entities.get(i);
			if (e != player()) level.entities.remove(i);
		}
		return this;
	}

	/** Puts the player on grass at the centre of tile xt, yt, facing dir, with grass in front. */
	public void standAt(int xt, int yt, int dir) {
		Player player = player();
		level().setTile(xt, yt, Tile.grass, 0);
		player.x = xt * 16 + 8;
		player.y = yt * 16 + 8;
		player.dir = dir;
		level().setTile(frontX(), frontY(), Tile.grass, 0);
	}

	public int frontX() {
		Player player = player();
		if (player.dir == 2) return (player.x >> 4) - 1;
		if (player.dir == 3) return (player.x >> 4) + 1;
		return player.x >> 4;
	}

	public int frontY() {
		Player player = player();
		if (player.dir == 0) return (player.y >> 4) + 1;
		if (player.dir == 1) return (player.y >> 4) - 1;
		return player.y >> 4;
	}
}
