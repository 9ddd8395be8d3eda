/*
 * A crafting screen that copies the given recipes into its own list, with the affordable ones
 * first, and shows them in a scrolling list. Attack makes the chosen recipe by deducting its cost
 * and crafting its result. Beside the list, it shows how many of the result the player holds and
 * each cost against the player's stock. canCraft is reset on every recipe before sorting and after
 * each attempt, but the order is fixed at construction, so a recipe that becomes affordable later
 * keeps its place.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.crafting.Recipe;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.level.Level;

import java.util.ArrayList;
import java.util.List;

public class CraftingMenu extends Menu {
	private Player player;
	private Level level;
	private List<Recipe> recipes;
	private int selected = 0;

	// the recipes the player can make now come first, each group in its listed order
	public CraftingMenu(List<Recipe> recipes, Player player, Level level) {
		this.player = player;
		this.level = level;
		this.recipes = new ArrayList<Recipe>();
		// Every flag is set before either pass reads it. The two passes keep the given order
		// within each group, so [a (no), b (yes), c (no)] becomes [b, a, c].
		for (int i = 0; i < recipes.size(); i++) {
			recipes.get(i).checkCanCraft(player);
		}
		for (int i = 0; i < recipes.size(); i++) {
			if (recipes.get(i).canCraft) this.recipes.add(recipes.get(i));
		}
		for (int i = 0; i < recipes.size(); i++) {
			if (!recipes.get(i).canCraft) this.recipes.add(recipes.get(i));
		}
	}

	public void tick() {
		if (input.menu.clicked) game.setMenu(null);

		if (input.up.clicked) selected--;
		if (input.down.clicked) selected++;

		int len = recipes.size();
		if (len == 0) selected = 0;
		if (selected < 0) selected += len;
		if (selected >= len) selected -= len;

		if (input.attack.clicked && len > 0) {
			Recipe r = recipes.get(selected);
			r.checkCanCraft(player);
			if (r.canCraft) {
				r.deductCost(player);
				r.craft(player);
			}
			for (int i = 0; i < len; i++) {
				recipes.get(i).checkCanCraft(player);
			}
		}
	}

	public void render(Screen screen) {
		renderFrame(screen, "Make", 1, 1, 24, 26);
		renderItemList(screen, 1, 1, 24, 26, recipes, selected);
		Font.draw("(C to make, X to exit)", screen, 8, 27 * 8, Color.get(0, 333, 333, 333));
		// With no recipes, recipes.get(selected) below would have no entry to read, so the detail
		// boxes are skipped.
		if (recipes.size() == 0) return;

		// what the player has of the result, and what it costs against what the player has
		Recipe r = recipes.get(selected);
		renderFrame(screen, "Have", 26, 1, 50, 3);
		r.resultTemplate.renderIcon(screen, 28 * 8, 2 * 8);
		Font.draw("" + player.inventory.count(r.resultTemplate), screen, 29 * 8, 2 * 8, Color.get(-1, 555, 555, 555));

		// The cost box ends at row 6 plus the number of costs, giving one row per cost from row 6
		// down.
		renderFrame(screen, "Cost", 26, 5, 50, 6 + r.costs.size());
		for (int i = 0; i < r.costs.size(); i++) {
			ResourceItem cost = r.costs.get(i);
			int has = player.inventory.count(cost);
			int col = Color.get(-1, 555, 555, 555);
			// A cost the player can't cover is drawn darker; needing 3 with 1 held shows "3/1" and
			// the name in grey.
			if (has < cost.count) col = Color.get(-1, 222, 222, 222);
			cost.renderIcon(screen, 28 * 8, (6 + i) * 8);
			Font.draw(cost.count + "/" + has + " " + cost.getName(), screen, 29 * 8, (6 + i) * 8, col);
		}
	}
}
