/*
 * Draws a one-pixel-per-tile map of the current level, with blinking markers. tick advances the
 * blinker counter that render reads to flash stairs, the player marker and special places. tick
 * also closes the map, or swaps it for inventory or hand crafting, on key presses. render walks
 * every tile of Data.mapWidth by Data.mapHeight and skips those at coordinates of 127 or more.
 * Tiles not yet explored stay dark unless the player is invulnerable; the rest get a colour by
 * tile type.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

public class MapMenu extends Menu {
	
	Player player;
	Level level;
	/**
	 * Frame counter cycling from 0 to 60, driving every blink on the map.
	 */
	int blinker = 0;
	/**
	 * Colour for the blinking stairs and player marker, recomputed from blinker on each render.
	 */
	int blinkShade;
	
	public MapMenu(Player playerIn, Level levelIn) {
		player = playerIn;
		level = levelIn;
	}

	@Override
	public void tick() {
		// Post-increment: at 59 the test fails and blinker becomes 60; at 60 it passes and blinker
		// is reset to 0, giving a 61-tick cycle.
		if (blinker++>59) blinker = 0;
		// If several keys are pressed in one tick the last setMenu call wins, so left or right
		// overrides closing.
		if (input.attack.clicked || input.menu.clicked || input.map.clicked) game.setMenu(null);
		if (input.left.clicked) game.setMenu(new InventoryMenu(player, level));
		if (input.right.clicked) game.setMenu(new CraftingMenu(Crafting.handRecipes, player, level));


	}
	
	@Override
	public void render(Screen screen) {
        Font.draw(" (Right Arrow to Make by Hand)     ", screen, 0, screen.h - 16, Color.get(0, 441, 441, 441));
        Font.draw(" (Left Arrow to See Inventory)     ", screen, 0, screen.h - 8, Color.get(0, 441, 441, 441));

		int w = Data.mapWidth;
		int h = Data.mapHeight;
	

		int x = 0;
		int y = 0;
		

		// Bright 555 for the second half of the cycle, 31 to 60, and dark 1 otherwise; 001 is an
		// octal literal equal to 1.
		if (blinker>30) {
			blinkShade = 555;
		} else {
			blinkShade = 001;
		}

		Font.draw("Map", screen, 16, screen.h - 32, Color.get(0, 411, 411, 411));

		for (y=0; y<h ;y++ ) {
			for (x=0; x<w; x++ ) {
				// Row-major index into level.explored, so that array must hold at least w * h
				// entries for the drawn cells.
				int i = x+y*w;
				// Only the top-left 127 by 127 tiles are drawn; cells beyond that are skipped.
				if ((x < 127) && (y < 127)) {
					if ((level.explored[i] == 0) && (player.invulnrable == 0)) {
						// unexplored tiles are drawn dark unless the player is invulnerable
						screen.dotRender(x, y, Color.get(100));
					} else {
						// Base colour for explored tiles; each matching check below draws over it,
						// and all four ore types share colour 1.
						screen.dotRender(x, y, Color.get(30));
						if (level.getTile(x, y) == Tile.water) {
							screen.dotRender(x, y, Color.get(005));
						}
						if (level.getTile(x, y) == Tile.fastWater) {
							screen.dotRender(x, y, Color.get(225));
						}
						if (level.getTile(x, y) == Tile.grass) {
							screen.dotRender(x, y, Color.get(50));
						}
						
						if (level.getTile(x, y) == Tile.bog) {
							screen.dotRender(x, y, Color.get(44));
						}
						
						if (level.getTile(x, y) == Tile.stony) {
							screen.dotRender(x, y, Color.get(454));
						}
						
						if (level.getTile(x, y) == Tile.rock) {
							screen.dotRender(x, y, Color.get(444));
						}
						
					
						if (level.getTile(x, y) == Tile.dirt) {
							screen.dotRender(x, y, Color.get(422));
						}
						
						if (level.getTile(x, y) == Tile.sand) {
							screen.dotRender(x, y, Color.get(550));
						}
					
						if (level.getTile(x, y) == Tile.tree) {
							screen.dotRender(x, y, Color.get(40));
						}
					
						if (level.getTile(x, y) == Tile.lava) {
							screen.dotRender(x, y, Color.get(500));
						}
					
						if (level.getTile(x, y) == Tile.cloud) {
							screen.dotRender(x, y, Color.get(555));
						}
					
						if (level.getTile(x, y) == Tile.stairsDown) {
							screen.dotRender(x, y, Color.get(300));
						}
					
						if (level.getTile(x, y) == Tile.stairsUp) {
							screen.dotRender(x, y, Color.get(400));
						}
					
						if (level.getTile(x, y) == Tile.cloudCactus) {
							screen.dotRender(x, y, Color.get(001));
						}
					
						if (level.getTile(x, y) == Tile.ironOre) {
							screen.dotRender(x, y, Color.get(1));
						}
						
						if (level.getTile(x, y) == Tile.goldOre) {
							screen.dotRender(x, y, Color.get(1));
						}
					
						if (level.getTile(x, y) == Tile.gemOre) {
							screen.dotRender(x, y, Color.get(1));
						}
						
						if (level.getTile(x, y) == Tile.silverOre) {
							screen.dotRender(x, y, Color.get(1));
						}
						// Stairs were coloured above; these redraws replace that colour with a
						// blink, stairs up using 556 - blinkShade, so it shows 1 while stairs down
						// show 555, and the reverse.
						if (level.getTile(x, y) == Tile.stairsUp) {
							screen.dotRender(x, y, Color.get(556 - blinkShade));
						}
						if (level.getTile(x, y) == Tile.stairsDown) {
							screen.dotRender(x, y, Color.get(blinkShade));
						}
						// blinker / 10 steps from 0 to 6, so scaling it gives a stepped pulse; at
						// blinker 45 the nursery gets Color.get(40).
						if (level.getTile(x, y) == Tile.nursery) {
							screen.spotRender(x, y, Color.get((blinker/10)*10));
						}
						if (level.getTile(x, y) == Tile.cafe) {
							screen.spotRender(x, y, Color.get((blinker/10)*100));
						}
						if (level.getTile(x, y) == Tile.tradingPost) {
							screen.spotRender(x, y, Color.get((blinker/10)));
						}
						
						if (level.getTile(x, y) == Tile.pantry) {
							screen.dotRender(x, y, Color.get((blinker/10)*111));
						}
											
						if (level.getTile(x, y) == Tile.rowan) {
							screen.dotRender(x, y, Color.get((blinker/10)*11));
						}
						
						if (level.getTile(x, y) == Tile.foodFightTree) {
							screen.dotRender(x, y, Color.get((blinker/10)*110));
						}
						
						if (level.getTile(x, y) == Tile.lightGate) {
							screen.dotRender(x, y, Color.get((blinker/10)*11));
						}
						if (level.getTile(x, y) == Tile.villageGate) {
							screen.dotRender(x, y, Color.get((blinker/10)*11));
						}
					

						if (level.getTile(x, y) == Tile.fairGate) {
							screen.dotRender(x, y, Color.get((blinker/10)*11));
						}
						
						if (level.getTile(x, y) == Tile.oasisGate) {
							screen.dotRender(x, y, Color.get((blinker/10)*11));
						}
						
						if (level.getTile(x, y) == Tile.swampGate) {
							screen.dotRender(x, y, Color.get((blinker/10)*11));
						}
						
						if (level.getTile(x, y) == Tile.waterGate) {
							screen.dotRender(x, y, Color.get((blinker/10)*11));
						}
						
						if (level.getTile(x, y) == Tile.darkGate) {
							screen.dotRender(x, y, Color.get((blinker/10)*11));
						}
					}
				}
				// Player tile is the pixel position shifted right by 4, i.e. divided by 16, so x
				// 100 gives tile 6; it is redrawn after every cell, the last included, so the
				// marker ends on top.
				screen.spotRender(player.x >> 4, player.y >> 4, Color.get(blinkShade));
			}
		}
	}
 
}
