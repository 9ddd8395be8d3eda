/*
 * Tests for planting, growing, harvesting and eating. Each test builds a fresh Play and drives it
 * through the helpers imported from GatherTest, or ticks tiles directly on the current level. Tile
 * results are read from the spot in front of the player, and use is read from the count of the
 * ResourceItem passed in.
 */
package com.quavitra.pirategarden.level.tile;

import static com.quavitra.pirategarden.level.tile.GatherTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import org.junit.jupiter.api.Test;

public class GrowTest {
	@Test
	public void plantingTakesOneOnItsGroundOnly() {
		Play p = play();
		// Each row is seed, ground and expected tile. The last row plants wheat seed on grass,
		// where nothing may change; the count check below catches this because the ground and
		// expected tile are then the same object, so the count must stay at 2.
		Object[][] cases = { { Resource.acorn, Tile.grass, Tile.treeSapling }, { Resource.wheatSeed, Tile.farmland, Tile.wheat },
				{ Resource.door, Tile.dirt, Tile.door }, { Resource.wheatSeed, Tile.grass, Tile.grass } };
		for (Object[] c : cases) {
			set(p, (Tile) c[1], 0);
			ResourceItem seeds = new ResourceItem((Resource) c[0], 2);
			hit(p, seeds);
			assertEquals(c[2], front(p));
			assertEquals(c[1] == c[2] ? 2 : 1, seeds.count);
		}
	}

	@Test
	public void saplingGrowsIntoTree() {
		Play p = play();
		Level l = p.level();
		l.setTile(9, 9, Tile.treeSapling, 0);
		// Fifty ticks must not be enough to grow. The next loop allows up to 200 more and stops
		// once the tile changes, so the test fails only if it is still a sapling after 250 ticks.
		for (int i = 0; i < 50; i++) Tile.treeSapling.tick(l, 9, 9);
		assertEquals(Tile.treeSapling, l.getTile(9, 9));
		for (int i = 0; i < 200 && l.getTile(9, 9) == Tile.treeSapling; i++) Tile.treeSapling.tick(l, 9, 9);
		assertEquals(Tile.tree, l.getTile(9, 9));
	}

	@Test
	public void ripeCropGivesFoodUnripeOnlySeed() {
		Play p = play();
		set(p, Tile.wheat, 0);
		// A freshly set wheat tile hit with no item goes back to farmland and drops exactly one
		// seed and no wheat.
		hit(p, null);
		assertEquals(Tile.farmland, front(p));
		assertEquals(1, drops(p, "WheatSeeds"));
		assertEquals(0, drops(p, "Wheat"));
		set(p, Tile.wheat, 0);
		// Two hundred ticks are given to ripen the crop, and then only some wheat drop is
		// required.
		for (int i = 0; i < 200; i++) Tile.wheat.tick(p.level(), p.frontX(), p.frontY());
		hit(p, null);
		assertTrue(drops(p, "Wheat") > 0);
	}

	@Test
	public void foodHealsHurtPlayerForStamina() {
		Play p = play();
		Player pl = p.player();
		ResourceItem bread = new ResourceItem(Resource.bread, 2);
		// At health 5, one bread raises health by 2 to 7, sets stamina to 8 and uses one loaf. At
		// full health the hit still gives stamina 10 but leaves the count at 1, so bread is only
		// used up when the player is hurt.
		pl.health = 5;
		hit(p, bread);
		assertEquals(7, pl.health);
		assertEquals(8, pl.stamina);
		assertEquals(1, bread.count);
		pl.health = pl.maxHealth;
		hit(p, bread);
		assertEquals(10, pl.stamina);
		assertEquals(1, bread.count);
	}
}
