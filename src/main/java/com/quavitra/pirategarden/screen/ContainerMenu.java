/*
 * Two side-by-side lists move items between a container and the player's inventory. Left and right
 * choose which list is the source, and one cursor index is shared by both sides, wrapped each tick
 * to the active side's length. Attack removes the selected entry from the source and inserts it at
 * index 0 of the other list.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.entity.Inventory;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

public class ContainerMenu extends Menu {
	private Player player;
	private String title;
	private Inventory container;
	private int selected = 0;
	// 0: the container's side (left), 1: the player's side (right)
	private int side = 0;

	public ContainerMenu(Player player, String title, Inventory container) {
		this.player = player;
		this.title = title;
		this.container = container;
	}

	public void tick() {
		if (input.menu.clicked) game.setMenu(null);

		if (input.left.clicked) side = 0;
		if (input.right.clicked) side = 1;

		// The source and the target swap with the side, so the cursor below is wrapped against
		// whichever list is the source.
		Inventory from = container;
		Inventory to = player.inventory;
		if (side == 1) {
			from = player.inventory;
			to = container;
		}

		if (input.up.clicked) selected--;
		if (input.down.clicked) selected++;

		int len = from.items.size();
		if (len == 0) selected = 0;
		if (selected < 0) selected += len;
		if (selected >= len) selected -= len;

		// the whole item or stack goes across to the top of the other side
		if (input.attack.clicked && len > 0) {
			to.add(0, from.items.remove(selected));
			// After a removal the cursor moves onto the new last entry if it ran past the end.
			// When the list empties, size 0 gives -1, which the next line turns into 0.
			if (selected >= from.items.size()) selected = from.items.size() - 1;
			if (selected < 0) selected = 0;
		}
	}

	public void render(Screen screen) {
		int leftSelected = -1;
		int rightSelected = -1;
		// Only the active side gets the cursor; the -1 on the other side is outside its list, so
		// renderItemList draws no cursor there.
		if (side == 0) leftSelected = selected; else rightSelected = selected;
		renderFrame(screen, title, 1, 1, 24, 26);
		renderItemList(screen, 1, 1, 24, 26, container.items, leftSelected);
		renderFrame(screen, "Inventory", 26, 1, 50, 26);
		renderItemList(screen, 26, 1, 50, 26, player.inventory.items, rightSelected);
		Font.draw("(Left/Right side, C to move, X to exit)", screen, 8, 27 * 8, Color.get(0, 333, 333, 333));
	}
}
