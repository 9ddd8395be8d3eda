/*
 * A trade screen that shows five caption lines above a list of recipes offered as trades. Up and
 * down move a wrapping cursor. Attack buys the chosen offer by deducting its cost and crafting its
 * result. Each recipe's canCraft flag is set in the constructor and reset on every recipe after
 * each buy attempt, because a purchase changes the player's inventory and so what the other offers
 * can be afforded with. The menu key returns the game to no menu.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.crafting.Recipe;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.ResourceItem;

import java.util.List;

public class BuyingMenu extends Menu {
	private Player player;
	private List<Recipe> recipes;
	private String[] lines;
	private int selected = 0;

	public BuyingMenu(List<Recipe> recipes, Player player, String line1, String line2, String line3, String line4, String line5) {
		this.recipes = recipes;
		this.player = player;
		// The five captions fill rows 2 to 6 of the frame, above the offers, which start at row 8.
		this.lines = new String[] { line1, line2, line3, line4, line5 };
		for (int i = 0; i < recipes.size(); i++) {
			recipes.get(i).checkCanCraft(player);
		}
	}

	public void tick() {
		if (input.menu.clicked) game.setMenu(null);

		if (input.up.clicked) selected--;
		if (input.down.clicked) selected++;

		int len = recipes.size();
		// The cursor wraps at both ends: with 4 offers, up from 0 gives -1 + 4 = 3 and down from 3
		// gives 4 - 4 = 0. An empty list pins it at 0.
		if (len == 0) selected = 0;
		if (selected < 0) selected += len;
		if (selected >= len) selected -= len;

		// buys the chosen offer when the player has its price
		if (input.attack.clicked && len > 0) {
			Recipe r = recipes.get(selected);
			// The flag is checked again just before buying, since the inventory may have changed
			// after the last check.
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
		// The frame grows two rows per offer: with 3 offers it ends at row 8 + 6 = 14, and the key
		// hint goes on row 15.
		int y1 = 8 + recipes.size() * 2;
		renderFrame(screen, "Trade", 1, 1, 50, y1);
		for (int i = 0; i < lines.length; i++) {
			Font.draw(lines[i], screen, 3 * 8, (2 + i) * 8, Color.get(-1, 555, 555, 555));
		}
		// each offer on one row, its price and what the player has of it on the next
		for (int i = 0; i < recipes.size(); i++) {
			Recipe r = recipes.get(i);
			// Offer i sits on row 8 + 2i, which leaves row 9 + 2i for its price line.
			int y = (8 + i * 2) * 8;
			if (i == selected) Font.draw(">", screen, 2 * 8, y, Color.get(-1, 555, 555, 555));
			r.renderInventory(screen, 3 * 8, y);
			Font.draw("(have " + player.inventory.count(r.resultTemplate) + ")", screen, 24 * 8, y, Color.get(-1, 333, 333, 333));
			String price = "for";
			for (int j = 0; j < r.costs.size(); j++) {
				ResourceItem cost = r.costs.get(j);
				// Each cost adds its required count, its name and, in brackets, how many the
				// player holds.
				price += " " + cost.count + " " + cost.getName() + " (" + player.inventory.count(cost) + ")";
			}
			Font.draw(price, screen, 4 * 8, y + 8, Color.get(-1, 333, 333, 333));
		}
		Font.draw("(C to buy, X to exit)", screen, 8, (y1 + 1) * 8, Color.get(0, 333, 333, 333));
	}
}
