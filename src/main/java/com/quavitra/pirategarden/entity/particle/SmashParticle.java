package com.quavitra.pirategarden.entity.particle;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;

/** A white flash, a few ticks long. */
public class SmashParticle extends Particle {
	private static final long serialVersionUID = 1L;
	private int time;

	public SmashParticle(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void tick() {
		time++;
		if (time > 10) remove();
	}

	public void render(Screen screen) {
		int col = Color.get(-1, 555, 555, 555);
		// one corner sprite, mirrored into the four quarters
		screen.render(x - 8, y - 8, 5 + 12 * 32, col, 2);
		screen.render(x, y - 8, 5 + 12 * 32, col, 3);
		screen.render(x - 8, y, 5 + 12 * 32, col, 0);
		screen.render(x, y, 5 + 12 * 32, col, 1);
	}
}
