package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;

import java.io.File;

/**
 * Saves the current level to, or restores it from, the PirateGarden folder in the user's home,
 * in files named after the level.
 */
public class RestoreMenu extends Menu {
	private Menu parent;
	private Player player;
	private int selected = 0;
	private String done = "";

	String titleTitle = "Save/Restore";
	private static final String[] options = { "Save Level", "Restore Level", "Back" };

	public RestoreMenu(Menu parent, Player player) {
		this.parent = parent;
		this.player = player;
	}

	public void tick() {
		if (input.up.clicked) selected--;
		if (input.down.clicked) selected++;

		int len = options.length;
		if (selected < 0) selected += len;
		if (selected >= len) selected -= len;

		if (input.menu.clicked) game.setMenu(parent);

		if (input.attack.clicked) {
			String name = player.game.data.levels[Data.currentLevel].getLevelName();
			String dir = System.getProperty("user.home") + File.separator + "PirateGarden" + File.separator;
			if (selected == 0) {
				Data.saveMap(player, Data.currentLevel, name);
				done = "Saved level " + name;
			}
			if (selected == 1) {
				// without a saved map there is nothing to read back, and the level is left alone
				if (new File(dir + name + ".mapSave").isFile()) {
					// every mob but the player comes back from the file, tame friends too
					Data.clearMobs(player, Data.currentLevel, 0);
					player.fromLevel = "";
					Data.restoreMap(player, Data.currentLevel, dir + name + ".mapSave");
					Data.restoreData(player, Data.currentLevel, name);
					Data.restoreEntities(player, Data.currentLevel, dir + name + ".entitySave");
					done = "Restored level " + name;
				} else {
					done = "No save of level " + name;
				}
			}
			if (selected == 2) game.setMenu(parent);
		}
	}

	public void render(Screen screen) {
		screen.clear(0);

		Font.draw(titleTitle, screen, (screen.w - titleTitle.length() * 8) / 2, 6 * 8, Color.get(0, 111, 111, 111));

		for (int i = 0; i < options.length; i++) {
			String msg = options[i];
			int col = Color.get(0, 222, 222, 222);
			if (i == selected) {
				msg = "> " + msg + " <";
				col = Color.get(0, 555, 555, 555);
			}
			Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (9 + i) * 8, col);
		}

		Font.draw(done, screen, (screen.w - done.length() * 8) / 2, 14 * 8, Color.get(0, 550, 550, 550));
		Font.draw("(Arrow keys, and C, X to exit)", screen, 0, screen.h - 8, Color.get(0, 111, 111, 111));
	}
}
