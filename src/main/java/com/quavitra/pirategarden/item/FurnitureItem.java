package com.quavitra.pirategarden.item;

import com.quavitra.pirategarden.entity.Furniture;

public class FurnitureItem extends Item {
	private static final long serialVersionUID = 1L;
	public Furniture furniture;

	public FurnitureItem(Furniture furniture) {
		this.furniture = furniture;
	}
}
