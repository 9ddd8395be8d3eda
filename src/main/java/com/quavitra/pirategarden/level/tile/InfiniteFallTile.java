/*
 * A tile that no entity can enter except a BlastWizard. It draws nothing and, when ticked,
 * replaces itself with a random terrain tile and clears the fire value at its position.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.entity.BlastWizard;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.Level;

public class InfiniteFallTile extends Tile {
	private static final long serialVersionUID = 5480182382957449130L;
	
	public InfiniteFallTile(int id) {
		super(id);
	}
	
	public boolean mayPass(Level level, int x, int y, Entity e) {
		if (e instanceof BlastWizard) {
			return true;
		} else {
			return false;
		}
	}
	
	public void render(Screen screen, Level level, int x, int y) {
	}

	public void tick(Level level,int xt, int yt) {
		// Out of 100: grass, water and rock get 30 each, tree 4, bog and bPine 2 each, and flower
		// and sand 1 each.
		int randomTile = random.nextInt(100);
		if (randomTile < 30) {
			level.setTile(xt,yt,Tile.grass,0);
		} else if (randomTile < 60) {
			level.setTile(xt,yt,Tile.water,0);
		} else if (randomTile < 90) {
			level.setTile(xt,yt,Tile.rock,0);
		} else if (randomTile < 92) {
			level.setTile(xt,yt,Tile.bog,0);
		} else if (randomTile < 93) {
			level.setTile(xt,yt,Tile.flower,0);
		} else if (randomTile < 95) {
			level.setTile(xt,yt,Tile.bPine,0);
		} else if (randomTile < 96) {
			level.setTile(xt,yt,Tile.sand,0);
		} else {
			level.setTile(xt,yt,Tile.tree,0);
		}
		level.setFire(xt, yt, 0);
	}

}
