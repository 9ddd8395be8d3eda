/*
 * A walkable passage tile whose data value, 0 to 3, selects which block of four animation frames
 * is drawn. The frame within the block comes from movePhase, a counter held on the tile instance
 * and so shared by every position of this tile. It advances once every two tick calls. A sickle
 * rotates the direction, an orb turns the tile into dirt, and tick turns it into floor if its data
 * exceeds 3.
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

public class MovingPassageTile extends Tile {
	private static final long serialVersionUID = -8587856831327858469L;
	
	public MovingPassageTile(int id) {
		super(id);
	}
	
	public boolean mayPass(Level level, int x, int y, Entity e) {
		return e.canWalk();
	}
	
	/**
	 * tick runs once per position, so more passage tiles in a level make these counters advance
	 * faster.
	 */
	public int movePhase = 0;
	public int movePhaseDelay = 0;
	
	public void chooseDirection(Level level,int x, int y,int direction) {
		if (direction > 3) direction = 0;
		level.setData(x,y,direction);
	}
	
	public void render(Screen screen, Level level, int x, int y) {
		int color = Color.get(0, 222, 333, 555);
		int drawPhase = level.getData(x,y); 
		// The sprite index is 10 + movePhase + 4 * data + 352; data 3 at phase 2 gives 376.
		screen.render(x * 16 + 0, y * 16 + 0, 10+movePhase+drawPhase*4+11 * 32, color, 0);
		screen.render(x * 16 + 8, y * 16 + 0, 10+movePhase+drawPhase*4+11 * 32, color, 0);
		screen.render(x * 16 + 0, y * 16 + 8, 10+movePhase+drawPhase*4+11 * 32, color, 0);
		screen.render(x * 16 + 8, y * 16 + 8, 10+movePhase+drawPhase*4+11 * 32, color, 0);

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
			} else if (tool.type == ToolType.orb) {
				level.setTile(xt, yt, Tile.dirt, 0);
				Sound.monsterHurt.play();
				return true;
			}
		}

		return false;
	}

	public void tick(Level level, int xt, int yt) {
		// The delay counts 1, 2 and then resets, so movePhase advances on every second call and
		// cycles 0 to 3.
		movePhaseDelay++;
		if (movePhaseDelay > 1) {
			movePhaseDelay = 0;
			movePhase++;
			if (movePhase > 3) {
				movePhase = 0;
			}
		}
		
		if (level.getTile(xt, yt) == Tile.movingPassage) {
		int direction = level.getData(xt,yt);
			if (direction > 3) {
				level.setTile(xt, yt, Tile.floor, 0);
			}
		}

		

		
		

	}

}
