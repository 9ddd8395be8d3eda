/*
 * Defines the tile kinds, each as one shared object built once as a static field, which registers
 * itself in tiles under its id so that an id leads back to that object. The base class gives every
 * hook a do-nothing or walk-only default. Subclasses override drawing, passing, ticking and tool
 * use, and keep per-position state in the level. The class also holds helpers the subclasses
 * share: quartered sprite drawing, dropping resources as item entities, the wand and staff
 * transformation, and the hit particles.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.ItemEntity;
import com.quavitra.pirategarden.entity.Mob;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.entity.particle.SmashParticle;
import com.quavitra.pirategarden.entity.particle.TextParticle;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;

import java.io.Serializable;
import java.util.Random;

/**
 * One shared instance per kind of ground, registered in tiles[] under its id. Per-tile state lives
 * in the level's data and fire layers. No static here may read a Resource field: Resource's own
 * statics read these, and the cycle would leave one side null.
 */
public class Tile implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * One generator is shared by every tile for drops, damage rolls and transformations.
	 */
	protected static Random random = new Random();
	/**
	 * This must be declared before the tile fields below: static fields initialise in textual
	 * order and each Tile constructor writes into this array, so a later declaration would leave
	 * it null there. Ids must fall in 0..255.
	 */
	public static Tile[] tiles = new Tile[256];

	/**
	 * Ground: the number is a color; grass and dirt ignore it and draw with the level's own
	 * colors.
	 */
	public static Tile grass = new GroundTile(0, 141);
	public static Tile dirt = new GroundTile(1, 322);
	public static Tile sand = new GroundTile(2, 550);
	public static Tile richDirt = new GroundTile(3, 211);
	public static Tile farmland = new GroundTile(4, 321);
	public static Tile richFarmland = new GroundTile(5, 210);
	public static Tile floor = new GroundTile(6, 543);
	public static Tile scorched = new GroundTile(7, 111);
	public static Tile cloud = new GroundTile(8, 555);
	public static Tile lush = new GroundTile(9, 50);
	public static Tile bog = new GroundTile(10, 131);

	public static Tile water = new LiquidTile(11, 5);
	public static Tile lava = new LiquidTile(12, 500);
	public static Tile hole = new LiquidTile(13, 111);

	/**
	 * Rock: the third number is the toughness that pick damage must reach. Hard rock needs 100,
	 * and cafe, nursery and pantry, at 0, cannot be picked at all.
	 */
	public static Tile rock = new RockTile(14, 444, 50);
	public static Tile stony = new RockTile(15, 454, 50);
	public static Tile hardRock = new RockTile(16, 334, 100);
	public static Tile ironOre = new RockTile(17, 433, 50);
	public static Tile goldOre = new RockTile(18, 550, 50);
	public static Tile silverOre = new RockTile(19, 555, 50);
	public static Tile gemOre = new RockTile(20, 505, 50);
	public static Tile sugarOre = new RockTile(21, 554, 50);
	public static Tile protoRock = new RockTile(22, 333, 30);
	public static Tile adobe = new RockTile(23, 431, 50);
	public static Tile window = new RockTile(24, 445, 40);
	public static Tile cloudCactus = new RockTile(25, 141, 20);
	public static Tile cafe = new RockTile(26, 530, 0);
	public static Tile nursery = new RockTile(27, 353, 0);
	public static Tile pantry = new RockTile(28, 421, 0);

	/**
	 * Plants: the kind decides what data holds, damage for TREE and SMALL and age for GROWING and
	 * CROP; shroom and cactus count as trees.
	 */
	public static Tile tree = new PlantTile(29, PlantTile.TREE, 30);
	public static Tile pine = new PlantTile(30, PlantTile.TREE, 20);
	public static Tile cherry = new PlantTile(31, PlantTile.TREE, 411);
	public static Tile tupelo = new PlantTile(32, PlantTile.TREE, 40);
	public static Tile linden = new PlantTile(33, PlantTile.TREE, 140);
	public static Tile rowan = new PlantTile(34, PlantTile.TREE, 410);
	public static Tile willow = new PlantTile(35, PlantTile.TREE, 252);
	public static Tile hornbeam = new PlantTile(36, PlantTile.TREE, 130);
	public static Tile banana = new PlantTile(37, PlantTile.TREE, 450);
	public static Tile cactus = new PlantTile(38, PlantTile.TREE, 40);
	public static Tile scrub = new PlantTile(39, PlantTile.TREE, 231);
	public static Tile brush = new PlantTile(40, PlantTile.TREE, 221);
	public static Tile foodFightTree = new PlantTile(41, PlantTile.TREE, 530);
	public static Tile shroom = new PlantTile(42, PlantTile.TREE, 533);
	public static Tile flower = new PlantTile(43, PlantTile.SMALL, 553);
	public static Tile longGrass = new PlantTile(44, PlantTile.SMALL, 250);
	public static Tile shrub = new PlantTile(45, PlantTile.SMALL, 131);
	public static Tile stile = new PlantTile(46, PlantTile.SMALL, 431);
	public static Tile hurdle = new PlantTile(47, PlantTile.SMALL, 321);
	public static Tile treeSapling = new PlantTile(48, PlantTile.GROWING, 40);
	public static Tile tupeloSapling = new PlantTile(49, PlantTile.GROWING, 40);
	public static Tile lindenSapling = new PlantTile(50, PlantTile.GROWING, 40);
	public static Tile willowSapling = new PlantTile(51, PlantTile.GROWING, 40);
	public static Tile hornbeamSapling = new PlantTile(52, PlantTile.GROWING, 40);
	public static Tile rowanSapling = new PlantTile(53, PlantTile.GROWING, 40);
	public static Tile cactusSapling = new PlantTile(54, PlantTile.GROWING, 40);
	public static Tile scrubSapling = new PlantTile(55, PlantTile.GROWING, 40);
	public static Tile pup = new PlantTile(56, PlantTile.GROWING, 40);
	public static Tile bPine = new PlantTile(57, PlantTile.GROWING, 40);
	public static Tile bCherry = new PlantTile(58, PlantTile.GROWING, 40);
	public static Tile bShroom = new PlantTile(59, PlantTile.GROWING, 40);
	public static Tile caneStart = new PlantTile(60, PlantTile.GROWING, 40);
	public static Tile grapeStart = new PlantTile(61, PlantTile.GROWING, 40);
	public static Tile beanSprout = new PlantTile(62, PlantTile.GROWING, 40);
	public static Tile tomatoSprout = new PlantTile(63, PlantTile.GROWING, 40);
	public static Tile pepperSprout = new PlantTile(64, PlantTile.GROWING, 40);
	public static Tile lemonSprout = new PlantTile(65, PlantTile.GROWING, 40);
	public static Tile wheat = new PlantTile(66, PlantTile.CROP, 40);
	public static Tile carrot = new PlantTile(67, PlantTile.CROP, 40);
	public static Tile radish = new PlantTile(68, PlantTile.CROP, 40);
	public static Tile lettuce = new PlantTile(69, PlantTile.CROP, 40);
	public static Tile cabbage = new PlantTile(70, PlantTile.CROP, 40);
	public static Tile mustard = new PlantTile(71, PlantTile.CROP, 40);
	public static Tile corn = new PlantTile(72, PlantTile.CROP, 40);
	public static Tile tomato = new PlantTile(73, PlantTile.CROP, 40);
	public static Tile pepper = new PlantTile(74, PlantTile.CROP, 40);
	public static Tile bean = new PlantTile(75, PlantTile.CROP, 40);
	public static Tile grape = new PlantTile(76, PlantTile.CROP, 40);
	public static Tile lemon = new PlantTile(77, PlantTile.CROP, 40);
	public static Tile garlicPatch = new PlantTile(78, PlantTile.CROP, 40);
	public static Tile onionPatch = new PlantTile(79, PlantTile.CROP, 40);

	public static Tile stairsUp = new StairsTile(80);
	public static Tile stairsDown = new StairsTile(81);
	public static Tile fire = new FireTile(82);
	public static Tile heavenDoor = new GroundTile(83, 442);

	/**
	 * These kinds come from classes of their own but register through the same constructor, so
	 * their ids share the 0..255 range and must not collide with any above.
	 */
	public static Tile door = new DoorTile(84);
	public static Tile fastWater = new FastWaterTile(85);
	public static Tile movingPassage = new MovingPassageTile(86);
	public static Tile infiniteFall = new InfiniteFallTile(87);
	public static Tile tent = new TentTile(119);
	public static Tile tradingPost = new VictoryTile(88);
	public static Tile gun = new GunTile(89);
	public static Tile lightGate = new GateTile(90, "LightCityMap", 555);
	public static Tile darkGate = new GateTile(91, "DarkCityMap", 111);
	public static Tile oasisGate = new GateTile(92, "OasisMap", 550);
	public static Tile fairGate = new GateTile(93, "FairMap", 505);
	public static Tile waterGate = new GateTile(94, "WaterMap", 5);
	public static Tile villageGate = new GateTile(95, "VillageMap", 321);
	public static Tile returnGate = new GateTile(96, "none", 333);
	public static Tile swampGate = new GateTile(97, "Swamp", 141);
	public static Tile numberedGate = new GateTile(98, "Numbered", 500);

	public final int id;

	/**
	 * Constructing a Tile is enough to register it. A second tile with the same id throws during
	 * class initialisation, and an id of 256 or more throws ArrayIndexOutOfBoundsException.
	 */
	public Tile(int id) {
		this.id = id;
		if (tiles[id] != null) throw new RuntimeException("Duplicate tile ids!");
		tiles[id] = this;
	}

	/**
	 * The defaults are for a plain tile: nothing is drawn or ticked, walkers pass, nothing is
	 * eaten, and hits and tool use do nothing. Subclasses override only what they need.
	 */
	public void render(Screen screen, Level level, int x, int y) {
	}

	public void tick(Level level, int xt, int yt) {
	}

	public boolean mayPass(Level level, int x, int y, Entity e) {
		return e.canWalk();
	}

	public boolean mayEat(Level level, int x, int y, Entity e) {
		return false;
	}

	public void steppedOn(Level level, int xt, int yt, Entity entity) {
	}

	public void bumpedInto(Level level, int xt, int yt, Entity entity) {
	}

	public void orbZap(Level level, int xt, int yt) {
	}

	public void hurt(Level level, int x, int y, Mob source, int dmg, int attackDir) {
	}

	public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {
		return false;
	}

	public boolean use(Level level, int xt, int yt, Player player, int attackDir) {
		return false;
	}

	// The four quarters of one sprite, mirrored into a 16 x 16 tile.
	protected void renderQuarters(Screen screen, int x, int y, int sprite, int col) {
		// x and y are tile coordinates; each quarter is an 8-pixel sprite at its offset, and the
		// last argument runs 0..3, one value per quarter.
		screen.render(x * 16 + 0, y * 16 + 0, sprite, col, 0);
		screen.render(x * 16 + 8, y * 16 + 0, sprite, col, 1);
		screen.render(x * 16 + 0, y * 16 + 8, sprite, col, 2);
		screen.render(x * 16 + 8, y * 16 + 8, sprite, col, 3);
	}

	// Drops count items of the resource 3 to 12 pixels inside the tile.
	protected void drop(Level level, int x, int y, Resource resource, int count) {
		// Each item is a separate entity with its own random offset, and a count of 0 drops
		// nothing.
		for (int i = 0; i < count; i++) {
			level.add(new ItemEntity(new ResourceItem(resource), x * 16 + random.nextInt(10) + 3, y * 16 + random.nextInt(10) + 3));
		}
	}

	/**
	 * A wand or staff, for stamina, sometimes turns a tree or open ground into another: the wand
	 * into one of the first six below, the staff into any of them.
	 */
	protected boolean transform(Level level, int xt, int yt, Player player, ToolItem tool) {
		// The condition reads as (neither wand nor staff) or stamina refused; because of the short
		// circuit, stamina is paid only for a wand or a staff.
		if (tool.type != ToolType.wand && tool.type != ToolType.staff || !player.payStamina(4 - tool.level)) return false;
		Tile[] to = { tree, pine, cherry, grass, dirt, sand, tupelo, linden, willow, hornbeam, rowan, banana, lush, richDirt, bog };
		int n = tool.type == ToolType.wand ? 6 : to.length;
		// Only half the uses change the tile, but the method still returns true once stamina is
		// paid, and the pick may even match the current tile. A wand chooses among tree, pine,
		// cherry, grass, dirt and sand; a staff chooses among all 15.
		if (random.nextInt(2) == 0) level.setTile(xt, yt, to[random.nextInt(n)], 0);
		return true;
	}

	protected void showHit(Level level, int x, int y, int dmg) {
		level.add(new SmashParticle(x * 16 + 8, y * 16 + 8));
		// Both particles sit at the tile's centre pixel, x * 16 + 8, and the text shows this hit's
		// damage, not the running total.
		level.add(new TextParticle("" + dmg, x * 16 + 8, y * 16 + 8, Color.get(-1, 500, 500, 500)));
	}
}
