/*
 * Base item with do-nothing defaults: empty name, sprite 0, no interaction, never depleted and
 * unable to attack. Subclasses override what they need, and Player.attack and the menus call these
 * hooks.
 */
package com.quavitra.pirategarden.item;

import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;
import com.quavitra.pirategarden.screen.ListItem;

import java.io.Serializable;

public class Item implements ListItem, Serializable {
	private static final long serialVersionUID = 1L;

	public String getName() {
		return "";
	}

	public int getColor() {
		return 0;
	}

	public int getSprite() {
		return 0;
	}

	public void renderIcon(Screen screen, int x, int y) {
		// The icon is drawn unmirrored (bits 0) at level pixel x, y, less the screen offset.
		screen.render(x, y, getSprite(), getColor(), 0);
	}

	// the icon, then the name one cell to the right (the sheet is blank, so the name tells items apart)
	public void renderInventory(Screen screen, int x, int y) {
		renderIcon(screen, x, y);
		Font.draw(getName(), screen, x + 8, y, Color.get(-1, 555, 555, 555));
	}

	/**
	 * Returning false lets Player.attack go on to strike mobs or the tile.
	 */
	public boolean interact(Player player, Entity entity, int attackDir) {
		return false;
	}

	public boolean interactOn(Tile tile, Level level, int xt, int yt, Player player, int attackDir) {
		return false;
	}

	/**
	 * Player.attack clears the hand once this returns true.
	 */
	public boolean isDepleted() {
		return false;
	}

	public boolean canAttack() {
		return false;
	}

	public int getAttackDamageBonus(Entity e) {
		return 0;
	}
}
