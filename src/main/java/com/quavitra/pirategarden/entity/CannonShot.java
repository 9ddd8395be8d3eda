/*
 * Simulates a cannon ball. Each tick adds direction times velocity to the double position xx, yy
 * and truncates it into x, y. It then hurts any mobs it overlaps and damages the tile beneath it.
 * Hard tiles accumulate damage in the level's per-tile data until a threshold turns them to dirt,
 * while trees are cleared at once.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.tile.Tile;

import java.util.List;

public class CannonShot  extends Entity {
	private static final long serialVersionUID = 1903713147155412606L;
	private int lifeTime;
	public double xa;
	public double ya;
	public double xx;
	public double yy;

	private int time;
	private int travelled;
	private int shotPower;
	private int velocity;
	int rotation = 0;
	int spin = 0;

	public CannonShot(int xs, int ys, int xa, int ya, int power, int velocity) {
		this.shotPower = power;
		this.velocity = velocity;
		x = xs;
		xx = xs;
		y = ys;
		yy = ys;
		xr = 0;
		yr = 0;
		this.xa = xa;
		this.ya = ya;
		// Lifetime in ticks, from 600 to 629. Once it is reached, tick removes the shot.
		lifeTime = 600 + random.nextInt(30);
	}

	public boolean canClimb() {
		return true;
	}

	public boolean canDig() {
		return true;
	}

	public boolean canPass() {
		return true;
	}

	public boolean canSwim() {
		return true;
	}

	public boolean canWalk() {
		return true;
	}

	public int getLightRadius() {
		return 3;
	}

	// Render
	public void render(Screen screen) {
		// During the last 120 ticks the shot blinks, hidden for six ticks out of every twelve.
		if (time >= lifeTime - 6 * 20) {
			if ((time / 6) % 2 == 0) return;
		}
		int xt = 29;
		int yt = 6;
		int col = Color.get(-1, 000, 000, 000);
		if (shotPower == 25 | shotPower == 1) col = Color.get(-1, 222, 222, 222);
		// Power 70, or any multiple of 3, switches to another sprite and colour. This overrides
		// the grey set for powers 25 and 1.
		if (shotPower == 70 | shotPower%3 == 0) { 
			xt = 9;
			yt = 13;
			col = Color.get(-1, 530, 551, 554);

		}
		rotation++;
		if (rotation > 16 * 2 + 3) rotation = 0;
		// rotation runs from 0 to 35, so spin steps through 0 to 3. spin is passed as the mirror
		// flags.
		spin = rotation / 9;
		screen.render(x - 4, y - 4 - 2, xt + yt * 32, col, spin);
	}

	// Calculate movement
	public void tick() {

		time++;
		if (time >= lifeTime) {
			remove();
			return;
		}
		travelled++;
		xx += xa * velocity;
		yy += ya * velocity;
		x = (int) xx;
		y = (int) yy;

		// hit mobs
		if (travelled > 12) {
			List<Entity> toHit = level.getEntities(x, y, x, y);
			for (int i = 0; i < toHit.size(); i++) {
				Entity e = toHit.get(i);
				if (e instanceof Mob) {
					e.hurt((Mob) e, shotPower, ((Mob) e).dir ^ 1);
					remove();
				}
			}
		}
		int xt = x >> 4;
		int yt = y >> 4;
		
		if (level.getTile(xt, yt) == Tile.adobe) {
			// Each hit adds (10 + shotPower) / 10 to the tile data. With power 25 that is 3, so
			// fresh adobe becomes dirt on the 17th hit, since 51 > 50.
			int damage = level.getData(xt, yt) + (10 + shotPower) / 10;
			level.setData(xt, yt, damage);
			if (damage > 50) {
				level.setTile(xt, yt, Tile.dirt, 0);
			}
			remove();
		}
		if (level.getTile(xt, yt) == Tile.door) {
			int damage = level.getData(xt, yt) + (10 + shotPower) / 10;
			level.setData(xt, yt, damage);
			if (damage > 50) {
				level.setTile(xt, yt, Tile.dirt, 0);
			}
			remove();
		}
		if (level.getTile(xt, yt) == Tile.window) {
			int damage = level.getData(xt, yt) + (10 + shotPower) / 10;
			level.setData(xt, yt, damage);
			if (damage > 40) {
				level.setTile(xt, yt, Tile.dirt, 0);
			}
			remove();
		}
		if (level.getTile(xt, yt) == Tile.rock) {
			int damage = level.getData(xt, yt) + (10 + shotPower) / 10;
			level.setData(xt, yt, damage);
			if (damage > 50) {
				level.setTile(xt, yt, Tile.dirt, 0);
			}
			remove();
		}
		if (level.getTile(xt, yt) == Tile.hardRock) {
			// Hard rock is worn down only by shots of exactly power 50, and it needs a total above
			// 100. Shots of any other power are simply absorbed.
			if (shotPower == 50) {
				int damage = level.getData(xt, yt) + (10 + shotPower) / 10;
				level.setData(xt, yt, damage);
				if (damage > 100) {
					level.setTile(xt, yt, Tile.dirt, 0);
				}
			}
			remove();
		}
		if (level.getTile(xt, yt) == Tile.stony) {
			int damage = level.getData(xt, yt) + (10 + shotPower) / 10;
			level.setData(xt, yt, damage);
			if (damage > 50) {
				level.setTile(xt, yt, Tile.dirt, 0);
			}
			remove();
		}
		if (level.getTile(xt, yt) == Tile.tree) {
			level.setTile(xt, yt, Tile.dirt, 0);
			remove();
		}
		if (level.getTile(xt, yt) == Tile.pine) {
			level.setTile(xt, yt, Tile.dirt, 0);
			remove();
		}
		if (level.getTile(xt, yt) == Tile.cherry) {
			level.setTile(xt, yt, Tile.dirt, 0);
			remove();
		}
		// Mushrooms and cactus are cleared without stopping the shot.
		if (level.getTile(xt, yt) == Tile.shroom) {
			level.setTile(xt, yt, Tile.dirt, 0);
		}
		if (level.getTile(xt, yt) == Tile.cactus) {
			level.setTile(xt, yt, Tile.sand, 0);
		}
	}
}
