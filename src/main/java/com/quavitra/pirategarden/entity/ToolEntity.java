/*
 * A tool on the ground that vanishes after 600 to 659 ticks and blinks during its last 120. It
 * cannot be picked up for its first 30 ticks, so a freshly tossed tool is not grabbed straight
 * back.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.ToolItem;

/** A tool lying on the ground, picked up and vanishing like an ItemEntity. */
public class ToolEntity extends Entity {
	private static final long serialVersionUID = 1L;
	public ToolItem toolItem;
	private int time;
	private int lifeTime;

	public ToolEntity(ToolItem toolItem, int x, int y) {
		this.toolItem = toolItem;
		this.x = x;
		this.y = y;
		xr = 3;
		yr = 3;
		lifeTime = 60 * 10 + random.nextInt(60);
	}

	public void tick() {
		time++;
		if (time >= lifeTime) remove();
	}

	protected void touchedBy(Entity entity) {
		if (time > 30) entity.touchItem(this);
	}

	public void render(Screen screen) {
		// Every other 6-tick span is skipped, which makes it flash.
		if (time >= lifeTime - 120 && time / 6 % 2 == 0) return;
		toolItem.renderIcon(screen, x - 4, y - 4);
	}
}
