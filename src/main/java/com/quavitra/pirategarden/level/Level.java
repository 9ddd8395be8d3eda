/*
 * Holds one map's tile, data, fire and explored layers plus its entity list, and runs the map.
 * Each tick it updates random tiles, ticks each entity, then drops removed ones. trySpawn adds
 * mobs drawn from per-depth tables in chooseMob. Drawing takes three passes (tiles, sprites,
 * light), each setting the screen offset to the scroll and back to 0 afterwards.
 */
package com.quavitra.pirategarden.level;

import com.quavitra.pirategarden.entity.BlastMage;
import com.quavitra.pirategarden.entity.BlastWizard;
import com.quavitra.pirategarden.entity.Brony;
import com.quavitra.pirategarden.entity.Carny;
import com.quavitra.pirategarden.entity.Critter;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.LavaMonster;
import com.quavitra.pirategarden.entity.Mason;
import com.quavitra.pirategarden.entity.Mob;
import com.quavitra.pirategarden.entity.People;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.entity.SeaMonster;
import com.quavitra.pirategarden.entity.Ship;
import com.quavitra.pirategarden.entity.Slime;
import com.quavitra.pirategarden.entity.Undead;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.tile.Tile;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One map of w x h tiles. Depth 0 is the surface, -1 to -3 the dry, wet and lava levels below,
 * 1 heaven and 2 the custom level. Tiles, data and fire are three layers of one value per tile.
 */
public class Level {
	private Random random = new Random();

	public int w, h;
	public int depth;
	public int[] tiles;
	public int[] data;
	public int[] fire;
	/**
	 * Player.tick sets this to 1 for each tile within 8 tiles of the player.
	 */
	public int[] explored;
	public int dirtColor = 322;
	public int grassColor = 141;
	public List<Entity> entities = new ArrayList<Entity>();
	public Player player;
	private String name;

