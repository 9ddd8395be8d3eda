/*
 * Defines a fixed set of item kinds as public static Resource constants, each carrying a name, a
 * sprite value and a color int returned by Color.get. Plain Resource instances sit beside
 * PlantableResource, FoodResource and Amunition instances in three declaration groups. All of them
 * are built once, in the order they appear, when the class is first initialized. Resource declares
 * only one constructor, so every subclass instance is created through it, and its name-length
 * check covers every constant here. At this level interactOn answers false for any arguments.
 */
package com.quavitra.pirategarden.item.resource;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

import java.io.Serializable;

/**
 * The class adds no equals, hashCode or readResolve, so two Resource objects are equal only when
 * they are the same object. A deserialized copy is therefore a new object, distinct from the
 * static constant with the same name. Several constants share both sprite and color: wood and
 * rowanStick are both 1 + 4 * 32 = 129 with components 200, 531, 430. Neither value identifies a
 * resource on its own; only the object reference does.
 */
public class Resource implements Serializable {

	/**
	 * Fixed stream version for default Java serialization of name, sprite and color. Changing it
	 * makes streams written with the old value fail with InvalidClassException, while keeping it
	 * lets compatible field changes still load.
	 */
	private static final long serialVersionUID = -7793935028463573071L;

	/**
	 * This group mixes one plain Resource (wood) with PlantableResource instances. Each of those
	 * passes a name, sprite and color followed by one or more Tile constants; adobe, for example,
	 * passes Tile.adobe and then grass, dirt, sand and richDirt. This class stores none of the
	 * tile arguments. Sprite values are written as an offset plus a multiple of 32. Adobe uses 23
	 * + 7 * 32 = 247. Stile and hurdle share 31 + 4 * 32 = 159 and differ only in their second
	 * color component, 531 against 421. Because the fields initialize top to bottom, Tile's static
	 * fields are read while this group is built. An exception from any constructor aborts class
	 * initialization.
	 */
	public static Resource
			wood = new Resource("Wood", 1 + 4 * 32, Color.get(-1, 200, 531, 430)),
			adobe = new PlantableResource("Adobe", 23 + 7 * 32,
					Color.get(-1, 210, 321, 532), Tile.adobe, Tile.grass, Tile.dirt, Tile.sand,
					Tile.richDirt),
			floor = new PlantableResource("Floor", 24 + 7 * 32,
					Color.get(-1, 210, 322, 543), Tile.floor, Tile.grass, Tile.dirt, Tile.sand,
					Tile.richDirt),
			window = new PlantableResource("Window", 22 + 7 * 32,
					Color.get(-1, 321, 432, 445), Tile.window, Tile.grass, Tile.dirt, Tile.sand,
					Tile.richDirt),
			door = new PlantableResource("Door", 20 + 7 * 32,
					Color.get(-1, 321, 432, 444), Tile.door, Tile.grass, Tile.dirt, Tile.sand,
					Tile.richDirt),
			stile = new PlantableResource("Stile", 31 + 4 * 32,
					Color.get(-1, 200, 531, 430), Tile.stile, Tile.grass, Tile.dirt, Tile.richDirt),
			hurdle = new PlantableResource("Hurdle", 31 + 4 * 32,
					Color.get(-1, 200, 421, 430), Tile.hurdle, Tile.grass, Tile.dirt, Tile.richDirt),
			hKey = new PlantableResource("HeavenKey", 31 + 6 * 32,
					Color.get(-1, 40, 550, 555), Tile.heavenDoor, Tile.hardRock),
			dirt = new PlantableResource("Dirt", 21 + 7 * 32,
					Color.get(-1, 100, 322, 432), Tile.dirt, Tile.hole, Tile.water, Tile.lava,
					Tile.bog, Tile.richDirt),
			sand = new PlantableResource("Sand", 21 + 7 * 32,
					Color.get(-1, 110, 440, 550), Tile.sand, Tile.grass, Tile.dirt, Tile.richDirt),
			cloth = new PlantableResource("cloth", 1 + 4 * 32,
					Color.get(-1, 25, 252, 141), Tile.rock, Tile.water),
			cloud = new PlantableResource("cloud", 2 + 4 * 32,
					Color.get(-1, 222, 555, 444), Tile.cloud, Tile.infiniteFall),
			gem = new PlantableResource("gemStone", 13 + 4 * 32,
					Color.get(-1, 101, 404, 545), Tile.rock, Tile.hole),
			acorn = new PlantableResource("Acorn", 3 + 4 * 32,
					Color.get(-1, 100, 531, 320), Tile.treeSapling, Tile.grass),

