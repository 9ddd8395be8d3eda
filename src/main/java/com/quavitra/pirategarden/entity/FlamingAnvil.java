/*
 * Furniture that opens a crafting menu over the flaming-anvil recipes when used, and flickers by
 * drawing a new light radius on each call.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.screen.CraftingMenu;

public class FlamingAnvil extends Furniture {
	
	private static final long serialVersionUID = -7862761183637705492L;

	public FlamingAnvil() {
		super("FlamingAnvil");

		col = Color.get(-1, 101, 323, 500);
		
		sprite = 0;
		xr = 3;
		yr = 2;
	}
	
	public int getLightRadius() {
		// Ranges from 8 to 21, since nextInt(14) yields 0 to 13.
		return 8+random.nextInt(14);
	}

	@Override
	public boolean use(Player player, int attackDir) {
		player.game.setMenu(new CraftingMenu(Crafting.flamingAnvilRecipes, player, level));
		return true;
	}

}
