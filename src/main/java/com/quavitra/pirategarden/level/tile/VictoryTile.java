/*
 * Defines a solid map tile that works as a progress checkpoint. Using it reads the boss kill
 * counters held as static fields on Player, picks one celebration food recipe from the first
 * matching tier, swaps it into the shared Crafting.tentSales list and opens a BuyingMenu over that
 * list. Once the blast wizard, two blast mages and the lava monster are all dead, the first use
 * also records the win flag and time on the player. Hitting the tile with a staff, orb or wand
 * drops a food item beside it, and rendering draws a fixed four-sprite image.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.crafting.ResourceRecipe;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.ItemEntity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.screen.BuyingMenu;
import com.quavitra.pirategarden.sound.Sound;

public class VictoryTile extends Tile{
	private static final long serialVersionUID = -8587856831327858469L;
	int tentType = 0;
	public Item tentItem;
	public Item tentItemCost;
	public VictoryTile(int id) {
		super(id);
	}

	/**
	 * Returning false for every entity and position makes the tile block all movement.
	 */
	public boolean mayPass(Level level, int x, int y, Entity e) {
		return false;
	}

	/**
	 * Draws the 16x16 tile as four 8x8 quadrants; the sprite index is column plus row times 32, so
	 * the quadrants use columns 16 and 17 of rows 8 and 9, all tinted with one colour set that
	 * starts with the level's grass colour.
	 */
	public void render(Screen screen, Level level, int x, int y) {
		int col = Color.get(level.grassColor, 444, 555, 321);

		screen.render(x * 16 + 0, y * 16 + 0, 16 + 0 + 8 * 32, col, 0);
		screen.render(x * 16 + 8, y * 16 + 0, 16 + 1 + 8 * 32, col, 0);
		screen.render(x * 16 + 0, y * 16 + 8, 16 + 0 + 9 * 32, col, 0);
		screen.render(x * 16 + 8, y * 16 + 8, 16 + 1 + 9 * 32, col, 0);
		
	}


	/**
	 * Each of the three tool types drops one resource item and returns true; any other item,
	 * including other tool types, falls through to false. random.nextInt(10) adds 0 to 9, so x
	 * lands between xt*16+19 and xt*16+28, past the tile's right edge at xt*16+15, and y between
	 * yt*16+3 and yt*16+12.
	 */
	public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {
		if (item instanceof ToolItem){
			ToolItem tool = (ToolItem) item;
			if (tool.type == ToolType.staff) {
				level.add(new ItemEntity(new ResourceItem(Resource.hamburger) ,xt*16+random.nextInt(10)+19,yt*16+random.nextInt(10)+3));
				return true;
			}
			if (tool.type == ToolType.orb) {
				level.add(new ItemEntity(new ResourceItem(Resource.rum) ,xt*16+random.nextInt(10)+19,yt*16+random.nextInt(10)+3));
				// Only the orb and wand branches play this sound; the staff branch drops its item
				// silently.
				Sound.monsterHurt.play();
				return true;
			}
			if (tool.type == ToolType.wand) {
				level.add(new ItemEntity(new ResourceItem(Resource.preserves) ,xt*16+random.nextInt(10)+19,yt*16+random.nextInt(10)+3));
				Sound.monsterHurt.play();
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Tiers are checked from most to least progress and the first match wins, so moving a narrower
	 * check above a wider one would hide the wider one. Blast mages count only from two kills up,
	 * except in the last check. Example: with blastWizDead 1, blastMageDead 1 and lavaMonsterDead
	 * 0, every test needing two mages or the lava monster fails, and the blast wizard check gives
	 * chowder. The single & evaluates every operand, which only reads fields here.
	 */
	public boolean use(Level level, int xt, int yt, Player player, int attackDir) {
		if (Player.blastWizDead > 0 & Player.blastMageDead > 1 & Player.lavaMonsterDead > 0) {
			// playerWon acts as a once-only latch, so playerWinTime keeps the time of the first
			// winning use and later uses only reopen the menu.
			if(player.playerWon == 0){
				player.playerWon = 1;
				player.playerWinTime = ""+ player.playerCurrentTime;
			}
			// Removing index 0 and then appending keeps the list length unchanged; when the list
			// holds one recipe, this replaces it, so repeated uses don't pile up offers.
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.jigae).addCost(Resource.silverCoin, 1));
			player.game.setMenu(new BuyingMenu(Crafting.tentSales, player, "You have Won the Game!", "have some Jigae to celebrate! ", " " , "Use Orb, Staff or Wand ","For Rum, Burgers and Jelly! "));
			return true;
		}
		if (Player.blastMageDead > 1 & Player.lavaMonsterDead > 0) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.hotDog).addCost(Resource.silverCoin, 1));
			player.game.setMenu(new BuyingMenu(Crafting.tentSales, player, "You have done great!", "have a hotdog to celebrate! ", "Then you should ", "deal with the","Air Wizard! "));
			return true;
		}
		if (Player.blastWizDead > 0 & Player.lavaMonsterDead > 0) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.steak).addCost(Resource.silverCoin, 1));
			player.game.setMenu(new BuyingMenu(Crafting.tentSales, player, "You have done great!", "have a steak to celebrate! ", "Then you should ", "deal with a few","of these Blast Mages! "));
			return true;
		}
		if (Player.blastMageDead > 1 & Player.blastWizDead > 0) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.natchos).addCost(Resource.silverCoin, 1));
			player.game.setMenu(new BuyingMenu(Crafting.tentSales, player, "You have done great!", "have some natchos to celebrate! ", "Then you should ", "deal with the","Lava Monster! "));
			return true;
		}
		if (Player.blastMageDead > 1) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.cake).addCost(Resource.silverCoin, 1));
			player.game.setMenu(new BuyingMenu(Crafting.tentSales, player, "You have done well!", "have some cake to celebrate! ", "Then you should ", "deal with the","Air Wizard! "));
			return true;
		}
		

		if (Player.lavaMonsterDead > 0) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.chocolate).addCost(Resource.silverCoin, 1));
			player.game.setMenu(new BuyingMenu(Crafting.tentSales, player, "You are doing OK!", "have some chocolate to celebrate! ", "Then you should ", "deal with a few","of these Blast Mages! "));
			return true;
		}

		if (Player.blastWizDead > 0) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.chowder).addCost(Resource.silverCoin, 1));
			player.game.setMenu(new BuyingMenu(Crafting.tentSales, player, "You are doing OK!", "have some chowder to celebrate! ", "Then you should ", "deal with a few","of these Blast Mages! "));
			return true;
		}
		if (Player.blastMageDead > 0) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.cider).addCost(Resource.silverCoin, 1));
			player.game.setMenu(new BuyingMenu(Crafting.tentSales, player, "You are doing OK!", "have some cider to celebrate! ", "Then you should ", "deal with a few more","of these Blast Mages! "));
			return true;
		}
		// Reached when no kill counter qualifies, for example when all are zero, so every use
		// opens a menu and returns true.
		Crafting.tentSales.remove(0);
		Crafting.tentSales.add(new ResourceRecipe(Resource.noodle).addCost(Resource.silverCoin, 1));
		player.game.setMenu(new BuyingMenu(Crafting.tentSales, player, "You have made it here!", "have some noodles to celebrate! ", "Then you should ", "deal with a few","of these Blast Mages! "));
		return true;
	}

}
