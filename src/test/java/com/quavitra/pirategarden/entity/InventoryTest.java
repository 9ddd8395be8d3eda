/*
 * Checks Inventory stacking and removal. Resource items of one kind merge into a single entry
 * wherever they are added, tools stay separate, and removeResource takes either the full amount or
 * nothing.
 */
package com.quavitra.pirategarden.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import org.junit.jupiter.api.Test;

public class InventoryTest {
	@Test
	public void resourcesStackToolsDoNotAndStacksEmptyOut() {
		Inventory inv = new Inventory();
		ResourceItem wood = new ResourceItem(Resource.wood, 3);
		inv.add(wood);
		inv.add(new ToolItem(ToolType.axe, 0));
		// Adding at index 0 still merges into the existing wood: 3 + 2 = 5, leaving wood, axe,
		// axe.
		inv.add(0, new ResourceItem(Resource.wood, 2));
		inv.add(new ToolItem(ToolType.axe, 0));
		assertEquals(3, inv.items.size());
		assertEquals(5, inv.count(wood));
		assertEquals(2, inv.count(new ToolItem(ToolType.axe, 0)));
		// count matches tools by level too, so a level-1 axe counts 0.
		assertEquals(0, inv.count(new ToolItem(ToolType.axe, 1)));
		assertTrue(inv.hasResources(Resource.wood, 5));
		assertFalse(inv.hasResources(Resource.wood, 6));
		assertFalse(inv.hasResources(Resource.stone, 1));
		// Asking for 6 of 5 fails and leaves the stack at 5. Taking all 5 removes the entry,
		// leaving the two axes.
		assertFalse(inv.removeResource(Resource.wood, 6));
		assertEquals(5, inv.count(wood));
		assertTrue(inv.removeResource(Resource.wood, 5));
		assertEquals(2, inv.items.size());
		assertEquals(0, inv.count(wood));
	}
}
