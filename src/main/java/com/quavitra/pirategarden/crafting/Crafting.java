package com.quavitra.pirategarden.crafting;

import java.util.ArrayList;
import java.util.List;

public class Crafting {
	public static final List<Recipe> handRecipes = new ArrayList<Recipe>();
	public static final List<Recipe> goldAnvilRecipes = new ArrayList<Recipe>();
	public static final List<Recipe> gemAnvilRecipes = new ArrayList<Recipe>();
	public static final List<Recipe> flamingAnvilRecipes = new ArrayList<Recipe>();
	public static final List<Recipe> anvilOfDoomRecipes = new ArrayList<Recipe>();
	public static final List<Recipe> tentSales = new ArrayList<Recipe>();
}
