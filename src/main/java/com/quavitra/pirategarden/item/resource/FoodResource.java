package com.quavitra.pirategarden.item.resource;

public class FoodResource extends Resource {
	private static final long serialVersionUID = 1L;

	public FoodResource(String name, int sprite, int color, int heal, int staminaCost, int effect) {
		super(name, sprite, color);
	}
}
