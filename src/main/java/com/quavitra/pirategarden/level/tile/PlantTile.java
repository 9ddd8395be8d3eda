/*
 * Handles every plant kind in one class, branching on kind and on which shared Tile instance this
 * is. Ticks age GROWING and CROP plants in data, turning a grown sapling into its tree and holding
 * a crop at ripe. Hits from mobs and tools go through hit, which either stores damage in data for
 * trees and small plants or throws food for the food-fight tree. Otherwise hit calls breakUp,
 * which puts bare ground in place and drops the plant's yield; grown, seed and food map a tile to
 * what it becomes or gives.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.FoodFight;
import com.quavitra.pirategarden.entity.Mob;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.entity.ToolEntity;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.sound.Sound;

/**
 * Trees, small plants, growing plants and crops. Trees and small plants keep hit damage in data;
 * growing plants and crops keep their age there instead, so any hit takes them.
 */
public class PlantTile extends Tile {
	private static final long serialVersionUID = 1L;
	public static final int TREE = 0, SMALL = 1, GROWING = 2, CROP = 3;
	// Age at which a crop is ripe; a growing plant turns into its grown tile just past it.
	private static final int RIPE = 100;
	private int kind;
	private int col;

	public PlantTile(int id, int kind, int col) {
		super(id);
		this.kind = kind;
		this.col = col;
	}

	public void render(Screen screen, Level level, int x, int y) {
		int bg = level.grassColor;
		int c = col;
		if (this == Tile.cactus) bg = 550;
		if (kind == CROP) {
			bg = 321;
			// A ripe crop draws with color 550 on a 321 background, the same number that farmland
			// uses in Tile.
			if (level.getData(x, y) >= RIPE) c = 550;
		}
		renderQuarters(screen, x, y, 3, Color.get(bg, c, c, c));
	}

	public boolean mayPass(Level level, int x, int y, Entity e) {
		if (kind == TREE) return e.canClimb();
		if (this == Tile.stile) return e.canStep() || e.canPass();
		if (this == Tile.hurdle) return e.canPass();
		return e.canWalk();
	}

	public boolean mayEat(Level level, int x, int y, Entity e) {
		if ((this == Tile.shroom || this == Tile.bShroom) && e.eatsMushroom()) return true;
		// shroom is a TREE, but only mushroom eaters take it, and they can also eat bShroom while
		// it is still growing.
		return kind == TREE && this != Tile.shroom && e.eatsTrees();
	}

	public void tick(Level level, int xt, int yt) {
		if (kind != GROWING && kind != CROP) return;
		int age = level.getData(xt, yt) + 1;
		// Example: data 100 gives age 101. A GROWING plant with a grown tile is then replaced,
		// while a crop, or caneStart, which has no grown tile, matches neither branch and stays at
		// 100, the ripe mark.
		if (kind == GROWING && age > RIPE && grown() != null) {
			level.setTile(xt, yt, grown(), 0);
		} else if (age <= RIPE) {
			level.setData(xt, yt, age);
		}
	}

	public void hurt(Level level, int x, int y, Mob source, int dmg, int attackDir) {
		hit(level, x, y, dmg, false, attackDir);
	}

