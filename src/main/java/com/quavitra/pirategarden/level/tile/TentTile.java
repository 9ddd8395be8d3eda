/*
 * Implements a market-tent tile whose look, shop name, greeting, sale offer and vendor are all
 * chosen from the data value the level stores for that tile. The value is read in bands of five,
 * so 0 to 4, 5 to 9 and so on each pick one entry, and anything from 115 up falls into the last
 * branch. Tools change the value: a staff rerolls it, an orb raises it by five, and a wand drops
 * pickles instead. Using the tile first rewrites the shared static Crafting.tentSales list for the
 * current band and then opens a BuyingMenu on that list. On one use in ten it also sets a vendor
 * Person loose on the level.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.crafting.ResourceRecipe;
import com.quavitra.pirategarden.crafting.ToolRecipe;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.ItemEntity;
import com.quavitra.pirategarden.entity.Person;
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

public class TentTile extends Tile {
	

	private static final long serialVersionUID = -8587856831327858469L;
	int tentType=0;
	public Item tentItem;
	public Item tentItemCost;
	public String tentHawking=" ";
	public String tentSelling="rum";
	/**
	 * Drawn when each tile object is built, giving a value from 0 to 108 because nextInt(109)
	 * excludes its bound.
	 */
	public int tentValue=random.nextInt(109);

	
	public TentTile(int id) {
		super(id);
	}

	@Override
	public boolean mayPass(Level level, int x, int y, Entity e) {
		// Returns false for every entity and every position, so the tent is always a solid
		// obstacle.
		return false;
	}

	@Override
	public void render(Screen screen, Level level, int x, int y) {
		// The colour depends on the tile's current data band, so an orb or staff hit changes the
		// tent's look on the next frame.
		int color=getTentColor(level, x, y);
		// The tile is drawn as four 8-pixel sprites making one 16-pixel square. The bottom pair of
		// indices is 32 past the top pair, and all four use the same band colour with no flip
		// bits.
		screen.render(x*16+0, y*16+0, 360, color, 0x00);
		screen.render(x*16+8, y*16+0, 361, color, 0x00);
		screen.render(x*16+0, y*16+8, 392, color, 0x00);
		screen.render(x*16+8, y*16+8, 393, color, 0x00);
	}

	@Override
	public void tick(Level level, int xt, int yt) {
	}

	@Override
	public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {
		if (item instanceof ToolItem) {
			ToolItem tool = (ToolItem) item;
			if (tool.type == ToolType.staff) {
				// The stamina cost shrinks as the tool level grows: a level-1 staff costs 3 and a
				// level-3 staff costs 1. If the player cannot pay, control skips this branch, none
				// of the later type checks match a staff, and the method returns false.
				if (player.payStamina(4 - tool.level)) {
					// Passes a value from 0 to 99, so chooseTent stores it as is. For example, a
					// roll of 37 lands in the 35 to 39 band.
					chooseTent(level, xt, yt, random.nextInt(100));
					Sound.monsterHurt.play();
					return true;
				}
			}
			// Unlike the staff and wand, the orb costs no stamina and always succeeds.
			if (tool.type == ToolType.orb) {
					// Adding 5 moves the tile up exactly one band. For example, 12 in the 10 to 14
					// band becomes 17 in the 15 to 19 band. There is no upper limit, so repeated
					// hits end in the last branch of each lookup once the value reaches 115.
					level.setData(xt, yt, level.getData(xt, yt) + 5);
					// Also sets the level's fire value for this tile to 0 on every orb hit.
					level.setFire(xt,yt,0);
					Sound.monsterHurt.play();
					return true;
			}
			if (tool.type == ToolType.wand) {
				if (player.payStamina(4 - tool.level)) {
					// Converts tile coordinates to pixels by multiplying by 16. It then adds a
					// random offset from 3 to 12, so the dropped pickles land inside this tile's
					// square.
					level.add(new ItemEntity(new ResourceItem(Resource.pickles), xt * 16 + random.nextInt(10) + 3, yt * 16 + random.nextInt(10) + 3));
					Sound.monsterHurt.play();
					return true;
				}
			}

		}
		// Reached for non-tool items, for other tool types, and when a staff or wand hit cannot be
		// paid for in stamina.
		return false;
	}
	
	//Tent TYPES:
	public void chooseTent(Level level, int x, int y, int tentType) {
		// A requested type above 120 is swapped for a random value from 0 to 99. Otherwise the
		// value is stored unchanged, including negative values, which every lookup treats like the
		// 0 to 4 band.
		if(tentType>120) level.setData(x, y, random.nextInt(100));
		else level.setData(x, y, tentType);
	}
	
	public String getTentTitle(Level level, int x, int y) {
		// Reads the stored data again on each call, so the title matches whatever the tile holds
		// right now.
		int tentType=level.getData(x, y);
		String tentTitle="Empty Tent";
		if(tentType<5) tentTitle="Empty Tent";
		else if(tentType<10) tentTitle="The Black Pirate's Brew";
		else if(tentType<15) tentTitle="The Red Pirate's Swill";
		else if(tentType<20) tentTitle="GreenBeard's Beers";
		else if(tentType<25) tentTitle="The Duke's Chips";
		else if(tentType<30) tentTitle="The Duke's Ale";
		else if(tentType<35) tentTitle="The Duke's Vinyard";
		else if(tentType<40) tentTitle="The Duke's Orchard";
		else if(tentType<45) tentTitle="The Black Ships Bounty";
		else if(tentType<50) tentTitle="The Man's Man's Man";
		else if(tentType<55) tentTitle="The Pirate Queen's Own";
		else if(tentType<60) tentTitle="Ohanahan's Diner";
		else if(tentType<65) tentTitle="Black Bart's Stew";
		else if(tentType<70) tentTitle="Sharp Pointy Things";
		else if(tentType<75) tentTitle="Trinkets Galore!";
		else if(tentType<80) tentTitle="Luthier";
		else if(tentType<85) tentTitle="Finigans Green";
		else if(tentType<90) tentTitle="The Duke's Beer";
		else if(tentType<95) tentTitle="The Captain's Beer";
		else if(tentType<100) tentTitle="Cap'n Rum's Rum";
		else if(tentType<105) tentTitle="O'Hanahan's Whisky";
		else if(tentType<110) tentTitle="McTate's Moonshine";
		else if(tentType<115) tentTitle="Beer Here!";
		else tentTitle="Sharp Pointy Things";
		// Each band boundary here matches the ones in getTentSpeech, getTentColor and setTentItem,
		// so a given value names one consistent tent across all four.
		return tentTitle;
	}
	
	public String getTentSpeech(Level level, int x, int y) {
		// Uses the same band table as getTentTitle. use() places this line as the third text line
		// of the buying menu.
		int tentType=level.getData(x, y);
		String tentSpeech="Empty Tent";
		if(tentType<5) tentSpeech="Empty Tent";
		else if(tentType<10) tentSpeech="Have a cold one!";
		else if(tentType<15) tentSpeech="Room temperature is best!";
		else if(tentType<20) tentSpeech="Warm beer at it's best!";
		else if(tentType<25) tentSpeech="Get em hot and crispy!";
		else if(tentType<30) tentSpeech="Ale is best on a nice day!";
		else if(tentType<35) tentSpeech="The Duke's own best wine!";
		else if(tentType<40) tentSpeech="Cider is what ye need!";
		else if(tentType<45) tentSpeech="Sea Monster, me favorite snack!";
		else if(tentType<50) tentSpeech="Have a Man's Drink!";
		else if(tentType<55) tentSpeech="Have a spirit made of cherry!";
		else if(tentType<60) tentSpeech="Chowder at it's finest!";
		else if(tentType<65) tentSpeech="Ye want this in a bowl or on ye head?";
		else if(tentType<70) tentSpeech="A well ballanced Pick this is!";
		else if(tentType<75) tentSpeech="Sorry, sold out of all but these.";
		else if(tentType<80) tentSpeech="Enjoy playing?";
		else if(tentType<85) tentSpeech="Garden fresh salad!";
		else if(tentType<90) tentSpeech="The Duke's beer is best!";
		else if(tentType<95) tentSpeech="Better than the Duke's";
		else if(tentType<100) tentSpeech="Aye, have some grog!";
		else if(tentType<105) tentSpeech="I serve whiksky, I mean wiskthee.";
		else if(tentType<110) tentSpeech="I don think I'm shober, anymore!";
		else if(tentType<115) tentSpeech="Fresh out of beer, have an omelet.";
		else tentSpeech="This blades forged from the finest crystals!";
		// Values of 115 and above fall into the final else, just as they do in getTentTitle.
		return tentSpeech;
	}
	
	/**
	 * When tent is positive it overrides the stored data, which lets a caller describe a vendor
	 * for any band. A value of 0 or less falls back to the tile's data, which is how
	 * setTentPersonLoose calls it.
	 */
	public Person getTentPerson(Level level, int x, int y, int tent) {
		int personColor=Color.get(-1, 0, 555, 543);
		
		int tentType=level.getData(x, y);
		if(tent>0) tentType=tent;
		
		// These defaults only hold until the if-chain below runs. Every branch reassigns all five
		// lines, the shape, the health and the trade, so the defaults never reach the Person.
		String line1="Arr Mate!";
		String line2="Shiver me timbers!";
		String line3=" ";
		String line4="Yo Ho Ho!";
		String line5=" ";
		Resource saleItem=Resource.hardCider;
		Resource costItem=Resource.silverCoin;
		int costNumber=1;
		int shape=0;
		int maxHealth=50;
		
		// Like the other lookups, negative data values also land in this first band.
		if(tentType<5) {
				line1="Nice apples, Mate!";
				line2="Would ye be in need of a";
				line3="nice boiled egg?";
				line4="Dig up flowers to find, ";
				line5="Capn Dirk's flaming Sword.";
				shape=0;maxHealth=50;
				// Four apples buy one boiled egg here, matching the first-band recipe that
				// setTentItem builds.
				saleItem=Resource.bEgg;costItem=Resource.apple;costNumber=4;
			}
		else if(tentType<10) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			// In this branch and most of the ones after it, the vendor's trade is one pickle for
			// one silver coin, whatever the band's title or menu offer says.
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<15) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<20) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<25) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<30) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<35) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<40) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<45) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<50) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<55) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<60) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<65) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<70) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<75) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<80) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			// The 75 to 79 band differs from its neighbours only in its text. The trade fields
			// stay pickles for one silver coin.
			line3="Mandolin?";
			line4="Enjoy playing!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<85) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<90) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<95) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<100) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<105) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<110) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else if(tentType<115) {
			line1="Ahoy, Mate!";
			line2="Would ye be in need of a";
			line3="nice pickle?";
			line4="Enjoy them Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			saleItem=Resource.pickles;costItem=Resource.silverCoin;costNumber=1;
		}
		else {
			line1="Ahoy, Mate!";
			line2="Would ye be wanting";
			line3="a sausage?";
			line4="Eat harty, Mate!";
			line5=" ";
			shape=0;maxHealth=50;
			// The final branch covers data values of 115 and up, and it sets sausage as the sale
			// item.
			saleItem=Resource.sausage;costItem=Resource.silverCoin;costNumber=1;
		}
		// The tile coordinates x and y are passed straight to the Person constructor.
		// setTentPersonLoose then inserts the result at the same tile.
		Person tentPerson =new Person(personColor, line1, line2, line3, line4, line5, shape, x, y, maxHealth, saleItem, costItem, costNumber);
		return tentPerson;
	}
	
	public int getTentColor(Level level, int x, int y){
		int tentType=level.getData(x, y);
		// The background channel is always the level's grass colour, so the tent blends with the
		// ground around it. The last channel, 321, is the same in every branch.
		int color=Color.get(level.grassColor, 500, 555, 321);
		if(tentType<5) color=Color.get(level.grassColor, 500, 555, 321);
		else if(tentType<10) color=Color.get(level.grassColor, 000, 333, 321);
		else if(tentType<15) color=Color.get(level.grassColor, 500, 522, 321);
		else if(tentType<20) color=Color.get(level.grassColor, 40, 20, 321);
		else if(tentType<25) color=Color.get(level.grassColor, 430, 000, 321);
		else if(tentType<30) color=Color.get(level.grassColor, 005, 335, 321);
		else if(tentType<35) color=Color.get(level.grassColor, 30, 55, 321);
		else if(tentType<40) color=Color.get(level.grassColor, 333, 555, 321);
		else if(tentType<45) color=Color.get(level.grassColor, 333, 500, 321);
		else if(tentType<50) color=Color.get(level.grassColor, 000, 555, 321);
		else if(tentType<55) color=Color.get(level.grassColor, 111, 555, 321);
		else if(tentType<60) color=Color.get(level.grassColor, 530, 555, 321);
		else if(tentType<65) color=Color.get(level.grassColor, 333, 555, 321);
		else if(tentType<70) color=Color.get(level.grassColor, 444, 555, 321);
		else if(tentType<75) color=Color.get(level.grassColor, 005, 555, 321);
		else if(tentType<80) color=Color.get(level.grassColor, 33, 555, 321);
		else if(tentType<85) color=Color.get(level.grassColor, 35, 555, 321);
		else if(tentType<90) color=Color.get(level.grassColor, 40, 555, 321);
		else if(tentType<95) color=Color.get(level.grassColor, 20, 555, 321);
		else if(tentType<100) color=Color.get(level.grassColor, 102, 555, 321);
		else if(tentType<105) color=Color.get(level.grassColor, 300, 555, 321);
		else if(tentType<110) color=Color.get(level.grassColor, 520, 555, 321);
		else if(tentType<115) color=Color.get(level.grassColor, 265, 555, 321);
		else color=Color.get(level.grassColor, 500, 555, 321);
		return color;
	}

	public void setTentItem(Level level, int x, int y) {
		// Reads the tile's current data, so running this straight after an orb or staff hit picks
		// the new band's offer.
		int tentType=level.getData(x, y);
		// The lowest band (0-4) sells what its person sells: a boiled egg for 4 apples.
		if(tentType<5) {
			// Every branch removes index 0 before appending its new recipe. This relies on the
			// shared list already holding an entry at index 0, and it keeps the list's length
			// unchanged. With a single-entry list, the old tent's offer is simply replaced by this
			// tent's offer.
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.bEgg).addCost(Resource.apple, 4));
		}
		else if(tentType<10) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.beer).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<15) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.beer).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<20) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.beer).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<25) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.chips).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<30) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.ale).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<35) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.wine).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<40) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.cider).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<45) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.squid).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<50) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.hardCider).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<55) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.kirsch).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<60) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.chowder).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<65) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.stew).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<70) {
			Crafting.tentSales.remove(0);
			// Tool offers build a level-4 tool and charge two resources. This pickaxe costs 5 gold
			// ingots plus 2 silver coins.
			Crafting.tentSales.add(new ToolRecipe(ToolType.pickaxe, 4).addCost(Resource.goldIngot, 5).addCost(Resource.silverCoin, 2));
		}
		else if(tentType<75) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.hKey).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<80) {
			Crafting.tentSales.remove(0);
			// The 75 to 79 band sells a level-4 mandolin for 35 gold ingots and 3 silver coins,
			// the highest price in the table.
			Crafting.tentSales.add(new ToolRecipe(ToolType.mandolin,4).addCost(Resource.goldIngot, 35).addCost(Resource.silverCoin, 3));
		}
		else if(tentType<85) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.salad).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<90) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.beer).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<95) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.beer).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<100) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.rum).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<105) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.whisky).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<110) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.shine).addCost(Resource.silverCoin, 1));
		}
		else if(tentType<115) {
			Crafting.tentSales.remove(0);
			Crafting.tentSales.add(new ResourceRecipe(Resource.omelet).addCost(Resource.silverCoin, 1));
		}
		else{
			Crafting.tentSales.remove(0);
			// Data values of 115 and above, which orb hits can reach, fall here and offer a
			// level-4 sword at the same price as the pickaxe.
			Crafting.tentSales.add(new ToolRecipe(ToolType.sword, 4).addCost(Resource.goldIngot, 5).addCost(Resource.silverCoin, 2));
		}
		
	}
	@Override
	public boolean use(Level level, int xt, int yt, Player player, int attackDir) {
		// Must run before the menu is built, because BuyingMenu is handed the shared static list
		// and would otherwise show whichever tent was used last.
		setTentItem(level, xt, yt);
		// The menu shows the band's title prefixed with "This be", followed by the band's
		// greeting, with the other text slots left as single spaces.
		player.game.setMenu(new BuyingMenu(Crafting.tentSales, player,"This be "+getTentTitle(level, xt, yt)," ",getTentSpeech(level, xt, yt)," "," "));
		// nextInt(100) gives values from 0 to 99, and only 0 to 9 pass the check, so on average
		// one use in ten releases a vendor. This happens after the menu is set, so the menu still
		// opens first.
		if(random.nextInt(100)<10) setTentPersonLoose(level, xt, yt);
		// Returns true on every use, even when no vendor is released.
		return true;
	}
	
	private void setTentPersonLoose(Level level, int x, int y) {
		// Passing 0 as tent makes getTentPerson pick the vendor from the tile's stored data rather
		// than from an override.
		level.insertEntity(x, y, getTentPerson(level, x, y, 0));
	}

}
