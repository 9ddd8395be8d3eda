/*
 * A 500-health mob whose likesLava answer is true; it heads for a player within 120 pixels at one
 * step every second tick, hurts the player by 3 on contact and raises the static
 * Player.lavaMonsterDead count when it dies.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;

/** The boss of the lava level; it wades through lava. */
public class LavaMonster extends Mob {
	private static final long serialVersionUID = 1L;

	public LavaMonster() {
		maxHealth = 500;
		health = maxHealth;
		setMobName("LavaMonster");
	}

	public boolean likesLava() {
		return true;
	}

	public void tick() {
		super.tick();
		walkAbout(120, 2);
	}

	protected void die() {
		super.die();
		Player.lavaMonsterDead++;
	}

	protected void touchedBy(Entity entity) {
		if (entity instanceof Player) entity.hurt(this, 3, dir);
	}

	public void render(Screen screen) {
		renderSprite(screen, 0, 26, Color.get(-1, 200, 510, 550));
	}
}
