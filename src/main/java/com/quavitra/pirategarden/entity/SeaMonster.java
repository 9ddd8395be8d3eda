package com.quavitra.pirategarden.entity;

public class SeaMonster extends Mob {
	private static final long serialVersionUID = 1L;

	public SeaMonster() {
	}
}
