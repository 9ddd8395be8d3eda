/*
 * A flowing-water tile that only swimmers can cross. Its data value, 0 to 3, picks a block of four
 * frames. movePhase is held on the tile instance, so it is shared by every position; it picks the
 * frame within the block and advances on every tick call. Each tick also checks one random
 * orthogonal neighbour, filling a hole with plain water or reverting a fast-water neighbour whose
 * data exceeds 3. A sickle rotates the direction and an orb turns the tile into dirt.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.sound.Sound;

public class FastWaterTile extends Tile {
	private static final long serialVersionUID = -8587856831327858469L;
	
	public FastWaterTile(int id) {
		super(id);
	}
	
	public boolean mayPass(Level level, int x, int y, Entity e) {
		return e.canSwim();
	}
	
	public int movePhase = 0;
	public int movePhaseDelay = 0;
	
	public void chooseDirection(Level level,int x, int y,int direction) {
		// Only values above 3 are wrapped, to 0.
		if (direction > 3) direction = 0;
		level.setData(x,y,direction);
	}
	
	public void render(Screen screen, Level level, int x, int y) {
		int color = Color.get(5, 225, 335, 445);
		int drawPhase = level.getData(x,y);
		// The sprite index is 10 + movePhase + 4 * data + 384; data 2 at phase 1 gives 403.
		screen.render(x * 16 + 0, y * 16 + 0, 10+movePhase+drawPhase*4+12 * 32, color, 0);
		screen.render(x * 16 + 8, y * 16 + 0, 10+movePhase+drawPhase*4+12 * 32, color, 0);
		screen.render(x * 16 + 0, y * 16 + 8, 10+movePhase+drawPhase*4+12 * 32, color, 0);
		screen.render(x * 16 + 8, y * 16 + 8, 10+movePhase+drawPhase*4+12 * 32, color, 0);

	}
	
	public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {
		if (item instanceof ToolItem) {
			ToolItem tool = (ToolItem) item;
			if (tool.type == ToolType.sickle) {
				// The sickle steps the direction 0, 1, 2, 3 and back to 0.
				int direction = level.getData(xt,yt);
				direction++;
				if (direction > 3) direction = 0;
				level.setData(xt, yt, direction);
				Sound.monsterHurt.play();
				return true;
			} 
			if (tool.type == ToolType.orb) {
				level.setTile(xt, yt, Tile.dirt, 0);
				Sound.monsterHurt.play();
				return true;
			}
		}

		return false;
	}

	public void tick(Level level, int xt, int yt) {
		movePhase++;
		if (movePhase > 3) {
			movePhase = 0;
		}
		
		int xn = xt;
		int yn = yt;
		
		if (random.nextBoolean()) {
			// nextInt(2) * 2 - 1 yields -1 or +1, so one of the four orthogonal neighbours is
			// chosen.
			xn += random.nextInt(2)*2-1;
			
		} else {
			yn += random.nextInt(2)*2-1;
				
		}
		
		

		
		// A neighbouring hole fills with plain water, so water spreads by at most one hole per
		// tick.
		if (level.getTile(xn, yn) == Tile.hole) {
			level.setTile(xn, yn, Tile.water,0);
		}
		if (level.getTile(xn, yn) == Tile.fastWater) {
		int direction = level.getData(xn,yn);
			if (direction > 3) {
				level.setTile(xn, yn, Tile.water,0);
			}
		}

		
		

	}

}
