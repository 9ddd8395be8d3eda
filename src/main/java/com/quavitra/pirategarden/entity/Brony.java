/*
 * A friendly grazing mob with 150 health that starts at a random spot. tick chases the player when
 * within 50 pixels, mixed with random wandering and speed bursts. render draws a four-tile body
 * plus an animated tail whose phase it advances itself. Contact sheds hair or strikes undead and
 * slimes, and death drops meat and adds score.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.resource.Resource;

public class Brony extends Mob {
	private static final long serialVersionUID = 3095477078017705079L;
	private int xa, ya;
	private int lvl = 1;
	private int randomWalkTime = 0;
	/**
	 * Ticks left of a speed burst.
	 */
	private int boltTime = 0;

	/**
	 * Tail animation step from 0 to 5. render advances it once every 16 calls, using tailCount.
	 */
	private int tailPhase = 0;
	private int tailFlip = 0;
	private int tailForm = 0;
	private int tailCount = 0;

	public Brony() {
		x = random.nextInt(1024);
		y = random.nextInt(1024);
		this.maxHealth = 150;
		health = maxHealth;
		this.setMobName("Brony");
	}

	public boolean canWalk() {
		return true;
	}

	protected void die() {
		super.die();

		// Drops 1 to 10 meat within 5 pixels. The score bonus is 50 times lvl, and lvl stays 1
		// here.
		int count = random.nextInt(10) + 1;
		for (int i = 0; i < count; i++)
			level.add(new ItemEntity(new ResourceItem(Resource.meat), x + random.nextInt(11) - 5, y + random.nextInt(11)
					- 5));
		if (level.player != null) level.player.score += 50 * lvl;
	}

	public boolean grazes() {
		return true;
	}

	public boolean isFriend() {
		return true;
	}

	public void render(Screen screen) {
		int xt = 8;
		int yt = 54;

		int xtt = xt;
		int ytt = yt;

		// Facing down, the body is mirrored every 8 units of walkDist. The sideways directions
		// instead alternate between two frames and mirror only for dir 2.
		int flip1 = (walkDist >> 3) & 1;

		if (dir == 1) {
			xt += 2;
		}
		if (dir > 1) {
			flip1 = 0;
			if (dir == 2) {
				flip1 = 1;
			}
			xt += 4 + ((walkDist >> 3) & 1) * 2;
		}

		int xo = x - 8;
		int yo = y - 11;
		int col = Color.get(-1, 200, 422, 555);
		if (hurtTime > 0) col = Color.get(-1, 555, 555, 555);

		// render downwards tail
		if (tailPhase > 5) tailPhase = 0;
		// In phases 2 to 4 the tail is mirrored and moves from the xo-8..xo column pair to
		// xo+8..xo+16. Phases 0 and 3 use the first tail frame, and the other phases use the
		// second.
		if (dir == 0) {
			tailFlip = 0;
			if (tailPhase > 1 & tailPhase < 5) tailFlip = 1;
			tailForm = 1;
			if (tailPhase == 0 | tailPhase == 3) tailForm = 0;
			screen.render(xo - 8 + tailFlip * 24, yo + 4, xtt + 2 * tailForm + (ytt + 2) * 32, col, tailFlip);
			screen.render(xo - 0 + tailFlip * 8, yo + 4, xtt + 1 + 2 * tailForm + (ytt + 2) * 32, col, tailFlip);
			screen.render(xo - 8 + tailFlip * 24, yo + 12, xtt + 2 * tailForm + (ytt + 2 + 1) * 32, col, tailFlip);
			screen.render(xo - 0 + tailFlip * 8, yo + 12, xtt + 1 + 2 * tailForm + (ytt + 2 + 1) * 32, col, tailFlip);
		}

		// render right tail
		if (dir == 2) {
			tailFlip = 1;
			// Maps phases 0 to 5 onto frames 0, 1, 2, 3, 2, 1, so the tail swings out and back.
			tailForm = tailPhase;
			if (tailForm == 4) tailForm = 2;
			if (tailForm == 5) tailForm = 1;
			if (tailForm > 5) tailForm = 0;
			screen.render(xo + 24, yo + 0, xtt + 2 * tailForm + (ytt + 2) * 32, col, tailFlip);
			screen.render(xo + 16, yo + 0, xtt + 1 + 2 * tailForm + (ytt + 2) * 32, col, tailFlip);
			screen.render(xo + 24, yo + 8, xtt + 2 * tailForm + (ytt + 2 + 1) * 32, col, tailFlip);
			screen.render(xo + 16, yo + 8, xtt + 1 + 2 * tailForm + (ytt + 2 + 1) * 32, col, tailFlip);
		}

		// render left tail
		if (dir == 3) {
			tailFlip = 0;
			tailForm = tailPhase;
			if (tailForm == 4) tailForm = 2;
			if (tailForm == 5) tailForm = 1;
			if (tailForm > 5) tailForm = 0;
			screen.render(xo - 16, yo + 0, xtt + 2 * tailForm + (ytt + 2) * 32, col, tailFlip);
			screen.render(xo - 8, yo + 0, xtt + 1 + 2 * tailForm + (ytt + 2) * 32, col, tailFlip);
			screen.render(xo - 16, yo + 8, xtt + 2 * tailForm + (ytt + 2 + 1) * 32, col, tailFlip);
			screen.render(xo - 8, yo + 8, xtt + 1 + 2 * tailForm + (ytt + 2 + 1) * 32, col, tailFlip);
		}

		// render body
		screen.render(xo + (8 * flip1), yo + 0, xt + yt * 32, col, flip1);
		screen.render(xo + (8 - 8 * flip1), yo + 0, (xt + 1) + yt * 32, col, flip1);
		screen.render(xo + (8 * flip1), yo + 8, xt + (yt + 1) * 32, col, flip1);
		screen.render(xo + (8 - 8 * flip1), yo + 8, (xt + 1) + (yt + 1) * 32, col, flip1);

		// render upwards tail
		if (dir == 1) {
			tailFlip = 0;
			if (tailPhase > 1 & tailPhase < 5) tailFlip = 1;
			tailForm = 1;
			if (tailPhase == 0 | tailPhase == 3) tailForm = 0;
			screen.render(xo - 8 + tailFlip * 24, yo + 4, xtt + 2 * tailForm + (ytt + 2) * 32, col, tailFlip);
			screen.render(xo - 0 + tailFlip * 8, yo + 4, xtt + 1 + 2 * tailForm + (ytt + 2) * 32, col, tailFlip);
			screen.render(xo - 8 + tailFlip * 24, yo + 12, xtt + 2 * tailForm + (ytt + 2 + 1) * 32, col, tailFlip);
			screen.render(xo - 0 + tailFlip * 8, yo + 12, xtt + 1 + 2 * tailForm + (ytt + 2 + 1) * 32, col, tailFlip);
		}

		// The post-increment compares the old count, so the phase advances when tailCount reaches
		// 15 and the counter then resets. That gives 16 calls per phase.
		if (tailCount++ == 15) {
			tailPhase++;
			if (tailPhase > 5) tailPhase = 0;
			tailCount = 0;
		}

	}

	// calculate movement
	public void tick() {
		super.tick();

		if (level.player != null && randomWalkTime == 0) {
			int xd = level.player.x - x;
			int yd = level.player.y - y;
			if (xd * xd + yd * yd < 50 * 50) {
				xa = 0;
				ya = 0;
				if (xd < 0) xa = -1;
				if (xd > 0) xa = +1;
				if (yd < 0) ya = -1;
				if (yd > 0) ya = +1;
			}
		}

		// Normally the mob moves 1 pixel on odd ticks. During a bolt it moves 2 pixels on two
		// ticks of every four, doubling its average pace.
		int speed = tickTime & 1;

		if (this.boltTime > 0) speed = tickTime & 2;
		// A blocked move, or a 1-in-200 chance, starts 120 ticks of wandering. It also gives a
		// 1-in-3 chance of a 60-tick bolt and a new direction. Each axis becomes -1, 0 or 1 times
		// 0 or 1, so the axis is 0 in 4 of 6 outcomes.
		if (!move(xa * speed, ya * speed) || random.nextInt(200) == 0) {
			randomWalkTime = 60 * 2;

			if (random.nextInt(3) == 0) {
				boltTime = 60;
			}

			xa = (random.nextInt(3) - 1) * random.nextInt(2);
			ya = (random.nextInt(3) - 1) * random.nextInt(2);
		}
		if (randomWalkTime > 0) randomWalkTime--;
		if (boltTime > 0) boltTime--;
	}

	protected void touchedBy(Entity entity) {
		if (entity instanceof Player) {
			// Player contact drops hair with a 1-in-100 chance per call. Undead and slimes take 25
			// damage.
			if (random.nextInt(100) == 0) {
				level.add(new ItemEntity(new ResourceItem(Resource.hair), x
						+ random.nextInt(11)
						- 5, y + random.nextInt(11) - 5));
			}
		} else if (entity instanceof Undead) {
			entity.hurt(this, 25, dir);
		} else if (entity instanceof Slime) {
			entity.hurt(this, 25, dir);
		}
	}

	public void touchItem(ItemEntity itemEnty) {
		// Tries both food names on every item touched.
		itemEnty.Eat(this, this, "Apple");
		itemEnty.Eat(this, this, "Hay");
	}

}
