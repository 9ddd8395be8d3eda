/*
 * Tests for the tent tile's shop, its reactions to tools and the trades of its tent person.
 * Pressing menu while facing a tent opens a BuyingMenu, whose text is read by reflection and whose
 * single offer is read from Crafting.tentSales. The tent's data value (22, 110 or 3 here) decides
 * what is shown and what happens.
 */
package com.quavitra.pirategarden.level.tile;

import static com.quavitra.pirategarden.level.tile.GatherTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.crafting.Crafting;
import com.quavitra.pirategarden.entity.Inventory;
import com.quavitra.pirategarden.entity.Person;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.screen.BuyingMenu;
import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

public class TentTest {
	/** The five lines of the open BuyingMenu (it has no getter). */
	static String[] lines(Play p) throws Exception {
		// Every test that checks shop text goes through this field name, so renaming it in
		// BuyingMenu breaks them all.
		Field f = BuyingMenu.class.getDeclaredField("lines");
		f.setAccessible(true);
		return (String[]) f.get(p.game.menu);
	}

	static String offer() {
		// Each caller expects exactly one sale, so a tent listing none or several fails here
		// first.
		assertEquals(1, Crafting.tentSales.size());
		return Crafting.tentSales.get(0).resultTemplate.getName();
	}

	static int has(Play p, Resource r) {
		// Counts matching inventory items by comparing against a new ResourceItem of the resource.
		return p.player().inventory.count(new ResourceItem(r));
	}

	@Test
	public void tentShowsItsShop() throws Exception {
		Play p = play();
		set(p, Tile.tent, 22);
		p.press(p.input.menu);
		assertEquals("This be The Duke's Chips", lines(p)[0]);
		assertEquals("Get em hot and crispy!", lines(p)[2]);
		assertEquals("Chips", offer());
	}

	@Test
	public void buyingTakesTheCoinOrNothing() {
		Play p = play();
		set(p, Tile.tent, 22);
		// With one silver coin and two buy presses, the first buy swaps the coin for chips and the
		// second finds no coin and changes nothing. Chips are left as the only item.
		p.player().inventory.add(new ResourceItem(Resource.silverCoin, 1));
		p.press(p.input.menu);
		p.press(p.input.attack);
		p.press(p.input.attack);
		assertEquals(1, has(p, Resource.chips));
		assertEquals(1, p.player().inventory.items.size());
	}

	@Test
	public void staffOrbAndWandOnTent() {
		Play p = play();
		Level l = p.level();
		int x = p.frontX(), y = p.frontY();
		set(p, Tile.tent, 110);
		// From data 110 the staff must bring data below 100. From data 10 with fire 3, the orb
		// sets data to 15 and clears fire, and the wand then drops one Pickles.
		hit(p, tool(ToolType.staff, 0));
		assertTrue(l.getData(x, y) < 100);
		l.setData(x, y, 10);
		l.setFire(x, y, 3);
		hit(p, tool(ToolType.orb, 0));
		assertEquals(15, l.getData(x, y));
		assertEquals(0, l.getFire(x, y));
		hit(p, tool(ToolType.wand, 0));
		assertEquals(1, drops(p, "Pickles"));
	}

	@Test
	public void tentPersonSellsItsBandsTrade() throws Exception {
		Play p = play();
		Level l = p.level();
		TentTile tent = (TentTile) Tile.tent;
		set(p, Tile.tent, 3);
		// getTentPerson with 0 gives a trader that takes all four apples for one bEgg. With 120 it
		// gives one whose use returns true and opens a menu with "a sausage?" on its third line.
		l.add(tent.getTentPerson(l, p.frontX(), p.frontY(), 0));
		p.player().inventory.add(new ResourceItem(Resource.apple, 4));
		p.press(p.input.menu);
		assertEquals("Nice apples, Mate!", lines(p)[0]);
		p.press(p.input.attack);
		assertEquals(1, has(p, Resource.bEgg));
		assertEquals(0, has(p, Resource.apple));
		Person sausages = tent.getTentPerson(l, p.frontX(), p.frontY(), 120);
		assertTrue(sausages.use(p.player(), 0));
		assertEquals("a sausage?", lines(p)[2]);
	}
}
