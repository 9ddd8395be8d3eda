/*
 * Thrown resource that flies in a straight line and drops back into the level as an ItemEntity
 * when it strikes a Mob or its time runs out. Its lifetime scales with the static Player.throwing
 * value. placeStuff both spawns the drop and removes this entity, and each exit from tick goes
 * through it.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.resource.Resource;

import java.util.List;

public class TossedItem extends Entity {

	
	private static final long serialVersionUID = 1903713147155412606L;
	private int lifeTime;
	public double xa, ya;
	public double xx, yy;
	private int time, travelled;
	Resource givenItem;
	int rotation = 0;
	int spin = 0;
	public TossedItem(int xs, int ys, int xa, int ya, Resource lobbedItem) {
    	super();
		this.givenItem = lobbedItem;
        this.x = xs;
        this.xx = xs;
        this.y = ys;
        this.yy = ys;
		this.xr = 0;
		this.yr = 0;
        this.xa = xa;
        this.ya = ya;
		// Player.throwing is read only here. Throwing 2 gives 200..229 ticks. Throwing 0 gives
		// 0..29, which is under the 120-tick blink window, so the item blinks from its first
		// frame.
		lifeTime = Player.throwing * 100 + random.nextInt(30);
	}
	
    public boolean canDig() {
        return true;
    }

    public boolean canSwim() {
        return true;
    }

    public boolean canWalk() {
        return true;
    }
	
	public void render(Screen screen) {
		if (time >= lifeTime-120 && time/6%2==0) return;
		int xt = 11;
		int yt = 13;
		// Each colour is three digits of 0..5, for example 3 + 1 * 10 + 4 * 100 = 413. All three
		// are drawn anew every frame, so the item flickers through random palettes.
		int flashColor = random.nextInt(6)+random.nextInt(6)*10 + random.nextInt(6) *100;
		int flashColor2 = random.nextInt(6)+random.nextInt(6)*10 + random.nextInt(6) *100;
		int flashColor3 = random.nextInt(6)+random.nextInt(6)*10 + random.nextInt(6) *100;
		rotation++;
		if (rotation>35){
			rotation=0;
		}
		spin = rotation/9;
		screen.render(x - 4, y - 4 - 2, xt + yt * 32, Color.get(-1, flashColor, flashColor2, flashColor3), spin);
	}
	
	
	public void placeStuff(int xt, int yt) {
		// With throwing above 0 the drop lands exactly where the item stopped. At 0 it is
		// scattered by -5..5 pixels on each axis.
		if (Player.throwing>0){
			level.add(new ItemEntity(new ResourceItem(givenItem), x, y));
		}else{
			level.add(new ItemEntity(new ResourceItem(givenItem), x + random.nextInt(11)-5, y + random.nextInt(11)-5));
		}
		remove();
	}
	
	public void tick() {
		time++;
		if (time >= lifeTime) {
			placeStuff(x, y);
			return;
		}
		travelled++;
		xx += xa;
		yy += ya;
		x = (int) xx;
		y = (int) yy;
		if (this.travelled > 12) {
			List<Entity> toHit = level.getEntities(x, y, x, y);
			// The !removed test stops the scan once placeStuff has flagged this entity removed, so
			// one hit ends the search.
			for (int i = 0; i < toHit.size() && !removed; i++) {
				Entity e = toHit.get(i);
				if (e instanceof Mob) {
					// tame friends are passed over
					if (((Mob) e).tame){
						// A tame Mob is hurt for 1 only if isFriend is false, while an untamed Mob
						// is always hurt. Either kind of hit drops the item at that point.
						if (!((Mob) e).isFriend()){
					e.hurt(((Mob) e), 1, ((Mob) e).dir ^ 1);
					placeStuff(x, y);
					}
					}else{
					e.hurt(((Mob) e), 1, ((Mob) e).dir ^ 1);
					placeStuff(x, y);
					}
				}
			}
			
		}
		
	}
}
