/*
 * Base for creatures: tick() spends knock-back at one pixel per tick, counts down the hurt flash
 * and removes the mob once health is 0 or less. Subclasses call super.tick() and then walkAbout to
 * move. move() records the facing that tile damage and renderSprite use. Damage from mobs and
 * tiles goes through doHurt, which sets a 6-pixel knock-back and a 10-tick flash.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.entity.particle.TextParticle;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.tile.Tile;
import com.quavitra.pirategarden.sound.Sound;

public class Mob extends Entity {
	private static final long serialVersionUID = 1L;
	/**
	 * Counts moving steps; renderSprite changes frame every 8 of them.
	 */
	public int walkDist = 0;
	/**
	 * 0 is down, 1 up, 2 left and 3 right.
	 */
	public int dir = 0;
	public int hurtTime = 0;
	public int tickTime = 0;
	protected int xKnockback, yKnockback;
	public int maxHealth = 10;
	public int health = maxHealth;
	public boolean tame;
	public String fromLevel = "";
	public String MobName = "Just a Mob";
	// heading and timer of walkAbout
	private int walkXa, walkYa, walkTime;

	public Mob() {
		x = y = 8;
		xr = 4;
		yr = 3;
	}

	public void setMobName(String name) {
		MobName = name;
	}

	public String getMobName() {
		return MobName;
	}

	public void tick() {
		tickTime++;
		// knock-back pushes one pixel a tick
		if (xKnockback < 0) {
			// doHurt sets 6, so a hit pushes the mob 6 pixels over 6 ticks.
			move2(-1, 0);
			xKnockback++;
		}
		if (xKnockback > 0) {
			move2(1, 0);
			xKnockback--;
		}
		if (yKnockback < 0) {
			move2(0, -1);
			yKnockback++;
		}
		if (yKnockback > 0) {
			move2(0, 1);
			yKnockback--;
		}
		if (hurtTime > 0) hurtTime--;
		if (health <= 0) die();
	}

	protected void die() {
		remove();
	}

	public boolean move(int xa, int ya) {
		if (xa != 0 || ya != 0) {
			walkDist++;
			// The vertical checks come last, so a diagonal step faces up or down: xa 1 with ya -1
			// gives 1.
			if (xa < 0) dir = 2;
			if (xa > 0) dir = 3;
			if (ya < 0) dir = 1;
			if (ya > 0) dir = 0;
		}
		return super.move(xa, ya);
	}

	public boolean blocks(Entity e) {
		return e.isBlockableBy(this);
	}

	public void hurt(Mob mob, int damage, int attackDir) {
		doHurt(damage, attackDir);
	}

	/** A tile hurts from where the mob is heading, so it is pushed back. */
	public void hurt(Tile tile, int x, int y, int damage) {
		// dir ^ 1 swaps 0 with 1 and 2 with 3: heading right (3) gives 2, so xKnockback becomes
		// -6.
		doHurt(damage, dir ^ 1);
	}

	protected void doHurt(int damage, int attackDir) {
		health -= damage;
		level.add(new TextParticle("" + damage, x, y, Color.get(-1, 500, 500, 500)));
		if (attackDir == 0) yKnockback = 6;
		if (attackDir == 1) yKnockback = -6;
		if (attackDir == 2) xKnockback = -6;
		if (attackDir == 3) xKnockback = 6;
		hurtTime = 10;
		Sound.monsterHurt.play();
	}

	public void heal(int heal) {
		health += heal;
		// The particle shows the amount asked for, not the amount added: healing 5 at 28 of 30
		// still shows 5.
		if (health > maxHealth) health = maxHealth;
		level.add(new TextParticle("" + heal, x, y, Color.get(-1, 50, 50, 50)));
	}

	/**
	 * Steps toward the player while it is within range pixels (range 0: never), else wanders,
	 * turning when blocked. It moves one tick in slow.
	 */
	protected void walkAbout(int range, int slow) {
		Player player = level.player;
		// The aim is refreshed only when walkTime is 0, so a 60-tick wander after being blocked
		// runs out first.
		if (player != null && walkTime == 0) {
			int xd = player.x - x;
			int yd = player.y - y;
			// Squared distances avoid a root: range 100 compares against 10000, so xd 60 and yd 70
			// (8500) chase. Range 0 never passes.
			if (xd * xd + yd * yd < range * range) {
				walkXa = Integer.signum(xd);
				walkYa = Integer.signum(yd);
			}
		}
		int speed = 0;
		// With slow 2 the mob moves only on even tickTime values.
		if (tickTime % slow == 0) speed = 1;
		// When blocked, or on a 1-in-200 chance, it picks a random heading, each part -1, 0 or 1,
		// and keeps it for 60 ticks.
		if (!move(walkXa * speed, walkYa * speed) || random.nextInt(200) == 0) {
			walkTime = 60;
			walkXa = random.nextInt(3) - 1;
			walkYa = random.nextInt(3) - 1;
		}
		if (walkTime > 0) walkTime--;
	}

	/** Draws the 16 x 16 figure whose frames start at sheet column xt, row yt. */
	protected void renderSprite(Screen screen, int xt, int yt, int col) {
		int flip = (walkDist >> 3) & 1;
		if (dir == 1) xt += 2;
		if (dir > 1) {
			flip = 0;
			if (dir == 2) flip = 1;
			// Sideways frames sit 4 or 6 columns on, alternating; facing left mirrors the
			// right-facing frames.
			xt += 4 + ((walkDist >> 3) & 1) * 2;
		}
		if (hurtTime > 0) col = Color.get(-1, 555, 555, 555);
		int xo = x - 8;
		int yo = y - 11;
		// With flip 1 the two halves swap places, and the left tile is drawn at xo + 8.
		screen.render(xo + 8 * flip, yo, xt + yt * 32, col, flip);
		screen.render(xo + 8 - 8 * flip, yo, xt + 1 + yt * 32, col, flip);
		screen.render(xo + 8 * flip, yo + 8, xt + (yt + 1) * 32, col, flip);
		screen.render(xo + 8 - 8 * flip, yo + 8, xt + 1 + (yt + 1) * 32, col, flip);
	}

	public void render(Screen screen) {
		renderSprite(screen, 0, 14, Color.get(-1, 111, 333, 444));
	}
}
