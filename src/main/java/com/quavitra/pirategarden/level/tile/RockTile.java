/*
 * Treats all stone, ore, wall and building blocks alike: only entities that can dig or whose
 * goldOrb() is true may pass, and only a pickaxe harms them. Each pick hit pays stamina and goes
 * to the private hurt, which adds the damage in data. Once the damage reaches the toughness, the
 * tile turns to dirt, or to cloud for cloud cactus, and drops its yield.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;

/**
 * Solid stone, ores and walls. Pick damage builds up in data and the tile breaks once it passes
 * the toughness; a toughness of 0 never breaks.
 */
public class RockTile extends Tile {
	private static final long serialVersionUID = 1L;
	private int col;
	private int toughness;

	public RockTile(int id, int col, int toughness) {
		super(id);
		this.col = col;
		this.toughness = toughness;
	}

	public void render(Screen screen, Level level, int x, int y) {
		renderQuarters(screen, x, y, 2, Color.get(level.dirtColor, col, col, col));
	}

	public boolean mayPass(Level level, int x, int y, Entity e) {
		return e.canDig() || e.goldOrb();
	}

	public void bumpedInto(Level level, int xt, int yt, Entity entity) {
		if (this == Tile.cloudCactus) entity.hurt(this, xt, yt, 1);
	}

	public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {
		if (item instanceof ToolItem) {
			ToolItem tool = (ToolItem) item;
			// A toughness of 0 stops the pick before any stamina is paid.
			if (tool.type == ToolType.pickaxe && toughness > 0) {
				// Hard rock gives only to a Gem pick or better.
				if (this == Tile.hardRock && tool.level < 4) return false;
				if (player.payStamina(4 - tool.level)) {
					// Damage is 10..19 plus 5 per level, so rock at 50 takes three to five hits
					// from a level 0 pick, and hard rock at 100 takes three or four from a level 4
					// pick (30..39).
					hurt(level, xt, yt, random.nextInt(10) + tool.level * 5 + 10);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * This is separate from Tile's hurt for mobs, which this class leaves as the empty default, so
	 * mobs never break rock.
	 */
	private void hurt(Level level, int x, int y, int dmg) {
		int damage = level.getData(x, y) + dmg;
		showHit(level, x, y, dmg);
		if (damage < toughness) {
			level.setData(x, y, damage);
			return;
		}
		if (this == Tile.cloudCactus) level.setTile(x, y, Tile.cloud, 0);
		else level.setTile(x, y, Tile.dirt, 0);

		if (this == Tile.rock || this == Tile.stony || this == Tile.protoRock) drop(level, x, y, Resource.stone, random.nextInt(2) + 1);
		if (this == Tile.rock && random.nextInt(4) == 0) drop(level, x, y, Resource.coal, 1);
		if (this == Tile.ironOre) drop(level, x, y, Resource.ironOre, random.nextInt(2) + 1);
		if (this == Tile.goldOre) drop(level, x, y, Resource.goldOre, random.nextInt(2) + 1);
		if (this == Tile.silverOre) drop(level, x, y, Resource.silverOre, random.nextInt(2) + 1);
		if (this == Tile.gemOre) drop(level, x, y, Resource.gem, 1);
		if (this == Tile.sugarOre) drop(level, x, y, Resource.sugar, random.nextInt(3) + 1);
		if (this == Tile.adobe) drop(level, x, y, Resource.adobe, 1);
		if (this == Tile.window) drop(level, x, y, Resource.window, 1);
	}
}
