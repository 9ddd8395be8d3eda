package com.quavitra.pirategarden.item;

public class ToolItem extends Item {
	private static final long serialVersionUID = 1L;
	public static final String[] LEVEL_NAMES = { "Wood", "Rock", "Iron", "Gold", "Gem", "Flaming", "Doom", "Wild", "Bogus" };

	public ToolType type;
	public int level;

	public ToolItem(ToolType type, int level) {
		this.type = type;
		this.level = level;
	}

	public String getName() {
		return LEVEL_NAMES[level] + " " + type.name;
	}
}
