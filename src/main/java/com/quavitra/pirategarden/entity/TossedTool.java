/*
 * Thrown tool that flies in a straight line and drops back as a ToolEntity when it strikes a Mob
 * or its time runs out. Its lifetime scales with the static Player.throwing value. Hit damage
 * grows with the tool's level, and more steeply for four tool types. placeStuff spawns a new
 * ToolItem with the same type and level and removes this entity, and each exit from tick goes
 * through it.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;

import java.util.List;

public class TossedTool extends Entity {

	private static final long serialVersionUID = 1903713147155412606L;
	private int lifeTime;
	public double xa, ya;
	public double xx, yy;
	private int time, travelled;
	ToolItem givenItem;
	int rotation = 0;
	int spin = 0;

	public TossedTool(int xs, int ys, int xa, int ya, ToolItem lobbedItem) {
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
		// Twice the per-level scale of a thrown resource: throwing 1 gives 200..229 ticks, and
		// throwing 0 gives 0..29.
		lifeTime = Player.throwing * 200 + random.nextInt(30);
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
		if (Player.throwing>0){
			// The drop is a new ToolItem built from the thrown one's type and level. It lands
			// exactly where the tool stopped when throwing is above 0.
			level.add(new ToolEntity(new ToolItem(givenItem.type, givenItem.level), x, y));
		}else{
			// With throwing at 0 the drop is scattered by -10..10 pixels on each axis, since
			// nextInt(21) gives 0..20.
			level.add(new ToolEntity(new ToolItem(givenItem.type, givenItem.level), x + random.nextInt(21)-10, y + random.nextInt(21)-10));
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
					// Base damage is 1 + level. orb, sickle, axe and sword multiply it by level
					// again, so an axe at level 3 deals (1 + 3) * 3 = 12, another tool type at
					// level 3 deals 4, and one of those four types at level 0 deals 0.
					int hurtLevel = 1 + givenItem.level;
					if (givenItem.type == ToolType.orb){
						hurtLevel *= givenItem.level;							
					}else if (givenItem.type == ToolType.sickle){
						hurtLevel *= givenItem.level;							
					}else if (givenItem.type == ToolType.axe){
						hurtLevel *= givenItem.level;							
					}else if (givenItem.type == ToolType.sword){
						hurtLevel *= givenItem.level;							
					}
					// tame friends are passed over
					if (((Mob) e).tame){
						// A tame Mob is hurt only if isFriend is false, while an untamed Mob is
						// always hurt. Either kind of hit drops the tool at that point.
						if (!((Mob) e).isFriend()){
							e.hurt(((Mob) e), hurtLevel, ((Mob) e).dir ^ 1);
							placeStuff(x, y);
						}
					}else{
						e.hurt(((Mob) e), hurtLevel, ((Mob) e).dir ^ 1);
						placeStuff(x, y);
					}
				}
			}
			
		}
		
	}
}
