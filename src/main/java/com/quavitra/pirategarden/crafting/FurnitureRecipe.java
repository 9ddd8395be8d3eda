/*
 * Crafts placeable furniture of a given class, building a fresh instance each time through its
 * no-argument constructor.
 */
package com.quavitra.pirategarden.crafting;

import com.quavitra.pirategarden.entity.Furniture;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.item.FurnitureItem;

public class FurnitureRecipe extends Recipe {
	private Class<? extends Furniture> clazz;

	public FurnitureRecipe(Class<? extends Furniture> clazz) {
		super(null);
		this.clazz = clazz;
		resultTemplate = new FurnitureItem(newFurniture());
	}

	public void craft(Player player) {
		// A new instance for each craft, so crafted items never share the template's furniture
		// object.
		player.inventory.add(0, new FurnitureItem(newFurniture()));
	}

	private Furniture newFurniture() {
		try {
			return clazz.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			// Reflection failures are rethrown unchecked; during Crafting's static setup this
			// stops that class from loading.
			throw new RuntimeException(e);
		}
	}
}