	public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {
		if (item instanceof ToolItem) {
			ToolItem tool = (ToolItem) item;
			if (tool.type == ToolType.axe && player.payStamina(4 - tool.level)) {
				// Axe damage is 10..19 plus 5 per tool level, so a level 0 axe needs two hits on a
				// fresh tree of toughness 20, while a level 2 axe (20..29) fells it in one.
				hit(level, xt, yt, random.nextInt(10) + tool.level * 5 + 10, false, attackDir);
				return true;
			}
			if (tool.type == ToolType.sword && player.payStamina(4 - tool.level)) {
				// Sword damage is 1..5 plus 2 per level, and the hit is marked as a sword cut,
				// which decides whether long grass gives a wheat seed.
				hit(level, xt, yt, random.nextInt(5) + tool.level * 2 + 1, true, attackDir);
				return true;
			}
			// Each check pays stamina only after its tool type matches, so a tool that fails one
			// check costs nothing there and moves on to the next.
			if (tool.type == ToolType.shovel && this == Tile.flower && player.payStamina(4 - tool.level)) {
				// The tent's clue: the first flower dug up in a game hides the flaming sword.
				if (Data.getSwordFound() == 0) {
					level.add(new ToolEntity(new ToolItem(ToolType.sword, 5), xt * 16 + 8, yt * 16 + 8));
					Data.setSwordFound(1);
				}
				breakUp(level, xt, yt, false);
				return true;
			}
			if (tool.type == ToolType.hoe && kind == TREE && player.payStamina(4 - tool.level)) {
				// a search of the tree finds something in it and leaves it standing
				Resource[] finds = { Resource.herbs, Resource.ginger, Resource.acorn };
				// The tree stays standing and its damage in data is left untouched.
				drop(level, xt, yt, finds[random.nextInt(finds.length)], 1);
				return true;
			}
			if (tool.type == ToolType.staff && this == Tile.cherry && player.payStamina(4 - tool.level)) {
				level.setTile(xt, yt, Tile.stairsUp, 0);
				return true;
			}
			// Any other tool used on a tree goes to transform, which acts only for a wand or a
			// staff.
			if (kind == TREE) return transform(level, xt, yt, player, tool);
		}
		return false;
	}

	private void hit(Level level, int x, int y, int dmg, boolean sword, int attackDir) {
		if (this == Tile.foodFightTree) {
			// Throws food back the way the hit came, at the hitter.
			int dir = attackDir ^ 1;
			int xa = 0;
			int ya = 0;
			if (dir == 0) ya = 2;
			if (dir == 1) ya = -2;
			if (dir == 2) xa = -2;
			if (dir == 3) xa = 2;
			level.add(new FoodFight(x * 16 + 8, y * 16 + 8, xa, ya));
			return;
		}
		if (kind == TREE) Sound.chop.play();
		if (kind == TREE || kind == SMALL) {
			// Trees take 20, stile and hurdle 10, and other small plants 1, so any positive hit
			// breaks a flower or long grass. Example: a tree hit for 12 stores 12, and a second
			// hit for 9 reaches 21 and breaks it. GROWING and CROP plants skip this block and
			// break at once, because their data is an age.
			int toughness = 1;
			if (kind == TREE) toughness = 20;
			if (this == Tile.stile || this == Tile.hurdle) toughness = 10;
			int damage = level.getData(x, y) + dmg;
			if (toughness > 1) showHit(level, x, y, dmg);
			if (damage < toughness) {
				level.setData(x, y, damage);
				return;
			}
		}
		breakUp(level, x, y, sword);
	}

	private void breakUp(Level level, int x, int y, boolean sword) {
		// Ripeness is read before the tile is replaced below, because the replacement is set with
		// data 0.
		boolean ripe = level.getData(x, y) >= RIPE;
		if (this == Tile.cactus) level.setTile(x, y, Tile.sand, 0);
		else if (kind == CROP) level.setTile(x, y, Tile.farmland, 0);
		else level.setTile(x, y, Tile.grass, 0);

		// Nine tree kinds give 1..2 wood each; rowan, banana, cactus and shroom give their own
		// drops instead.
		if (this == Tile.tree || this == Tile.pine || this == Tile.cherry || this == Tile.tupelo || this == Tile.linden
				|| this == Tile.willow || this == Tile.hornbeam || this == Tile.scrub || this == Tile.brush) {
			drop(level, x, y, Resource.wood, random.nextInt(2) + 1);
		}
		if (this == Tile.pine) drop(level, x, y, Resource.cone, 1);
		if (this == Tile.cherry) {
			drop(level, x, y, Resource.cherry, random.nextInt(2) + 1);
			drop(level, x, y, Resource.cherryPit, 1);
		}
		if (this == Tile.tupelo) drop(level, x, y, Resource.tupeloSeed, 1);
		if (this == Tile.rowan) drop(level, x, y, Resource.rowanStick, random.nextInt(2) + 1);
		if (this == Tile.banana) {
			drop(level, x, y, Resource.banana, random.nextInt(3) + 1);
			drop(level, x, y, Resource.pup, 1);
		}
		if (this == Tile.cactus) drop(level, x, y, Resource.cactusFlower, 1);
		if (this == Tile.shroom) drop(level, x, y, Resource.fungus, random.nextInt(2) + 1);
		if (this == Tile.flower) drop(level, x, y, Resource.flower, 1);
		if (this == Tile.longGrass && sword) drop(level, x, y, Resource.wheatSeed, 1);
		if (this == Tile.shrub) drop(level, x, y, Resource.herbs, 1);
		if (this == Tile.stile) drop(level, x, y, Resource.stile, 1);
		if (this == Tile.hurdle) drop(level, x, y, Resource.hurdle, 1);
		// caneStart has no grown tile, so it ripens in place: it gives 2..3 cane once its age
		// reaches 100 and 1 before that.
		if (this == Tile.caneStart) drop(level, x, y, Resource.cane, ripe ? random.nextInt(2) + 2 : 1);
		if (kind == CROP) {
			// The seed always comes back; food only from a ripe crop.
			drop(level, x, y, seed(), ripe ? random.nextInt(2) + 2 : 1);
			if (ripe && food() != null) drop(level, x, y, food(), random.nextInt(2) + 1);
		}
	}

