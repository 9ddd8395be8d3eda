/*
 * Serves every plain-ground kind from one class and tells them apart by comparing this to the
 * shared Tile fields. Hoes and shovels change the tile in place for stamina, and any other tool
 * use goes on to the shared transform. Ticks matter only for the heaven door, which counts up in
 * data.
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
 * Open ground. The hoe tills it and the shovel digs it one step down. The heaven door keeps a
 * timer in data and closes back into hard rock.
 */
public class GroundTile extends Tile {
	private static final long serialVersionUID = 1L;
	private int col;

	public GroundTile(int id, int col) {
		super(id);
		this.col = col;
	}

	public void render(Screen screen, Level level, int x, int y) {
		int c = col;
		// The color given to the constructor is used only by kinds other than grass and dirt;
		// those two follow the level's own colors.
		if (this == Tile.grass) c = level.grassColor;
		if (this == Tile.dirt) c = level.dirtColor;
		renderQuarters(screen, x, y, 0, Color.get(c, c, c, c));
	}

	public boolean mayEat(Level level, int x, int y, Entity e) {
		return this == Tile.grass && e.grazes();
	}

	public void tick(Level level, int xt, int yt) {
		if (this == Tile.heavenDoor) {
			// About half a minute of play before the passage closes.
			int age = level.getData(xt, yt) + 1;
			// Data starts at 0, so the door turns to hard rock on its 31st tick.
			if (age > 30) level.setTile(xt, yt, Tile.hardRock, 0);
			else level.setData(xt, yt, age);
		}
	}

	public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {
		if (item instanceof ToolItem) {
			ToolItem tool = (ToolItem) item;
			if (tool.type == ToolType.hoe) {
				Tile to = null;
				if (this == Tile.grass || this == Tile.dirt || this == Tile.lush) to = Tile.farmland;
				if (this == Tile.richDirt) to = Tile.richFarmland;
				// payStamina runs only when a target exists, so a hoe on sand or cloud costs
				// nothing; the cost falls as the tool level rises, from 4 at level 0.
				if (to != null && player.payStamina(4 - tool.level)) {
					level.setTile(xt, yt, to, 0);
					return true;
				}
			}
			if (tool.type == ToolType.shovel) {
				Tile to = null;
				Resource res = null;
				if (this == Tile.dirt) {
					to = Tile.hole;
					res = Resource.dirt;
				} else if (this == Tile.sand) {
					to = Tile.dirt;
					res = Resource.sand;
				} else if (this == Tile.floor) {
					to = Tile.dirt;
					res = Resource.floor;
				} else if (this == Tile.cloud) {
					to = Tile.infiniteFall;
					res = Resource.cloud;
				} else if (this == Tile.grass || this == Tile.lush || this == Tile.farmland || this == Tile.richFarmland || this == Tile.scorched) {
					// These ground kinds go back to dirt without dropping anything.
					to = Tile.dirt;
				}
				if (to != null && player.payStamina(4 - tool.level)) {
					level.setTile(xt, yt, to, 0);
					if (res != null) drop(level, xt, yt, res, 1);
					return true;
				}
			}
			// This is reached when no dig or till applied or when stamina was refused; transform
			// returns false for anything but a wand or staff.
			return transform(level, xt, yt, player, tool);
		}
		return false;
	}
}
