package com.quavitra.pirategarden.entity;

public class Furniture extends Entity {
	private static final long serialVersionUID = 1L;
	public int col, sprite;
	public String name;

	public Furniture(String name) {
		this.name = name;
		xr = 3;
		yr = 3;
	}
}