	// What a growing plant becomes; null for one that stays as it is.
	private Tile grown() {
		if (this == Tile.treeSapling) return Tile.tree;
		if (this == Tile.tupeloSapling) return Tile.tupelo;
		if (this == Tile.lindenSapling) return Tile.linden;
		if (this == Tile.willowSapling) return Tile.willow;
		if (this == Tile.hornbeamSapling) return Tile.hornbeam;
		if (this == Tile.rowanSapling) return Tile.rowan;
		if (this == Tile.cactusSapling) return Tile.cactus;
		if (this == Tile.scrubSapling) return Tile.scrub;
		if (this == Tile.pup) return Tile.banana;
		if (this == Tile.bPine) return Tile.pine;
		if (this == Tile.bCherry) return Tile.cherry;
		if (this == Tile.bShroom) return Tile.shroom;
		if (this == Tile.grapeStart) return Tile.grape;
		if (this == Tile.beanSprout) return Tile.bean;
		if (this == Tile.tomatoSprout) return Tile.tomato;
		if (this == Tile.pepperSprout) return Tile.pepper;
		if (this == Tile.lemonSprout) return Tile.lemon;
		return null;
	}

	/**
	 * Only breakUp calls this, and only for CROP tiles; onionPatch, and any crop not listed, gets
	 * onion.
	 */
	private Resource seed() {
		if (this == Tile.wheat) return Resource.wheatSeed;
		if (this == Tile.carrot) return Resource.carrotSeed;
		if (this == Tile.radish) return Resource.radishSeed;
		if (this == Tile.lettuce) return Resource.lettuceSeed;
		if (this == Tile.cabbage) return Resource.cabbageSeed;
		if (this == Tile.mustard) return Resource.mustardSeed;
		if (this == Tile.corn) return Resource.cornSeed;
		if (this == Tile.tomato) return Resource.tomatoSeed;
		if (this == Tile.pepper) return Resource.pepperSeed;
		if (this == Tile.bean) return Resource.bean;
		if (this == Tile.grape) return Resource.grapeVine;
		if (this == Tile.lemon) return Resource.lemonSeed;
		if (this == Tile.garlicPatch) return Resource.garlic;
		return Resource.onion;
	}

	// Bean, garlic and onion are their own seed, so they have no separate food.
	private Resource food() {
		if (this == Tile.wheat) return Resource.wheat;
		if (this == Tile.carrot) return Resource.carrot;
		if (this == Tile.radish) return Resource.radish;
		if (this == Tile.lettuce) return Resource.lettuce;
		if (this == Tile.cabbage) return Resource.cabbage;
		if (this == Tile.mustard) return Resource.mustardGrn;
		if (this == Tile.corn) return Resource.corn;
		if (this == Tile.tomato) return Resource.tomato;
		if (this == Tile.pepper) return Resource.pepper;
		if (this == Tile.grape) return Resource.grape;
		if (this == Tile.lemon) return Resource.lemon;
		return null;
	}
}
