/*
 * Checks spawning by level index: level 3 holds critters, level 4 only one BlastWizard and form-10
 * critters, and level 5 stays empty after trySpawn(5000).
 */
package com.quavitra.pirategarden.level;

import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.entity.BlastWizard;
import com.quavitra.pirategarden.entity.Critter;
import com.quavitra.pirategarden.entity.Entity;
import org.junit.jupiter.api.Test;

public class SpawnTest {
	@Test
	void mobsByDepth() {
		Level[] levels = new Play().game.data.levels;
		int critters = 0;
		for (Entity e : levels[3].entities) if (e instanceof Critter) critters++;
		assertTrue(critters > 0);
		int wizards = 0;
		critters = 0;
		for (Entity e : levels[4].entities) {
			if (e instanceof BlastWizard) wizards++;
			else if (((Critter) e).getForm() == 10) critters++;
			else fail("not a sky critter");
		}
		assertEquals(1, wizards);
		assertTrue(critters > 0);
		levels[5].trySpawn(5000);
		assertTrue(levels[5].entities.isEmpty());
	}
}
