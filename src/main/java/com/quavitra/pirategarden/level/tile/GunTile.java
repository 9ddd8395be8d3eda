/*
 * A walkable tile that fires shots: on every tick while the level has a player, it spawns four
 * CannonShot entities from a point inside the tile, one in each axis direction. Rendering picks a
 * new random 2x2 block of the sprite sheet on every call, so the tile's look changes from frame to
 * frame. A sickle cycles a 0 to 3 value in the tile data, and an orb turns the tile into dirt.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.entity.CannonShot;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.sound.Sound;

public class GunTile extends Tile {
	private static final long serialVersionUID = 738251817127692232L;
	
	public GunTile(int id) {
		super(id);
	}
	
	public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {
		if (item instanceof ToolItem) {
			ToolItem tool = (ToolItem) item;
			// The sickle steps the value 0, 1, 2, 3 and back to 0.
			if (tool.type == ToolType.sickle) {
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
	
	public boolean mayPass(Level level, int x, int y, Entity e) {
		return e.canWalk();
	}
	
	public void render(Screen screen, Level level, int x, int y) {
		// The colour comes from the level's dirt colour; for a dirtColor of 322 the last two
		// entries are 211.
		int col = Color.get(level.dirtColor, level.dirtColor, level.dirtColor-111, level.dirtColor-111);

		// X is 0 to 61 and Y is 0 to 30, so the +1 neighbours stay within 62 columns and 31 rows.
		int allOverThePlaceX = random.nextInt(62);
		int allOverThePlaceY = random.nextInt(31);
		screen.render(x * 16 + 0, y * 16 + 0, allOverThePlaceX+(allOverThePlaceY+0) * 32, col, 0);
		screen.render(x * 16 + 8, y * 16 + 0, allOverThePlaceX+1+(allOverThePlaceY+0) * 32, col, 0);
		screen.render(x * 16 + 0, y * 16 + 8, allOverThePlaceX+(allOverThePlaceY+1) * 32, col, 0);
		screen.render(x * 16 + 8, y * 16 + 8, allOverThePlaceX+1+(allOverThePlaceY+1) * 32, col, 0);

	}
	public void tick(Level level,int xt, int yt) {
		if (level.player != null) {
			// xt << 4 equals xt * 16, so xt = 3 gives 55.
			int xp = 7+(xt<<4);
			int yp = 9+(yt<<4);
			// The third and fourth arguments are (0,4), (4,0), (0,-4) and (-4,0), one pair for
			// each sign along each axis.
			level.add(new CannonShot(xp,yp,0,4,70,1));
			level.add(new CannonShot(xp,yp,4,0,70,1));
			level.add(new CannonShot(xp,yp,0,-4,70,1));
			level.add(new CannonShot(xp,yp,-4,0,70,1));
		}
		
	}

}
