package com.quavitra.pirategarden.entity;

public class Crate extends Furniture {
	private static final long serialVersionUID = 1L;
	public Inventory inventory = new Inventory();

	public Crate() {
		super("Crate");
	}
}