			bean = new PlantableResource("Bean", 17 + 6 * 32,
					Color.get(-1, 20, 422, 543), Tile.beanSprout, Tile.farmland),
			cabbageSeed = new PlantableResource("CabbageSeed", 5 + 4 * 32,
					Color.get(-1, 353, 353, 353), Tile.cabbage, Tile.farmland,
					Tile.richFarmland),

			cactusFlower = new PlantableResource("Cactus", 4 + 4 * 32,
					Color.get(-1, 10, 40, 50), Tile.cactusSapling, Tile.sand),
			cane = new PlantableResource("Cane", 19 + 4 * 32,
					Color.get(-1, 30, 30, 30), Tile.caneStart, Tile.bog, Tile.richFarmland),
			carrotSeed = new PlantableResource("CarrotSeed", 5 + 4 * 32,
					Color.get(-1, 200, 311, 511), Tile.carrot, Tile.farmland, Tile.richFarmland),
			cherryPit = new PlantableResource("CherryPit", 15 + 4 * 32,
					Color.get(-1, 200, 531, 430), Tile.bCherry, Tile.grass, Tile.dirt,
					Tile.richDirt),
			cone = new PlantableResource("Cone", 21 + 4 * 32,
					Color.get(-1, 200, 531, 43), Tile.bPine, Tile.grass, Tile.dirt, Tile.richDirt),
			cornSeed = new PlantableResource("CornSeeds", 5 + 4 * 32,
					Color.get(-1, 533, 533, 533), Tile.corn, Tile.farmland, Tile.richFarmland),
			flower = new PlantableResource("Flower", 0 + 4 * 32,
					Color.get(-1, 10, 444, 330), Tile.flower, Tile.grass),
			garlic = new PlantableResource("Garlic", 26 + 4 * 32,
					Color.get(-1, 30, 333, 555), Tile.garlicPatch, Tile.richFarmland),
			grapeVine = new PlantableResource("GrapeVine", 19 + 4 * 32,
					Color.get(-1, 30, 40, 404), Tile.grapeStart, Tile.farmland, Tile.richDirt,
					Tile.richFarmland),

			lavaSpawn = new PlantableResource("LavaSpawn", 14 + 4 * 32,
					Color.get(-1, 101, 504, 502), Tile.lava, Tile.fire, Tile.hole, Tile.richFarmland),

			lemonSeed = new PlantableResource("LemonSeed", 5 + 4 * 32,
					Color.get(-1, 550, 550, 550), Tile.lemonSprout, Tile.farmland, Tile.sand,
					Tile.richFarmland),
			lettuceSeed = new PlantableResource("LetSeeds", 5 + 4 * 32,
					Color.get(-1, 0, 533, 555), Tile.lettuce, Tile.farmland, Tile.richFarmland),
			mustardSeed = new PlantableResource("MustardSeed", 5 + 4 * 32,
					Color.get(-1, 551, 551, 551), Tile.mustard, Tile.farmland, Tile.richFarmland),

			onion = new PlantableResource("Onion", 25 + 4 * 32,
					Color.get(-1, 30, 333, 555), Tile.onionPatch, Tile.richFarmland),
			pepperSeed = new PlantableResource("PepperSeed", 5 + 4 * 32,
					Color.get(-1, 500, 500, 500), Tile.pepperSprout, Tile.farmland, Tile.richDirt,
					Tile.richFarmland),
			pup = new PlantableResource("BananaPup", 4 + 4 * 32,
					Color.get(-1, 10, 30, 40), Tile.pup, Tile.farmland, Tile.bog, Tile.richFarmland),

			radishSeed = new PlantableResource("RadishSeed", 5 + 4 * 32,
					Color.get(-1, 555, 555, 555), Tile.radish, Tile.farmland, Tile.richFarmland),
			slime = new PlantableResource("slime", 10 + 4 * 32,
					Color.get(-1, 10, 30, 50), Tile.richDirt, Tile.dirt),
			tomatoSeed = new PlantableResource("TomatoSeed", 5 + 4 * 32,
					Color.get(-1, 511, 511, 511), Tile.tomatoSprout, Tile.farmland, Tile.richFarmland),