	public Level(int w, int h, int depth, Level parentLevel, String name) {
		this.w = w;
		this.h = h;
		this.depth = depth;
		this.name = name;
		tiles = new int[w * h];
		data = new int[w * h];
		fire = new int[w * h];
		explored = new int[w * h];
		// Generation runs before the stairs are lined up, so the stairs placed below override
		// whatever the generator put there.
		LevelGen.generate(this, random);

		// Stairs line up: under each stairway down of the level above lies a stairway up here,
		// with open ground around it.
		if (parentLevel != null) {
			Tile ground = Tile.dirt;
			if (depth == 0) ground = Tile.grass;
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					if (parentLevel.getTile(x, y) != Tile.stairsDown) continue;
					for (int yy = y - 1; yy <= y + 1; yy++) {
						for (int xx = x - 1; xx <= x + 1; xx++) {
							Tile t = getTile(xx, yy);
							// The 3 by 3 block is cleared to ground, except for stairs already
							// there, and then its centre becomes stairs up.
							if (t != Tile.stairsDown && t != Tile.stairsUp) setTile(xx, yy, ground, 0);
						}
					}
					setTile(x, y, Tile.stairsUp, 0);
				}
			}
		}
	}

	public Tile getTile(int x, int y) {
		// Outside the map every tile reads as rock, so callers can look past the edges without
		// bounds tests.
		if (x < 0 || y < 0 || x >= w || y >= h) return Tile.rock;
		return Tile.tiles[tiles[x + y * w]];
	}

	public void setTile(int x, int y, Tile t, int dataVal) {
		if (x < 0 || y < 0 || x >= w || y >= h) return;
		tiles[x + y * w] = t.id;
		data[x + y * w] = dataVal;
	}

	/**
	 * Only the tile id is set; unlike setTile, the data layer keeps its old value.
	 */
	public void setTileByNumber(int x, int y, int id) {
		if (x < 0 || y < 0 || x >= w || y >= h) return;
		tiles[x + y * w] = id;
	}

	public int getData(int x, int y) {
		if (x < 0 || y < 0 || x >= w || y >= h) return 0;
		return data[x + y * w];
	}

	public void setData(int x, int y, int val) {
		if (x < 0 || y < 0 || x >= w || y >= h) return;
		data[x + y * w] = val;
	}

	public int getFire(int x, int y) {
		if (x < 0 || y < 0 || x >= w || y >= h) return 0;
		return fire[x + y * w];
	}

	public void setFire(int x, int y, int val) {
		if (x < 0 || y < 0 || x >= w || y >= h) return;
		fire[x + y * w] = val;
	}

	public void add(Entity entity) {
		if (entity instanceof Player) player = (Player) entity;
		// Clearing removed lets an entity taken out earlier be added again. init runs once the
		// entity is already in the list.
		entity.removed = false;
		entities.add(entity);
		entity.init(this);
	}

	public void remove(Entity e) {
		// Clearing player keeps the field from pointing at a player no longer in the list.
		entities.remove(e);
		if (e == player) player = null;
	}

	public List<Entity> getEntities(int x0, int y0, int x1, int y1) {
		List<Entity> result = new ArrayList<Entity>();
		for (int i = 0; i < entities.size(); i++) {
			Entity e = entities.get(i);
			if (e.intersects(x0, y0, x1, y1)) result.add(e);
		}
		return result;
	}

	public void insertEntity(int xt, int yt, Entity e) {
		e.x = xt * 16 + 8;
		e.y = yt * 16 + 8;
		add(e);
	}

	public void summonWabbit(int x, int y) {
		Critter wabbit = new Critter(12);
		wabbit.x = x;
		wabbit.y = y;
		add(wabbit);
	}

	public String getLevelName() {
		return name;
	}

	/**
	 * Each try picks a random tile and a mob that lives at this depth, and adds it at the tile's
	 * centre if the tile lets it pass and nothing else stands within three tiles.
	 */
	public void trySpawn(int count) {
		for (int i = 0; i < count; i++) {
			int xt = random.nextInt(w);
			int yt = random.nextInt(h);
			int x = xt * 16 + 8;
			int y = yt * 16 + 8;
			// The box reaches 48 pixels (three tiles) each way. Any entity inside it, even an
			// item, cancels this try.
			if (getEntities(x - 48, y - 48, x + 48, y + 48).size() > 0) continue;
			Mob mob = chooseMob(getTile(xt, yt) == Tile.water);
			if (mob == null || !getTile(xt, yt).mayPass(this, xt, yt, mob)) continue;
			mob.x = x;
			mob.y = y;
			add(mob);
		}
	}

	private Mob chooseMob(boolean water) {
		// One roll feeds all thresholds, so they are cumulative: on surface land, r of 40 to 47
		// gives a Brony and 48 to 57 a Slime. lvl grows with depth, from 1 at the surface to 4 at
		// depth -3.
		int r = random.nextInt(100);
		int lvl = 1 - depth;
		if (depth == 0) {
			if (water) {
				// The 5 percent roll yields a boss only if none is in this level's list. Otherwise
				// the same roll falls through to a Ship.
				if (r < 5 && !has(SeaMonster.class)) return new SeaMonster();
				if (r < 40) return new Ship(random.nextInt(2) + 1);
				return new Critter(0);
			}
			if (r < 40) return new Critter(0);
			if (r < 48) return new Brony();
			if (r < 58) return new Slime(lvl);
			if (r < 68) return new Undead(lvl, random.nextInt(11), random.nextInt(8));
			if (r < 80) return new People(random.nextInt(100), 0);
			if (r < 88) return new Carny(random.nextInt(100));
			return new Mason();
		}
		if (depth == -1 || depth == -2) {
			if (r < 45) return new Slime(lvl);
			if (r < 95) return new Undead(lvl, random.nextInt(11), random.nextInt(8));
			return new BlastMage();
		}
		if (depth == -3) {
			if (r < 2 && !has(LavaMonster.class)) return new LavaMonster();
			if (r < 90) return new Undead(lvl, random.nextInt(11), random.nextInt(8));
			return new BlastMage();
		}
		if (depth == 1) {
			if (r < 2 && !has(BlastWizard.class)) return new BlastWizard();
			return new Critter(11);
		}
		// the custom level gets no mobs
		return null;
	}

	private boolean has(Class<?> type) {
		for (int i = 0; i < entities.size(); i++) {
			if (type.isInstance(entities.get(i))) return true;
		}
		return false;
	}

	public void tick() {
		// About one tile in 50 gets a random tick each frame; on a 128 by 128 map that is 327
		// tiles.
		for (int i = 0; i < w * h / 50; i++) {
			int xt = random.nextInt(w);
			int yt = random.nextInt(h);
			getTile(xt, yt).tick(this, xt, yt);
		}
		// The list may grow while ticking, so it is walked by index.
		for (int i = 0; i < entities.size(); i++) {
			Entity e = entities.get(i);
			if (e.level == null) e.init(this);
			if (!e.removed) e.tick();
		}
		for (int i = 0; i < entities.size(); i++) {
			Entity e = entities.get(i);
			// Mobs whose fromLevel is "DeleteMe" are dropped just like removed ones. The i-- keeps
			// the entity shifted into slot i from being skipped.
			if (e.removed || (e instanceof Mob && "DeleteMe".equals(((Mob) e).fromLevel))) {
				entities.remove(i--);
				if (e == player) player = null;
			}
		}
	}

	public void renderBackground(Screen screen, int xScroll, int yScroll) {
		screen.setOffset(xScroll, yScroll);
		// The tile range runs one tile past the screen, so partly visible tiles at the right and
		// bottom edges are drawn.
		for (int y = yScroll >> 4; y <= (yScroll + screen.h) >> 4; y++) {
			for (int x = xScroll >> 4; x <= (xScroll + screen.w) >> 4; x++) {
				getTile(x, y).render(screen, this, x, y);
			}
		}
		screen.setOffset(0, 0);
	}

	public void renderSprites(Screen screen, int xScroll, int yScroll) {
		screen.setOffset(xScroll, yScroll);
		List<Entity> list = getEntities(xScroll - 16, yScroll - 16, xScroll + screen.w + 16, yScroll + screen.h + 16);
		for (int i = 0; i < list.size(); i++) {
			// restored mobs are drawn before the level's next tick has set their level
			if (list.get(i).level == null) list.get(i).init(this);
			list.get(i).render(screen);
		}
		screen.setOffset(0, 0);
	}

	/** Lights the light screen around every entity on screen with a light radius (in tiles). */
	public void renderLight(Screen screen, int xScroll, int yScroll) {
		screen.setOffset(xScroll, yScroll);
		// The 64-pixel margin lets light from entities just off screen reach into view.
		List<Entity> list = getEntities(xScroll - 64, yScroll - 64, xScroll + screen.w + 64, yScroll + screen.h + 64);
		for (int i = 0; i < list.size(); i++) {
			Entity e = list.get(i);
			int r = e.getLightRadius();
			// The radius in tiles times 8 gives pixels: the player's 3 becomes 24.
			if (r > 0) screen.renderLight(e.x, e.y, r * 8);
		}
		screen.setOffset(0, 0);
	}
}
