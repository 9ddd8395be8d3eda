/*
 * A settings screen where up and down wrap a cursor over seven entries. Attack flips the sound
 * mute or one of four Data flags, opens the encounter menu, or returns to the parent menu. The
 * four flag entries read their current state from Data on every render, so their labels follow
 * changes made anywhere. The menu key also returns to the parent.
 */
package com.quavitra.pirategarden.screen;

import com.quavitra.pirategarden.Data;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.sound.Sound;

/**
 * The game's switches. The order of `options` must match the index checks in tick().
 */
public class SettingsMenu extends Menu {
	private Menu parent;
	private Player player;
	private int selected = 0;

	String titleTitle = "Settings";
	private static final String[] options = { "Volume", "Desertification", "Burning Man", "Burning You", "Doomsday", "Encounters", "Back" };

	public SettingsMenu(Menu parent, Player player) {
		this.parent = parent;
		this.player = player;
	}

	public void tick() {
		if (input.up.clicked) selected--;
		if (input.down.clicked) selected++;

		// There is no empty case as in the list menus, because options always has seven entries.
		int len = options.length;
		if (selected < 0) selected += len;
		if (selected >= len) selected -= len;

		if (input.menu.clicked) game.setMenu(parent);

		if (input.attack.clicked) {
			if (selected == 0) Sound.toggleVolume();
			if (selected == 1) Data.toggleDesertification();
			if (selected == 2) Data.toggleBurningMan();
			if (selected == 3) Data.toggleBurningYou();
			if (selected == 4) Data.toggleDoomsday();
			// This menu is replaced by a new EncounterMenu, and is not passed to it as a parent.
			if (selected == 5) game.setMenu(new EncounterMenu(player));
			if (selected == 6) game.setMenu(parent);
		}
	}

	public void render(Screen screen) {
		screen.clear(0);

		Font.draw(titleTitle, screen, (screen.w - titleTitle.length() * 8) / 2, 6 * 8, Color.get(0, 111, 111, 111));

		for (int i = 0; i < options.length; i++) {
			String msg = options[i];
			// Only indices 1 to 4 get ": On" or ": Off" appended; Volume, Encounters and Back show
			// bare labels.
			if (i == 1) msg += onOff(Data.getDesertification());
			if (i == 2) msg += onOff(Data.getBurningMan());
			if (i == 3) msg += onOff(Data.getBurningYou());
			if (i == 4) msg += onOff(Data.getDoomsday());
			int col = Color.get(0, 222, 222, 222);
			if (i == selected) {
				msg = "> " + msg + " <";
				col = Color.get(0, 555, 555, 555);
			}
			// Labels are centred at 8 pixels per character, so the selected label, four characters
			// longer with its markers, starts 16 pixels further left.
			Font.draw(msg, screen, (screen.w - msg.length() * 8) / 2, (9 + i) * 8, col);
		}

		Font.draw("(Arrow keys, and C, X to exit)", screen, 0, screen.h - 8, Color.get(0, 111, 111, 111));
	}

	private String onOff(boolean on) {
		if (on) return ": On";
		return ": Off";
	}
}
