/*
 * A tool of one type at one material level. level indexes both LEVEL_NAMES and LEVEL_COLORS, so it
 * must lie from 0 to 8. The name joins the level name and the type name, and the sprite sits in
 * sheet row 5.
 */
package com.quavitra.pirategarden.item;

import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.gfx.Color;

public class ToolItem extends Item {
	private static final long serialVersionUID = 1L;
	public static final String[] LEVEL_NAMES = { "Wood", "Rock", "Iron", "Gold", "Gem", "Flaming", "Doom", "Wild", "Bogus" };
	// one colour set per level, in the order of LEVEL_NAMES
	private static final int[] LEVEL_COLORS = {
			Color.get(-1, 100, 321, 431), Color.get(-1, 100, 321, 111), Color.get(-1, 100, 321, 555),
			Color.get(-1, 100, 321, 550), Color.get(-1, 100, 321, 55), Color.get(-1, 100, 321, 510),
			Color.get(-1, 100, 321, 353), Color.get(-1, 100, 321, 505), Color.get(-1, 100, 321, 333) };

	public ToolType type;
	public int level;

	public ToolItem(ToolType type, int level) {
		this.type = type;
		this.level = level;
	}

	public String getName() {
		return LEVEL_NAMES[level] + " " + type.name;
	}

	public int getColor() {
		return LEVEL_COLORS[level];
	}

	public int getSprite() {
		return type.sprite + 5 * 32;
	}

	public boolean canAttack() {
		return true;
	}

	// swords and axes hit harder the better they are made; other tools add nothing
	public int getAttackDamageBonus(Entity e) {
		// A Gold sword (level 3) adds (3 + 1) * 3 = 12; a Wood axe adds (0 + 1) * 2 = 2.
		if (type == ToolType.sword) return (level + 1) * 3;
		if (type == ToolType.axe) return (level + 1) * 2;
		return 0;
	}
}
