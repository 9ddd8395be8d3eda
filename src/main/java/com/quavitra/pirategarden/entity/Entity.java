/*
 * Base type for everything placed in a level, holding a pixel position (x, y) and a box that
 * reaches xr and yr pixels either side of it. Tile coordinates are the pixel values shifted right
 * by 4. The many boolean query methods default to false (canWalk and isBlockableBy default to
 * true) and are meant to be overridden. move() reads them after a successful step to decide which
 * tile side effects to apply. move() splits a step into one move2() call per axis. move2() does
 * the tile and entity collision tests and is the only place that updates x and y. Because both
 * methods dereference level, init() must be called first.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

public class Entity implements Serializable {
	private static final long serialVersionUID = 5583589137072292914L;

	/**
	 * Per-instance generator; in this class it is used only by the wildOrb branch of move().
	 */
	protected final Random random = new Random();

	public int x, y;
	/**
	 * Half-extents of the box; with 6 it spans x-6..x+6, which is 13 pixels when bounds are
	 * inclusive.
	 */
	public int xr = 6;
	public int yr = 6;
	public boolean removed;
	public Level level;

	public boolean blocks(Entity e) {
		return false;
	}

	public boolean bogusOrb() {
		return false;
	}

	public boolean canBeGrabbed() {
		return false;
	}

	public boolean canBurn() {
		return false;
	}

	public boolean canClimb() {
		return false;
	}

	public boolean canDig() {
		return false;
	}

	public boolean canPass() {
		return false;
	}

	public boolean canStep() {
		return false;
	}

	public boolean canSwim() {
		return false;
	}

	public boolean canWalk() {
		return true;
	}

	public boolean doomOrb() {
		return false;
	}

	public boolean eatsMushroom() {
		return false;
	}

	public boolean eatsTrees() {
		return false;
	}

	public boolean flamingOrb() {
		return false;
	}

	public boolean gemOrb() {
		return false;
	}

	public int getLightRadius() {
		return 0;
	}

	public boolean goldOrb() {
		return false;
	}

	public boolean wildOrb() {
		return false;
	}

	public boolean grazes() {
		return false;
	}

	public void hurt(Mob mob, int dmg, int attackDir) {
	}

	public void hurt(Tile tile, int x, int y, int dmg) {
	}

	/**
	 * Final, so subclasses cannot skip setting level, which move() and move2() need.
	 */
	public final void init(Level level) {
		this.level = level;
	}

	public boolean interact(Player player, Item item, int attackDir) {
		// Dispatch goes to the item, so item must be non-null.
		return item.interact(player, this, attackDir);
	}

	public boolean intersects(int x0, int y0, int x1, int y1) {
		// Bounds are inclusive, so boxes that only touch count as overlapping. For example x=20,
		// xr=6 gives 14..26; with x0=26, 26<26 is false, so the result is true.
		return !(x + xr < x0 || y + yr < y0 || x - xr > x1 || y - yr > y1);
	}

	public boolean ironOrb() {
		return false;
	}

	public boolean isAllergic() {
		return false;
	}

	public boolean isAquatic() {
		return false;
	}

	public boolean isBlockableBy(Mob mob) {
		return true;
	}

	public boolean isFriend() {
		return false;
	}

	public boolean isNatural() {
		return false;
	}

	public boolean isPlayer() {
		return false;
	}

	public boolean isPeople() {
		return false;
	}

	/**
	 * Any value above 0 makes move() turn the tile under the entity into gemOre.
	 */
	public int isSpecial() {
		return 0;
	}

	public boolean likesLava() {
		return false;
	}

	public boolean move(int xa, int ya) {
		// A zero vector returns true at once, with no movement, no steppedOn call and no tile
		// effects.
		if (xa != 0 || ya != 0) {
			boolean stopped = true;
			// The axes are tried separately, so being blocked on x still lets the y part go
			// through, which lets the entity slide along walls.
			if (xa != 0 && move2(xa, 0)) stopped = false;
			if (ya != 0 && move2(0, ya)) stopped = false;
			if (!stopped) {
				// Tile under the centre after the step; all the effects below are keyed to this
				// tile.
				int xt = x >> 4;
				int yt = y >> 4;
				level.getTile(xt, yt).steppedOn(level, xt, yt, this);

				if (isSpecial() > 0) { //gem ore event
					level.setTile(xt, yt, Tile.gemOre, 0);
				}
				if (woodSpanner()) {
					// xa and ya are pixel deltas subtracted from tile coordinates, so a step of
					// xa=1 marks the tile one column back. followMe is 1 for +x, 3 for -x, 2 for
					// +y and 0 otherwise; ya is tested last, so a positive ya overrides an x
					// value.
					level.setTile(xt - xa, yt - ya, Tile.movingPassage, 0);
					int followMe = 0;
					if (xa > 0) followMe = 1;
					if (xa < 0) followMe = 3;
					if (ya > 0) followMe = 2;
					level.setData(xt - xa, yt - ya, followMe);
				}
				if (rockSpanner()) {
					level.setTile(xt - xa, yt - ya, Tile.fastWater, 0);
					int followMe = 0;
					if (xa > 0) followMe = 1;
					if (xa < 0) followMe = 3;
					if (ya > 0) followMe = 2;
					level.setData(xt - xa, yt - ya, followMe);
				}
				if (woodOrb()) {
					level.setTile(xt, yt, Tile.tree, 0);
				}
				if (stoneOrb()) {
					// Offsets run -2..2 on both axes, covering a 5x5 square centred on the tile.
					for (int yc = 0; yc <= 4; yc++) {
						for (int xc = 0; xc <= 4; xc++) {
							level.setFire(xt + xc - 2, yt + yc - 2, 0);
						}
					}
				}
				if (ironOrb()) {
					// A 3x3 square centred on the tile gets data 100.
					for (int yc = 0; yc <= 2; yc++) {
						for (int xc = 0; xc <= 2; xc++) {
							level.setData(xt + xc - 1, yt + yc - 1, 100);
						}
					}
				}
				if (gemOrb()) {
					level.setTile(xt, yt, Tile.grass, 0);
				}
				if (flamingOrb()) {
					level.setTile(xt, yt, Tile.rock, 0);
				}
				if (doomOrb()) {
					level.setTile(xt, yt, Tile.hole, 0);
				}
				if (bogusOrb()) {
					// The cast means only a Mob subclass may return true from bogusOrb(); any
					// other type throws ClassCastException here.
					level.getTile(xt - 1, yt - 1).hurt(level, xt - 1, yt - 1, (Mob) this, 40, 0);
					level.getTile(xt, yt - 1).hurt(level, xt, yt - 1, (Mob) this, 40, 0);
					level.getTile(xt + 1, yt - 1).hurt(level, xt + 1, yt - 1, (Mob) this, 40, 0);
					level.getTile(xt - 1, yt).hurt(level, xt - 1, yt, (Mob) this, 40, 0);
					level.getTile(xt, yt).hurt(level, xt, yt, (Mob) this, 40, 0);
					level.getTile(xt + 1, yt).hurt(level, xt + 1, yt, (Mob) this, 40, 0);
					level.getTile(xt - 1, yt + 1).hurt(level, xt - 1, yt + 1, (Mob) this, 40, 0);
					level.getTile(xt, yt + 1).hurt(level, xt, yt + 1, (Mob) this, 40, 0);
					level.getTile(xt + 1, yt + 1).hurt(level, xt + 1, yt + 1, (Mob) this, 40, 0);
					// orbZap runs only after all nine hurt calls, on the same 3x3 square, each
					// time re-reading the tile, which hurt may have changed.
					level.getTile(xt - 1, yt - 1).orbZap(level, xt - 1, yt - 1);
					level.getTile(xt, yt - 1).orbZap(level, xt, yt - 1);
					level.getTile(xt + 1, yt - 1).orbZap(level, xt + 1, yt - 1);
					level.getTile(xt - 1, yt).orbZap(level, xt - 1, yt);
					level.getTile(xt, yt).orbZap(level, xt, yt);
					level.getTile(xt + 1, yt).orbZap(level, xt + 1, yt);
					level.getTile(xt - 1, yt + 1).orbZap(level, xt - 1, yt + 1);
					level.getTile(xt, yt + 1).orbZap(level, xt, yt + 1);
					level.getTile(xt + 1, yt + 1).orbZap(level, xt + 1, yt + 1);
				}
				if (wildOrb()) {
					for (int yc = 0; yc <= 2; yc++) {
						for (int xc = 0; xc <= 2; xc++) {
							// Each cell gets its own draw from 0..99. Each else-if band's width is
							// its chance: 0..3 longGrass is 4%, 36 alone is rowanSapling at 1%,
							// and 99 falls through to flower at 1%.
							int randomTile = random.nextInt(100);
							if(randomTile < 4) {
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.longGrass, 0);
							} else { if(randomTile < 8) {
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.shrub, 0);
							} else { if(randomTile < 12) { //wheat
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.wheat, 0);
							} else { if(randomTile < 16) { //cane
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.caneStart, 0);
							} else { if(randomTile < 20) { //lemon
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.lemonSprout, 0);
							} else { if(randomTile < 24) {
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.pepperSprout, 0);
							} else { if(randomTile < 28) { //tomato
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.tomatoSprout, 0);
							} else { if(randomTile < 32) { //bean
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.beanSprout, 0);
							} else { if(randomTile < 36) { //grape
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.grapeStart, 0);
							} else { if(randomTile < 37) { //rowan
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.rowanSapling, 0);
							} else { if(randomTile < 40) {
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.hornbeamSapling, 0);
							} else { if(randomTile < 43) { //willow
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.willowSapling, 0);
							} else { if(randomTile < 46) { //linden
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.lindenSapling, 0);
							} else { if(randomTile < 49) { //banana
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.pup, 0);
							} else { if(randomTile < 50) {
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.cactusSapling, 0);
							} else { if(randomTile < 54) {
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.scrubSapling, 0);
							} else { if(randomTile < 57) {
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.treeSapling, 0);
							} else { if(randomTile < 60) { //tupelo
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.tupeloSapling, 0);
							} else { if(randomTile < 62) { //lush
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.lush, 0);
							} else { if(randomTile < 66) { //mustard
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.mustard, 0);
							} else { if(randomTile < 70) { //cabbage
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.cabbage, 0);
							} else { if(randomTile < 74) { //corn
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.corn, 0);
							} else { if(randomTile < 77) { //lettuce
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.lettuce, 0);
							} else { if(randomTile < 80) { //radish
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.radish, 0);
							} else { if(randomTile < 83) { //carrot
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.carrot, 0);
							} else { if(randomTile < 87) { //mushroom
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.bShroom, 0);
							} else { if(randomTile < 90) { //cherry
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.bCherry, 0);
							} else { if(randomTile < 93) { //pine
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.bPine, 0);
							} else { if(randomTile < 96) { //garlic
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.garlicPatch, 0);
							} else { if(randomTile < 99) { //onion
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.onionPatch, 0);
							} else {
								level.setTile(xt + xc - 1, yt + yc - 1, Tile.flower, 0);
							}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}
							// Every cell of the 3x3 square, whatever tile it drew, also gets
							// setFire with 0.
							level.setFire(xt + xc - 1, yt + yc - 1, 0);
						}
					}
				}
				//map boundary teleporter
				if (x < 12) { x = 2039; }
				if (y < 12) { y = 2039; }
				if (x > 2040) { x = 13; }
				if (y > 2040) { y = 13; }			
			}
			// True if at least one axis moved.
			return !stopped;
		}
		return true;
	}

	protected boolean move2(int xa, int ya) {
		// Precondition: exactly one of xa or ya is nonzero, as move() guarantees.
		if (xa != 0 && ya != 0) {
			throw new IllegalArgumentException("Move2 can only move along one axis at a time!");
		}

		// The tile range of the current box. Tiles in it are skipped below, so only newly entered
		// tiles are tested. For example x=40, xr=6, xa=1 stays inside tile 2, so no tile is
		// checked. At x=41, the right edge goes from 47 to 48, so tile 3 is checked.
		int xto0 = ((x) - xr) >> 4;
		int yto0 = ((y) - yr) >> 4;
		int xto1 = ((x) + xr) >> 4;
		int yto1 = ((y) + yr) >> 4;

		int xt0 = ((x + xa) - xr) >> 4;
		int yt0 = ((y + ya) - yr) >> 4;
		int xt1 = ((x + xa) + xr) >> 4;
		int yt1 = ((y + ya) + yr) >> 4;
		boolean blocked = false;
		for (int yt = yt0; yt <= yt1; yt++)
			for (int xt = xt0; xt <= xt1; xt++) {
				if (xt >= xto0 && xt <= xto1 && yt >= yto0 && yt <= yto1) {
					continue;
				}
				// bumpedInto fires before the pass test. A tile that mayEat accepts is turned into
				// dirt, and the pass test then sees the dirt tile.
				level.getTile(xt, yt).bumpedInto(level, xt, yt, this);
				if (level.getTile(xt, yt).mayEat(level, xt, yt, this)) {
					level.setTile(xt, yt, Tile.dirt, 0);
				}
				if (!level.getTile(xt, yt).mayPass(level, xt, yt, this)) {
					blocked = true;
					// Returns at the first impassable tile, so tiles later in the scan are never
					// bumped or eaten.
					return false;
				}
			}
		if (blocked) return false;

		// Entity boxes at the old and new position.
		List<Entity> wasInside = level.getEntities(x - xr, y - yr, x + xr, y + yr);
		List<Entity> isInside = level.getEntities(x + xa - xr, y + ya - yr, x + xa + xr, y + ya + yr);
		for (int i = 0; i < isInside.size(); i++) {
			Entity e = isInside.get(i);
			if (e == this) continue;

			// Every entity at the destination is touched, including ones already overlapped.
			e.touchedBy(this);
		}
		// Only entities newly overlapped can block, so an entity already overlapping another can
		// still move away from it.
		isInside.removeAll(wasInside);
		for (int i = 0; i < isInside.size(); i++) {
			Entity e = isInside.get(i);
			if (e == this) continue;

			if (e.blocks(this)) return false;
		}

		// The position changes only after every tile and entity check has passed.
		x += xa;
		y += ya;
		return true;
	}

	public void remove() {
		// Only sets the flag; no level list is changed here.
		removed = true;
	}

	public void render(Screen screen) {
	}

	public boolean stoneOrb() {
		return false;
	}

	public void tick() {
	}

	protected void touchedBy(Entity entity) {
	}

	public void touchItem(ItemEntity itemEntity) {
	}

	public void touchItem(ToolEntity toolEntity) {
	}

	public boolean use(Player player, int attackDir) {
		return false;
	}

	public boolean woodOrb() {
		return false;
	}

	public boolean woodSpanner() {
		return false;
	}

	public boolean rockSpanner() {
		return false;
	}
}
