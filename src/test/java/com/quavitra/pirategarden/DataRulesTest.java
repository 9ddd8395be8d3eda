/*
 * Checks Data.nextValue reading successive fields while it advances the static restorePointer,
 * Data's stat lookups by key in key-value text, and the packed ints returned by Color.get.
 */
package com.quavitra.pirategarden;

import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.gfx.Color;
import org.junit.jupiter.api.Test;

public class DataRulesTest {
	@Test
	void nextValueReadsCommaSpaceFields() {
		// restorePointer is static and shared between calls, so it is reset before reading from
		// the start.
		Data.restorePointer = 0;
		String s = " 3, 7, , x, 1,23, 9";
		assertEquals(3, Data.nextValue(s));
		assertEquals(7, Data.nextValue(s));
		// Both an empty field and a non-numeric field read as 555.
		assertEquals(555, Data.nextValue(s));
		assertEquals(555, Data.nextValue(s));
		assertEquals(1, Data.nextValue(s));
		// the character after each comma is skipped
		assertEquals(3, Data.nextValue(s));
		try {
			Data.nextValue(s);
			fail("no comma follows");
		} catch (StringIndexOutOfBoundsException e) {
		}
	}

	@Test
	void statLookups() {
		Data d = new Data(null, 0, null, 3, 0, false, null);
		String s = "gold 12, name Bob,";
		assertEquals(12, d.statValue(s, "gold"));
		assertEquals(0, d.statValue(s, "wood"));
		assertEquals("Bob", d.statString(s, "name"));
		assertEquals("", d.statString(s, "wood"));
	}

	@Test
	void colorPacksFourIndices() {
		assertEquals((180 << 24) + (30 << 16) + (5 << 8), Color.get(0, 5, 50, 500));
		assertEquals((215 << 24) + (51 << 16) + 255, Color.get(-1, 0, 123, 555));
	}
}