			tupeloSeed = new PlantableResource("TupeloSeed", 15 + 4 * 32,
					Color.get(-1, 200, 531, 430), Tile.tupeloSapling, Tile.bog, Tile.richDirt),
			wheatSeed = new PlantableResource("WheatSeeds", 5 + 4 * 32,
					Color.get(-1, 10, 40, 50), Tile.wheat, Tile.farmland, Tile.richFarmland);
	/**
	 * Every entry here is a FoodResource built from a name, sprite and color plus three int values
	 * that Resource itself does not store. The third int is 0 for every entry except fungus, which
	 * passes 2. Many entries reuse a sprite and differ only in color. Ale, beer, cider, rum and
	 * wine all use 30 + 4 * 32 = 158, and ale and beer differ only in color (521 against 411 in
	 * each component). Cherry pit in the first group and cherry here are separate objects with
	 * different sprites.
	 */
	public static Resource
			ale = new FoodResource("Ale", 30 + 4 * 32, Color.get(-1, 521, 521, 521), 1, 7, 0),
			apple = new FoodResource("Apple", 9 + 4 * 32, Color.get(-1, 100, 300, 500), 1, 4, 0),
			bEgg = new FoodResource("BakedEgg", 24 + 4 * 32, Color.get(-1, 222, 444, 555), 2, 1, 0),
			banana = new FoodResource("Banana", 18 + 7 * 32, Color.get(-1, 2, 30, 550), 1, 4, 0),
			beanDip = new FoodResource("BeanDip", 24 + 6 * 32, Color.get(-1, 432, 400, 445), 2, 2,
					0),

			beer = new FoodResource("Beer", 30 + 4 * 32, Color.get(-1, 411, 411, 411), 1, 7, 0),
			bread = new FoodResource("Bread", 8 + 4 * 32, Color.get(-1, 110, 330, 550), 2, 2, 0),
			butter = new FoodResource("Butter", 11 + 4 * 32, Color.get(-1, 440, 442, 552), 1, 7, 0),
			cFish = new FoodResource("CookedFish", 14 + 4 * 32, Color.get(-1, 110, 432, 543), 3, 3,
					0),
			cabbage = new FoodResource("Cabbage", 21 + 3 * 32, Color.get(-1, 130, 141, 50), 1, 4, 0),
			cabgeStew = new FoodResource("CabgeStew", 24 + 6 * 32, Color.get(-1, 432, 353, 445), 4,
					2, 0),
			cake = new FoodResource("Cake", 8 + 4 * 32, Color.get(-1, 110, 440, 550), 2, 2, 0),
			carrot = new FoodResource("Carrot", 16 + 4 * 32, Color.get(-1, 30, 411, 511), 1, 5, 0),
			cheese = new FoodResource("Cheese", 9 + 4 * 32, Color.get(-1, -1, 551, 541), 3, 3, 0),
			cherry = new FoodResource("Cherry", 15 + 4 * 32, Color.get(-1, 311, 511, 411), 1, 1, 0),
			cherryPie = new FoodResource("CherryPie", 26 + 6 * 32, Color.get(-1, 540, 552, 511), 2,
					2, 0),
			chili = new FoodResource("Chili", 24 + 6 * 32, Color.get(-1, 533, 400, 445), 4, 3, 0),
			chips = new FoodResource("Chips", 19 + 4 * 32, Color.get(-1, -1, 541, 432), 1, 1, 0),

			chocolate = new FoodResource("Chocolate", 29 + 4 * 32, Color.get(-1, 0, 110, 210), 2, 2,
					0),
			chowder = new FoodResource("Chowder", 24 + 6 * 32, Color.get(-1, 322, 411, 445), 4, 2,
					0),
			cider = new FoodResource("Cider", 30 + 4 * 32, Color.get(-1, 531, 531, 531), 1, 7, 0),
			cookies = new FoodResource("Cookies", 25 + 6 * 32, Color.get(-1, 320, 540, 101), 2, 2,
					0),
			corn = new FoodResource("Corn", 18 + 6 * 32, Color.get(-1, 20, 330, 550), 1, 5, 0),
			cornChips = new FoodResource("CornChips", 17 + 6 * 32, Color.get(-1, 553, 442, 432), 1,
					2, 0),
			cupCake = new FoodResource("CupCake", 20 + 6 * 32, Color.get(-1, 334, 522, 445), 2, 5,
					0),
			cuFish = new FoodResource("CuredFish", 30 + 4 * 32, Color.get(-1, 110, 432, 543), 3, 6,
					0),
			cuMeat = new FoodResource("CuredMeat", 30 + 4 * 32, Color.get(-1, 100, 200, 400), 3, 6,
					0),

