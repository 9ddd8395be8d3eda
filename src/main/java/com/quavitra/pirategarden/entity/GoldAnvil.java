/*
 * Furniture that opens a crafting menu over the gold-anvil recipes when used.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.screen.CraftingMenu;

public class GoldAnvil extends Furniture {
	
	private static final long serialVersionUID = 5761469281141872685L;

	public GoldAnvil() {
		super("GoldAnvil");

		col = Color.get(-1, 110, 330, 553);
		
		sprite = 0;
		xr = 3;
		yr = 2;
	}
	
	@Override
	public int getLightRadius() {
		// The radius is fixed, unlike the flaming and gem anvils, which draw a random one on each
		// call, so this light does not flicker.
		return 24;
	}
	
	@Override
	public boolean use(Player player, int attackDir) {
		player.game.setMenu(new CraftingMenu(Crafting.goldAnvilRecipes, player, this.level));
		return true;
	}

}
