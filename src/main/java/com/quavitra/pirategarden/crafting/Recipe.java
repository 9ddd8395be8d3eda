/*
 * Base of every crafting recipe: costs collect through chained addCost calls, checkCanCraft caches
 * in canCraft whether the player holds each cost, and renderInventory reads that flag to dim the
 * entry. deductCost and craft are separate calls, and neither reads canCraft.
 */
package com.quavitra.pirategarden.crafting;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.screen.ListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class Recipe implements ListItem {
	public List<ResourceItem> costs = new ArrayList<ResourceItem>();
	public Item resultTemplate;
	/**
	 * Stays false, or at its last computed value, until checkCanCraft runs for the current
	 * inventory.
	 */
	public boolean canCraft = false;

	public Recipe(Item resultTemplate) {
		this.resultTemplate = resultTemplate;
	}

	public Recipe addCost(Resource resource, int count) {
		costs.add(new ResourceItem(resource, count));
		// Returns this so that costs chain onto the constructor call.
		return this;
	}

	public void checkCanCraft(Player player) {
		// With no costs the flag stays true; the loop does not stop at the first missing cost.
		canCraft = true;
		for (int i = 0; i < costs.size(); i++) {
			ResourceItem cost = costs.get(i);
			if (!player.inventory.hasResources(cost.resource, cost.count)) canCraft = false;
		}
	}

	// the result's icon and name, dimmed while it cannot be made
	public void renderInventory(Screen screen, int x, int y) {
		int textColor = Color.get(-1, 555, 555, 555);
		if (!canCraft) textColor = Color.get(-1, 222, 222, 222);
		resultTemplate.renderIcon(screen, x, y);
		Font.draw(resultTemplate.getName(), screen, x + 8, y, textColor);
	}

	public abstract void craft(Player player);

	public void deductCost(Player player) {
		for (int i = 0; i < costs.size(); i++) {
			ResourceItem cost = costs.get(i);
			// A cost the inventory cannot cover is left untouched, since removeResource returns
			// false, and the loop goes on to the next cost.
			player.inventory.removeResource(cost.resource, cost.count);
		}
	}
}
