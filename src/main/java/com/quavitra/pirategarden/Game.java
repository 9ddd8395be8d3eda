package com.quavitra.pirategarden;

import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.screen.Menu;

import java.awt.Canvas;

public class Game extends Canvas implements Runnable {
	private static final long serialVersionUID = 1L;
	public static final String NAME = "PirateGarden";
	public static final int WIDTH = 416;
	public static final int HEIGHT = 240;
	public static final int SCALE = 2;
	public static int lastGateChange;

	public Data data;
	public int playerDeadTime;
	public InputHandler input = new InputHandler(this);
	public Menu menu;
	public Screen screen;
	public Screen lightScreen;

	public void setMenu(Menu menu) {
		this.menu = menu;
		if (menu != null) menu.init(this, input);
	}

	public void init() {
	}

	public void tick() {
	}

	public void changeLevel(int dir) {
	}

	public void run() {
	}

	public static void main(String[] args) {
	}
}
