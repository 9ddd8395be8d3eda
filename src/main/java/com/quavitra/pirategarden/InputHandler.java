package com.quavitra.pirategarden;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns key events into held and clicked flags. The event thread only records presses; tick(),
 * called once per game tick, makes each press a click that lasts exactly one tick.
 */
public class InputHandler implements KeyListener {
	public class Key {
		public boolean down, clicked;
		private boolean pressed;

		public Key() {
			keys.add(this);
		}

		// Auto-repeat sends more presses while the key is held; only the first one counts.
		public void toggle(boolean pressing) {
			if (pressing && !down) pressed = true;
			down = pressing;
		}

		public void tick() {
			clicked = pressed;
			pressed = false;
		}
	}

	public List<Key> keys = new ArrayList<Key>();

	public Key up = new Key();
	public Key down = new Key();
	public Key left = new Key();
	public Key right = new Key();
	public Key attack = new Key();
	public Key menu = new Key();
	public Key map = new Key();
	public Key cheat = new Key();
	public Key escape = new Key();
	public Key fire = new Key();
	public Key toss = new Key();
	public Key craft = new Key();

	public InputHandler(Game game) {
		game.addKeyListener(this);
	}

	public void tick() {
		for (int i = 0; i < keys.size(); i++) {
			keys.get(i).tick();
		}
	}

	public void keyPressed(KeyEvent ke) {
		toggle(ke.getKeyCode(), true);
	}

	public void keyReleased(KeyEvent ke) {
		toggle(ke.getKeyCode(), false);
	}

	public void keyTyped(KeyEvent ke) {
	}

	private void toggle(int keyCode, boolean pressing) {
		if (keyCode == KeyEvent.VK_UP) up.toggle(pressing);
		if (keyCode == KeyEvent.VK_DOWN) down.toggle(pressing);
		if (keyCode == KeyEvent.VK_LEFT) left.toggle(pressing);
		if (keyCode == KeyEvent.VK_RIGHT) right.toggle(pressing);
		if (keyCode == KeyEvent.VK_C || keyCode == KeyEvent.VK_SPACE) attack.toggle(pressing);
		if (keyCode == KeyEvent.VK_X || keyCode == KeyEvent.VK_ENTER) menu.toggle(pressing);
		if (keyCode == KeyEvent.VK_M) map.toggle(pressing);
		if (keyCode == KeyEvent.VK_T) cheat.toggle(pressing);
		if (keyCode == KeyEvent.VK_ESCAPE) escape.toggle(pressing);
		if (keyCode == KeyEvent.VK_F) fire.toggle(pressing);
		if (keyCode == KeyEvent.VK_G) toss.toggle(pressing);
		if (keyCode == KeyEvent.VK_N) craft.toggle(pressing);
	}
}
