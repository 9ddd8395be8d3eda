/*
 * Tests for tiles that act as mechanisms: doors, gates whose lock is held in the tile's fire
 * value, tools that change gate kind or data, flowing tiles, guns and the infinite fall. Each test
 * uses a fresh Play, either hitting the tile in front of the player through GatherTest's helpers
 * or ticking a tile set at (9, 9). Results are read back as tile, data and fire through Level.
 */
package com.quavitra.pirategarden.level.tile;

import static com.quavitra.pirategarden.level.tile.GatherTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Game;
import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.entity.BlastWizard;
import com.quavitra.pirategarden.entity.CannonShot;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.entity.Slime;
import com.quavitra.pirategarden.entity.particle.TextParticle;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import org.junit.jupiter.api.Test;

public class MechanismTest {
	@Test
	public void anyItemSwingsDoorAndAxeBreaksIt() {
		Play p = play();
		Level l = p.level();
		Player pl = p.player();
		int x = p.frontX(), y = p.frontY();
		set(p, Tile.door, 0);
		// Two hits with any item toggle the door open and then shut, as seen by mayPass for the
		// player.
		hit(p, new ResourceItem(Resource.wood));
		assertTrue(Tile.door.mayPass(l, x, y, pl));
		hit(p, new ResourceItem(Resource.wood));
		assertFalse(Tile.door.mayPass(l, x, y, pl));
		// The axe loop is capped at 100 hits, so a door that never breaks fails the assertion
		// instead of looping forever.
		for (int i = 0; i < 100 && front(p) == Tile.door; i++) hit(p, tool(ToolType.axe, 0));
		assertEquals(Tile.dirt, front(p));
		assertTrue(drops(p, "Wood") > 0);
	}

	@Test
	public void keysLockGatesAndOpenGatesPassOnlyFriends() {
		Play p = play();
		Level l = p.level();
		Player pl = p.player();
		int x = p.frontX(), y = p.frontY();
		set(p, Tile.lightGate, 0);
		assertTrue(Tile.lightGate.mayPass(l, x, y, pl));
		assertFalse(Tile.lightGate.mayPass(l, x, y, new Slime(1)));
		// A level-2 key sets fire to 3, which shuts the gate even to the player. A level-1 key
		// leaves it at 3, and a second level-2 key clears it back to 0.
		hit(p, tool(ToolType.key, 2));
		assertEquals(3, l.getFire(x, y));
		assertFalse(Tile.lightGate.mayPass(l, x, y, pl));
		hit(p, tool(ToolType.key, 1));
		assertEquals(3, l.getFire(x, y));
		hit(p, tool(ToolType.key, 2));
		assertEquals(0, l.getFire(x, y));
	}

	@Test
	public void staffSpannerAndOrbChangeGates() {
		Play p = play();
		Level l = p.level();
		int x = p.frontX(), y = p.frontY();
		set(p, Tile.lightGate, 7);
		l.setFire(x, y, 3);
		hit(p, tool(ToolType.staff, 0));
		assertEquals(8, l.getData(x, y));
		assertEquals(0, l.getFire(x, y));
		assertEquals(8, Game.lastGateChange);
		int shown = 0;
		for (Entity e : l.entities) if (e instanceof TextParticle && e.x == x * 16 + 8 && e.y == y * 16 + 8) shown++;
		assertEquals(1, shown);
		l.setData(x, y, 250);
		hit(p, tool(ToolType.staff, 0));
		assertEquals(0, l.getData(x, y));
		// A level-0 spanner keeps the gate kind. A level-1 spanner with fire 2 steps through the
		// eight kinds below in order, back to lightGate, clearing fire each time.
		hit(p, tool(ToolType.spanner, 0));
		assertEquals(Tile.lightGate, front(p));
		Tile[] cycle = { Tile.darkGate, Tile.oasisGate, Tile.fairGate, Tile.waterGate, Tile.villageGate, Tile.returnGate, Tile.swampGate, Tile.lightGate };
		for (Tile next : cycle) {
			l.setFire(x, y, 2);
			hit(p, tool(ToolType.spanner, 1));
			assertEquals(next, front(p));
			assertEquals(0, l.getFire(x, y));
		}
		l.setFire(x, y, 2);
		// A level-6 orb turns the gate into numberedGate, which a level-1 spanner then leaves
		// unchanged.
		hit(p, tool(ToolType.orb, 6));
		assertEquals(Tile.numberedGate, front(p));
		assertEquals(0, l.getFire(x, y));
		hit(p, tool(ToolType.spanner, 1));
		assertEquals(Tile.numberedGate, front(p));
	}

