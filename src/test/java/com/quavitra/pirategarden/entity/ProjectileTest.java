/*
 * Tests projectiles by placing them on chosen tiles and ticking them directly with fly, which
 * stops once the entity is removed. on sets a tile and centres the entity on it, and shot launches
 * a CannonShot from pixel x 168, the centre of tile 10, expecting it gone after one tick. Covered
 * are tile damage by cannon power, mob hits by distance, LavaSplat changing ground and smelting
 * ore, FoodFight turning into food, fireball placement, and tossed items and tools that hit mobs
 * but pass tame critters.
 */
package com.quavitra.pirategarden.entity;

import static com.quavitra.pirategarden.entity.CritterTest.items;
import static com.quavitra.pirategarden.entity.CritterTest.put;
import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;
import org.junit.jupiter.api.Test;

public class ProjectileTest {
	static void fly(Entity e, int n) {
		for (int i = 0; i < n && !e.removed; i++) e.tick();
	}

	/** Sets tile t at xt, yt and puts e at its centre. */
	static <T extends Entity> T on(Play p, Tile t, int xt, int yt, T e) {
		p.level().setTile(xt, yt, t, 0);
		return put(p, e, xt * 16 + 8, yt * 16 + 8);
	}

	static CannonShot shot(Play p, Tile t, int yt, int power) {
		// 168 = 10 × 16 + 8; among the CannonShot arguments only power varies between calls.
		CannonShot s = on(p, t, 10, yt, new CannonShot(168, yt * 16 + 8, 1, 0, power, 2));
		fly(s, 1);
		assertTrue(s.removed);
		return s;
	}

	@Test
	void cannonShotBreaksTilesAndHitsMobsPastTwelve() {
		Play p = new Play().clear();
		Level l = p.level();
		// At power 25, a tree becomes dirt and adobe's data becomes 3, while hardRock's data stays
		// 0. At power 50, hardRock's data reaches 6.
		shot(p, Tile.tree, 10, 25);
		assertEquals(Tile.dirt, l.getTile(10, 10));
		shot(p, Tile.adobe, 12, 25);
		assertEquals(3, l.getData(10, 12));
		shot(p, Tile.hardRock, 14, 25);
		assertEquals(0, l.getData(10, 14));
		shot(p, Tile.hardRock, 14, 50);
		assertEquals(6, l.getData(10, 14));
		for (int x = 10; x < 16; x++) l.setTile(x, 16, Tile.grass, 0);
		// A power-5 shot starts at the centre of tile (10, 16) on a grass row. Only the Mob 40 px
		// away loses health (10 to 5); the one 10 px away keeps all 10.
		CannonShot s = put(p, new CannonShot(168, 264, 1, 0, 5, 2), 168, 264);
		Mob near = put(p, new Mob(), 178, 264), far = put(p, new Mob(), 208, 264);
		fly(s, 40);
		assertTrue(s.removed);
		assertEquals(10, near.health);
		assertEquals(5, far.health);
	}

	@Test
	void lavaSplatScorchesBurnsAndSmelts() {
		Play p = new Play().clear();
		Level l = p.level();
		// 328 = 20 × 16 + 8. The first tick scorches the grass and the splat survives; the second
		// turns scorched ground to lava and removes it.
		LavaSplat s = on(p, Tile.grass, 20, 20, new LavaSplat(328, 328, 1, 0, 70, 2));
		fly(s, 1);
		assertEquals(Tile.scorched, l.getTile(20, 20));
		assertFalse(s.removed);
		fly(s, 1);
		assertEquals(Tile.lava, l.getTile(20, 20));
		assertTrue(s.removed);
		fly(on(p, Tile.fire, 20, 22, new LavaSplat(328, 360, 1, 0, 70, 2)), 1);
		assertEquals(Tile.lava, l.getTile(20, 22));
		// A single tick turns ore to scorched ground and drops one matching ingot each.
		fly(on(p, Tile.ironOre, 20, 24, new LavaSplat(328, 392, 1, 0, 70, 2)), 1);
		fly(on(p, Tile.goldOre, 20, 26, new LavaSplat(328, 424, 1, 0, 70, 2)), 1);
		assertEquals(Tile.scorched, l.getTile(20, 24));
		assertEquals(1, items(l, Resource.ironIngot.name));
		assertEquals(1, items(l, Resource.goldIngot.name));
	}

