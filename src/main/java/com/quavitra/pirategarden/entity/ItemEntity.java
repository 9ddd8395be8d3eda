package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;

/** An item lying on the ground: it can be picked up after half a second and vanishes after about ten. */
public class ItemEntity extends Entity {
	private static final long serialVersionUID = 1L;
	public Item item;
	private int time;
	private int lifeTime;

	public ItemEntity(Item item, int x, int y) {
		this.item = item;
		this.x = x;
		this.y = y;
		xr = 3;
		yr = 3;
		lifeTime = 60 * 10 + random.nextInt(60);
	}

	public void tick() {
		time++;
		if (time >= lifeTime) remove();
	}

	protected void touchedBy(Entity entity) {
		if (time > 30) entity.touchItem(this);
	}

	/** Eaten when it is the named food: the eater heals, and the tamer is tamed if the player is near. */
	public void Eat(Mob eater, Mob tamer, String foodName) {
		if (removed || !item.getName().equals(foodName)) return;
		remove();
		eater.heal(5);
		Player player = level.player;
		if (player != null) {
			int xd = player.x - x;
			int yd = player.y - y;
			if (xd * xd + yd * yd < 5000) tamer.tame = true;
		}
	}

	public void render(Screen screen) {
		// blinks in its last two seconds
		if (time >= lifeTime - 120 && time / 6 % 2 == 0) return;
		item.renderIcon(screen, x - 4, y - 4);
	}
}
