package com.quavitra.pirategarden.entity;

public class LavaMonster extends Mob {
	private static final long serialVersionUID = 1L;

	public LavaMonster() {
	}
}
