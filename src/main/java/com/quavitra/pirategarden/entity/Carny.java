package com.quavitra.pirategarden.entity;

public class Carny extends Mob {
	private static final long serialVersionUID = 1L;
	private int value;

	public Carny(int value) {
		this.value = value;
	}

	public int getCarnyValue() {
		return value;
	}
}
