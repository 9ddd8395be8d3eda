package com.quavitra.pirategarden.entity;

public class Ship extends Mob {
	private static final long serialVersionUID = 1L;
	private int lvl;
	public int shipShape;

	public Ship(int lvl) {
		this.lvl = lvl;
	}

	public int getLvl() {
		return lvl;
	}
}
