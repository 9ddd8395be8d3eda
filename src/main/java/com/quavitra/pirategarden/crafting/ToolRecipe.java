package com.quavitra.pirategarden.crafting;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;

public class ToolRecipe extends Recipe {
	public ToolRecipe(ToolType type, int level) {
		super(new ToolItem(type, level));
	}

	public void craft(Player player) {
	}
}
