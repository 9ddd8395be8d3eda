package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.item.resource.Resource;

public class Person extends Mob {
	private static final long serialVersionUID = 1L;

	public Person(int color, String line1, String line2, String line3, String line4, String line5, int shape, int xt, int yt, int maxHealth, Resource saleItem, Resource costItem, int costNumber) {
	}
}
