/*
 * The tool kinds, each with a display name and a sprite column. The constructor is private, so no
 * other class can make new kinds. Player.holds and ToolItem.getAttackDamageBonus compare kinds
 * with ==.
 */
package com.quavitra.pirategarden.item;

import java.io.Serializable;

public class ToolType implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * This sprite number is the column that ToolItem.getSprite adds to the start of row 5.
	 */
	public static ToolType axe = new ToolType("Axe", 1);
	public static ToolType pickaxe = new ToolType("Pick", 2);
	public static ToolType shovel = new ToolType("Shovel", 3);
	public static ToolType hoe = new ToolType("Hoe", 4);
	public static ToolType sword = new ToolType("Sword", 5);
	public static ToolType sickle = new ToolType("Sickle", 6);
	public static ToolType orb = new ToolType("Orb", 7);
	public static ToolType key = new ToolType("Key", 8);
	public static ToolType staff = new ToolType("Staff", 9);
	public static ToolType spanner = new ToolType("Spanner", 10);
	public static ToolType wand = new ToolType("Wand", 11);
	public static ToolType mandolin = new ToolType("Mandolin", 12);

	public final String name;
	public final int sprite;

	private ToolType(String name, int sprite) {
		this.name = name;
		this.sprite = sprite;
	}
}
