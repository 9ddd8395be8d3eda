/*
 * A water-only mob whose health is 50 plus 25 per level, so a level 2 ship has 100. Touching a
 * player hurts it for 2. Sinking counts a kill in Player.shipKills and leaves a FireShip at the
 * same spot.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;

/** Sails on water only. Sunk, it leaves a FireShip the player can board. */
public class Ship extends Mob {
	private static final long serialVersionUID = 1L;
	private int lvl;
	public int shipShape;

	public Ship(int lvl) {
		this.lvl = lvl;
		maxHealth = 50 + lvl * 25;
		health = maxHealth;
		setMobName("Ship");
	}

	public int getLvl() {
		return lvl;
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
		Player.shipKills++;
		FireShip wreck = new FireShip();
		wreck.x = x;
		wreck.y = y;
		level.add(wreck);
	}

	protected void touchedBy(Entity entity) {
		if (entity instanceof Player) entity.hurt(this, 2, dir);
	}

	public void render(Screen screen) {
		renderSprite(screen, 0, 22, Color.get(-1, 100, 321, 555));
	}
}
