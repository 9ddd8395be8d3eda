/*
 * A 30-health mob that never chases, its range being 0, and wanders at one step every second tick.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;

public class Mason extends Mob {
	private static final long serialVersionUID = 1L;

	public Mason() {
		maxHealth = 30;
		health = maxHealth;
		setMobName("Mason");
	}

	public void tick() {
		super.tick();
		walkAbout(0, 2);
	}

	public void render(Screen screen) {
		renderSprite(screen, 0, 20, Color.get(-1, 210, 333, 543));
	}
}
