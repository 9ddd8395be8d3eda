package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.tile.Tile;

public class Mob extends Entity {
	private static final long serialVersionUID = 1L;
	public int walkDist = 0;
	public int dir = 0;
	public int hurtTime = 0;
	public int tickTime = 0;
	protected int xKnockback, yKnockback;
	public int maxHealth = 10;
	public int health = maxHealth;
	public boolean tame;
	public String fromLevel = "";
	public String MobName = "Just a Mob";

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
	}

	protected void die() {
		remove();
	}

	public boolean move(int xa, int ya) {
		return super.move(xa, ya);
	}

	public boolean blocks(Entity e) {
		return e.isBlockableBy(this);
	}

	public void hurt(Mob mob, int damage, int attackDir) {
	}

	public void hurt(Tile tile, int x, int y, int damage) {
	}

	public void heal(int heal) {
	}

	public void render(Screen screen) {
	}
}
