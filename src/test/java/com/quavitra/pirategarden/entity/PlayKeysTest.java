/*
 * Drives Play through InputHandler keys as a player would. The fields give each test its own
 * cleared Play, its input and its player. count tallies level entities of a type, and putInFront
 * centres furniture on the tile the player faces. Tests cover walking and facing, menus, crafting,
 * cheat mode, tossing, stairs between levels, equipping, moving items through chests, the
 * DeadMansChest filter, and the Book and Chalk pages.
 */
package com.quavitra.pirategarden.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.InputHandler;
import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;
import com.quavitra.pirategarden.screen.*;
import org.junit.jupiter.api.Test;

public class PlayKeysTest {
	/**
	 * JUnit builds a new instance for each test method, so each test gets fresh field values.
	 */
	Play p = new Play().clear();
	InputHandler in = p.input;
	Player pl = p.player();

	int count(Class<?> type) {
		int n = 0;
		for (int i = 0; i < p.level().entities.size(); i++) if (type.isInstance(p.level().entities.get(i))) n++;
		return n;
	}

	Furniture putInFront(Furniture f) {
		// frontX and frontY are tile coordinates; ×16 + 8 gives the pixel centre, e.g. tile 64
		// becomes 1032.
		f.x = p.frontX() * 16 + 8;
		f.y = p.frontY() * 16 + 8;
		p.level().add(f);
		return f;
	}

	@Test
	void keysInPlay() {
		p.standAt(64, 64, 0);
		InputHandler.Key[] arrows = { in.down, in.up, in.left, in.right };
		// The offsets follow the dir index: 0 down (+1 y), 1 up, 2 left, 3 right, and each press
		// moves the player exactly one pixel.
		int[] dx = { 0, 0, -1, 1 }, dy = { 1, -1, 0, 0 };
		for (int d = 0; d < 4; d++) {
			int x = pl.x, y = pl.y;
			p.press(arrows[d]);
			assertEquals(d, pl.dir);
			assertEquals(x + dx[d], pl.x);
			assertEquals(y + dy[d], pl.y);
		}
		p.press(in.menu);
		assertTrue(p.game.menu instanceof InventoryMenu);
		p.press(in.menu);
		pl.inventory.add(new ResourceItem(Resource.wood, 5));
		p.press(in.craft);
		assertTrue(p.game.menu instanceof CraftingMenu);
		// the first hand recipe the player can pay for is the wood axe
		p.press(in.attack);
		ToolItem axe = (ToolItem) pl.inventory.items.get(0);
		assertEquals(ToolType.axe, axe.type);
		// The wood axe used all five wood, which leaves no wood at all.
		assertEquals(0, pl.inventory.count(new ResourceItem(Resource.wood)));
		// Menu closes crafting, and the map key both opens and closes the map.
		p.press(in.menu);
		p.press(in.map);
		assertTrue(p.game.menu instanceof MapMenu);
		p.press(in.map);
		assertNull(p.game.menu);
		// The first cheat press makes 3 lava damage change nothing. The second press turns it off,
		// so the same hit lowers health by 3.
		p.press(in.cheat);
		int health = pl.health;
		pl.hurt(Tile.lava, 0, 0, 3);
		assertEquals(health, pl.health);
		p.press(in.cheat);
		pl.hurt(Tile.lava, 0, 0, 3);
		assertEquals(health - 3, pl.health);
		p.press(in.escape);
		assertTrue(p.game.menu instanceof MainMenu);
	}

	@Test
	void tossThrowsActiveItem() {
		// Player.throwing is static and must be 1 for toss to act; it is reset at the end. A
		// resource stack throws one unit as a TossedItem and stays active at count 2, while a tool
		// leaves the hand whole as a TossedTool.
		Player.throwing = 1;
		ResourceItem wood = new ResourceItem(Resource.wood, 3);
		pl.activeItem = wood;
		p.press(in.toss);
		assertEquals(2, wood.count);
		assertSame(wood, pl.activeItem);
		assertEquals(1, count(TossedItem.class));
		pl.activeItem = new ToolItem(ToolType.axe, 0);
		p.press(in.toss);
		assertNull(pl.activeItem);
		assertEquals(1, count(TossedTool.class));
		Player.throwing = 0;
	}

