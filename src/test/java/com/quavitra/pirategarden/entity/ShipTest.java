/*
 * Runs one scenario of sinking, boarding and firing. Killing a Ship adds to Player.shipKills and
 * leaves a FireShip as the last entity; it is moved just below the player. The test checks loading
 * stone, picking up and boarding the FireShip, firing a CannonShot, and spending a wizard charge,
 * gained from a ghost kill, on a LavaSplat after leaving the ship.
 */
package com.quavitra.pirategarden.entity;

import static com.quavitra.pirategarden.entity.CritterTest.put;
import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;
import org.junit.jupiter.api.Test;

public class ShipTest {
	private static Entity last(Level l) {
		return l.entities.get(l.entities.size() - 1);
	}

	@Test
	void sinkBoardLoadAndFire() {
		Play p = new Play().clear();
		Level l = p.level();
		Player pl = p.player();
		p.standAt(64, 64, 0);
		Ship s = put(p, new Ship(1), 300, 300);
		s.hurt(pl, 1000, 0);
		p.tick(1);
		assertEquals(1, Player.shipKills);
		FireShip f = (FireShip) last(l);
		f.x = pl.x;
		f.y = pl.y + 16;
		pl.activeItem = new ResourceItem(Resource.stone, 3);
		pl.hasFireship = 1;
		l.setTile(64, 65, Tile.water, 0);
		// With hasFireship already 1, attack loads no stone. After it is set to 0, menu facing the
		// FireShip takes it, setting hasFireship and removing the entity.
		p.press(p.input.attack);
		assertEquals(0, pl.load);
		pl.hasFireship = 0;
		p.press(p.input.menu);
		assertEquals(1, pl.hasFireship);
		assertTrue(f.removed);
		l.setTile(64, 66, Tile.water, 0);
		// With water below, attack boards: onShip becomes 1 and one stone moves from the stack of
		// 3 into load. Firing spends the load on a CannonShot.
		p.press(p.input.attack);
		assertEquals(1, Player.onShip);
		assertEquals(1, pl.load);
		assertEquals(2, ((ResourceItem) pl.activeItem).count);
		p.press(p.input.fire);
		assertTrue(last(l) instanceof CannonShot);
		assertEquals(0, pl.load);

		// The zombie kill leaves wizard at 0 and the ghost kill raises it. After moving the player
		// up 16 px, fire leaves the ship and uses one charge for a LavaSplat.
		Undead zombie = put(p, new Undead(1, 0, 5), 300, 300), ghost = put(p, new Undead(1, 0, 6), 300, 400);
		zombie.hurt(pl, 1000, 0);
		p.tick(1);
		assertEquals(0, Player.wizard);
		ghost.hurt(pl, 1000, 0);
		p.tick(1);
		int w = Player.wizard;
		assertTrue(w > 0);
		pl.y -= 16;
		p.press(p.input.fire);
		assertEquals(0, Player.onShip);
		assertTrue(last(l) instanceof LavaSplat);
		assertEquals(w - 1, Player.wizard);
	}
}
