/*
 * One class covers water, lava and holes, told apart by comparing this to the shared Tile fields.
 * Whether an entity may pass, and whether stepping in hurts, depends on what the entity can do.
 * The only tool use is a pickaxe turning a hole into stairs down.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.level.Level;

/**
 * Water and holes carry swimmers; lava carries what likes it and burns the rest. A pick in a hole
 * digs a stair down.
 */
public class LiquidTile extends Tile {
	private static final long serialVersionUID = 1L;
	private int col;

	public LiquidTile(int id, int col) {
		super(id);
		this.col = col;
	}

	public void render(Screen screen, Level level, int x, int y) {
		renderQuarters(screen, x, y, 1, Color.get(col, col, col, col));
	}

	public boolean mayPass(Level level, int x, int y, Entity e) {
		// Lava needs likesLava; being able to swim is not enough.
		if (this == Tile.lava) return e.likesLava();
		return e.canSwim();
	}

	public void steppedOn(Level level, int xt, int yt, Entity entity) {
		if (this == Tile.lava && !entity.likesLava()) entity.hurt(this, xt, yt, 4);
	}

	public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {
		if (this == Tile.hole && item instanceof ToolItem) {
			ToolItem tool = (ToolItem) item;
			// Stamina is asked for only once the tool is known to be a pickaxe, and the cost is 4
			// minus the tool level.
			if (tool.type == ToolType.pickaxe && player.payStamina(4 - tool.level)) {
				level.setTile(xt, yt, Tile.stairsDown, 0);
				return true;
			}
		}
		return false;
	}
}
