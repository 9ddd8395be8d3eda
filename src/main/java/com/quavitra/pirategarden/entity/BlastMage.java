/*
 * A 100-health mob that steps toward a player within 100 pixels on every second tick, hurts the
 * player by 2 on contact and raises the static Player.blastMageDead count when it dies.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;

/** A lesser wizard; several roam the levels below. */
public class BlastMage extends Mob {
	private static final long serialVersionUID = 1L;

	public BlastMage() {
		maxHealth = 100;
		health = maxHealth;
		setMobName("BlastMage");
	}

	public void tick() {
		super.tick();
		walkAbout(100, 2);
	}

	protected void die() {
		super.die();
		Player.blastMageDead++;
	}

	protected void touchedBy(Entity entity) {
		if (entity instanceof Player) entity.hurt(this, 2, dir);
	}

	public void render(Screen screen) {
		renderSprite(screen, 0, 24, Color.get(-1, 100, 502, 555));
	}
}
