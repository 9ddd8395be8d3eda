package com.quavitra.pirategarden.entity;

public class Chest extends Furniture {
	private static final long serialVersionUID = 1L;
	public Inventory inventory = new Inventory();

	public Chest() {
		super("Chest");
	}
}
