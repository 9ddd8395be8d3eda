/*
 * End-to-end test of the save and restore menu on a level cleared of spawned mobs, with the user's
 * home redirected to a temporary folder. It saves through RestoreMenu, changes tiles and mobs, and
 * restores. It then checks that tiles, data and mobs come back, that the files on disk load
 * unchanged into level slot 5, and that a tame pet is replaced rather than duplicated. A second
 * test passes in-memory map strings to the internal loaders.
 */
package com.quavitra.pirategarden;

import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.entity.Critter;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Mason;
import com.quavitra.pirategarden.entity.Slime;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;
import com.quavitra.pirategarden.screen.RestoreMenu;
import java.io.File;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SaveRestoreTest {
	Play p = new Play().clear();
	Level level = p.level();

	@Test
	void saveAndRestoreLevel(@TempDir Path home) {
		// RestoreMenu reads user.home when it builds its save folder, so every file lands under
		// the temporary directory.
		System.setProperty("user.home", home.toString());
		Critter critter = new Critter(4);
		critter.x = 300;
		critter.y = 200;
		critter.health = 33;
		level.add(critter);
		level.add(new Slime(2));
		Mason mason = new Mason();
		mason.x = 500;
		mason.y = 120;
		level.add(mason);
		// a tame pet in sight of the player
		Critter pet = new Critter(1);
		int px = p.player().x + 40;
		pet.x = px;
		pet.y = p.player().y;
		pet.tame = true;
		level.add(pet);
		level.setTile(10, 10, Tile.sand, 7);
		// The cursor starts on Save Level, so this press saves; the down press further on moves
		// the cursor to Restore Level.
		p.game.setMenu(new RestoreMenu(null, p.player()));
		p.press(p.input.attack);
		// Copies taken just after the save are the state the restore must bring back over the
		// edits below.
		int[] tiles = level.tiles.clone(), data = level.data.clone();
		level.setTile(10, 10, Tile.water, 2);
		level.setTile(11, 10, Tile.rock, 5);
		pet.x += 40;
		level.add(new Slime(0));
		p.press(p.input.down);
		p.press(p.input.attack);
		p.game.renderFrame();
		assertArrayEquals(tiles, level.tiles);
		assertArrayEquals(data, level.data);
		String dir = home + File.separator + "PirateGarden" + File.separator;
		Data.loadMap(p.player(), dir + "surface.mapSave");
		Data.loadMapData(p.player(), dir + "surface.dataSave");
		assertArrayEquals(tiles, p.game.data.levels[5].tiles);
		assertArrayEquals(data, p.game.data.levels[5].data);
		p.press(p.input.menu);
		p.tick(1);
		Critter c = null;
		Slime s = null;
		Mason m = null;
		int pets = 0;
		for (int i = 0; i < level.entities.size(); i++) {
			Entity e = level.entities.get(i);
			if (e instanceof Critter && ((Critter) e).tame) {
				// The restored pet is a new object near its saved x, not the original, which was
				// moved to px + 40.
				assertTrue(e != pet && Math.abs(e.x - px) < 3);
				pets++;
			} else if (e instanceof Critter) c = (Critter) e;
			if (e instanceof Mason) m = (Mason) e;
			if (e instanceof Slime) {
				assertNull(s);
				s = (Slime) e;
			}
		}
		assertEquals(3, c.getForm());
		assertEquals(33, c.health);
		assertTrue(Math.abs(c.x - 300) < 3 && Math.abs(c.y - 200) < 3);
		assertEquals(2, s.getLvl());
		assertTrue(m != mason && Math.abs(m.x - 500) < 3 && Math.abs(m.y - 120) < 3);
		assertEquals(1, pets);
		// the player's own entry comes back as a BlastMage, as restoreEntities reads it
		assertEquals(6, level.entities.size());
		// a level with no mobs saves an empty mob group and restores nothing
		Data.saveEntities(p.player(), 5, "custom");
		Data.restoreEntities(p.player(), 5, dir + "custom.entitySave");
		assertTrue(p.game.data.levels[5].entities.isEmpty());
	}

	@Test
	void internalLoadersFillCustomLevel() {
		StringBuilder map = new StringBuilder(" , ");
		StringBuilder data = new StringBuilder(" , ");
		// The " , " prefix leaves field 0 empty, and the test expects tile 0 to read 0. The loop
		// fills fields 1 onward to make 128 × 128 fields in all.
		for (int i = 1; i < 128 * 128; i++) {
			map.append(i <= 24 ? 119 : Tile.sand.id).append(", ");
			data.append(3).append(", ");
		}
		Data.loadInternalMap(p.player(), map.toString());
		Level custom = p.game.data.levels[5];
		assertEquals(0, custom.tiles[0]);
		assertEquals(Tile.tent, custom.getTile(1, 0));
		assertEquals(Tile.sand, custom.getTile(127, 127));
		assertEquals(5, custom.getData(1, 0));
		assertEquals(110, custom.getData(22, 0));
		assertEquals(0, custom.getData(23, 0));
		assertEquals(5, custom.getData(24, 0));
		// The data string overwrites the values set by the map load: the data at (24, 0) goes from
		// 5 to 3, and the empty first field reads as 555.
		Data.loadInternalMapData(p.player(), data.toString());
		assertEquals(555, custom.getData(0, 0));
		assertEquals(3, custom.getData(24, 0));
	}
}
