/*
 * Tests Critter and Brony behaviour on a cleared Play, placing entities with put and calling their
 * methods or ticking the game. put sets pixel coordinates before adding to the level. food drops a
 * one-unit ResourceItem on an entity's spot, and items and wabbits count level entities by item
 * name and by critter form. Covered are wand form changes, feeding and taming by distance, death
 * drops and score, a ghost kill that leaves Player.wizard alone, breeding held back by
 * Data.totalBunny, and what a Brony eats. The static counters Data.totalBunny and Player.wizard
 * outlive a single Play, so tests set them before relying on them.
 */
package com.quavitra.pirategarden.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import org.junit.jupiter.api.Test;

public class CritterTest {
	static <T extends Entity> T put(Play p, T e, int x, int y) {
		// Position is set before add, and e comes back with its own type so callers keep a Critter
		// or Mob reference without a cast.
		e.x = x;
		e.y = y;
		p.level().add(e);
		return e;
	}

	static ItemEntity food(Play p, Resource r, Entity at) {
		// The ItemEntity gets the same coordinates from its constructor and again from put.
		return put(p, new ItemEntity(new ResourceItem(r), at.x, at.y), at.x, at.y);
	}

	/** ItemEntities on the level with that name (any, for null). */
	static int items(Level l, String name) {
		int n = 0;
		for (Entity e : l.entities) {
			// A null name matches every ItemEntity; otherwise item.getName() must equal it
			// exactly, e.g. "Meat" or "Bone".
			if (e instanceof ItemEntity && (name == null || ((ItemEntity) e).item.getName().equals(name))) n++;
		}
		return n;
	}

	static int wabbits(Level l) {
		int n = 0;
		// Counts critters whose getForm() returns 11; the breeding test uses it to see when a
		// second one appears.
		for (Entity e : l.entities) if (e instanceof Critter && ((Critter) e).getForm() == 11) n++;
		return n;
	}

	@Test
	void wandCyclesFormElevenToZero() {
		Play p = new Play().clear();
		p.standAt(64, 64, 0);
		// In keysInPlay, dir 0 is the down key and moves y by +1, so a critter 12 px below the
		// player is in front of the wand.
		Critter c = put(p, new Critter(12), p.player().x, p.player().y + 12);
		p.player().activeItem = new ToolItem(ToolType.wand, 0);
		p.press(p.input.attack);
		assertEquals(0, c.getForm());
		p.press(p.input.attack);
		assertEquals(1, c.getForm());
	}

	@Test
	void eatsItsFoodAndIsTamedOnlyNearThePlayer() {
		Play p = new Play().clear();
		p.standAt(64, 64, 0);
		Player pl = p.player();
		Critter near = put(p, new Critter(1), pl.x + 20, pl.y);
		Critter far = put(p, new Critter(1), pl.x + 400, pl.y);
		ItemEntity wood = food(p, Resource.wood, near), meat = food(p, Resource.meat, near), meat2 = food(p, Resource.meat, far);
		// Health is set to 10 so the meat's +5 shows as 15.
		near.health = 10;
		near.touchItem(wood);
		// Wood is not food for Critter(1): it stays on the level and does not tame.
		assertFalse(wood.removed);
		assertFalse(near.tame);
		near.touchItem(meat);
		// Both critters eat their meat, but only the one 20 px away becomes tame; the one 400 px
		// away stays wild.
		far.touchItem(meat2);
		assertTrue(meat.removed);
		assertEquals(15, near.health);
		assertTrue(near.tame);
		assertTrue(meat2.removed);
		assertFalse(far.tame);
	}

	private int kill(Play p, Mob m) {
		// Returns the score change. One tick after the 1000-point hit lets the death be processed,
		// so the entity is removed before the score is read again.
		int s = p.player().score;
		m.hurt(p.player(), 1000, 0);
		p.tick(1);
		assertTrue(m.removed);
		return p.player().score - s;
	}

	@Test
	void deathDropsAndScoresByFormWhenThePlayerWasNear() {
		Play p = new Play().clear();
		p.standAt(64, 64, 0);
		Player pl = p.player();
		Level l = p.level();
		Critter cat = put(p, new Critter(1), pl.x + 30, pl.y), tame = put(p, new Critter(1), pl.x - 30, pl.y);
		Critter duck = put(p, new Critter(3), pl.x, pl.y - 30), wab = put(p, new Critter(12), pl.x + 300, pl.y);
		tame.tame = true;
		p.tick(1);
		// Starting at 5 makes the decrement from the Critter(12) death visible as 4.
		Data.totalBunny = 5;
		// Killing an untamed Critter(1) near the player costs 50 and a tame one costs 100. A
		// Critter(3) gives 50. The Critter(12) 300 px away changes the score by 0 but still drops
		// one Meat.
		assertEquals(-50, kill(p, cat));
		assertEquals(1, items(l, "Bone"));
		assertEquals(-100, kill(p, tame));
		assertEquals(50, kill(p, duck));
		assertTrue(items(l, "Fish") > 0);
		int meat = items(l, "Meat");
		assertEquals(0, kill(p, wab));
		assertEquals(meat + 1, items(l, "Meat"));
		assertEquals(4, Data.totalBunny);
	}

	@Test
	void saurusEatsHayAndAGhostKilledByACritterMakesNoWizard() {
		Play p = new Play().clear();
		Critter saurus = put(p, new Critter(9), 300, 300);
		ItemEntity hay = food(p, Resource.hay, saurus);
		saurus.touchItem(hay);
		assertTrue(hay.removed);
		// Reset to 0 so any rise would show; ShipTest shows that a ghost killed by the player does
		// raise it.
		Player.wizard = 0;
		Undead ghost = put(p, new Undead(1, 0, 6), 400, 400);
		ghost.hurt(saurus, 1000, 0);
		p.tick(1);
		assertTrue(ghost.removed);
		assertEquals(0, Player.wizard);
	}

	@Test
	void wabbitsBreedUntilTheCap() {
		Play p = new Play().clear();
		Level l = p.level();
		l.summonWabbit(300, 300);
		// summonWabbit appends its critter, so the last entity is the new one.
		Critter w = (Critter) l.entities.get(l.entities.size() - 1);
		Data.totalBunny = 0;
		// Only w is ticked, up to 100000 times, until a second form-11 critter appears. That birth
		// raises totalBunny from 0 to 1.
		for (int i = 0; i < 100000 && wabbits(l) == 1; i++) w.tick();
		assertEquals(2, wabbits(l));
		assertEquals(1, Data.totalBunny);
		// At 100, another 20000 ticks produce no third one. The value is reset to 0 afterwards
		// because it is static.
		Data.totalBunny = 100;
		for (int i = 0; i < 20000; i++) w.tick();
		assertEquals(2, wabbits(l));
		Data.totalBunny = 0;
	}

	@Test
	void bronyEatsAppleAndHayAndDiesIntoMeat() {
		Play p = new Play().clear();
		Brony b = put(p, new Brony(), 300, 300);
		// A Brony eats apple and hay but leaves wood, and its death drops Meat.
		ItemEntity apple = food(p, Resource.apple, b), hay = food(p, Resource.hay, b), wood = food(p, Resource.wood, b);
		b.touchItem(apple);
		b.touchItem(hay);
		b.touchItem(wood);
		assertTrue(apple.removed && hay.removed);
		assertFalse(wood.removed);
		kill(p, b);
		assertTrue(items(p.level(), "Meat") > 0);
	}
}
