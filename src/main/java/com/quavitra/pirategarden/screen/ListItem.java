/*
 * Contract for an entry that draws itself in a list at a screen position the caller gives.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.gfx.Screen;

public interface ListItem 
{
	void renderInventory(Screen screen, int x, int y);
}
