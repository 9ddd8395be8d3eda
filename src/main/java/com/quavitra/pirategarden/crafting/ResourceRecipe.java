/*
 * Crafts one unit of a resource; the unit merges into any existing stack of that name, so slot 0
 * only matters for a new stack.
 */
package com.quavitra.pirategarden.crafting;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.resource.Resource;

public class ResourceRecipe extends Recipe {
	private Resource resource;

	public ResourceRecipe(Resource resource) {
		super(new ResourceItem(resource, 1));
		this.resource = resource;
	}

	public void craft(Player player) {
		player.inventory.add(0, new ResourceItem(resource, 1));
	}
}
