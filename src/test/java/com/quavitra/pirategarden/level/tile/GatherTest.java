/*
 * Tests gathering by striking the tile in front of a player standing at tile (40, 40), and offers
 * helpers that other tests import statically. play gives that start, set and front write and read
 * the facing tile, hit attacks with an item and spare stamina, and drops counts named items and
 * tools on the level. Covered are felling trees by hand and picking up wood, breaking rock,
 * digging, making stairs down and up, tilling, hoe searches in trees, planting acorns, wand and
 * staff land changes, cutting long grass, and the single flaming sword under a flower.
 */
package com.quavitra.pirategarden.level.tile;

import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.ItemEntity;
import com.quavitra.pirategarden.entity.ToolEntity;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

public class GatherTest {
	public static Play play() {
		Play p = new Play().clear();
		p.standAt(40, 40, 0);
		return p;
	}

	public static void set(Play p, Tile t, int data) {
		p.level().setTile(p.frontX(), p.frontY(), t, data);
	}

	public static Tile front(Play p) {
		return p.level().getTile(p.frontX(), p.frontY());
	}

	/** C with the item in hand (null: bare hand) and stamina to spare. */
	public static void hit(Play p, Item item) {
		p.player().activeItem = item;
		// Stamina is refilled before every hit so loops of hits are never cut short. changes shows
		// that with stamina 0 an attack leaves the tile unchanged.
		p.player().stamina = 10;
		p.press(p.input.attack);
	}

	public static ToolItem tool(ToolType type, int level) {
		return new ToolItem(type, level);
	}

	/** Items and tools of that name lying on the level. */
	public static int drops(Play p, String name) {
		int n = 0;
		for (Entity e : p.level().entities) {
			// ItemEntity and ToolEntity carry their item in different fields; any other entity
			// yields null and is skipped.
			Item it = e instanceof ItemEntity ? ((ItemEntity) e).item : e instanceof ToolEntity ? ((ToolEntity) e).toolItem : null;
			if (it != null && it.getName().equals(name)) n++;
		}
		return n;
	}

	@Test
	public void handFellsTreeForWoodToPickUp() {
		Play p = play();
		set(p, Tile.tree, 0);
		for (int i = 0; i < 100 && front(p) == Tile.tree; i++) hit(p, null);
		assertEquals(Tile.grass, front(p));
		assertTrue(drops(p, "Wood") > 0);
		// After a 31-tick wait, walking down onto the spot picks up every Wood drop into the
		// inventory.
		p.tick(31);
		p.input.down.toggle(true);
		p.tick(16);
		p.input.down.toggle(false);
		assertEquals(0, drops(p, "Wood"));
		assertTrue(p.player().inventory.count(new ResourceItem(Resource.wood)) > 0);
	}

	@Test
	public void pickaxeBreaksRockForStone() {
		Play p = play();
		set(p, Tile.rock, 0);
		for (int i = 0; i < 50 && front(p) == Tile.rock; i++) hit(p, tool(ToolType.pickaxe, 0));
		assertEquals(Tile.dirt, front(p));
		assertTrue(drops(p, "Stone") > 0);
	}

	@Test
	public void shovelDigsHoleAndPickaxeMakesStairs() {
		Play p = play();
		set(p, Tile.dirt, 0);
		// A shovel turns dirt into a hole and drops one Dirt; a pickaxe on that hole makes
		// stairsDown.
		hit(p, tool(ToolType.shovel, 0));
		assertEquals(Tile.hole, front(p));
		assertEquals(1, drops(p, "Dirt"));
		hit(p, tool(ToolType.pickaxe, 0));
		assertEquals(Tile.stairsDown, front(p));
	}

	@Test
	public void hoeTillsGrass() {
		Play p = play();
		hit(p, tool(ToolType.hoe, 0));
		assertEquals(Tile.farmland, front(p));
	}

	/** What a tool turns trees and grass into, over many tries; with too little stamina, nothing. */
	static Set<Tile> changes(Play p, ToolType type) {
		Set<Tile> seen = new HashSet<Tile>();
		// 400 tries alternate tree and grass. In the first 20, an attack with stamina 0 must also
		// leave the tile as it was.
		for (int i = 0; i < 400; i++) {
			Tile from = i % 2 == 0 ? Tile.tree : Tile.grass;
			set(p, from, 0);
			if (i < 20) {
				p.player().stamina = 0;
				p.press(p.input.attack);
				assertEquals(from, front(p));
			}
			hit(p, tool(type, 0));
			if (front(p) != from) seen.add(front(p));
		}
		return seen;
	}

	@Test
	public void hoeSearchesTreesStaffMakesStairsUpWandAndStaffChangeLand() {
		Play p = play();
		set(p, Tile.tree, 0);
		// Sixty hoe hits leave the tree standing and drop exactly one of Herbs, Ginger or Acorn
		// each, with all three seen.
		for (int i = 0; i < 60; i++) hit(p, tool(ToolType.hoe, 0));
		p.player().stamina = 0;
		p.press(p.input.attack);
		assertEquals(Tile.tree, front(p));
		assertEquals(60, drops(p, "Herbs") + drops(p, "Ginger") + drops(p, "Acorn"));
		assertTrue(drops(p, "Herbs") > 0 && drops(p, "Ginger") > 0 && drops(p, "Acorn") > 0);
		set(p, Tile.grass, 0);
		// Striking grass with an acorn plants a treeSapling.
		hit(p, new ResourceItem(Resource.acorn, 1));
		assertEquals(Tile.treeSapling, front(p));
		Set<Tile> wand = changes(p, ToolType.wand), staff = changes(p, ToolType.staff);
		// The wand gives more than one distinct result, and the staff gives more kinds than the
		// wand.
		assertTrue(wand.size() > 1 && staff.size() > wand.size());
		set(p, Tile.cherry, 0);
		// A staff on a cherry tile makes stairsUp, and walking down onto it moves from level 3 to
		// level 4.
		hit(p, tool(ToolType.staff, 0));
		assertEquals(Tile.stairsUp, front(p));
		p.input.down.toggle(true);
		for (int i = 0; i < 20 && Data.currentLevel == 3; i++) p.tick(1);
		assertEquals(4, Data.currentLevel);
	}

	@Test
	public void swordCutsLongGrassForSeeds() {
		Play p = play();
		set(p, Tile.longGrass, 0);
		hit(p, tool(ToolType.sword, 0));
		assertEquals(Tile.grass, front(p));
		assertEquals(1, drops(p, "WheatSeeds"));
	}

	@Test
	public void onlyFirstFlowerDugHidesFlamingSword() {
		Play p = play();
		// The first flower dug drops the level-5 sword and getSwordFound becomes 1. A second
		// flower drops only a Flower, so there are two Flowers and still one sword.
		String sword = tool(ToolType.sword, 5).getName();
		set(p, Tile.flower, 0);
		hit(p, tool(ToolType.shovel, 0));
		assertEquals(1, drops(p, sword));
		assertEquals(1, Data.getSwordFound());
		set(p, Tile.flower, 0);
		hit(p, tool(ToolType.shovel, 0));
		assertEquals(1, drops(p, sword));
		assertEquals(2, drops(p, "Flower"));
	}
}
