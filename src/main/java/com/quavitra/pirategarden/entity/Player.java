/*
 * The player-controlled mob. Each tick it marks nearby tiles explored, regains stamina, moves by
 * the input handler's keys and hands key presses to attack, use, menus, tossing and firing. Attack
 * and use act on the point 12 pixels ahead in the facing direction, trying the entities there
 * before the tile. Game-wide counters live in static fields that mobs such as Ship, SeaMonster and
 * Undead change directly. On death the inventory, held item included, is left behind as a
 * DeadMansChest.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.Game;
import com.quavitra.pirategarden.InputHandler;
import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;
import com.quavitra.pirategarden.screen.CraftingMenu;
import com.quavitra.pirategarden.screen.InventoryMenu;
import com.quavitra.pirategarden.screen.MainMenu;
import com.quavitra.pirategarden.screen.MapMenu;

import java.util.ArrayList;
import java.util.List;

public class Player extends Mob {
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so one copy is shared by all Player instances. shipKills and seaMonsterDead are
	 * bumped by those mobs' die methods. wizard holds the lava casts left: a player-killed issue-6
	 * Undead sets it to 10, and fire spends it.
	 */
	public static int playerShape, shipKills, wizard, blastWizDead, lavaMonsterDead, seaMonsterDead, blastMageDead, throwing, ship, newShip, onShip;
	public static String encounterLetters = "";
	public static int numberedDifficulty, numberedUndeadIssue, numberedUndeadForm, numberedHumanForm;
	public static int[] numberedPeopleColor = new int[5];

	public Game game;
	private InputHandler input;
	public Inventory inventory = new Inventory();
	public Item activeItem;
	public int score;
	public int maxStamina = 10;
	public int stamina = maxStamina;
	/**
	 * invulnrable flips between 0 and 1 with the cheat key. load is the charge of the next cannon
	 * shot, and firing resets it to 0.
	 */
	public int invulnrable, hasFireship, load, playerWon;
	public String playerWinTime = "";
	public String mapToLoad = "";
	public int playerCurrentTime;
	/** Set by Game.changeLevel; the stairs under a player who just arrived do nothing until it steps off them. */
	public boolean stairsLock;

	public Player(Game game, InputHandler input) {
		this.game = game;
		this.input = input;
		tame = true;
	}

	/** Puts the player on a random grass or cloud tile of the level. */
	public boolean findStartPos(Level level) {
		// the search starts near the middle, by the market, and widens
		for (int i = 0; i < 100000; i++) {
			// The search square's radius starts at 4 and grows by one every 20 tries, capped two
			// tiles inside the map. On a 128-wide level, try 200 searches 29 by 29 tiles, and from
			// try 1160 the radius stays 62.
			int r = Math.min(level.w / 2 - 2, 4 + i / 20);
			int xt = level.w / 2 + random.nextInt(2 * r + 1) - r;
			int yt = level.h / 2 + random.nextInt(2 * r + 1) - r;
			Tile t = level.getTile(xt, yt);
			if (t == Tile.grass || t == Tile.cloud) {
				x = xt * 16 + 8;
				y = yt * 16 + 8;
				return true;
			}
		}
		return false;
	}

	public boolean payStamina(int cost) {
		if (cost > stamina) return false;
		stamina -= cost;
		return true;
	}

	public void tick() {
		super.tick();
		if (removed) return;
		playerCurrentTime = Data.gameTime / 60;
		// Shifting by 4 turns pixels into 16-pixel tiles. The 17 by 17 tiles around the player are
		// marked explored, clipped to the map edges.
		int xt = x >> 4;
		int yt = y >> 4;
		for (int yy = yt - 8; yy <= yt + 8; yy++) {
			for (int xx = xt - 8; xx <= xt + 8; xx++) {
				if (xx >= 0 && yy >= 0 && xx < level.w && yy < level.h) level.explored[xx + yy * level.w] = 1;
			}
		}
		Tile under = level.getTile(xt, yt);
		if (under != Tile.stairsUp && under != Tile.stairsDown) stairsLock = false;
		// onShip is worked out afresh every tick. The player counts as sailing only while owning a
		// fireship and standing on water, which switches render to the ship sprite and fire to
		// cannon shots.
		onShip = 0;
		if (hasFireship > 0 && under == Tile.water) onShip = 1;
		if (stamina < maxStamina && tickTime % 30 == 0) stamina++;

		int xa = 0;
		int ya = 0;
		if (input.up.down) ya--;
		if (input.down.down) ya++;
		if (input.left.down) xa--;
		if (input.right.down) xa++;
		move(xa, ya);

		if (input.attack.clicked) attack();
		// The menu key first tries to use whatever is in front, and opens the inventory only when
		// nothing takes the use.
		if (input.menu.clicked && !use()) game.setMenu(new InventoryMenu(this, level));
		if (input.craft.clicked) game.setMenu(new CraftingMenu(Crafting.handRecipes, this, level));
		if (input.map.clicked) game.setMenu(new MapMenu(this, level));
		if (input.escape.clicked) game.setMenu(new MainMenu(this, level));
		if (input.cheat.clicked) invulnrable = 1 - invulnrable;
		if (input.toss.clicked) toss();
		if (input.fire.clicked) fire();
	}

	/**
	 * These helpers turn dir into unit steps: 0 is down (+y), 1 up, 2 left (-x), 3 right.
	 */
	private int xDir() {
		if (dir == 2) return -1;
		if (dir == 3) return 1;
		return 0;
	}

	private int yDir() {
		if (dir == 0) return 1;
		if (dir == 1) return -1;
		return 0;
	}

	/** The entities about 12 pixels ahead. */
	private List<Entity> inFront() {
		int px = x + xDir() * 12;
		int py = y + yDir() * 12;
		// This is a 16 by 16 pixel box centred on the point ahead. The player itself is dropped
		// from the result.
		List<Entity> es = level.getEntities(px - 8, py - 8, px + 8, py + 8);
		es.remove(this);
		return es;
	}

	private void attack() {
		List<Entity> es = inFront();
		// only mobs take blows; items lying about do not shield the tile behind them
		List<Entity> mobs = new ArrayList<Entity>();
		for (int i = 0; i < es.size(); i++) {
			if (es.get(i) instanceof Mob) mobs.add(es.get(i));
		}
		int xt = (x + xDir() * 12) >> 4;
		int yt = (y + yDir() * 12) >> 4;
		Tile tile = level.getTile(xt, yt);
		// Base damage is 1 to 3, and a held tool adds its bonus on top, e.g. a level 2 sword adds
		// (2 + 1) * 3 = 9.
		int dmg = random.nextInt(3) + 1;
		if (activeItem != null) {
			boolean done = false;
			// Order of precedence: the held item tries each entity ahead until one reports it
			// handled. Failing that, an attacking tool hits every mob ahead. Only when neither
			// happens does the tile get a turn, and if the tile declines, the item acts on it.
			for (int i = 0; i < es.size() && !done; i++) {
				done = es.get(i).interact(this, activeItem, dir);
			}
			if (!done && activeItem != null && activeItem.canAttack() && mobs.size() > 0) {
				for (int i = 0; i < mobs.size(); i++) {
					mobs.get(i).hurt(this, dmg + activeItem.getAttackDamageBonus(mobs.get(i)), dir);
				}
				done = true;
			}
			if (!done && activeItem != null && !tile.interact(level, xt, yt, this, activeItem, dir)) {
				activeItem.interactOn(tile, level, xt, yt, this, dir);
			}
			if (activeItem != null && activeItem.isDepleted()) activeItem = null;
		} else if (mobs.size() > 0) {
			for (int i = 0; i < mobs.size(); i++) {
				mobs.get(i).hurt(this, dmg, dir);
			}
		} else {
			tile.hurt(level, xt, yt, this, dmg, dir);
		}
	}

	private boolean use() {
		List<Entity> es = inFront();
		for (int i = 0; i < es.size(); i++) {
			if (es.get(i).use(this, dir)) return true;
		}
		int xt = (x + xDir() * 12) >> 4;
		int yt = (y + yDir() * 12) >> 4;
		return level.getTile(xt, yt).use(level, xt, yt, this, dir);
	}

	private void toss() {
		if (activeItem instanceof ResourceItem) {
			ResourceItem item = (ResourceItem) activeItem;
			// Tossing takes one unit off a resource stack, and the hand empties at count 0. A tool
			// leaves the hand whole.
			level.add(new TossedItem(x, y, xDir() * 2, yDir() * 2, item.resource));
			item.count--;
			if (item.count <= 0) activeItem = null;
		} else if (activeItem instanceof ToolItem) {
			level.add(new TossedTool(x, y, xDir() * 2, yDir() * 2, (ToolItem) activeItem));
			activeItem = null;
		}
	}

	private void fire() {
		// On a ship, a loaded cannon fires and is emptied. Otherwise each lava cast spends one
		// wizard charge, and none is cast while standing in water.
		if (onShip > 0) {
			if (load > 0) {
				level.add(new CannonShot(x, y, xDir(), yDir(), load, 2));
				load = 0;
			}
		} else if (wizard > 0 && level.getTile(x >> 4, y >> 4) != Tile.water) {
			level.add(new LavaSplat(x + xDir() * 16, y + yDir() * 16, xDir(), yDir(), 70, 2));
			wizard--;
		}
	}

	/** Cheating or just hurt: no damage. */
	public void hurt(Mob mob, int damage, int attackDir) {
		if (invulnrable == 0 && hurtTime == 0) doHurt(damage, attackDir);
	}

	public void hurt(Tile tile, int x, int y, int damage) {
		// A tile has no direction of its own, so the facing direction flipped by XOR 1 is passed
		// instead: 0 and 1 swap, as do 2 and 3.
		if (invulnrable == 0 && hurtTime == 0) doHurt(damage, dir ^ 1);
	}

	/** A mob that walks into the player touches it as if the player had walked into the mob. */
	protected void touchedBy(Entity entity) {
		// Without the instanceof check, two players touching would call each other's touchedBy
		// back and forth without end.
		if (!(entity instanceof Player)) entity.touchedBy(this);
	}

	public void touchItem(ItemEntity itemEntity) {
		// The removed check stops an item reached by two touches in one tick from being added
		// twice.
		if (itemEntity.removed) return;
		itemEntity.remove();
		inventory.add(itemEntity.item);
	}

	public void touchItem(ToolEntity toolEntity) {
		if (toolEntity.removed) return;
		toolEntity.remove();
		inventory.add(toolEntity.toolItem);
	}

	protected void die() {
		// The held item goes back into the inventory first, so the chest receives it too.
		if (activeItem != null) inventory.add(activeItem);
		activeItem = null;
		DeadMansChest chest = new DeadMansChest(inventory);
		chest.x = x;
		chest.y = y;
		level.add(chest);
		super.die();
	}

	/**
	 * This is true only for a held tool of exactly this type and level. The orb levels 0 to 8
	 * index ToolItem.LEVEL_NAMES.
	 */
	private boolean holds(ToolType type, int lvl) {
		if (activeItem instanceof ToolItem) {
			ToolItem tool = (ToolItem) activeItem;
			return tool.type == type && tool.level == lvl;
		}
		return false;
	}

	public boolean woodOrb() {
		return holds(ToolType.orb, 0);
	}

	public boolean stoneOrb() {
		return holds(ToolType.orb, 1);
	}

	public boolean ironOrb() {
		return holds(ToolType.orb, 2);
	}

	public boolean goldOrb() {
		return holds(ToolType.orb, 3);
	}

	public boolean gemOrb() {
		return holds(ToolType.orb, 4);
	}

	public boolean flamingOrb() {
		return holds(ToolType.orb, 5);
	}

	public boolean doomOrb() {
		return holds(ToolType.orb, 6);
	}

	public boolean wildOrb() {
		return holds(ToolType.orb, 7);
	}

	public boolean bogusOrb() {
		return holds(ToolType.orb, 8);
	}

	public boolean woodSpanner() {
		return holds(ToolType.spanner, 0);
	}

	public boolean rockSpanner() {
		return holds(ToolType.spanner, 1);
	}

	public boolean isFriend() {
		return true;
	}

	public boolean canSwim() {
		return true;
	}

	public boolean canStep() {
		return true;
	}

	public boolean isPlayer() {
		return true;
	}

	/**
	 * A radius of 3 tiles, which Level.renderLight turns into 24 pixels.
	 */
	public int getLightRadius() {
		return 3;
	}

	public void render(Screen screen) {
		if (onShip > 0) renderSprite(screen, 0, 22, Color.get(-1, 200, 511, 502));
		else renderSprite(screen, 0, 14, Color.get(-1, 100, 220, 532));
	}
}
