package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.crafting.Recipe;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.level.Level;

import java.util.List;

public class CraftingMenu extends Menu {
	private Player player;
	private Level level;
	private List<Recipe> recipes;

	public CraftingMenu(List<Recipe> recipes, Player player, Level level) {
		this.recipes = recipes;
		this.player = player;
		this.level = level;
	}
}