			fish = new FoodResource("Fish", 14 + 4 * 32, Color.get(-1, 101, 404, 545), 3, 5, 0),

			fries = new FoodResource("Fries", 6 + 4 * 32, Color.get(-1, 421, 541, -1), 1, 1, 0),

			fungus = new FoodResource("Fungus", 20 + 4 * 32, Color.get(-1, 10, 40, 50), 0, 5, 2),
			ginger = new FoodResource("Ginger", 28 + 4 * 32, Color.get(-1, 30, 422, 522), 1, 8, 0),

			grape = new FoodResource("Grape", 17 + 6 * 32, Color.get(-1, 2, 205, 405), 1, 4, 0),
			grapeJuice = new FoodResource("GrapeJuice", 30 + 4 * 32, Color.get(-1, 515, 515, 515), 1,
					1, 0),

			greens = new FoodResource("Greens", 24 + 6 * 32, Color.get(-1, 32, 24, 445), 2, 2, 0),
			hamburger = new FoodResource("Hamburger", 22 + 6 * 32, Color.get(-1, 511, 532, 550), 8,
					5, 0),

			hardCider = new FoodResource("HardCider", 30 + 4 * 32, Color.get(-1, 541, 541, 541), 1,
					20, 0),

			herbs = new FoodResource("Herbs", 19 + 4 * 32, Color.get(-1, 30, 40, 10), 0, 1, 0),

			hotDog = new FoodResource("HotDog", 21 + 6 * 32, Color.get(-1, 521, 430, 550), 5, 3, 0),
			hotSauce = new FoodResource("HotSauce", 18 + 4 * 32, Color.get(-1, 400, 500, 500), 0, 5,
					0),
			jigae = new FoodResource("Jigae", 24 + 6 * 32, Color.get(-1, 322, 411, 511), 6, 5, 0),
			ketchup = new FoodResource("Ketchup", 18 + 4 * 32, Color.get(-1, 300, 400, 400), 0, 5,
					0),

			kimchi = new FoodResource("Kimchi", 29 + 4 * 32, Color.get(-1, 433, 252, 400), 2, 2, 0),
			kirsch = new FoodResource("Kirsche", 30 + 4 * 32, Color.get(-1, 511, 511, 511), 1, 7, 0),

			lemon = new FoodResource("Lemon", 30 + 6 * 32, Color.get(-1, 24, 442, 551), 1, 9, 0),
			lettuce = new FoodResource("Lettuce", 21 + 3 * 32, Color.get(-1, 10, 40, 151), 1, 4, 0),

			macCheese = new FoodResource("MacCheese", 19 + 4 * 32, Color.get(-1, -1, 551, 442), 2, 1,
					0),
			meat = new FoodResource("Meat", 15 + 4 * 32, Color.get(-1, 100, 300, 500), 3, 4, 0),

			meatSauce = new FoodResource("MeatSauce", 29 + 4 * 32, Color.get(-1, 322, 511, 400), 2,
					2, 0),
			melon = new FoodResource("Melon", 19 + 6 * 32, Color.get(-1, 20, 330, 40), 1, 5, 0),

			milk = new FoodResource("Milk", 30 + 4 * 32, Color.get(-1, 555, 555, 555), 1, 2, 0),
			mint = new FoodResource("Mint", 17 + 7 * 32, Color.get(-1, 2, 500, 555), 1, 4, 0),
			mustard = new FoodResource("Mustard", 18 + 4 * 32, Color.get(-1, 300, 440, 440), 0, 5,
					0),

			mustardGrn = new FoodResource("MustardGrn", 21 + 3 * 32, Color.get(-1, 120, 340, 40), 1,
					4, 0),

			natchos = new FoodResource("Natchos", 17 + 6 * 32, Color.get(-1, 540, 440, 131), 3, 2,
					0),
			noodle = new FoodResource("Noodle", 19 + 4 * 32, Color.get(-1, -1, 555, 444), 2, 1, 0),
			nopale = new FoodResource("Nopale", 15 + 4 * 32, Color.get(-1, 10, 40, 50), 1, 3, 0),
			omelet = new FoodResource("Omelet", 1 + 4 * 32, Color.get(-1, 311, 551, 50), 4, 2, 0),

