/*
 * Furniture that opens the anvil-of-doom crafting menu when used and has a flickering light
 * radius. Interacting with it while holding any sword swaps that sword for a newly dropped one
 * built with value 8.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.screen.CraftingMenu;

public class AnvilOfDoom extends Furniture {
	private static final long serialVersionUID = -4405648295138092826L;

	public AnvilOfDoom() {
		super("AnvilofDoom");
		col = Color.get(-1, 110, 252, 353);
		sprite = 0;
		xr = 3;
		yr = 2;
	}

	public int getLightRadius() {
		// Rolled afresh on each call, so the radius varies between 5 and 21.
		return 5 + random.nextInt(17);
	}

	public boolean use(Player player, int attackDir) {
		player.game.setMenu(new CraftingMenu(Crafting.anvilOfDoomRecipes, player, level));
		return true;
	}

	public boolean interact(Player player, Item item, int attackDir) {

		if (item instanceof ToolItem) {
			ToolItem tool = (ToolItem) item;
			if (tool.type == ToolType.sword) {
					// Only the tool type is checked, so a sword of any kind qualifies. The new
					// sword lands within 10 pixels of the anvil on each axis, and clearing
					// activeItem consumes the held sword.
					level.add(new ToolEntity(new ToolItem(ToolType.sword, 8), x + random.nextInt(21) - 10,
							y + random.nextInt(21) - 10));
					player.activeItem = null;
					return true;
			}
		}

		return false;
	}

}
