/*
 * Food-throwing projectile that flies in a straight line and turns into a random food pickup. Each
 * tick adds the velocity to a double-precision position, truncates it into the integer x and y,
 * then checks for a mob at that exact point and for the tile under it. Hitting a mob or an adobe
 * or door tile, or reaching its lifetime, calls transmute, which removes the projectile and drops
 * food, while a window tile removes it with no food.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.tile.Tile;

import java.util.List;

public class FoodFight extends Entity {

	private static final long serialVersionUID = -5202030852569286366L;

	/**
	 * Ticks before expiry, 600 to 629, fixed at construction.
	 */
	private int lifeTime;
	/**
	 * Velocity in pixels per tick, added to xx and yy on each tick.
	 */
	public double xa, ya;
	/**
	 * Exact position; x and y hold its truncated value, so slow speeds still add up across ticks.
	 */
	public double xx, yy;

	/**
	 * Ticks lived so far, compared with lifeTime in both tick and render.
	 */
	private int time;
	
	/**
	 * Counts 0 to 35 per rendered frame; spin is rotation / 9, so it steps through 0 to 3 and
	 * changes every 9 frames.
	 */
	int rotation = 0;
	int spin = 0;
	
	/**
	 * Starts at pixel (xs, ys) with zero radii.
	 */
	public FoodFight(int xs, int ys, double xa, double ya) {
		this.x = xs;
		this.xx = xs;
		this.y = ys;
		this.yy = ys;
		this.xr = 0;
		this.yr = 0;
		this.xa = xa;
		this.ya = ya;
		lifeTime = 600+random.nextInt(30);
	}
	
	public boolean canClimb() {return true;}

	public boolean canDig() {return true;}

	public boolean canPass() {return true;}

	public boolean canSwim() {return true;}
	
	public boolean canWalk() {return true;}
	
	@Override
	public int getLightRadius() {
		// 1 to 6, drawn anew on every call, so the glow flickers.
		return (random.nextInt(6)+1);
	}
	public void placeFood(int xt, int yt) {
		// ff runs from 1 to 60. Values with no case (23, 41 to 50, 57 to 60) reach default and
		// give squid, which together with cases 10 and 30 makes squid 17 of the 60 outcomes; apple
		// has 18 cases, so 18 in 60.
		int ff = random.nextInt(60)+1;
		switch (ff) {
		// Each drop lands at the projectile's pixel x and y plus an offset of -5 to 5 on each
		// axis, from nextInt(11) - 5.
		case 1: level.add(new ItemEntity(new ResourceItem(Resource.cherry),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 2: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 3: level.add(new ItemEntity(new ResourceItem(Resource.banana),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 4: level.add(new ItemEntity(new ResourceItem(Resource.mint),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 5: level.add(new ItemEntity(new ResourceItem(Resource.chocolate),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 6: level.add(new ItemEntity(new ResourceItem(Resource.omelet),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 7: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 8: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 9: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 10: level.add(new ItemEntity(new ResourceItem(Resource.squid),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 11: level.add(new ItemEntity(new ResourceItem(Resource.grape),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 12: level.add(new ItemEntity(new ResourceItem(Resource.cFish),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 13: level.add(new ItemEntity(new ResourceItem(Resource.pickles),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 14: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 15: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 16: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 17: level.add(new ItemEntity(new ResourceItem(Resource.mint),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 18: level.add(new ItemEntity(new ResourceItem(Resource.banana),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 19: level.add(new ItemEntity(new ResourceItem(Resource.lemon),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 20: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 21: level.add(new ItemEntity(new ResourceItem(Resource.bread),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 22: level.add(new ItemEntity(new ResourceItem(Resource.mint),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 24: level.add(new ItemEntity(new ResourceItem(Resource.tomato),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 25: level.add(new ItemEntity(new ResourceItem(Resource.mint),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 26: level.add(new ItemEntity(new ResourceItem(Resource.cheese),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 27: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 28: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 29: level.add(new ItemEntity(new ResourceItem(Resource.fish),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 30: level.add(new ItemEntity(new ResourceItem(Resource.squid),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 31: level.add(new ItemEntity(new ResourceItem(Resource.meat),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 32: level.add(new ItemEntity(new ResourceItem(Resource.steak),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 33: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 34: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 35: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 36: level.add(new ItemEntity(new ResourceItem(Resource.pizza),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 37: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 38: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 39: level.add(new ItemEntity(new ResourceItem(Resource.sausage),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 40: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 51: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 52: level.add(new ItemEntity(new ResourceItem(Resource.apple),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 53: level.add(new ItemEntity(new ResourceItem(Resource.parsley),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 54: level.add(new ItemEntity(new ResourceItem(Resource.wheat),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 55: level.add(new ItemEntity(new ResourceItem(Resource.garlic),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		case 56: level.add(new ItemEntity(new ResourceItem(Resource.onion),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
		default: level.add(new ItemEntity(new ResourceItem(Resource.squid),x+random.nextInt(11)-5,y+random.nextInt(11)-5)); break;
			
		}
	}

	public void render(Screen screen) {
		// During the last 120 ticks (6 * 20) it blinks: when time / 6 is even, drawing is skipped,
		// so it is hidden for 6 ticks and then shown for 6; with lifeTime 600, this starts at time
		// 480.
		if (time >= lifeTime-6*20) {
			if (time/6 % 2 == 0) return;
		}

		// Tile 11, 13 on a 32-wide sheet, giving sprite index 11 + 13 * 32 = 427.
		int xt = 11;
		int yt = 13;

		//randomize the colors
		int flashColor = random.nextInt(6) + random.nextInt(6) * 10 + random.nextInt(6) * 100;
		// Each shade is three digits of 0 to 5, from nextInt(6) times 1, 10 and 100; for example,
		// digits 2, 4 and 1 give 2 + 40 + 100 = 142.
		int flashColor2 = random.nextInt(6) + random.nextInt(6) * 10 + random.nextInt(6) * 100;
		int flashColor3 = random.nextInt(6) + random.nextInt(6) * 10 + random.nextInt(6) * 100;

		rotation++;
		if (rotation > 35) {
			rotation = 0;
		}
		spin = rotation / 9;

		// Drawn 4 pixels left and 6 pixels up from its position, with spin as the last argument to
		// screen.render.
		screen.render(this.x - 4, this.y - 4 - 2, xt + yt * 32, Color.get(-1, flashColor, flashColor2, flashColor3), spin);
	}

	public void tick() {
		time++;
		// On expiry it turns into food at its current spot rather than simply vanishing.
		if (time >= lifeTime) {
			transmute(x, y);
			return;
		}
		// For example, xx 10.0 with xa 0.4 takes three ticks (10.4, 10.8, 11.2) before x moves
		// from 10 to 11.
		xx += xa;
		yy += ya;
		x = (int) xx;
		y = (int) yy;
		// The query covers a single point, the projectile's own pixel.
		List<Entity> toHit = level.getEntities(x, y, x, y);
		// Checking removed ends the loop after the first mob, since transmute removes this entity.
		for (int i = 0; i < toHit.size() && !removed; i++) {
			Entity e = toHit.get(i);
			if (e instanceof Mob) {
				// The first mob at this point is hit, with itself as the source and its own dir XOR
				// 1 as the direction, and the hit turns the projectile into food.
				e.hurt((Mob) e, 1, ((Mob) e).dir ^ 1);
				transmute(x, y);
			}
		}
		// Keeps a projectile that has hit a mob from also being tested against the tile beneath
		// it.
		if (removed) return;

		// Converts pixels to tile coordinates with 16-pixel tiles; for example, x 37 gives tile 2.
		int xt = x >> 4;
		int yt = y >> 4;

		if (level.getTile(xt, yt) == Tile.adobe) {
			transmute(xt, yt);
		}
		if (level.getTile(xt, yt) == Tile.door) {
			transmute(xt, yt);
		}
		if (level.getTile(xt, yt) == Tile.window) {
			remove();
		}
		
	}
	/**
	 * Removes the projectile first, then drops food near its current pixel position through
	 * placeFood.
	 */
	public void transmute(int xz, int yz) {
		remove();
		this.placeFood(xz, yz);
	}
}
