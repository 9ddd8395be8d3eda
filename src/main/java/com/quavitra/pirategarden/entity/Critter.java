/*
 * A mob whose whole behaviour is keyed by one integer, form, which picks one of twelve creature
 * kinds. The constructor derives health, wander time, detection range and display name from form,
 * and the predicate methods and most action methods branch on it again. tick runs each frame: it
 * measures squared distance to the player, records whether the player is close in nearYou, steers
 * toward or away from the player, and falls back to a random walk when a move fails. touchedBy,
 * touchItem and interact handle contact with entities, dropped items and a wand that cycles form.
 * die drops resources and adjusts the player's score only when nearYou was set by the last
 * distance check.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.entity.particle.TextParticle;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.tile.Tile;
import com.quavitra.pirategarden.sound.Sound;

public class Critter extends Mob {
	
	private static final long serialVersionUID = -8638957909837357074L;
	/**
	 * xa and ya are per-tick steps in -1..1. While randomWalkTime is above zero, tick skips all
	 * player-based steering, so the current walk or escape direction is kept.
	 */
	private int xa, ya, randomWalkTime = 0;
	/**
	 * 0 or 1. tick sets it to 1 when a form 4 critter is outside its detection range, and
	 * touchedBy consumes it on player contact to drop one milk.
	 */
	private int milkable;
	/**
	 * nextInt(10) yields 0..9, so forms 10 and 11 arise only from the constructor argument or from
	 * cycling with the wand in interact.
	 */
	private int form = random.nextInt(10);
	
	public int getForm() {
		return form;
	}
	
	/**
	 * Value 0..3, read only by form 5 for its palette, starting tameness, spooky() and violent().
	 */
	private int critterColor = random.nextInt(4);
	/**
	 * 1 when the player was within squared distance 5000 at the last steering check in tick,
	 * otherwise 0; die reads it to decide on the death message and score change.
	 */
	private int nearYou;
	/**
	 * Compared against a squared distance, so 2500 means 50 units, about three 16-unit tiles. tick
	 * adds a bonus for tame critters and wabbits.
	 */
	private int detectionRange = 2500;
	/**
	 * Number of ticks a random walk lasts once tick starts one.
	 */
	private int wanderTime = 60;

	/**
	 * setForm 0 keeps the random form; any positive value n forces form n-1, so 1 gives Cat and 12
	 * gives Wabbit. The position is random in 0..1023 on both axes, which is 64 tiles of 16 units.
	 */
	public Critter(int setForm) {
		x = random.nextInt(64 * 16);
		y = random.nextInt(64 * 16);
		
		if(setForm > 0) {
			form = setForm-1;
		}
		
		if(form == 0) {
			maxHealth = 50;
			health = maxHealth;
		} else if(form == 1) {
			maxHealth = 100;
			health = maxHealth;
			detectionRange=5000;
			wanderTime = 200;
		} else if(form == 2) {
			maxHealth = 50;
			health = maxHealth;
		} else if(form == 3) {
			maxHealth = 150;
			health = maxHealth;
		}else if(form == 4) {
			maxHealth = 150;
			health = maxHealth;
		}else if(form == 5) {
			wanderTime = 100;
			maxHealth = 50;
			health = maxHealth;
			// A form 5 critter with critterColor 1 starts tame, which also gives it the tame range
			// bonus in tick.
			if(critterColor == 1) {
				tame = true;
			}
		}else if(form == 6) {
			maxHealth = 150;
			health = maxHealth;
		}else if(form == 7) {
			maxHealth = 150;
			health = maxHealth;
			wanderTime = 100;
		}else if(form == 8) {
			maxHealth = 250;
			health = maxHealth;
		}else if(form == 9) {
			maxHealth = 30;
			health = maxHealth;
		}else if(form == 10) {
			maxHealth = 30;
			health = maxHealth;
		}else if(form == 11) {
			maxHealth = 10;
			health = maxHealth;
		}
		
		
		// Any form outside 0..11 falls back to the generic name.
		if(form == 0) {
			setMobName("Cat");
		} else if(form == 1) {
			setMobName("Dog");
		} else if(form == 2) {
			setMobName("Turducken");
		} else if(form == 3) {
			setMobName("Shark");
		} else if(form == 4) {
			setMobName("Sheepish");
		} else if(form == 5) {
			setMobName("Kitty");
		} else if(form == 6) {
			setMobName("Chicky");
		} else if(form == 7) {
			setMobName("Piggy");
		} else if(form == 8) {
			setMobName("Saurus");
		} else if(form == 9) {
			setMobName("MonkeyBoy");
		} else if(form == 10) {
			setMobName("SkyChicky");
		} else if(form == 11) {
			setMobName("Wabbit");
		} else {
			setMobName("Critter");
		}
	}

	public boolean canClimb() {
		if(form == 0){
			return true;
		}
		if(form == 1){
			return true;
		}
		if(form == 5){
			return true;
		}
		if(form == 7){
			return true;
		}
		if(form == 8) {
			return true;
		}
		if(form == 9) {
			return true;
		}
		return false;
	}

	public boolean canPass() {
		if(form == 0){
			return true;
		}
		if(form == 4){
			return true;
		}
		if(form == 5){
			return true;
		}
		return false;
	}

	/**
	 * canSwim, isAquatic and isSwimmer all return true for exactly the same forms: 1, 2, 3 and 8.
	 */
	public boolean canSwim() {
		if(form == 1){
			return true;
		}
		if(form == 2){
			return true;
		}
		if(form == 3){
			return true;
		}
		if(form == 8){
			return true;
		}
		return false;
	}

	public boolean canWalk() {
		if(form == 0){
			return true;
		}
		if(form == 1){
			return true;
		}
		if(form == 2){
			return true;
		}
		if(form == 4){
			return true;
		}
		if(form == 5){
			return true;
		}
		if(form == 6){
			return true;
		}
		if(form == 7){
			return true;
		}
		if(form == 8){
			return true;
		}
		if(form == 9){
			return true;
		}
		if(form == 10){
			return true;
		}
		if(form == 11){
			return true;
		}
		return false;
	}

	/**
	 * The bunny counter drops before super.die so the population cap checked in tick frees a slot.
	 * Every drop lands at an offset of -5..5 on each axis. For example, form 3 drops 1..8 meat
	 * plus 1..4 fish.
	 */
	protected void die() {
		if(form==11) {
			Data.totalBunny--;
		}
		super.die();
		if(form == 0){
			level.add(new ItemEntity(new ResourceItem(Resource.bone), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
		}else if(form == 1){
			Sound.explosion.play();
			int count = random.nextInt(3) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.meat), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));

		}else if(form == 2){
			int count = random.nextInt(4) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.meat), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
			count = random.nextInt(4) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.fish), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
			if(random.nextInt(2) == 0) {
			level.add(new ItemEntity(new ResourceItem(Resource.gem), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
			}
		}else if(form == 3){
			int count = random.nextInt(8) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.meat), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
			count = random.nextInt(4) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.fish), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));

		}else if(form == 4){
			int count = random.nextInt(10) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.meat), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));

		}else if(form == 5){
			level.add(new ItemEntity(new ResourceItem(Resource.bone), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));

		}else if(form == 6){
			int count = random.nextInt(10) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.meat), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));

		}else if(form == 7){
			int count = random.nextInt(15) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.meat), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));

		}
		else if(form == 8) {
			int count = random.nextInt(20) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.meat), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
			
		}else if(form == 9){
			int count = random.nextInt(6) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.cherry), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));

		}else if(form == 10){
			int count = random.nextInt(10) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.meat), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));

		} else if(form == 11){
			// nextInt(1) always returns 0, so a wabbit drops exactly one meat.
			int count = random.nextInt(1) + 1;
			for (int i = 0; i < count; i++)
				level.add(new ItemEntity(new ResourceItem(Resource.meat), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));

		}
		
		// Forms 2, 3, 7 and 8 add 50 and every other form subtracts 50, with a further 50 off when
		// tame. For example, a tame Dog dying near the player costs 100 points.
		if(level.player!=null) {
			if(nearYou==1) {
				level.add(new TextParticle(getMobName()+" Died!", x, y, Color.get(-1, 500, 500, 500)));
				if(form == 0){
					level.player.score-=50;
				}else if(form == 1){
					level.player.score-=50;
				}else if(form == 2){
					level.player.score+=50;
				}else if(form == 3){
					level.player.score+=50;
				}else if(form == 4){
					level.player.score-=50;

				}else if(form == 5){
					level.player.score-=50;

				}else if(form == 6){
					level.player.score-=50;

				}else if(form == 7){
					level.player.score+=50;

				}else if(form == 8){
					level.player.score+=50;

				}else if(form == 9){
					level.player.score-=50;

				}else if(form == 10){
					level.player.score-=50;

				}else if(form == 11){
					level.player.score-=50;

				}
				if(tame==true) {
					level.player.score-=50;
				}
			}
		}
	}
	
	/**
	 * True for forms 0..10; form 11 and any other value return false.
	 */
	public boolean eatsFood() {
		if(form==0) {
			return true;
		}else if(form==1) {
			return true;
		}else if(form==2) {
			return true;
		}else if(form==3) {
			return true;
		}else if(form==4) {
			return true;
		}else if(form==5) {
			return true;
		}else if(form==6) {
			return true;
		}else if(form==7) {
			return true;
		}else if(form==8) {
			return true;
		}else if(form==9) {
			return true;
		}else if(form==10) {
			return true;
		}
		return false;
	}
	
	/**
	 * Only 1 call in 11 makes a sound, and forms 8..11 have no sound.
	 */
	public void makeNoise() {
		
		if(random.nextInt(11) == 1) {
			if(form==0) {
				Sound.cat.play();
			}else if(form==1) {
				Sound.doggie.play();
			}else if(form==2) {
				Sound.turducken.play();
			}else if(form==3) {
				Sound.shark.play();
			}else if(form==4) {
				Sound.sheepish.play();
			}else if(form==5) {
				Sound.cat.play();
			}else if(form==6) {
				Sound.chop.play();
			}else if(form==7) {
				Sound.pig.play();
			}
		}
	}

	public boolean eatsMushroom() {
		if(form==7) {
			return true;
		}
		return false;
	}
	
	public boolean eatsTrees() {
		if(form==8) {
			return true;
		}
		return false;
	}

	public boolean grazes() {
		if(form==4 || form == 11) {
			return true;
		}
		return false;
	}
	
	/**
	 * The wand advances form and wraps 11 back to 0. Only form changes: health, name,
	 * detectionRange and wanderTime keep their constructor values. Any other item handles the
	 * interaction itself.
	 */
	public boolean interact(Player player, Item item, int attackDir) {
		if (item instanceof ToolItem) {
			ToolItem tool = (ToolItem) item;
			if (tool.type == ToolType.wand ) {
				form=form+1;
				if(form>11) {
					form = 0;
				}
				Sound.poof.play();
				return true;
			}
		}
		return item.interact(player, this, attackDir);
	}

	public boolean isAquatic() {
		if(form == 1){
			return true;
		}
		if(form == 2){
			return true;
		}
		if(form == 3){
			return true;
		}
		if(form == 8){
			return true;
		}
					
		return false;
	}

	/**
	 * Forms 6, 10 and 11 are always friends; 0, 1, 4, 5, 7 and 9 follow tame; 2, 3 and 8 never
	 * are.
	 */
	public boolean isFriend() {
		if(form == 0){
			return tame;
		}
		if(form == 1){
			return tame;
		}
		if(form == 4){
			return tame;
		}
		if(form == 5){
			return tame;
		}
		if(form == 6){
			return true;
		}
		if(form == 7){
			return tame;
		}
		if(form == 9){
			return tame;
		}
		if(form == 10){
			return true;
		}
		if(form == 11){
			return true;
		}
		return false;
	}

	/**
	 * True for forms 0, 1 and 3..9, false for 2, 10, 11 and any other value.
	 */
	public boolean isNatural() {
		if(form == 0){
			return true;
		}
		if(form == 1){
			return true;
		}
		if(form == 3){
			return true;
		}
		if(form == 4){
			return true;
		}
		if(form == 5){
			return true;
		}
		if(form == 6){
			return true;
		}
		if(form == 7){
			return true;
		}
		if(form == 8){
			return true;
		}
		if(form == 9){
			return true;
		}
		if(form == 9){
			return false;
		}
		return false;
	}

	public boolean isSwimmer() {
		if(form == 1){
			return true;
		}
		if(form == 2){
			return true;
		}
		if(form == 3){
			return true;
		}
		if(form == 8){
			return true;
		}
		return false;
	}

	/**
	 * Each form takes two sprite rows starting at row 16 + form*2, and the tile index is column +
	 * row*32. Form 9 is placed at column 0 row 54, form 10 at row 28, and form 11 at row 16 + 22 +
	 * 8 = 46.
	 */
	public void render(Screen screen) {
		int xt = 16;
		int yt = 16 + form*2;

		if(form==9) {
			xt=0;
			yt=54;
		}
		
		if(form==10) {
			yt=28;
		}
		if(form==11) {
			yt=yt+8;
		}
		// For dir 0 and 1 the sprite mirrors every 8 units of walkDist; side-facing dirs above 1
		// instead pick column +4 or +6 and mirror only for dir 2.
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

		// On water the body sinks 4 units, a ripple is drawn that swaps palette every 8 ticks, and
		// the lower half is skipped further down.
		if (level.getTile(x >> 4, y >> 4) == Tile.water) {
			yo += 4;
			int waterColor = Color.get(-1, -1, 115, 335);
			if (tickTime / 8 % 2 == 0) {
				waterColor = Color.get(-1, 335, 5, 115);
			}
			screen.render(xo + 0, yo + 3, 5 + 13 * 32, waterColor, 0);
			screen.render(xo + 8, yo + 3, 5 + 13 * 32, waterColor, 1);
		}

		int col = Color.get(-1, 200, 422, 555); //Cats
		if(form == 1){
			col = Color.get(-1, 200, 422, 555); //Dogs
		}else if(form == 2){
			col = Color.get(-1, 200, 422, 555); //Turducken
		}else if(form == 3){
			col = Color.get(-1, 200, 422, 555); //Sharks
		}else if(form == 4){
			col = Color.get(-1, 200, 422, 555); //Sheep
		}else if(form == 5){
			if(critterColor == 0) {
			col = Color.get(-1, 222, 0, 555); 
			}else if(critterColor == 1) {
			col = Color.get(-1, 111, 540, 555);
			}else if(critterColor == 2) {
			col = Color.get(-1, 111, 444, 555);
			}else if(critterColor == 3) {
			col = Color.get(-1, 111, 333, 555);
			}
			
		}else if(form == 6){
			col = Color.get(-1, 330, 440, 550); //Chickies
		}else if(form == 7){
			col = Color.get(-1, 200, 422, 555); //Piggies
		}else if(form == 8){
			col = Color.get(-1, 333, 222, 111); //Dino's
		}else if(form == 9){
			col = Color.get(-1, 200, 422, 555); //MonkeyBoy
		}else if(form == 10){
			col = Color.get(-1, 113, 224, 335); //SkyChicks
		}else if(form == 11){
			col = Color.get(-1, 311, 333, 555); //Wabbits
		}
		
		// While hurt, the palette override replaces every form's colours.
		if (hurtTime > 0) {
			col = Color.get(-1, 555, 555, 555);
		}

		// The sprite is two 8-unit tiles per row. With flip1 set, both tiles are mirrored and swap
		// screen positions so the image stays whole.
		screen.render(xo + 8 * flip1, yo + 0, xt + yt * 32, col, flip1);
		screen.render(xo + 8 - 8 * flip1, yo + 0, (xt + 1) + yt * 32, col,
				flip1);

		if (level.getTile(x >> 4, y >> 4) != Tile.water) {
			screen.render(xo + 8 * flip1, yo + 8, xt + (yt + 1) * 32, col, flip1);
			screen.render(xo + 8 - 8 * flip1, yo + 8, (xt + 1)
					+ (yt + 1) * 32, col, flip1);
		}
	}

	/**
	 * tick uses this only for tame critters, which flee from a close player when it returns true.
	 */
	public boolean spooky() {
		if(form == 0){
			return true; //Cats
		}else if(form == 1){
			return true; //Dogs
		}else if(form == 2){
			return false; //Turducken
		}else if(form == 3){
			return true; //Sharks
		}else if(form == 4){
			return true; //Sheep
		}else if(form == 5){
			//Kitteh
			if(critterColor == 0) {
				return true;
			}else if(critterColor == 1) {
				return false;
			}else if(critterColor == 2) {
				return false;
			}else if(critterColor == 3) {
				return true;
			}
			return false;
		}else if(form == 6){
			return false; //Chickies
		}else if(form == 7){
			return false; //Piggies
		}else if(form == 8){
			return false; //Dino's
		}else if(form == 9){
			return false; //MonkeyBoys
		}else if(form == 10){
			return false; //SkyChicks
		}else if(form == 11){
			return true; //Wabbits
		}
		return false;
	}
	
	public void tick() {
		super.tick();
		
		// Forms 6 and 10 lay an egg about once per 5000 ticks, within one unit of their position.
		if(form == 6 || form==10) {
			if (random.nextInt(5000) == 0)
				level.add(new ItemEntity(new ResourceItem(Resource.egg), x + random.nextInt(3) - 1, y + random.nextInt(3) - 1));
		}
		
		if(form == 11) {
			if (random.nextInt(800) == 0)
				level.add(new ItemEntity(new ResourceItem(Resource.goldOre), x + random.nextInt(3) - 1, y + random.nextInt(3) - 1));
		
			// Wabbits breed about once per 2000 ticks while Data.totalBunny is below 100. The
			// counter rises here and falls in die.
			if (random.nextInt(2000) == 0 & Data.totalBunny<100) {
				level.summonWabbit(x+1,y+1);
				Data.totalBunny++;
		
				}
		
		}
		// Steering runs only when no walk or escape is in progress.
		if(level.player!=null) {
			if(randomWalkTime==0) {
				int xd = level.player.x - x;
				int yd = level.player.y - y;
				int rangeBonus = 0;
				
				// Squared distance, so 5000 is about 70 units.
				if ((xd * xd) + (yd * yd) < 5000) {
					nearYou=1;
				}else {
					nearYou=0;
				}
				if ((xd * xd) + (yd * yd) < 200) {
					makeNoise();
				}
				// Tame adds 10000, but form 11 overwrites it with 30000 whether tame or not. For
				// example, a tame Dog follows within 5000 + 10000 = 15000, about 122 units.
				if(tame == true) {
					rangeBonus = 10000;
				}
				if(form == 11) {
					rangeBonus=30000;
				}
				// Inside the range, the critter heads one step per axis toward the player; outside
				// it, a Sheepish becomes milkable.
				if ((xd * xd) + (yd * yd) < detectionRange+rangeBonus) {
					xa = 0;
					ya = 0;
					if (xd < 0)
						xa = -1;
					if (xd > 0)
						xa = +1;
					if (yd < 0)
						ya = -1;
					if (yd > 0)
						ya = +1;
				}else {
					if(form==4) {
						milkable=1;
					}
				}
				// An untamed, non-violent critter inside half its range flees for 30 ticks. The y
				// checks run last, so whenever yd is nonzero they decide. For example, xd=10 and
				// yd=-3 gives ya=1 with xa set to the random angle.
				if(tame == false) {
					
					if ((xd * xd) + (yd * yd) < detectionRange/2 && !violent()){
						int angle = random.nextInt(3) - 1;
						xa = ya = 0;
						if (xd < 0) {xa = 1;ya=angle;}
						if (xd > 0) {xa = -1;ya=angle;}
						if (yd < 0) {ya = 1;xa=angle;}
						if (yd > 0) {ya = -1;xa=angle;}			
						randomWalkTime = 30;
					}	
				}
				
				// flee when tame and spooked, or when badly hurt
				if ((tame == true && (xd * xd) + (yd * yd) < detectionRange/3 && spooky()) || (health*2 < maxHealth && form !=3)){
					// The tame test uses a third of detectionRange. The health test fires once
					// health*2 < maxHealth, for example at 49 of 100 but not at 50, and never for
					// form 3. The escape direction is worked out as in the block above.
					int angle = random.nextInt(3) - 1;
					xa = ya = 0;
					if (xd < 0) {xa = 1;ya=angle;}
					if (xd > 0) {xa = -1;ya=angle;}
					if (yd < 0) {ya = 1;xa=angle;}
					if (yd > 0) {ya = -1;xa=angle;}			
					randomWalkTime = 30;
				}	
			}
		}	
		// tickTime & 1 alternates 0 and 1, so the critter moves only on odd ticks, at half speed.
		int speed = tickTime & 1;
		// When a move is blocked, or on a 1 in 200 chance, a random walk starts for wanderTime
		// ticks. Each axis is (-1..1) times (0..1), so it is zero two times in three.
		if (!move(xa * speed, ya * speed) || random.nextInt(200) == 0) {
			randomWalkTime = wanderTime;
			xa = (random.nextInt(3) - 1) * random.nextInt(2);
			ya = (random.nextInt(3) - 1) * random.nextInt(2);
		}
		if (randomWalkTime > 0)
			randomWalkTime--;
	}

	/**
	 * On player contact, a stored milk drops first, then an untamed critter hurts the player, and
	 * form 8 always hurts. Taming is tried only after that, so the touch that tames still deals
	 * damage. With 1 chance in 3, forms 0..2 and 4..9 become tame, form 3 becomes untamed, and 10
	 * and 11 stay as they are.
	 */
	protected void touchedBy(Entity entity) {
		
		if(entity instanceof Player) {
			if(milkable==1) {
				milkable=0;
				Sound.sheepish.play();
				level.add(new ItemEntity(new ResourceItem(Resource.milk), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
			}
			if(tame==false) {
				entity.hurt(this, 1, dir);
			}
			
			if(form == 8) {
				entity.hurt(this, 1, dir);
			}
			
			if(random.nextInt(3)==0) {
				if(form == 0){
					tame=true; //Cats
				}else if(form == 1){
					tame=true; //Dogs
				}else if(form == 2){
					tame=true; //Turducken
					Sound.turducken.play();
				}else if(form == 3){
					tame=false; //Sharks
				}else if(form == 4){
					tame=true; //Sheep
				}else if(form == 5){
					tame=true; //Kitties
				}else if(form == 6){
					tame=true; //Chickies
				}else if(form == 7){
					tame=true; //Piggies
				}else if(form == 8){
					tame=true; //Dino's
				}else if(form == 9){
					tame=true; //MonkeyBoys
				}
			}
		}
		if(entity instanceof Undead) {
			entity.hurt(this, 1, dir);
		}
		// Only wabbits attack slimes, for 5 damage.
		if(entity instanceof Slime & form==11) {
			entity.hurt(this, 5, dir);
		}
	}
	
	/**
	 * Offers each food name this form accepts to itemEntity.Eat in turn, and Eat decides whether
	 * the item matches. Any form outside 0..11 offers nothing.
	 */
	public void touchItem(ItemEntity itemEntity) {
			if(form==0){
				itemEntity.Eat(this, this, "Milk");
				itemEntity.Eat(this, this, "Meat");
				itemEntity.Eat(this, this, "Fish");
			}else if(form==1){
				itemEntity.Eat(this, this, "Milk");
				itemEntity.Eat(this, this, "Meat");
				itemEntity.Eat(this, this, "Fish");
				itemEntity.Eat(this, this, "Bone");
			}else if(form==2){
				itemEntity.Eat(this, this, "Cherry");
				itemEntity.Eat(this, this, "Bread");
				itemEntity.Eat(this, this, "WheatSeeds");
				itemEntity.Eat(this, this, "Meat");
				itemEntity.Eat(this, this, "Fish");
			}else if(form==3){
				itemEntity.Eat(this, this, "Meat");
				itemEntity.Eat(this, this, "Fish");
			}else if(form==4){
				itemEntity.Eat(this, this, "Hay");
				itemEntity.Eat(this, this, "Apple");
				itemEntity.Eat(this, this, "Cherry");
				itemEntity.Eat(this, this, "Melon");
				itemEntity.Eat(this, this, "Radish");
				itemEntity.Eat(this, this, "Corn");
				itemEntity.Eat(this, this, "Grape");
				itemEntity.Eat(this, this, "Carrot");
				itemEntity.Eat(this, this, "Turnip");
			}else if(form==5){
				itemEntity.Eat(this, this, "Milk");
				itemEntity.Eat(this, this, "Meat");
				itemEntity.Eat(this, this, "Fish");
			}else if(form==6){ //Chickies
				itemEntity.Eat(this, this, "Cherry");
				itemEntity.Eat(this, this, "Bread");
				itemEntity.Eat(this, this, "WheatSeeds");
			}else if(form==7){
				itemEntity.Eat(this, this, "Milk");
				itemEntity.Eat(this, this, "Meat");
				itemEntity.Eat(this, this, "Fish");
				itemEntity.Eat(this, this, "Apple");
				itemEntity.Eat(this, this, "Cherry");
				itemEntity.Eat(this, this, "Melon");
				itemEntity.Eat(this, this, "Radish");
				itemEntity.Eat(this, this, "Corn");
				itemEntity.Eat(this, this, "Grape");
				itemEntity.Eat(this, this, "Carrot");
				itemEntity.Eat(this, this, "Turnip");
			}else if(form==8){
				itemEntity.Eat(this, this, "Hay");
				itemEntity.Eat(this, this, "Meat");
				itemEntity.Eat(this, this, "Fish");
			}else if(form==9){
				itemEntity.Eat(this, this, "Milk");
				itemEntity.Eat(this, this, "Meat");
				itemEntity.Eat(this, this, "Fish");
				itemEntity.Eat(this, this, "Apple");
				itemEntity.Eat(this, this, "Cherry");
				itemEntity.Eat(this, this, "Melon");
				itemEntity.Eat(this, this, "Radish");
				itemEntity.Eat(this, this, "Corn");
				itemEntity.Eat(this, this, "Grape");
				itemEntity.Eat(this, this, "Carrot");
				itemEntity.Eat(this, this, "Turnip");
				itemEntity.Eat(this, this, "Bread");
			}else if(form==10){ //SKY CHICKY
				itemEntity.Eat(this, this, "Apple");
				itemEntity.Eat(this, this, "Cherry");
				itemEntity.Eat(this, this, "WheatSeeds");
			}else if(form==11){ //Wabbits
				itemEntity.Eat(this, this, "Hay");
				itemEntity.Eat(this, this, "Apple");
				itemEntity.Eat(this, this, "Cherry");
				itemEntity.Eat(this, this, "Melon");
				itemEntity.Eat(this, this, "Radish");
				itemEntity.Eat(this, this, "Corn");
				itemEntity.Eat(this, this, "Grape");
				itemEntity.Eat(this, this, "Carrot");
				itemEntity.Eat(this, this, "Turnip");
			}
	}

	/**
	 * tick reads this for untamed critters, and only non-violent ones flee when the player is
	 * close. For form 5, critterColor 0 and 1 are violent while 2 and 3 are not.
	 */
	public boolean violent() {
		if(form == 0){
			return true; //Cats
		}else if(form == 1){
			return true; //Dogs
		}else if(form == 2){
			return true; //Turducken
		}else if(form == 3){
			return true; //Sharks
		}else if(form == 4){
			return false; //Sheep
		}else if(form == 5){
			if(critterColor == 0) {
				return true;
			}else if(critterColor == 1) {
				return true;
			}else if(critterColor == 2) {
				return false;
			}else if(critterColor == 3) {
				return false;
			}
			return false;
			//Kitteh
		}else if(form == 6){
			return false; //Chickies
		}else if(form == 7){
			return true; //Piggies
		}else if(form == 8){
			return true; //Dino's
		}else if(form == 9){
			return true;
		}else if(form == 10){
			return false;
		}else if(form == 10){
			return false;
		}
		return false;
	}

}