			parsley = new FoodResource("Parsley", 19 + 4 * 32, Color.get(-1, 40, 51, 20), 1, 4, 0),
			pepper = new FoodResource("Pepper", 27 + 4 * 32, Color.get(-1, 30, 433, 500), 1, 8, 0),
			peppermint = new FoodResource("Peppermint", 19 + 7 * 32, Color.get(-1, 2, 500, 555), 1,
					4, 0),
			pickles = new FoodResource("Pickles", 30 + 4 * 32, Color.get(-1, 242, 353, 131), 0, 7,
					0),
			preserves = new FoodResource("Preserves", 30 + 4 * 32, Color.get(-1, 411, 521, 531), 3,
					4, 0),

			pinon = new FoodResource("Pinon", 15 + 4 * 32, Color.get(-1, 110, 330, 430), 1, 1, 0),
			pizza = new FoodResource("Pizza", 23 + 6 * 32, Color.get(-1, 321, 400, 540), 4, 2, 0),
			potato = new FoodResource("Potato", 9 + 4 * 32, Color.get(-1, 211, 322, 544), 1, 4, 0),

			radish = new FoodResource("Radish", 16 + 4 * 32, Color.get(-1, 30, 333, 555), 1, 5, 0),
			rum = new FoodResource("Rum", 30 + 4 * 32, Color.get(-1, 433, 433, 433), 1, 8, 0),

			salad = new FoodResource("Salad", 24 + 6 * 32, Color.get(-1, 500, 50, 445), 1, 2, 0),
			sauce = new FoodResource("Sauce", 18 + 4 * 32, Color.get(-1, 300, 422, 422), 0, 5, 0),
			sausage = new FoodResource("Sausage", 21 + 6 * 32, Color.get(-1, 521, -1, 421), 4, 5,
					0),
			shine = new FoodResource("Shine", 30 + 4 * 32, Color.get(-1, 455, 455, 455), 1, 9, 0),

			spagetti = new FoodResource("Spagetti", 29 + 4 * 32, Color.get(-1, 322, 555, 400), 2, 4,
					0),
			squid = new FoodResource("Squid", 14 + 4 * 32, Color.get(-1, 101, 422, 522), 3, 3, 0),
			steak = new FoodResource("Steak", 15 + 4 * 32, Color.get(-1, 100, 200, 400), 3, 2, 0),
			stew = new FoodResource("Stew", 29 + 4 * 32, Color.get(-1, 430, 545, 511), 5, 4, 0),
			sugar = new FoodResource("Sugar", 21 + 7 * 32, Color.get(-1, 444, 554, 555), 1, 1, 0),
			syrup = new FoodResource("Syrup", 30 + 4 * 32, Color.get(-1, 200, 200, 200), 1, 7, 0),
			tabuli = new FoodResource("Tabuli", 24 + 6 * 32, Color.get(-1, 500, 40, 445), 4, 2, 0),
			tomato = new FoodResource("Tomato", 9 + 4 * 32, Color.get(-1, 100, 300, 550), 1, 4, 0),

			truffle = new FoodResource("Truffle", 7 + 4 * 32, Color.get(-1, 111, 211, 0), 1, 8, 0),
			wine = new FoodResource("Wine", 30 + 4 * 32, Color.get(-1, 400, 400, 400), 1, 7, 0),
			whisky = new FoodResource("Whisky", 30 + 4 * 32, Color.get(-1, 544, 544, 544), 1, 6, 0);

	/**
	 * Mostly plain Resource instances, plus four Amunition instances. Each Amunition passes one
	 * extra int after name, sprite and color: 1 for stone, 25 for stoneBall, 50 for cannonBall and
	 * 70 for fireBall. Names in this group run from 3 to 11 characters, and "Certificate" is
	 * exactly the constructor's upper bound of 11. Lengthening any of them stops the class from
	 * initializing. Coal and the three ores all use 10 + 4 * 32 = 138 and differ only in color;
	 * fireBall uses 9 + 13 * 32 = 425.
	 */
	public static Resource
			coal = new Resource("COAL", 10 + 4 * 32, Color.get(-1, 0, 111, 111)),
			ironOre = new Resource("I.ORE", 10 + 4 * 32, Color.get(-1, 100, 322, 544)),
			silverOre = new Resource("S.ORE", 10 + 4 * 32, Color.get(-1, 111, 444, 555)),
			goldOre = new Resource("G.ORE", 10 + 4 * 32, Color.get(-1, 110, 440, 553)),
			ironIngot = new Resource("IronIngot", 11 + 4 * 32, Color.get(-1, 100, 322, 544)),
			silverCoin = new Resource("SILVER", 11 + 4 * 32, Color.get(-1, 111, 333, 555)),

