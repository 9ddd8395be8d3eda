/*
 * Draws a colour-coded overview map of the level and lets the arrow keys switch to the inventory
 * or to hand crafting. tick advances a blink counter that render reads to flash the stairs, the
 * player marker and the special tiles. A tile is revealed only once level.explored marks it or
 * while the player's invulnrable value is nonzero. oldRender repeats the same tile tests and
 * colours. The player and level given to the constructor are used for drawing and are passed on to
 * the menus that tick opens.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.Game;
import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.gfx.SpriteSheet;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class DrawMenu extends Menu 
{
	Player player;
	Level level;
	/**
	 * Frame counter that tick cycles through 0..60. render derives every blinking colour from it.
	 */
	int blinker = 0;
	/**
	 * Set by render each frame to 555 while blinker is above 30 and to 1 otherwise, so it changes
	 * value about every 30 ticks.
	 */
	int blinkShade;
	/**
	 * Width and height passed to the Screen built in the constructor.
	 */
	int spriteSheetWidth=256, spriteSheetHeight=512;


	/**
	 * Keeps the player and level for drawing and for the menus tick opens. The icon sheet stream
	 * is opened in try-with-resources so it is closed. An IOException is printed and construction
	 * still completes.
	 */
	public DrawMenu(Player playerIn, Level levelIn)
	{
	    player = playerIn;
		level = levelIn;
        try (InputStream icons = Game.class.getResourceAsStream("/icons.png")) {
            new Screen(spriteSheetWidth, spriteSheetHeight, new SpriteSheet(ImageIO.read(icons)));
		}
        catch (IOException e) {
            e.printStackTrace();
        }
	}

	public void render(Screen screen)
	{
        // The key hints sit on the last two 8-pixel text rows (screen.h - 16 and screen.h - 8),
        // and the Map label goes two rows above them at screen.h - 32.
        Font.draw(" (Right Arrow to Make by Hand)     ", screen, 0, screen.h - 16, Color.get(0, 441, 441, 441));
        Font.draw(" (Left Arrow to See Inventory)     ", screen, 0, screen.h - 8, Color.get(0, 441, 441, 441));
        
        // The map size comes from Data, not from the level. Tile (x, y) is drawn at screen
        // position (x, y), with no offset or scaling added by this method.
        int w = Data.mapWidth;
        int h = Data.mapHeight;
        int x = 0, y = 0;
        
        // For example, blinker 45 gives 555 and blinker 12 gives 1. The stairs and the player
        // marker alternate between these two values.
        if (blinker > 30) blinkShade = 555; else blinkShade = 1;
        
        Font.draw("Map", screen, 16, screen.h - 32, Color.get(0, 411, 411, 411));
        
        for (y = 0; y < h; y++)
        {
        	for (x = 0; x < w; x++)
        	{
        		// This is a row-major index into level.explored, so w has to match the width
        		// explored was laid out with. For example, with w = 128, tile (3, 2) is index 3 +
        		// 2 * 128 = 259.
        		int i = x + y * w;
        		// Only columns and rows 0..126 are drawn, whatever size Data reports.
        		if (x < 127 && y < 127)
        		{
        			// Unexplored tiles get the flat colour 100. A nonzero invulnrable value on the
        			// player skips this test and shows every tile.
        			if (level.explored[i] == 0 && player.invulnrable == 0)
        			{
        				screen.dotRender(x, y, Color.get(100));
        			}
        			else
        			{
        				// Every explored tile first gets this base colour. The tests below are
        				// separate ifs rather than else-ifs, so a matching tile is drawn again
        				// after this base.
        				screen.dotRender(x, y, Color.get(30));

				        if (level.getTile(x, y) == Tile.water) 
				        {
							screen.dotRender(x, y, Color.get(5));
				        }
				        if (level.getTile(x, y) == Tile.grass) 
				        {
							screen.dotRender(x, y, Color.get(50));
				        }
				        if (level.getTile(x, y) == Tile.bog) 
				        {
							screen.dotRender(x, y, Color.get(44));
				        }
						// Stony and rock get two close values in the 4xx–5xx range, and dirt gets
						// 422.
						if (level.getTile(x, y) == Tile.stony) 
						{
							screen.dotRender(x, y, Color.get(454));
						}
						if (level.getTile(x, y) == Tile.rock) 
						{
							screen.dotRender(x, y, Color.get(444));
						}
						if (level.getTile(x, y) == Tile.dirt) 
						{
							screen.dotRender(x, y, Color.get(422));
						}
				        if (level.getTile(x, y) == Tile.sand)
				        {
							screen.dotRender(x, y, Color.get(550));
				        }
				        if (level.getTile(x, y) == Tile.tree)
				        {
							screen.dotRender(x, y, Color.get(40));
				        }
				        if (level.getTile(x, y) == Tile.lava)
				        {
							screen.dotRender(x, y, Color.get(500));
				        }
				        if (level.getTile(x, y) == Tile.cloud)
				        {
							screen.dotRender(x, y, Color.get(555));
				        }
				        // These steady stair colours are followed further down by a second draw
				        // that uses the blink shade.
				        if (level.getTile(x, y) == Tile.stairsDown)
				        {
							screen.dotRender(x, y, Color.get(300));
				        }
				        if (level.getTile(x, y) == Tile.stairsUp)
				        {
							screen.dotRender(x, y, Color.get(400));
				        }
				        // The cactus and all four ore tiles share colour 1.
				        if (level.getTile(x, y) == Tile.cloudCactus)
				        {
				        	screen.dotRender(x, y, Color.get(1));
				        }
						if (level.getTile(x, y) == Tile.ironOre) 
						{
							screen.dotRender(x, y, Color.get(1));
						}
						if (level.getTile(x, y) == Tile.goldOre) 
						{
							screen.dotRender(x, y, Color.get(1));
						}
						if (level.getTile(x, y) == Tile.gemOre) 
						{
							screen.dotRender(x, y, Color.get(1));
						}
						if (level.getTile(x, y) == Tile.silverOre) 
						{
							screen.dotRender(x, y, Color.get(1));
						}
				        // These draws come after the steady 400 and 300 above. Stairs up use 556 -
				        // blinkShade (1 or 555), which is always the opposite of stairs down (555
				        // or 1), so the two flash out of step.
				        if (level.getTile(x, y) == Tile.stairsUp)
				        {
				        	screen.dotRender(x, y, Color.get(556-blinkShade));
				        }
				        if (level.getTile(x, y) == Tile.stairsDown)
				        {
				        	screen.dotRender(x, y, Color.get(blinkShade));
				        }

                        // Special tiles pulse with blinker / 10, which runs 0..6 under integer
                        // division. The nursery multiplies that step by 10, so blinker 37 gives 3
                        // * 10 = 30. The nursery, cafe and trading post use spotRender instead of
                        // dotRender.
                        if (level.getTile(x, y) == Tile.nursery)
                        {
                        	screen.spotRender(x, y, Color.get(blinker / 10 * 10));
                        }
                        if (level.getTile(x, y) == Tile.cafe)
                        {
                        	screen.spotRender(x, y, Color.get(blinker / 10 * 100));
                        }
                        if (level.getTile(x, y) == Tile.tradingPost)
                        {
                        	screen.spotRender(x, y, Color.get(blinker / 10));
                        }
                        // The pantry, rowan, food-fight tree and all gates use dotRender with
                        // their own multiple of the same 0..6 step. Rowan and every gate share the
                        // factor 11, so they pulse together.
                        if (level.getTile(x, y) == Tile.pantry)
                        {
                        	screen.dotRender(x, y, Color.get(blinker / 10 *111));
                        }
                        if (level.getTile(x, y) == Tile.rowan)
                        {
                        	screen.dotRender(x, y, Color.get(blinker / 10 *11));
                        }
                        if (level.getTile(x, y) == Tile.foodFightTree)
                        {
                        	screen.dotRender(x, y, Color.get(blinker / 10 *110));
                        }
                        if (level.getTile(x, y) == Tile.lightGate)
                        {
                        	screen.dotRender(x, y, Color.get(blinker / 10 *11));
                        }
                        if (level.getTile(x, y) == Tile.villageGate)
                        {
                        	screen.dotRender(x, y, Color.get(blinker / 10 *11));
                        }
                        if (level.getTile(x, y) == Tile.fairGate)
                        {
                        	screen.dotRender(x, y, Color.get(blinker / 10 *11));
                        }
                        if (level.getTile(x, y) == Tile.oasisGate)
                        {
                        	screen.dotRender(x, y, Color.get(blinker / 10 *11));
                        }
                        if (level.getTile(x, y) == Tile.waterGate)
                        {
                        	screen.dotRender(x, y, Color.get(blinker / 10 *11));
                        }
                        if (level.getTile(x, y) == Tile.darkGate)
                        {
                        	screen.dotRender(x, y, Color.get(blinker / 10 *11));
                        }
        			}
        		}

                // Shifting the player's coordinates right by 4 divides them by 16, so x = 200
                // marks column 12. The marker colour follows blinkShade.
                screen.spotRender(player.x >> 4, player.y >> 4, Color.get(blinkShade));
        	}
        }
    }

	/**
	 * Uses the same explored test, base colour, tile colours and blink rules as render, tested in
	 * the same order.
	 */
	public void oldRender(Screen screen)
	{
        Font.draw(" (Right Arrow to Make by Hand)     ", screen, 0, screen.h - 16, Color.get(0, 441, 441, 441));
        Font.draw(" (Left Arrow to See Inventory)     ", screen, 0, screen.h - 8, Color.get(0, 441, 441, 441));
        
        int w = Data.mapWidth;
        int h = Data.mapHeight;
        int x = 0, y = 0;
        
        // This also writes blinkShade, so calling this method changes the shade that render would
        // read in the same frame.
        if (blinker > 30) blinkShade = 555; else blinkShade = 1;
        
        Font.draw("Map", screen, 16, screen.h - 32, Color.get(0, 411, 411, 411));
        
        for (y = 0; y < h; y++)
        {
        	for (x = 0; x < w; x++)
        	{
        		int i = x + y * w;
        		// Cells at 127 or beyond in either axis are skipped here too.
        		if (x < 127 && y < 127)
        		{
        			if (level.explored[i] == 0 && player.invulnrable == 0)
        			{
        				screen.dotRender(x, y, Color.get(100));
        			}
        			else
        			{
        				screen.dotRender(x, y, Color.get(30));
        				
        				if (level.getTile(x, y) == Tile.water)
        				{
        					screen.dotRender(x, y, Color.get(5));
        				}
        				if (level.getTile(x, y) == Tile.grass)
        				{
        					screen.dotRender(x, y, Color.get(50));
        				}         				
        				if (level.getTile(x, y) == Tile.bog)
        				{
        					screen.dotRender(x, y, Color.get(44));
        				}       				
        				if (level.getTile(x, y) == Tile.stony)
        				{
        					screen.dotRender(x, y, Color.get(454));
        				}
        				if (level.getTile(x, y) == Tile.rock)
        				{
        					screen.dotRender(x, y, Color.get(444));
        				}        				
        				if (level.getTile(x, y) == Tile.dirt)
        				{
        					screen.dotRender(x, y, Color.get(422));
        				}
        				if (level.getTile(x, y) == Tile.sand)
        				{
        					screen.dotRender(x, y, Color.get(550));
        				}
        				if (level.getTile(x, y) == Tile.tree)
        				{
        					screen.dotRender(x, y, Color.get(40));
        				}
        				if (level.getTile(x, y) == Tile.lava)
        				{
        					screen.dotRender(x, y, Color.get(500));
        				}
        				if (level.getTile(x, y) == Tile.cloud)
        				{
        					screen.dotRender(x, y, Color.get(555));
        				}
        				if (level.getTile(x, y) == Tile.stairsDown)
        				{
        					screen.dotRender(x, y, Color.get(300));
        				}
        				if (level.getTile(x, y) == Tile.stairsUp)
        				{
        					screen.dotRender(x, y, Color.get(400));
        				}
        				if (level.getTile(x, y) == Tile.cloudCactus)
        				{
        					screen.dotRender(x, y, Color.get(1));
        				}
        				if (level.getTile(x, y) == Tile.ironOre)
        				{
        					screen.dotRender(x, y, Color.get(1));
        				}
        				if (level.getTile(x, y) == Tile.goldOre)
        				{
        					screen.dotRender(x, y, Color.get(1));
        				}
        				if (level.getTile(x, y) == Tile.gemOre)
        				{
        					screen.dotRender(x, y, Color.get(1));
        				}
        				if (level.getTile(x, y) == Tile.silverOre)
        				{
        					screen.dotRender(x, y, Color.get(1));
        				}
        				// This blinking redraw runs after the steady 400 and 300 for the stairs,
        				// matching the order in render.
        				if (level.getTile(x, y) == Tile.stairsUp)
        				{
        					screen.dotRender(x, y, Color.get(556-blinkShade));
        				}
        				if (level.getTile(x, y) == Tile.stairsDown)
        				{
        					screen.dotRender(x, y, Color.get(blinkShade));
        				}        					
        				// Here blinker / 10 is again 0..6. For example, the cafe gets 0, 100, ...
        				// 600 and the trading post gets the bare step.
        				if (level.getTile(x, y) == Tile.nursery)
        				{
        					screen.spotRender(x, y, Color.get(blinker / 10 * 10));
        				}
        				if (level.getTile(x, y) == Tile.cafe)
        				{
        					screen.spotRender(x, y, Color.get(blinker / 10 * 100));
        				}      
        				if (level.getTile(x, y) == Tile.tradingPost)
        				{
        					screen.spotRender(x, y, Color.get(blinker / 10));
        				} 
        				if (level.getTile(x, y) == Tile.pantry)
        				{
        					screen.dotRender(x, y, Color.get(blinker / 10 *111));
        				} 
        				if (level.getTile(x, y) == Tile.rowan)
        				{
        					screen.dotRender(x, y, Color.get(blinker / 10 *11));
        				} 
        				if (level.getTile(x, y) == Tile.foodFightTree)
        				{
        					screen.dotRender(x, y, Color.get(blinker / 10 *110));
        				} 
        				if (level.getTile(x, y) == Tile.lightGate)
        				{
        					screen.dotRender(x, y, Color.get(blinker / 10 *11));
        				} 
        				if (level.getTile(x, y) == Tile.villageGate)
        				{
        					screen.dotRender(x, y, Color.get(blinker / 10 *11));
        				} 
        				if (level.getTile(x, y) == Tile.fairGate)
        				{
        					screen.dotRender(x, y, Color.get(blinker / 10 *11));
        				} 
        				if (level.getTile(x, y) == Tile.oasisGate)
        				{
        					screen.dotRender(x, y, Color.get(blinker / 10 *11));
        				} 
        				if (level.getTile(x, y) == Tile.waterGate)
        				{
        					screen.dotRender(x, y, Color.get(blinker / 10 *11));
        				} 
        				if (level.getTile(x, y) == Tile.darkGate)
        				{
        					screen.dotRender(x, y, Color.get(blinker / 10 *11));
        				} 
        			}
        		}

        		// The player marker uses the same shift by 4 as in render.
        		screen.spotRender(player.x >> 4, player.y >> 4, Color.get(blinkShade));
        	}
        }
    }

	public void tick()
	{
		// The post-increment compares the old value. 59 becomes 60, and on the next tick 60 passes
		// the test and resets to 0, so blinker cycles through 0..60.
		if (blinker++ > 59) blinker = 0;
		
		// Attack, menu or map input passes null to game.setMenu. The arrow checks below are not
		// skipped, so they can still call setMenu in the same tick.
		if (input.attack.clicked || input.menu.clicked || input.map.clicked) game.setMenu(null);

		// Left opens a new InventoryMenu and right opens a new CraftingMenu over
		// Crafting.handRecipes. Both are given this menu's player and level, and neither receives
		// this menu as a parent.
		if (input.left.clicked)
			game.setMenu(new InventoryMenu(player, level));
		if (input.right.clicked)
			game.setMenu(new CraftingMenu(Crafting.handRecipes, player, level));
	}
}
