/*
 * Builds the fixed recipe list of each crafting station once, when the class loads; each recipe
 * chains addCost onto a tool, furniture or resource result. The stations form a ladder: each of
 * the first four lists holds the furniture recipe for the next anvil, and later lists spend what
 * earlier ones make, such as ingots from the gold anvil. The lists are final fields but mutable
 * ArrayLists, kept in the order entries were added.
 */
package com.quavitra.pirategarden.crafting;

import com.quavitra.pirategarden.entity.AnvilOfDoom;
import com.quavitra.pirategarden.entity.Book;
import com.quavitra.pirategarden.entity.Chalk;
import com.quavitra.pirategarden.entity.Chest;
import com.quavitra.pirategarden.entity.Crate;
import com.quavitra.pirategarden.entity.FlamingAnvil;
import com.quavitra.pirategarden.entity.GemAnvil;
import com.quavitra.pirategarden.entity.GoldAnvil;
import com.quavitra.pirategarden.entity.Orb;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * What can be made where: by hand (N), then at each anvil in turn, every step from what the
 * world drops and what the step before makes. tentSales holds the one offer of the last tent used.
 */
public class Crafting {
	public static final List<Recipe> handRecipes = new ArrayList<Recipe>();
	public static final List<Recipe> goldAnvilRecipes = new ArrayList<Recipe>();
	public static final List<Recipe> gemAnvilRecipes = new ArrayList<Recipe>();
	public static final List<Recipe> flamingAnvilRecipes = new ArrayList<Recipe>();
	public static final List<Recipe> anvilOfDoomRecipes = new ArrayList<Recipe>();
	public static final List<Recipe> tentSales = new ArrayList<Recipe>();

