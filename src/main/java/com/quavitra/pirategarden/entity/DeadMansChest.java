/*
 * Builds a chest entity out of a player's inventory and lets a player browse what it kept. The
 * constructor drains the given inventory completely, always working on its first slot. Each item
 * whose name matches one of the listed names is dropped. Every other item is appended, in its
 * original order, to a fresh inventory owned by the chest. Using the chest later opens a container
 * menu over that kept inventory, so the caller's inventory is left empty and the chest holds what
 * survived.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.screen.ContainerMenu;

public class DeadMansChest extends Furniture {
	private static final long serialVersionUID = -8455058102204271L;

	/**
	 * Filled only by the constructor and then handed to the container menu in use(), so changes
	 * made through the menu act on this same object.
	 */
	public Inventory oldInventory ; // see below

	public DeadMansChest(Inventory inventory) {
		super("DeadMansChest");
		// The size is captured before the loop because every pass removes one element, which
		// shrinks items.size() as it runs.
		int len=inventory.items.size();
		// Next free slot in oldInventory, so kept items stay in their original relative order.
		int fillSpot=0;
		
		oldInventory = new Inventory();

		// Empties the given inventory: listed items (food, seeds, etc.) are discarded, the rest go into the chest.
		for (int i = 0; i < len; i++) {
			// Starts at 1 (keep) and is set to 0 only when the name matches an entry below; a name
			// outside the chain is therefore kept.
			int notFood=1;
			// Always reads index 0 because the element handled in the previous pass has already
			// been removed. For example [Sword, Apple, Axe] gives Sword at slot 0 of the chest,
			// Apple dropped, then Axe at slot 1, leaving the source list empty.
			Item cItem = inventory.items.get(0);
			if (cItem.getName()=="Apple")		{notFood = 0;}
			else if (cItem.getName()=="Cherry")		{notFood = 0;}
			else if (cItem.getName()=="Cabbage")	{notFood = 0;}
			else if (cItem.getName()=="MustardGrn")	{notFood = 0;}
			else if (cItem.getName()=="Lettuce")	{notFood = 0;}
			else if (cItem.getName()=="Grape")		{notFood = 0;}
			else if (cItem.getName()=="PepperMint")	{notFood = 0;}
			else if (cItem.getName()=="Banana")		{notFood = 0;}
			else if (cItem.getName()=="Lemon")		{notFood = 0;}
			else if (cItem.getName()=="Omelet")		{notFood = 0;}
			else if (cItem.getName()=="Wheat")		{notFood = 0;}
			else if (cItem.getName()=="Truffle")	{notFood = 0;}
			else if (cItem.getName()=="Fries")		{notFood = 0;}
			else if (cItem.getName()=="Bread")		{notFood = 0;}
			else if (cItem.getName()=="Cake")		{notFood = 0;}
			else if (cItem.getName()=="Tomato")		{notFood = 0;}
			else if (cItem.getName()=="Potato")		{notFood = 0;}
			else if (cItem.getName()=="Mango")		{notFood = 0;}
			else if (cItem.getName()=="Butter")		{notFood = 0;}
			else if (cItem.getName()=="Fish")		{notFood = 0;}
			else if (cItem.getName()=="CookedFish")	{notFood = 0;}
			else if (cItem.getName()=="RoastFish")	{notFood = 0;}
			else if (cItem.getName()=="Squid")		{notFood = 0;}
			else if (cItem.getName()=="Meat")		{notFood = 0;}
			else if (cItem.getName()=="Steak")		{notFood = 0;}
			else if (cItem.getName()=="Pinon")		{notFood = 0;}
			else if (cItem.getName()=="Nopale")		{notFood = 0;}
			else if (cItem.getName()=="Carrot")		{notFood = 0;}
			else if (cItem.getName()=="Radish")		{notFood = 0;}
			else if (cItem.getName()=="Beet")		{notFood = 0;}
			else if (cItem.getName()=="Turnip")		{notFood = 0;}
			else if (cItem.getName()=="Sauce")		{notFood = 0;}
			else if (cItem.getName()=="HotSauce")	{notFood = 0;}
			else if (cItem.getName()=="Ketchup")	{notFood = 0;}
			else if (cItem.getName()=="Mustard")	{notFood = 0;}
			else if (cItem.getName()=="Herbs")		{notFood = 0;}
			else if (cItem.getName()=="Noodle")		{notFood = 0;}
			else if (cItem.getName()=="MacCheese")	{notFood = 0;}
			else if (cItem.getName()=="Chips")		{notFood = 0;}
			else if (cItem.getName()=="Fungus")		{notFood = 0;}
			else if (cItem.getName()=="Onion")		{notFood = 0;}
			else if (cItem.getName()=="Garlic")		{notFood = 0;}
			else if (cItem.getName()=="Pepper")		{notFood = 0;}
			else if (cItem.getName()=="Ginger")		{notFood = 0;}
			else if (cItem.getName()=="Kimchi")		{notFood = 0;}
			else if (cItem.getName()=="MeatSauce")	{notFood = 0;}
			else if (cItem.getName()=="Spagetti")	{notFood = 0;}
			else if (cItem.getName()=="Stew")		{notFood = 0;}
			else if (cItem.getName()=="Fat")		{notFood = 0;}
			else if (cItem.getName()=="Chocolate")	{notFood = 0;}
			else if (cItem.getName()=="Sugar")		{notFood = 0;}
			else if (cItem.getName()=="Milk")		{notFood = 0;}
			else if (cItem.getName()=="Beer")		{notFood = 0;}
			else if (cItem.getName()=="Ale")		{notFood = 0;}
			else if (cItem.getName()=="Pickles")	{notFood = 0;}
			else if (cItem.getName()=="Cider")		{notFood = 0;}
			else if (cItem.getName()=="CornChips")	{notFood = 0;}
			else if (cItem.getName()=="CherryWine")	{notFood = 0;}
			else if (cItem.getName()=="GrapeJuice")	{notFood = 0;}
			else if (cItem.getName()=="Natchos")	{notFood = 0;}
			else if (cItem.getName()=="Peanut")		{notFood = 0;}
			else if (cItem.getName()=="Corn")		{notFood = 0;}
			else if (cItem.getName()=="Squash")		{notFood = 0;}
			else if (cItem.getName()=="Melon")		{notFood = 0;}
			else if (cItem.getName()=="CupCake")	{notFood = 0;}
			else if (cItem.getName()=="HotDog")		{notFood = 0;}
			else if (cItem.getName()=="Sausage")	{notFood = 0;}
			else if (cItem.getName()=="Hamburger")	{notFood = 0;}
			else if (cItem.getName()=="Pizza")		{notFood = 0;}
			else if (cItem.getName()=="Chili")		{notFood = 0;}
			else if (cItem.getName()=="Bean Dip")	{notFood = 0;}
			else if (cItem.getName()=="Salad")		{notFood = 0;}
			else if (cItem.getName()=="Tabuli")		{notFood = 0;}
			else if (cItem.getName()=="Greens")		{notFood = 0;}
			else if (cItem.getName()=="CabgeStew")	{notFood = 0;}
			else if (cItem.getName()=="Casserole")	{notFood = 0;}
			else if (cItem.getName()=="Chowder")	{notFood = 0;}
			else if (cItem.getName()=="Jigae")		{notFood = 0;}
			else if (cItem.getName()=="Cookies")	{notFood = 0;}
			else if (cItem.getName()=="CherryPie")	{notFood = 0;}
			else if (cItem.getName()=="SeaCaptain")	{notFood = 0;}
			else if (cItem.getName()=="Oil")		{notFood = 0;}
			else if (cItem.getName()=="Woodsman")	{notFood = 0;}
			else if (cItem.getName()=="Wizard")		{notFood = 0;}
			else if (cItem.getName()=="HeavenKey")	{notFood = 0;}
			else if (cItem.getName()=="Parsley")	{notFood = 0;}
			else if (cItem.getName()=="Pea")		{notFood = 0;}
			else if (cItem.getName()=="Wizard")		{notFood = 0;}
			else if (cItem.getName()=="Bean")		{notFood = 0;}
			else if (cItem.getName()=="Cone")		{notFood = 0;}
			else if (cItem.getName()=="BananaPup")	{notFood = 0;}
			else if (cItem.getName()=="MintSeed")	{notFood = 0;}
			else if (cItem.getName()=="TupeloSeed")	{notFood = 0;}
			else if (cItem.getName()=="ElmSeed")	{notFood = 0;}
			else if (cItem.getName()=="LetSeeds")	{notFood = 0;}
			else if (cItem.getName()=="LemonSeed")	{notFood = 0;}
			else if (cItem.getName()=="Flower")		{notFood = 0;}
			else if (cItem.getName()=="")			{notFood = 0;}
			else if (cItem.getName()=="Acorn")		{notFood = 0;}
			else if (cItem.getName()=="Cactus")		{notFood = 0;}
			else if (cItem.getName()=="WheatSeeds")	{notFood = 0;}
			else if (cItem.getName()=="CarrotSeed")	{notFood = 0;}
			else if (cItem.getName()=="RadishSeed")	{notFood = 0;}
			else if (cItem.getName()=="TurnipSeed")	{notFood = 0;}
			else if (cItem.getName()=="OnionSeeds")	{notFood = 0;}
			else if (cItem.getName()=="GarlicSeed")	{notFood = 0;}
			else if (cItem.getName()=="PepperSeed")	{notFood = 0;}
			else if (cItem.getName()=="TomatoSeed")	{notFood = 0;}
			else if (cItem.getName()=="BeetSeeds")	{notFood = 0;}
			else if (cItem.getName()=="SquashSeed")	{notFood = 0;}
			else if (cItem.getName()=="CornSeeds")	{notFood = 0;}
			else if (cItem.getName()=="GrapeVine")	{notFood = 0;}
			else if (cItem.getName()=="MangoSeeds")	{notFood = 0;}
			else if (cItem.getName()=="CabbageSeed"){notFood = 0;}
			else if (cItem.getName()=="MustardSeed"){notFood = 0;}
			else if (cItem.getName()=="Egg")		{notFood = 0;}
			else if (cItem.getName()=="Cheese")		{notFood = 0;}
			else if (cItem.getName()=="Fish")		{notFood = 0;}
			else if (cItem.getName()=="GrilledFish"){notFood = 0;}
			else if (cItem.getName()=="RoastFish")	{notFood = 0;}
			
			if (oldInventory != null) {
				if (notFood == 1) {
					// The removed element is inserted directly, so the chest holds the same Item
					// objects that were taken out of the given inventory.
					oldInventory.add(fillSpot, inventory.items.remove(0)); 
					fillSpot++;
				} else {
					// A listed item is removed and goes nowhere.
					inventory.items.remove(0);
				}
			}
		}

		// col and sprite are not declared in this class, so they are inherited fields; they are
		// set after the inventory work and do not depend on it.
		col = Color.get(-1, 110, 221, 442);
		sprite = 1;
	}
	/**
	 * Returns true unconditionally after replacing the player's current menu with a view of
	 * oldInventory titled "OldChest".
	 */
	public boolean use(Player player, int attackDir) {
		player.game.setMenu(new ContainerMenu(player, "OldChest", oldInventory));
		return true;
	}


}
