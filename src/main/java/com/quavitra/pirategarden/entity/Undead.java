package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;

/** Follows and hurts the player. Issue 6 is a ghost: the player who kills one becomes a fire wizard. */
public class Undead extends Mob {
	private static final long serialVersionUID = 1L;
	private int lvl, form, issue;
	// the last blow came from the player, or from a projectile, which hurts a mob in its own name
	private boolean playerHit;

	public Undead(int lvl, int form, int issue) {
		this.lvl = lvl;
		this.form = form;
		this.issue = issue;
		maxHealth = 20 + lvl * 10;
		health = maxHealth;
		setMobName("Undead");
	}

	public int getLvl() {
		return lvl;
	}

	public int getForm() {
		return form;
	}

	public int getIssue() {
		return issue;
	}

	public void tick() {
		super.tick();
		walkAbout(100, 2);
	}

	public void hurt(Mob mob, int damage, int attackDir) {
		playerHit = mob instanceof Player || mob == this;
		super.hurt(mob, damage, attackDir);
	}

	protected void die() {
		super.die();
		if (issue == 6 && playerHit) Player.wizard = 10;
	}

	protected void touchedBy(Entity entity) {
		if (entity instanceof Player) entity.hurt(this, lvl / 2 + 1, dir);
	}

	public void render(Screen screen) {
		int col = Color.get(-1, 10, 131, 341);
		if (issue == 6) col = Color.get(-1, 333, 444, 555);
		renderSprite(screen, 0, 18, col);
	}
}
