/*
 * A 500-health mob that heads for a player within 150 pixels at one step every tick, hurts the
 * player by 3 on contact and raises the static Player.blastWizDead count when it dies.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;

/** The boss of heaven. */
public class BlastWizard extends Mob {
	private static final long serialVersionUID = 1L;

	public BlastWizard() {
		maxHealth = 500;
		health = maxHealth;
		setMobName("BlastWizard");
	}

	public void tick() {
		super.tick();
		walkAbout(150, 1);
	}

	protected void die() {
		super.die();
		Player.blastWizDead++;
	}

	protected void touchedBy(Entity entity) {
		if (entity instanceof Player) entity.hurt(this, 3, dir);
	}

	public void render(Screen screen) {
		renderSprite(screen, 0, 24, Color.get(-1, 100, 225, 555));
	}
}
