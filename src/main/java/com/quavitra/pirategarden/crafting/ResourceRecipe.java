package com.quavitra.pirategarden.crafting;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.resource.Resource;

public class ResourceRecipe extends Recipe {
	public ResourceRecipe(Resource resource) {
		super(new ResourceItem(resource, 1));
	}

	public void craft(Player player) {
	}
}