	@Test
	void stairsDownAndBack() {
		Level surface = p.level(), dry = p.game.data.levels[2];
		int xt = -1, yt = -1;
		// Scans row by row, taking width 128, for the first stairsDown whose column is 3 to 124,
		// so the tiles on either side exist.
		for (int i = 0; i < surface.w * surface.h && xt < 0; i++) {
			if (surface.tiles[i] == Tile.stairsDown.id && i % 128 > 2 && i % 128 < 125) {
				xt = i % 128;
				yt = i / 128;
			}
		}
		assertTrue(xt > 0);
		// Level 2 is emptied and dirt is set east of the arrival point, so nothing blocks the walk
		// right down there.
		dry.entities.clear();
		dry.setTile(xt + 1, yt, Tile.dirt, 0);
		p.standAt(xt - 1, yt, 2);
		in.right.toggle(true);
		// Holds right for up to 20 ticks until the level changes from 3, the surface, to 2.
		for (int i = 0; i < 20 && Data.currentLevel == 3; i++) p.tick(1);
		assertEquals(2, Data.currentLevel);
		assertSame(dry, p.game.data.level);
		assertTrue(dry.entities.contains(pl));
		assertFalse(surface.entities.contains(pl));
		// it stands on the stairs up without going back
		p.tick(3);
		assertEquals(xt, pl.x >> 4);
		assertEquals(2, Data.currentLevel);
		for (int i = 0; i < 20 && pl.x >> 4 == xt; i++) p.tick(1);
		p.tick(1);
		in.right.toggle(false);
		in.left.toggle(true);
		for (int i = 0; i < 20 && Data.currentLevel == 2; i++) p.tick(1);
		in.left.toggle(false);
		assertEquals(3, Data.currentLevel);
		assertTrue(surface.entities.contains(pl));
	}

	@Test
	void inventoryEquipsChosenItem() {
		ToolItem sword = new ToolItem(ToolType.sword, 0), axe = new ToolItem(ToolType.axe, 0);
		pl.inventory.add(new ResourceItem(Resource.wood, 3));
		pl.inventory.add(axe);
		pl.activeItem = sword;
		p.standAt(64, 64, 0);
		p.press(in.menu);
		// The inventory holds wood then axe, so one down selects the axe. Attack equips it and
		// closes the menu, and the replaced sword goes to the top of the list.
		p.press(in.down);
		p.press(in.attack);
		assertNull(p.game.menu);
		assertSame(axe, pl.activeItem);
		assertSame(sword, pl.inventory.items.get(0));
		assertFalse(pl.inventory.items.contains(axe));
	}

	@Test
	void chestItemsMoveBothWays() {
		p.standAt(64, 64, 0);
		Chest chest = (Chest) putInFront(new Chest());
		chest.inventory.add(new ResourceItem(Resource.stone, 4));
		pl.inventory.add(new ResourceItem(Resource.wood, 2));
		p.press(in.menu);
		assertTrue(p.game.menu instanceof ContainerMenu);
		// Attack moves the chest's only stack to the player. Stone lands at the top of the
		// player's list, so after right switches sides, down is needed to reach the wood.
		p.press(in.attack);
		assertEquals(4, pl.inventory.count(new ResourceItem(Resource.stone)));
		assertTrue(chest.inventory.items.isEmpty());
		p.press(in.right);
		p.press(in.down);
		p.press(in.attack);
		assertEquals(2, chest.inventory.count(new ResourceItem(Resource.wood)));
		assertEquals(0, pl.inventory.count(new ResourceItem(Resource.wood)));
	}

	@Test
	void deadMansChestKeepsNonFood() {
		Inventory dead = new Inventory();
		ToolItem axe = new ToolItem(ToolType.axe, 1);
		dead.add(new ResourceItem(Resource.apple, 2));
		dead.add(new ResourceItem(Resource.wood, 3));
		dead.add(axe);
		// The constructor empties the inventory it is given and keeps only the wood and the axe,
		// in that order; the apple is dropped.
		DeadMansChest chest = new DeadMansChest(dead);
		assertTrue(dead.items.isEmpty());
		assertEquals(2, chest.oldInventory.items.size());
		assertEquals(3, chest.oldInventory.count(new ResourceItem(Resource.wood)));
		assertSame(axe, chest.oldInventory.items.get(1));
		p.standAt(64, 64, 0);
		putInFront(chest);
		p.press(in.menu);
		assertTrue(p.game.menu instanceof ContainerMenu);
		p.press(in.attack);
		assertEquals(3, pl.inventory.count(new ResourceItem(Resource.wood)));
	}

	@Test
	void bookAndChalkOpenTheirPages() {
		p.standAt(64, 64, 0);
		Furniture[] things = { new Book(), new Chalk() };
		Class<?>[] pages = { OldMansMenu.class, MonkeyMenu.class };
		for (int i = 0; i < 2; i++) {
			// Facing a Book, menu opens OldMansMenu; facing Chalk, it opens MonkeyMenu. Each is
			// removed afterwards so the next piece is alone in front.
			putInFront(things[i]);
			p.press(in.menu);
			assertEquals(pages[i], p.game.menu.getClass());
			p.press(in.menu);
			assertNull(p.game.menu);
			p.level().remove(things[i]);
		}
	}
}
