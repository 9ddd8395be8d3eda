package com.quavitra.pirategarden.entity;

public class People extends Mob {
	private static final long serialVersionUID = 1L;
	private int value;

	public People(int value, int shape) {
		this.value = value;
	}

	public int getPeopleValue() {
		return value;
	}
}