	@Test
	void foodFightTurnsToFoodOnMobOrAdobeAndVanishesOnWindow() {
		Play p = new Play().clear();
		Level l = p.level();
		Mob m = put(p, new Mob(), 300, 300);
		// Launched 6 px left of the Mob, the FoodFight hits for 1 (10 to 9) and leaves one item on
		// the level.
		FoodFight f = put(p, new FoodFight(294, 300, 2, 0), 294, 300);
		fly(f, 10);
		assertTrue(f.removed);
		assertEquals(9, m.health);
		assertEquals(1, items(l, null));
		fly(on(p, Tile.adobe, 30, 30, new FoodFight(488, 488, 2, 0)), 1);
		assertEquals(2, items(l, null));
		// Adobe also turns a FoodFight into an item, but a window removes it without a drop, so
		// the count stays 2.
		FoodFight w = on(p, Tile.window, 30, 32, new FoodFight(488, 520, 2, 0));
		fly(w, 1);
		assertTrue(w.removed);
		assertEquals(2, items(l, null));
	}

	@Test
	void fireballStartsAheadAndNotAtSea() {
		Play p = new Play().clear();
		Level l = p.level();
		p.standAt(40, 40, 0);
		// With two charges, firing facing down from tile (40, 40) puts lava on (40, 41), not under
		// the player. After a second press from water, no LavaSplat appears and the count has gone
		// from 2 to 1.
		Player.wizard = 2;
		p.press(p.input.fire);
		fly(l.entities.get(l.entities.size() - 1), 5);
		assertEquals(Tile.grass, l.getTile(40, 40));
		assertEquals(Tile.lava, l.getTile(40, 41));
		l.setTile(40, 40, Tile.water, 0);
		p.press(p.input.fire);
		assertFalse(l.entities.get(l.entities.size() - 1) instanceof LavaSplat);
		assertEquals(1, Player.wizard);
		Player.wizard = 0;
	}

	/** The player throws a right at two mobs 40 px off, then b left past a tame chicky; returns the first. */
	private Mob toss(Play p, Class<?> type, Item a, Item b) {
		// The first throw faces right (dir 3) at two Mobs 40 px off, the first given 100 health so
		// damage reads as 100 minus the hit. The second faces left (dir 2) toward a tame
		// Critter(7).
		Player.throwing = 1;
		p.standAt(64, 64, 3);
		Player pl = p.player();
		Mob m = put(p, new Mob(), pl.x + 40, pl.y);
		m.health = 100;
		put(p, new Mob(), pl.x + 40, pl.y);
		Critter friend = put(p, new Critter(7), pl.x - 40, pl.y);
		friend.tame = true;
		Entity[] t = new Entity[2];
		for (int i = 0; i < 2; i++) {
			pl.dir = 3 - i;
			pl.activeItem = i == 0 ? a : b;
			p.press(p.input.toss);
			t[i] = p.level().entities.get(p.level().entities.size() - 1);
			assertTrue(type.isInstance(t[i]));
			fly(t[i], 40);
		}
		// Within 40 ticks the first projectile is gone after a hit. The second is still flying
		// past the friend, who is unhurt, and is gone within 300 more ticks.
		assertTrue(t[0].removed);
		assertFalse(t[1].removed);
		assertEquals(friend.maxHealth, friend.health);
		fly(t[1], 300);
		assertTrue(t[1].removed);
		return m;
	}

	@Test
	void tossedItemLandsOnMobOrAtLifeEndPassingFriends() {
		Play p = new Play().clear();
		ResourceItem wood = new ResourceItem(Resource.wood, 3);
		// Each wood toss takes one of three units and hits for 1 (100 to 99); both tosses end as
		// Wood items on the level.
		assertEquals(99, toss(p, TossedItem.class, wood, wood).health);
		assertEquals(1, wood.count);
		assertEquals(2, items(p.level(), "Wood"));
	}

	@Test
	void tossedToolLandsOnMobOrAtLifeEndPassingFriends() {
		Play p = new Play().clear();
		// The level-3 sword hits for 12 (100 to 88). Both tools end as ToolEntity drops in throw
		// order, and the hand is empty.
		assertEquals(88, toss(p, TossedTool.class, new ToolItem(ToolType.sword, 3), new ToolItem(ToolType.axe, 2)).health);
		assertNull(p.player().activeItem);
		String names = "";
		for (Entity e : p.level().entities) if (e instanceof ToolEntity) names += ((ToolEntity) e).toolItem.getName() + ",";
		assertEquals("Gold Sword,Iron Axe,", names);
	}
}
