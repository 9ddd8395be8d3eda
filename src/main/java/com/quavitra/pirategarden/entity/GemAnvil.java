/*
 * Furniture that opens a crafting menu over the gem-anvil recipes when used, with a light radius
 * drawn anew on each call.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.screen.CraftingMenu;

public class GemAnvil extends Furniture {
	
	private static final long serialVersionUID = -5919729849323866812L;

	public GemAnvil() {
		super("GemAnvil");

		col = Color.get(-1, 101, 404, 545);
		
		sprite = 0;
		xr = 3;
		yr = 2;
	}
	
	public int getLightRadius() {
		// Ranges from 10 to 21, since nextInt(12) yields 0 to 11, so the light flickers.
		return 10+random.nextInt(12);
	}

	@Override
	public boolean use(Player player, int attackDir) {
		player.game.setMenu(new CraftingMenu(Crafting.gemAnvilRecipes, player, level));
		return true;
	}

}
