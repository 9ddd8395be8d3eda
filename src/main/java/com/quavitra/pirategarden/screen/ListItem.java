package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.gfx.Screen;

/**
 * A row in an inventory-style list that draws itself at x, y.
 */
public abstract interface ListItem 
{
	public abstract void renderInventory(Screen screen, int x, int y);
}
