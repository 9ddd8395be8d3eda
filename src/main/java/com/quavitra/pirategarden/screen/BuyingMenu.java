package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.crafting.Recipe;
import com.quavitra.pirategarden.entity.Player;

import java.util.List;

public class BuyingMenu extends Menu {
	private Player player;
	private List<Recipe> recipes;
	private String[] lines;

	public BuyingMenu(List<Recipe> recipes, Player player, String line1, String line2, String line3, String line4, String line5) {
		this.recipes = recipes;
		this.player = player;
		this.lines = new String[] { line1, line2, line3, line4, line5 };
	}
}
