/*
 * Checks what each orb and spanner level does to the land as the player walks one tile right. walk
 * rebuilds a 9 by 7 grass patch from x 17 to 25 around row yt and clears its fire. It then places
 * the tile ahead, fires at (23, yt+2) and (24, yt), and trees at (22, yt-1) and (23, yt). under
 * reads the tile beneath the player. Rows are 10 apart, so the 7-row patches never overlap.
 */
package com.quavitra.pirategarden.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;
import org.junit.jupiter.api.Test;

public class TrailTest {
	private Play p;
	private Level l;

	/** On a fresh 9 x 7 grass patch at row yt, the player holding the tool walks one tile right from x 20. */
	private void walk(int yt, ToolType type, int lvl, Tile ahead) {
		for (int y = yt - 3; y <= yt + 3; y++) {
			for (int x = 17; x <= 25; x++) {
				l.setTile(x, y, Tile.grass, 0);
				l.setFire(x, y, 0);
			}
		}
		p.standAt(20, yt, 3);
		l.setTile(21, yt, ahead, 0);
		l.setFire(23, yt + 2, 1);
		l.setFire(24, yt, 1);
		l.setTile(22, yt - 1, Tile.tree, 0);
		l.setTile(23, yt, Tile.tree, 0);
		p.player().activeItem = type == null ? null : new ToolItem(type, lvl);
		p.input.right.toggle(true);
		p.tick(16);
		p.input.right.toggle(false);
	}

	private Tile under() {
		return l.getTile(p.player().x >> 4, p.player().y >> 4);
	}

	@Test
	void orbsAndSpannersLeaveTheirTrails() {
		p = new Play().clear();
		l = p.level();
		// Orb 0 leaves a tree behind. Orb 1 puts out the fire at (23, yt+2) but not the one at
		// (24, yt), and orb 2 sets data 100 at (22, yt+1) but none on the tree at (23, yt).
		walk(10, ToolType.orb, 0, Tile.grass);
		assertEquals(Tile.tree, under());
		walk(20, ToolType.orb, 1, Tile.grass);
		assertEquals(0, l.getFire(23, 22));
		assertEquals(1, l.getFire(24, 20));
		walk(30, ToolType.orb, 2, Tile.grass);
		assertEquals(100, l.getData(22, 31));
		assertEquals(0, l.getData(23, 30));
		// Without a tool, rock ahead stops the player at column 20; orb 3 lets it reach 21.
		walk(40, null, 0, Tile.rock);
		assertEquals(20, p.player().x >> 4);
		walk(40, ToolType.orb, 3, Tile.rock);
		assertEquals(21, p.player().x >> 4);
		// Orbs 4, 5 and 6 leave grass, rock and a hole under the player. Orb 7 changes every tile
		// in the 3 by 3 block around (21, yt). Orb 8 clears the tree at (22, yt-1) but keeps the
		// one at (23, yt).
		walk(50, ToolType.orb, 4, Tile.sand);
		assertEquals(Tile.grass, under());
		walk(60, ToolType.orb, 5, Tile.grass);
		assertEquals(Tile.rock, under());
		walk(70, ToolType.orb, 6, Tile.grass);
		assertEquals(Tile.hole, under());
		walk(80, ToolType.orb, 7, Tile.grass);
		for (int y = 79; y <= 81; y++) {
			for (int x = 20; x <= 22; x++) assertNotEquals(Tile.grass, l.getTile(x, y));
		}
		walk(90, ToolType.orb, 8, Tile.grass);
		assertEquals(Tile.grass, l.getTile(22, 89));
		assertEquals(Tile.tree, l.getTile(23, 90));
		// Spanners 0 and 1 leave a movingPassage or fastWater tile, with data 1, on the starting
		// tile.
		walk(100, ToolType.spanner, 0, Tile.grass);
		assertEquals(Tile.movingPassage, l.getTile(20, 100));
		assertEquals(1, l.getData(20, 100));
		walk(110, ToolType.spanner, 1, Tile.grass);
		assertEquals(Tile.fastWater, l.getTile(20, 110));
		assertEquals(1, l.getData(20, 110));
	}
}
