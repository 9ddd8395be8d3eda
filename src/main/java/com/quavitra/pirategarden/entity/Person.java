/*
 * A trader mob that stays at the centre of the tile it was built on. When used, it opens a buying
 * menu that offers its one resource for a fixed count of another resource, showing its five text
 * lines.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.crafting.Recipe;
import com.quavitra.pirategarden.crafting.ResourceRecipe;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.screen.BuyingMenu;

import java.util.ArrayList;
import java.util.List;

/** A tent's trader: stands where it was put and sells one thing. */
public class Person extends Mob {
	private static final long serialVersionUID = 1L;
	private int color;
	private String line1, line2, line3, line4, line5;
	private Resource saleItem, costItem;
	private int costNumber;

	public Person(int color, String line1, String line2, String line3, String line4, String line5, int shape, int xt, int yt, int maxHealth, Resource saleItem, Resource costItem, int costNumber) {
		this.color = color;
		this.line1 = line1;
		this.line2 = line2;
		this.line3 = line3;
		this.line4 = line4;
		this.line5 = line5;
		// Tile coordinates become the pixel centre of that tile: tile 3 gives 3 * 16 + 8 = 56.
		x = xt * 16 + 8;
		y = yt * 16 + 8;
		this.maxHealth = maxHealth;
		health = maxHealth;
		this.saleItem = saleItem;
		this.costItem = costItem;
		this.costNumber = costNumber;
		setMobName("Person");
	}

	public boolean use(Player player, int attackDir) {
		List<Recipe> sale = new ArrayList<Recipe>();
		// A one-recipe list is rebuilt on each use, so the offer follows the current saleItem,
		// costItem and costNumber fields.
		sale.add(new ResourceRecipe(saleItem).addCost(costItem, costNumber));
		player.game.setMenu(new BuyingMenu(sale, player, line1, line2, line3, line4, line5));
		return true;
	}

	public void render(Screen screen) {
		renderSprite(screen, 0, 20, color);
	}
}
