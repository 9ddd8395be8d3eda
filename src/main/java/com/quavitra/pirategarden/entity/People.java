/*
 * A 30-health mob that never chases and wanders at one step every second tick; value is kept and
 * returned unchanged.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;

public class People extends Mob {
	private static final long serialVersionUID = 1L;
	private int value;

	public People(int value, int shape) {
		this.value = value;
		maxHealth = 30;
		health = maxHealth;
		setMobName("People");
	}

	public int getPeopleValue() {
		return value;
	}

	public void tick() {
		super.tick();
		walkAbout(0, 2);
	}

	public void render(Screen screen) {
		renderSprite(screen, 0, 20, Color.get(-1, 0, 555, 543));
	}
}