	@Test
	public void sickleTurnsFlowsAndOrbDriesThem() {
		Play p = play();
		// For each tile starting at data 2, the sickle steps data to 3 and then wraps it to 0, and
		// a level-0 orb turns the tile into dirt.
		for (Tile t : new Tile[] { Tile.fastWater, Tile.movingPassage, Tile.gun }) {
			set(p, t, 2);
			hit(p, tool(ToolType.sickle, 0));
			assertEquals(3, p.level().getData(p.frontX(), p.frontY()));
			hit(p, tool(ToolType.sickle, 0));
			assertEquals(0, p.level().getData(p.frontX(), p.frontY()));
			hit(p, tool(ToolType.orb, 0));
			assertEquals(Tile.dirt, front(p));
		}
	}

	@Test
	public void passageOutOfRangeBecomesFloor() {
		Level l = play().level();
		// Data 3 keeps the passage; data 4 turns it into floor on the next tick.
		l.setTile(9, 9, Tile.movingPassage, 3);
		Tile.movingPassage.tick(l, 9, 9);
		assertEquals(Tile.movingPassage, l.getTile(9, 9));
		l.setData(9, 9, 4);
		Tile.movingPassage.tick(l, 9, 9);
		assertEquals(Tile.floor, l.getTile(9, 9));
	}

	@Test
	public void fastWaterFillsOneNeighbouringHole() {
		Level l = play().level();
		l.setTile(9, 9, Tile.fastWater, 0);
		int[][] around = { { 8, 9 }, { 10, 9 }, { 9, 8 }, { 9, 10 } };
		// All four neighbours are holes, yet one tick must turn exactly one of them into water.
		for (int[] a : around) l.setTile(a[0], a[1], Tile.hole, 0);
		Tile.fastWater.tick(l, 9, 9);
		int water = 0;
		for (int[] a : around) if (l.getTile(a[0], a[1]) == Tile.water) water++;
		assertEquals(1, water);
	}

	/**
	 * Counts the CannonShot entities in a level's entity list.
	 */
	static int shots(Level l) {
		int n = 0;
		for (Entity e : l.entities) if (e instanceof CannonShot) n++;
		return n;
	}

	@Test
	public void gunFiresFourShotsOnlyWhileAPlayerIsOnTheLevel() {
		Play p = play();
		// One gun tick on the current level must add four CannonShots, while the same tick on
		// levels[0], the level without the player here, adds none.
		Level lava = p.game.data.levels[0];
		Tile.gun.tick(p.level(), 9, 9);
		Tile.gun.tick(lava, 9, 9);
		assertEquals(4, shots(p.level()));
		assertEquals(0, shots(lava));
	}

	@Test
	public void infiniteFallPassesOnlyTheWizardAndFillsIn() {
		Play p = play();
		Level l = p.level();
		l.setTile(9, 9, Tile.infiniteFall, 0);
		// With fire 2, the tile lets a BlastWizard pass but not the player. One tick replaces the
		// tile and resets fire to 0.
		l.setFire(9, 9, 2);
		assertTrue(Tile.infiniteFall.mayPass(l, 9, 9, new BlastWizard()));
		assertFalse(Tile.infiniteFall.mayPass(l, 9, 9, p.player()));
		Tile.infiniteFall.tick(l, 9, 9);
		assertNotEquals(Tile.infiniteFall, l.getTile(9, 9));
		assertEquals(0, l.getFire(9, 9));
	}
}
