/*
 * Tests the trading post's reward menu and its tool drops. The greeting and offer depend on the
 * static boss kill counters in Player, and the recorded win time depends on Data.gameTime.
 */
package com.quavitra.pirategarden.level.tile;

import static com.quavitra.pirategarden.level.tile.GatherTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.item.ToolType;
import org.junit.jupiter.api.Test;

public class TradingPostTest {
	/**
	 * Clearing the menu first makes the following menu press open a fresh reward menu built from
	 * the new counters.
	 */
	static void visit(Play p, int wiz, int mages, int lava) {
		Player.blastWizDead = wiz;
		Player.blastMageDead = mages;
		Player.lavaMonsterDead = lava;
		p.game.setMenu(null);
		p.press(p.input.menu);
	}

	@Test
	public void tradingPostRewardsBossProgress() throws Exception {
		Play p = play();
		set(p, Tile.tradingPost, 0);
		// Rows are counts of dead wizards, mages and lava monsters. The loop goes from no kills up
		// to all kills, so only the last visit sets playerWon. With gameTime 600 the win time is
		// recorded as "10", and a later winning visit at 1200 keeps "10".
		int[][] dead = { { 1, 2, 1 }, { 0, 2, 1 }, { 1, 0, 1 }, { 1, 2, 0 }, { 0, 2, 0 }, { 0, 0, 1 }, { 1, 0, 0 }, { 0, 1, 0 }, { 0, 0, 0 } };
		String[] food = { "Jigae", "HotDog", "Steak", "Natchos", "Cake", "Chocolate", "Chowder", "Cider", "Noodle" };
		String[] first = { "You have Won the Game!", "You have done great!", "You have done great!", "You have done great!",
				"You have done well!", "You are doing OK!", "You are doing OK!", "You are doing OK!", "You have made it here!" };
		Data.gameTime = 600;
		for (int i = 8; i >= 0; i--) {
			visit(p, dead[i][0], dead[i][1], dead[i][2]);
			assertEquals(first[i], TentTest.lines(p)[0]);
			assertEquals(food[i], TentTest.offer());
			assertEquals(i == 0 ? 1 : 0, p.player().playerWon);
		}
		assertEquals("10", p.player().playerWinTime);
		Data.gameTime = 1200;
		visit(p, 1, 2, 1);
		assertEquals("10", p.player().playerWinTime);
	}

	@Test
	public void staffOrbAndWandDropFood() {
		Play p = play();
		set(p, Tile.tradingPost, 0);
		// Each of the three tools drops exactly one different food.
		hit(p, tool(ToolType.staff, 0));
		hit(p, tool(ToolType.orb, 0));
		hit(p, tool(ToolType.wand, 0));
		assertEquals(1, drops(p, "Hamburger"));
		assertEquals(1, drops(p, "Rum"));
		assertEquals(1, drops(p, "Preserves"));
	}
}
