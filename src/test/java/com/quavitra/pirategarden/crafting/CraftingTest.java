/*
 * Drives crafting through the real key path and then checks the inventory. Each test puts
 * resources in the player's inventory, opens a menu with a key, and uses make to move the cursor
 * to a recipe and press attack. GatherTest supplies a fresh Play standing at tile 40,40, tool
 * construction, hit and drops. One test crafts a GoldAnvil, places it and crafts on it, and one
 * checks the AnvilOfDoom sword exchange. Another checks which recipe lists yield which furniture
 * classes, and the last calls Recipe cost checks directly on a bare Player.
 */
package com.quavitra.pirategarden.crafting;

import static com.quavitra.pirategarden.level.tile.GatherTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quavitra.pirategarden.Play;
import com.quavitra.pirategarden.entity.*;
import com.quavitra.pirategarden.item.FurnitureItem;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.screen.CraftingMenu;
import com.quavitra.pirategarden.screen.InventoryMenu;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

public class CraftingTest {
	/** In the open menu (craftable recipes first), moves down to the named recipe and presses C. */
	static void make(Play p, List<Recipe> list, String name) {
		// n counts only the craftable recipes ahead of the target, because the menu lists those
		// first. For example, if two affordable recipes come before the target, n is 2 and down is
		// pressed twice. The target itself must be craftable for the cursor to land on it.
		int n = 0;
		for (Recipe r : list) {
			// canCraft is only meaningful after checkCanCraft has run for this player, so it is
			// refreshed for every recipe up to the target.
			r.checkCanCraft(p.player());
			// The break comes before the count, so the target's own slot is never added to n.
			if (r.resultTemplate.getName().equals(name)) break;
			if (r.canCraft) n++;
		}
		for (int i = 0; i < n; i++) p.press(p.input.down);
		p.press(p.input.attack);
	}

	static int has(Inventory inv, Resource r) {
		return inv.count(new ResourceItem(r));
	}

	@Test
	public void craftingByHandSwapsCostForResult() {
		Play p = play();
		Inventory inv = p.player().inventory;
		inv.add(new ResourceItem(Resource.wood, 5));
		p.press(p.input.craft);
		assertTrue(p.game.menu instanceof CraftingMenu);
		make(p, Crafting.handRecipes, tool(ToolType.pickaxe, 0).getName());
		assertEquals(1, inv.count(tool(ToolType.pickaxe, 0)));
		// A single entry left means the five wood were spent and the emptied stack was dropped
		// from the list rather than kept at zero.
		assertEquals(1, inv.items.size());
	}

	@Test
	public void goldAnvilIsMadePlacedAndUsed() {
		Play p = play();
		Inventory inv = p.player().inventory;
		inv.add(new ResourceItem(Resource.wood, 10));
		inv.add(new ResourceItem(Resource.stone, 10));
		p.press(p.input.craft);
		make(p, Crafting.handRecipes, "GoldAnvil");
		// The first menu press closes the crafting menu and the second opens the inventory. There
		// the new GoldAnvil is selected by attack, and the next attack places it in front, leaving
		// no active item.
		p.press(p.input.menu);
		p.press(p.input.menu);
		assertTrue(p.game.menu instanceof InventoryMenu);
		p.press(p.input.attack);
		assertTrue(p.player().activeItem instanceof FurnitureItem);
		p.press(p.input.attack);
		assertNull(p.player().activeItem);
		inv.add(new ResourceItem(Resource.ironOre, 1));
		inv.add(new ResourceItem(Resource.coal, 1));
		// With the placed anvil in front, menu opens its recipes instead of the inventory.
		p.press(p.input.menu);
		make(p, Crafting.goldAnvilRecipes, "IronIngot");
		assertEquals(1, has(inv, Resource.ironIngot));
		// The ingot took exactly one iron ore and one coal, so both stacks are gone.
		assertEquals(0, has(inv, Resource.ironOre) + has(inv, Resource.coal));
	}

	@Test
	public void anvilOfDoomTakesAnySwordForADoomedOne() {
		Play p = play();
		p.level().insertEntity(p.frontX(), p.frontY(), new AnvilOfDoom());
		// A level-2 sword struck on the AnvilOfDoom is taken from the hand and a level-8 sword is
		// dropped in its place.
		hit(p, tool(ToolType.sword, 2));
		assertNull(p.player().activeItem);
		assertEquals(1, drops(p, tool(ToolType.sword, 8).getName()));
	}

	static List<Class<?>> makes(List<Recipe> recipes) {
		List<Class<?>> made = new ArrayList<Class<?>>();
		for (Recipe r : recipes) {
			// Only FurnitureItem results are kept, as the class of the wrapped furniture, so the
			// lists can be compared by type; tool and resource recipes are skipped.
			if (r.resultTemplate instanceof FurnitureItem) made.add(((FurnitureItem) r.resultTemplate).furniture.getClass());
		}
		return made;
	}

	@Test
	public void eachAnvilMakesTheNextAndAllFurnitureIsMade() {
		assertTrue(makes(Crafting.handRecipes).containsAll(Arrays.asList(GoldAnvil.class, Chest.class, Crate.class)));
		assertTrue(makes(Crafting.goldAnvilRecipes).contains(GemAnvil.class));
		assertTrue(makes(Crafting.gemAnvilRecipes).contains(FlamingAnvil.class));
		assertTrue(makes(Crafting.flamingAnvilRecipes).contains(AnvilOfDoom.class));
		// Book, Chalk and Orb may come from any of the four anvil lists, so their results are
		// pooled before the check.
		List<Class<?>> all = makes(Crafting.gemAnvilRecipes);
		all.addAll(makes(Crafting.flamingAnvilRecipes));
		all.addAll(makes(Crafting.anvilOfDoomRecipes));
		all.addAll(makes(Crafting.goldAnvilRecipes));
		assertTrue(all.containsAll(Arrays.asList(Book.class, Chalk.class, Orb.class)));
	}

	@Test
	public void recipeNeedsEveryCostAndTakesExactlyThem() {
		// The Player is built with null arguments; checkCanCraft and deductCost need only its
		// inventory.
		Player pl = new Player(null, null);
		Recipe r = new ResourceRecipe(Resource.glass).addCost(Resource.sand, 2).addCost(Resource.coal, 1);
		pl.inventory.add(new ResourceItem(Resource.sand, 5));
		r.checkCanCraft(pl);
		// Five sand cover the cost of 2, but the coal is missing, so canCraft stays false.
		assertFalse(r.canCraft);
		pl.inventory.add(new ResourceItem(Resource.coal, 1));
		r.checkCanCraft(pl);
		assertTrue(r.canCraft);
		r.deductCost(pl);
		// 5 - 2 = 3 sand remain. The one coal is used up and its entry removed. deductCost adds no
		// glass, so sand is the only entry.
		assertEquals(3, has(pl.inventory, Resource.sand));
		assertEquals(1, pl.inventory.items.size());
	}
}
