/*
 * A 500-health boss that wanders only on water and hurts a touching player for 3. Its death bumps
 * the shared Player.seaMonsterDead counter.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;

/** The boss of the surface waters; it never leaves the water. */
public class SeaMonster extends Mob {
	private static final long serialVersionUID = 1L;

	public SeaMonster() {
		maxHealth = 500;
		health = maxHealth;
		setMobName("SeaMonster");
	}

	public boolean canSwim() {
		return true;
	}

	public boolean canWalk() {
		return false;
	}

	public void tick() {
		super.tick();
		walkAbout(120, 2);
	}

	protected void die() {
		super.die();
		Player.seaMonsterDead++;
	}

	protected void touchedBy(Entity entity) {
		// Only players are hurt by touching it; other entities pass unharmed.
		if (entity instanceof Player) entity.hurt(this, 3, dir);
	}

	public void render(Screen screen) {
		renderSprite(screen, 0, 26, Color.get(-1, 11, 33, 353));
	}
}
