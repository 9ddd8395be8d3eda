package com.quavitra.pirategarden.entity;

public class Slime extends Mob {
	private static final long serialVersionUID = 1L;
	private int lvl;

	public Slime(int lvl) {
		this.lvl = lvl;
	}

	public int getLvl() {
		return lvl;
	}
}
