package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.item.Item;

public class ItemEntity extends Entity {
	private static final long serialVersionUID = 1L;
	public Item item;

	public ItemEntity(Item item, int x, int y) {
		this.item = item;
		this.x = x;
		this.y = y;
	}

	public void Eat(Mob eater, Mob tamer, String foodName) {
	}
}