			goldIngot = new Resource("GoldIngot", 11 + 4 * 32, Color.get(-1, 110, 330, 553)),
			doomium = new Resource("Doomium", 11 + 4 * 32, Color.get(-1, 110, 232, 353)),
			unobtanium = new Resource("Unubtanium", 11 + 4 * 32, Color.get(-1, 110, 232, 533)),

			vinegar = new Resource("Vinegar", 18 + 4 * 32, Color.get(-1, 430, 422, 422)),
			oil = new Resource("Oil", 18 + 4 * 32, Color.get(-1, 330, 444, 444)),

			hay = new Resource("Hay", 22 + 4 * 32, Color.get(-1, 110, 440, 550)),
			egg = new Resource("Egg", 24 + 4 * 32, Color.get(-1, 333, 444, 555)),

			hair = new Resource("Hair", 19 + 4 * 32, Color.get(-1, 200, -1, -1)),
			arrow = new Resource("Arrow", 16 + 4 * 32, Color.get(-1, 200, 333, 555)),

			stone = new Amunition("Stone", 2 + 4 * 32, Color.get(-1, 111, 333, 555), 1),
			fireBall = new Amunition("FireBall", 9 + 13 * 32, Color.get(-1, 530, 551, 554), 70),
			stoneBall = new Amunition("stoneBall", 29 + 6 * 32, Color.get(-1, 222, 222, 555), 25),
			cannonBall = new Amunition("CannonBall", 29 + 6 * 32, Color.get(-1, 0, 0, 555), 50),

			glass = new Resource("glass", 12 + 4 * 32, Color.get(-1, 555, 555, 555)),

			boxium = new Resource("Boxium", 2 + 4 * 32, Color.get(-1, 101, 323, 535)),

			bone = new Resource("Bone", 27 + 6 * 32, Color.get(-1, 111, 333, 555)),
			rowanStick = new Resource("RowanStick", 1 + 4 * 32, Color.get(-1, 200, 531, 430)),

			wheat = new Resource("Wheat", 6 + 4 * 32, Color.get(-1, 110, 330, 550)),
			certificate = new Resource("Certificate", 28 + 6 * 32, Color.get(-1, 111, 333, 555));

	/**
	 * Set once at construction. It is never null in a built instance, because a null name throws
	 * NullPointerException from the length check before any field is assigned.
	 */
	public final String name;
	/**
	 * Both are stored exactly as passed, with no range check. Color holds whatever int Color.get
	 * returned for the four components written at the declaration.
	 */
	public final int sprite, color;

	/**
	 * The check runs before any assignment. A rejected name therefore throws before the fields are
	 * set, and the constructor never completes for that object.
	 */
	public Resource(String name, int sprite, int color) {
		// Accepts names of up to 11 characters: "CabbageSeed" (11) passes, while any 12-character
		// name throws. An empty name passes. String.length counts UTF-16 code units, so a
		// character outside the Basic Multilingual Plane counts as two.
		if (name.length() > 11) {
			// The exception is unchecked, so no throws clause is needed. When it is thrown from
			// one of the static field initializers above, it surfaces as
			// ExceptionInInitializerError, and later attempts to use the class fail with
			// NoClassDefFoundError.
			throw new RuntimeException("Name cannot be longer than ten characters!");
		}
		// Stored exactly as given, so the case and spelling used at the declaration ("COAL",
		// "I.ORE", "cloth") are what any reader of this field gets.
		this.name = name;
		this.sprite = sprite;
		this.color = color;
	}

	/**
	 * Takes a tile, the level, the values xt and yt, the player and attackDir. At this level none
	 * of them is read. A plain Resource such as wood, coal or egg returns false whatever is
	 * passed, including null references, since nothing is dereferenced.
	 */
	public boolean interactOn(Tile tile, Level level, int xt, int yt, Player player, int attackDir) {
		return false;
	}
}
