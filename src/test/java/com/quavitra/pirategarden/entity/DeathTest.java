/*
 * Covers what follows the death of the player and of bosses. The first test stocks a player, kills
 * it with lava and checks the DeadMansChest left at its spot. It then ticks until the game moves
 * from level 3 to level 4 with a new Player registered there. The second kills four bosses at once
 * and checks that each static kill counter rose by exactly one.
 */
package com.quavitra.pirategarden.entity;

import static com.quavitra.pirategarden.entity.CritterTest.put;
import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;
import org.junit.jupiter.api.Test;

public class DeathTest {
	@Test
	void playerLeavesChestAndStartsOverInHeaven() {
		Play p = new Play().clear();
		Level surface = p.level();
		Player pl = p.player();
		p.standAt(64, 64, 0);
		Item pick = new ToolItem(ToolType.pickaxe, 1), sword = new ToolItem(ToolType.sword, 2);
		Item wood = new ResourceItem(Resource.wood, 4);
		pl.inventory.add(new ResourceItem(Resource.apple, 2));
		pl.inventory.add(wood);
		pl.inventory.add(new ResourceItem(Resource.meat, 1));
		pl.inventory.add(sword);
		pl.activeItem = pick;
		// 20 lava damage kills this player. Apple and meat are not kept: the chest holds wood and
		// sword in inventory order, with the active pick appended last.
		pl.hurt(Tile.lava, 0, 0, 20);
		p.tick(1);
		DeadMansChest chest = (DeadMansChest) surface.entities.get(surface.entities.size() - 1);
		assertEquals(pl.x, chest.x);
		assertEquals(pl.y, chest.y);
		assertEquals(java.util.Arrays.asList(wood, sword, pick), chest.oldInventory.items);
		// Thirty ticks later the game is still on level 3. After forty more, a new Player object
		// is on levels[4], as that level's player and in its entity list.
		p.tick(30);
		assertEquals(3, Data.currentLevel);
		p.tick(40);
		Player np = p.game.data.player;
		assertNotSame(pl, np);
		assertEquals(4, Data.currentLevel);
		assertSame(p.game.data.levels[4], np.level);
		assertSame(np, np.level.player);
		assertTrue(np.level.entities.contains(np));
	}

	@Test
	void eachBossKillCountsOnce() {
		Play p = new Play().clear();
		Mob[] bosses = { new BlastWizard(), new LavaMonster(), new SeaMonster(), new BlastMage() };
		// All four take lethal damage before any tick. Three ticks then run, and each counter is
		// 1, so no death is counted twice.
		for (Mob b : bosses) put(p, b, 300, 300).hurt(p.player(), 1000, 0);
		p.tick(3);
		assertEquals(1, Player.blastWizDead);
		assertEquals(1, Player.lavaMonsterDead);
		assertEquals(1, Player.seaMonsterDead);
		assertEquals(1, Player.blastMageDead);
	}
}
