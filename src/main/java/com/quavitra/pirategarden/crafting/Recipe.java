package com.quavitra.pirategarden.crafting;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.screen.ListItem;

public abstract class Recipe implements ListItem {
	public Item resultTemplate;
	public boolean canCraft = false;

	public Recipe(Item resultTemplate) {
		this.resultTemplate = resultTemplate;
	}

	public Recipe addCost(Resource resource, int count) {
		return this;
	}

	public void checkCanCraft(Player player) {
	}

	public void renderInventory(Screen screen, int x, int y) {
	}

	public abstract void craft(Player player);

	public void deductCost(Player player) {
	}
}
