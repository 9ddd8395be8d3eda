package com.quavitra.pirategarden.entity;

public class Mason extends Mob {
	private static final long serialVersionUID = 1L;

	public Mason() {
	}
}
