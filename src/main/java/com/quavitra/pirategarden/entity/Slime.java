/*
 * A hopping mob. It rests until a 1-in-40 roll succeeds on some tick, then moves one step per tick
 * for 10 ticks, in a random direction or straight at the player when within 50 pixels. Health is
 * 10 plus 10 per level.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.resource.Resource;

/** Sits, then hops a short way, toward the player when it is near. */
public class Slime extends Mob {
	private static final long serialVersionUID = 1L;
	private int lvl;
	private int xa, ya, jumpTime;

	public Slime(int lvl) {
		this.lvl = lvl;
		maxHealth = 10 + lvl * 10;
		health = maxHealth;
		setMobName("Slime");
	}

	public int getLvl() {
		return lvl;
	}

	public void tick() {
		super.tick();
		if (jumpTime > 0) {
			jumpTime--;
			move(xa, ya);
		} else if (random.nextInt(40) == 0) {
			xa = random.nextInt(3) - 1;
			ya = random.nextInt(3) - 1;
			if (level.player != null) {
				int xd = level.player.x - x;
				int yd = level.player.y - y;
				// Comparing squared distances avoids a square root. A player 30 right and 40 down
				// gives 900 + 1600 = 2500, which is not below 2500, so the slime ignores it.
				if (xd * xd + yd * yd < 50 * 50) {
					xa = Integer.signum(xd);
					ya = Integer.signum(yd);
				}
			}
			jumpTime = 10;
		}
	}

	protected void die() {
		super.die();
		// Drops one or two slime items, each up to 5 pixels from the body.
		int count = random.nextInt(2) + 1;
		for (int i = 0; i < count; i++) {
			level.add(new ItemEntity(new ResourceItem(Resource.slime), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
		}
	}

	protected void touchedBy(Entity entity) {
		if (entity instanceof Player) entity.hurt(this, lvl / 2 + 1, dir);
	}

	public void render(Screen screen) {
		renderSprite(screen, 0, 16, Color.get(-1, 10, 252, 555));
	}
}
