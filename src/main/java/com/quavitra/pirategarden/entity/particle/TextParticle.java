package com.quavitra.pirategarden.entity.particle;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

/** A short text that rises from where it was made, blinks out and is gone after a second. */
public class TextParticle extends Particle {
	private static final long serialVersionUID = 1L;
	private String msg;
	private int col;
	private int time;

	public TextParticle(String msg, int x, int y, int col) {
		this.msg = msg;
		this.x = x;
		this.y = y;
		this.col = col;
	}

	public void tick() {
		time++;
		if (time > 60) remove();
	}

	public void render(Screen screen) {
		if (time > 40 && time / 4 % 2 == 0) return;
		// Font draws at screen pixels, so the scroll offset is taken off here
		int xp = x - msg.length() * 4 - screen.xOffset;
		int yp = y - 12 - time / 3 - screen.yOffset;
		Font.draw(msg, screen, xp + 1, yp + 1, Color.get(-1, 0, 0, 0));
		Font.draw(msg, screen, xp, yp, col);
	}
}