	static {
		// wood tools, boxes and the first anvil
		handRecipes.add(new ToolRecipe(ToolType.axe, 0).addCost(Resource.wood, 5));
		handRecipes.add(new ToolRecipe(ToolType.pickaxe, 0).addCost(Resource.wood, 5));
		handRecipes.add(new ToolRecipe(ToolType.shovel, 0).addCost(Resource.wood, 5));
		handRecipes.add(new ToolRecipe(ToolType.hoe, 0).addCost(Resource.wood, 5));
		handRecipes.add(new ToolRecipe(ToolType.sword, 0).addCost(Resource.wood, 5));
		handRecipes.add(new ToolRecipe(ToolType.sickle, 0).addCost(Resource.wood, 5));
		// Each FurnitureRecipe creates an instance of its class at once for the template, so
		// loading Crafting builds one of every listed furniture class; each one needs a
		// no-argument constructor or class initialisation fails.
		handRecipes.add(new FurnitureRecipe(Chest.class).addCost(Resource.wood, 20));
		handRecipes.add(new FurnitureRecipe(Crate.class).addCost(Resource.wood, 10));
		// The only anvil made by hand, from wood and stone alone, and so the way into
		// goldAnvilRecipes.
		handRecipes.add(new FurnitureRecipe(GoldAnvil.class).addCost(Resource.wood, 10).addCost(Resource.stone, 10));
		// stile and hurdle are resources, so crafted ones join an existing stack.
		handRecipes.add(new ResourceRecipe(Resource.stile).addCost(Resource.wood, 2));
		handRecipes.add(new ResourceRecipe(Resource.hurdle).addCost(Resource.wood, 3));

		// smelting, building pieces, rock tools, stone balls
		goldAnvilRecipes.add(new ResourceRecipe(Resource.ironIngot).addCost(Resource.ironOre, 1).addCost(Resource.coal, 1));
		goldAnvilRecipes.add(new ResourceRecipe(Resource.goldIngot).addCost(Resource.goldOre, 1).addCost(Resource.coal, 1));
		goldAnvilRecipes.add(new ResourceRecipe(Resource.silverCoin).addCost(Resource.silverOre, 1).addCost(Resource.coal, 1));
		goldAnvilRecipes.add(new ResourceRecipe(Resource.glass).addCost(Resource.sand, 2).addCost(Resource.coal, 1));
		goldAnvilRecipes.add(new ResourceRecipe(Resource.adobe).addCost(Resource.dirt, 2).addCost(Resource.sand, 1));
		goldAnvilRecipes.add(new ResourceRecipe(Resource.floor).addCost(Resource.wood, 3));
		// door and window spend ironIngot and glass made earlier in this same list.
		goldAnvilRecipes.add(new ResourceRecipe(Resource.door).addCost(Resource.wood, 4).addCost(Resource.ironIngot, 1));
		goldAnvilRecipes.add(new ResourceRecipe(Resource.window).addCost(Resource.wood, 1).addCost(Resource.glass, 2));
		goldAnvilRecipes.add(new ResourceRecipe(Resource.stoneBall).addCost(Resource.stone, 3));
		// Level 1 tools, one step above the hand-made level 0.
		goldAnvilRecipes.add(new ToolRecipe(ToolType.pickaxe, 1).addCost(Resource.wood, 2).addCost(Resource.stone, 5));
		goldAnvilRecipes.add(new ToolRecipe(ToolType.axe, 1).addCost(Resource.wood, 2).addCost(Resource.stone, 5));
		goldAnvilRecipes.add(new ToolRecipe(ToolType.sword, 1).addCost(Resource.wood, 2).addCost(Resource.stone, 5));
		// Needs goldIngot from this list, so smelting comes before the next anvil.
		goldAnvilRecipes.add(new FurnitureRecipe(GemAnvil.class).addCost(Resource.goldIngot, 5).addCost(Resource.gem, 5));

		// iron tools, the magic tools, the first orbs
		gemAnvilRecipes.add(new ResourceRecipe(Resource.cannonBall).addCost(Resource.ironIngot, 2).addCost(Resource.coal, 1));
		// Level 2 tools use ironIngot from the gold anvil in place of stone.
		gemAnvilRecipes.add(new ToolRecipe(ToolType.pickaxe, 2).addCost(Resource.wood, 2).addCost(Resource.ironIngot, 5));
		gemAnvilRecipes.add(new ToolRecipe(ToolType.axe, 2).addCost(Resource.wood, 2).addCost(Resource.ironIngot, 5));
		gemAnvilRecipes.add(new ToolRecipe(ToolType.sword, 2).addCost(Resource.wood, 2).addCost(Resource.ironIngot, 5));
		gemAnvilRecipes.add(new ToolRecipe(ToolType.key, 2).addCost(Resource.ironIngot, 3));
		gemAnvilRecipes.add(new ToolRecipe(ToolType.staff, 0).addCost(Resource.wood, 5).addCost(Resource.gem, 2));
		gemAnvilRecipes.add(new ToolRecipe(ToolType.wand, 0).addCost(Resource.rowanStick, 2).addCost(Resource.gem, 1));
		gemAnvilRecipes.add(new ToolRecipe(ToolType.spanner, 0).addCost(Resource.wood, 5).addCost(Resource.ironIngot, 1));
		gemAnvilRecipes.add(new ToolRecipe(ToolType.spanner, 1).addCost(Resource.stone, 5).addCost(Resource.ironIngot, 2));
		// Orb tool levels are spread over three stations: 0 and 1 here, 2 to 4 at the flaming
		// anvil and 5 to 8 at the anvil of doom.
		gemAnvilRecipes.add(new ToolRecipe(ToolType.orb, 0).addCost(Resource.wood, 10).addCost(Resource.gem, 2));
		gemAnvilRecipes.add(new ToolRecipe(ToolType.orb, 1).addCost(Resource.stone, 10).addCost(Resource.gem, 2));
		gemAnvilRecipes.add(new FurnitureRecipe(Book.class).addCost(Resource.wood, 5).addCost(Resource.gem, 1));
		// The dearest step so far: 10 iron, 5 gold, 10 gem and 10 coal, each checked and taken on
		// its own.
		gemAnvilRecipes.add(new FurnitureRecipe(FlamingAnvil.class).addCost(Resource.ironIngot, 10).addCost(Resource.goldIngot, 5).addCost(Resource.gem, 10).addCost(Resource.coal, 10));

		// gold and gem tools, the better orbs
		flamingAnvilRecipes.add(new ToolRecipe(ToolType.pickaxe, 3).addCost(Resource.wood, 2).addCost(Resource.goldIngot, 5));
		flamingAnvilRecipes.add(new ToolRecipe(ToolType.sword, 3).addCost(Resource.wood, 2).addCost(Resource.goldIngot, 5));
		// Level 4 tools swap the 5 gold of level 3 for 10 gems.
		flamingAnvilRecipes.add(new ToolRecipe(ToolType.pickaxe, 4).addCost(Resource.wood, 2).addCost(Resource.gem, 10));
		flamingAnvilRecipes.add(new ToolRecipe(ToolType.sword, 4).addCost(Resource.wood, 2).addCost(Resource.gem, 10));
		flamingAnvilRecipes.add(new ToolRecipe(ToolType.orb, 2).addCost(Resource.ironIngot, 5).addCost(Resource.gem, 2));
		flamingAnvilRecipes.add(new ToolRecipe(ToolType.orb, 3).addCost(Resource.goldIngot, 5).addCost(Resource.gem, 2));
		flamingAnvilRecipes.add(new ToolRecipe(ToolType.orb, 4).addCost(Resource.gem, 10));
		// Orb.class here is placed furniture, separate from the orb tools made by ToolRecipe.
		flamingAnvilRecipes.add(new FurnitureRecipe(Orb.class).addCost(Resource.glass, 5).addCost(Resource.gem, 3));
		flamingAnvilRecipes.add(new FurnitureRecipe(Chalk.class).addCost(Resource.stone, 5).addCost(Resource.bone, 2));
		// silverCoin is smelted at the gold anvil, so this anvil still draws on the first
		// station's output.
		flamingAnvilRecipes.add(new FurnitureRecipe(AnvilOfDoom.class).addCost(Resource.goldIngot, 10).addCost(Resource.gem, 20).addCost(Resource.silverCoin, 10));

		// the last orbs and a doom sword
		anvilOfDoomRecipes.add(new ToolRecipe(ToolType.orb, 5).addCost(Resource.gem, 10).addCost(Resource.coal, 20));
		anvilOfDoomRecipes.add(new ToolRecipe(ToolType.orb, 6).addCost(Resource.gem, 20).addCost(Resource.goldIngot, 10));
		anvilOfDoomRecipes.add(new ToolRecipe(ToolType.orb, 7).addCost(Resource.gem, 20).addCost(Resource.fungus, 5));
		anvilOfDoomRecipes.add(new ToolRecipe(ToolType.orb, 8).addCost(Resource.gem, 20).addCost(Resource.slime, 5));
		// The doom sword is level 6; no list here makes a level 5 sword.
		anvilOfDoomRecipes.add(new ToolRecipe(ToolType.sword, 6).addCost(Resource.ironIngot, 10).addCost(Resource.goldIngot, 10).addCost(Resource.gem, 10));

		// replaced by each tent on use
		tentSales.add(new ResourceRecipe(Resource.beer).addCost(Resource.silverCoin, 1));
	}
}
