/*
 * Lists the player's inventory with a wrapping cursor. Attack takes the chosen item out, puts any
 * item already in hand back at the front of the inventory, makes the chosen item active and closes
 * the menu.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.level.Level;

public class InventoryMenu extends Menu {
	private Player player;
	private Level level;
	private int selected = 0;

	public InventoryMenu(Player player, Level level) {
		this.player = player;
		this.level = level;
	}

	public void tick() {
		if (input.menu.clicked) game.setMenu(null);

		if (input.up.clicked) selected--;
		if (input.down.clicked) selected++;

		int len = player.inventory.items.size();
		if (len == 0) selected = 0;
		if (selected < 0) selected += len;
		if (selected >= len) selected -= len;

		// equips the chosen item; the one in hand goes back to the top of the inventory
		if (input.attack.clicked && len > 0) {
			// The item is removed before the held item is re-added at index 0, so the index still
			// points at the chosen entry; doing it the other way round would take the neighbour
			// one place up.
			Item item = player.inventory.items.remove(selected);
			if (player.activeItem != null) player.inventory.add(0, player.activeItem);
			player.activeItem = item;
			game.setMenu(null);
		}
	}

	public void render(Screen screen) {
		renderFrame(screen, "Inventory", 1, 1, 24, 26);
		renderItemList(screen, 1, 1, 24, 26, player.inventory.items, selected);
		Font.draw("(C to equip, X to exit)", screen, 8, 27 * 8, Color.get(0, 333, 333, 333));
	}
}
