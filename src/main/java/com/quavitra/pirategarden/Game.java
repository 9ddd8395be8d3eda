/*
 * Runs the game on its own thread inside a fixed-size window. run() calls init() once, then a
 * fixed-step loop calls tick() sixty times per second of wall time and draws a frame after any
 * pass that ticked. tick() reads input, respawns a dead player and advances either the open menu
 * or the current level, never both. renderFrame() paints palette indices into screen, and render()
 * maps them through the colour table into the image's own pixel array before scaling it onto the
 * canvas. init() must run before any tick or frame, since it sets data, screen and lightScreen.
 */
package com.quavitra.pirategarden;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.gfx.SpriteSheet;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.screen.MainMenu;
import com.quavitra.pirategarden.screen.Menu;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

/**
 * The window, the 60-a-second loop and the frame. Levels and the player live in data; a menu, while
 * one is open, takes the keys and pauses the level.
 */
public class Game extends Canvas implements Runnable {
	private static final long serialVersionUID = -6446131328915452389L;
	public static final String NAME = "PirateGarden";
	public static final int WIDTH = 416;
	public static final int HEIGHT = 240;
	public static final int SCALE = 2;
	public static int lastGateChange;

	/**
	 * Holds the levels, the player and the current level; the current level index and the tick
	 * counter are static fields of Data.
	 */
	public Data data;
	public int playerDeadTime;
	/**
	 * Made during field setup, so its constructor registers it as this canvas's key listener
	 * before the window opens.
	 */
	public InputHandler input = new InputHandler(this);
	public Menu menu;
	public Screen screen;
	public Screen lightScreen;

	private boolean running = false;
	private BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
	/**
	 * pixels is the image's own backing array, so writing to it changes the image with no copy
	 * step.
	 */
	private int[] pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
	/**
	 * init() fills only indices 0 to 215; the rest stay 0, which is black.
	 */
	private int[] colors = new int[256];
	// 1 where a level is lit all over: surface, heaven and custom. The three below are dark.
	private int[] levelLight = { 0, 0, 0, 1, 1, 1 };

	public void setMenu(Menu menu) {
		this.menu = menu;
		// The new menu is initialised with this game and the shared input before its first tick;
		// passing null closes the menu and lets the level tick again.
		if (menu != null) menu.init(this, input);
	}

	public void init() {
		// 216 colours, index r * 36 + g * 6 + b for digits 0 to 5, as Color.get(int) gives.
		for (int r = 0; r < 6; r++) {
			for (int g = 0; g < 6; g++) {
				for (int b = 0; b < 6; b++) {
					// Each channel step is 51, so digit 5 gives 255: r 5, g 0, b 0 is index 180
					// and colour 0xFF0000.
					colors[r * 36 + g * 6 + b] = (r * 51) << 16 | (g * 51) << 8 | (b * 51);
				}
			}
		}
		try {
			// Both screens draw from the same sprite sheet; if reading fails, the trace is printed
			// and neither screen is made.
			SpriteSheet sheet = new SpriteSheet(ImageIO.read(Game.class.getResourceAsStream("/icons.png")));
			screen = new Screen(WIDTH, HEIGHT, sheet);
			lightScreen = new Screen(WIDTH, HEIGHT, sheet);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Six level slots, one for each entry of levelLight.
		data = new Data(input, 0, new Level[6], 3, 0, false, levelLight);
		data.resetGame(this);
		// MainMenu receives the player and level that resetGame left in data.
		setMenu(new MainMenu(data.player, data.level));
	}

	public void tick() {
		input.tick();
		if (data.player.removed) {
			playerDeadTime++;
			// about a second after death the player starts over in heaven
			if (playerDeadTime > 60) {
				Player player = new Player(this, input);
				// currentLevel and data.level are set together, since tick and renderFrame reach
				// the level through levels[currentLevel]; the level the player died in is left as
				// it is.
				Data.currentLevel = 4;
				data.level = data.levels[4];
				player.findStartPos(data.level);
				data.level.add(player);
				data.player = player;
				playerDeadTime = 0;
			}
		}
		// While a menu is open the level is frozen, but gameTime still advances.
		if (menu != null) {
			menu.tick();
		} else {
			data.levels[Data.currentLevel].tick();
		}
		Data.gameTime++;
	}

	/** Stairs: the player goes dir levels up (1) or down (-1) and lands on the same x, y. */
	public void changeLevel(int dir) {
		Player player = data.player;
		data.levels[Data.currentLevel].remove(player);
		// dir must keep currentLevel within 0 to 5, the length of levels.
		Data.currentLevel += dir;
		data.level = data.levels[Data.currentLevel];
		data.level.add(player);
		player.stairsLock = true;
	}

	public void renderFrame() {
		Level level = data.levels[Data.currentLevel];
		Player player = data.player;
		// Centres the player in the area above the 16-pixel status bar; a player at x 300 on a
		// 416-wide screen gives xScroll 92.
		int xScroll = player.x - screen.w / 2;
		int yScroll = player.y - (screen.h - 16) / 2;
		if (xScroll < 16) xScroll = 16;
		if (yScroll < 16) yScroll = 16;
		// The clamps keep a 16-pixel border of the map out of view; a 128-tile-wide level caps
		// xScroll at 2048 - 416 - 16 = 1616. The upper clamp runs last, so it wins when the level
		// is too small for both.
		if (xScroll > level.w * 16 - screen.w - 16) xScroll = level.w * 16 - screen.w - 16;
		if (yScroll > level.h * 16 - screen.h - 16) yScroll = level.h * 16 - screen.h - 16;
		screen.clear(0);
		level.renderBackground(screen, xScroll, yScroll);
		level.renderSprites(screen, xScroll, yScroll);
		// Only dark levels get a light pass: lightScreen is cleared, the level paints its light
		// into it, and overlay merges it into screen at the same scroll.
		if (data.levelLight[Data.currentLevel] == 0) {
			lightScreen.clear(0);
			level.renderLight(lightScreen, xScroll, yScroll);
			screen.overlay(lightScreen, xScroll, yScroll);
		}
		// The bar is drawn after the world so it covers it, and the menu comes last so it sits on
		// top of both.
		renderStatus(player);
		if (menu != null) menu.render(screen);
	}

	private void renderStatus(Player player) {
		// Blanks the bottom 16 rows, from index w * (h - 16) to the end of the buffer.
		for (int i = screen.w * (screen.h - 16); i < screen.pixels.length; i++) {
			screen.pixels[i] = 0;
		}
		int col = Color.get(0, 555, 555, 555);
		Font.draw("HP " + player.health + " ST " + player.stamina, screen, 2, screen.h - 16, Color.get(0, 500, 500, 500));
		Font.draw("Score " + player.score, screen, 2, screen.h - 8, col);
		// The item and the win text start at x 120, the sixteenth 8-pixel character column.
		if (player.activeItem != null) player.activeItem.renderInventory(screen, 15 * 8, screen.h - 16);
		if (player.playerWon > 0) Font.draw("Won at " + player.playerWinTime, screen, 15 * 8, screen.h - 8, Color.get(0, 550, 550, 550));
	}

	private void render() {
		BufferStrategy bs = getBufferStrategy();
		if (bs == null) {
			// The first call only creates three buffers and asks for key focus so input gets
			// events; the frame is skipped and the next call draws.
			createBufferStrategy(3);
			requestFocus();
			return;
		}
		renderFrame();
		// The loop walks pixels, so screen.pixels must be at least as long and hold indices 0 to
		// 255.
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = colors[screen.pixels[i]];
		}
		Graphics g = bs.getDrawGraphics();
		// The 416 x 240 image is stretched to the canvas size, 832 x 480 at SCALE 2.
		g.drawImage(image, 0, 0, getWidth(), getHeight(), null);
		g.dispose();
		bs.show();
	}

	public void start() {
		running = true;
		new Thread(this).start();
	}

	public void run() {
		init();
		double nsPerTick = 1000000000.0 / 60;
		double unprocessed = 0;
		long lastTime = System.nanoTime();
		while (running) {
			long now = System.nanoTime();
			// unprocessed counts the ticks owed in wall time: 20 ms adds 1.2, so one tick runs and
			// 0.2 carries over; after a long stall, all owed ticks run back to back.
			unprocessed += (now - lastTime) / nsPerTick;
			lastTime = now;
			boolean ticked = false;
			while (unprocessed >= 1) {
				tick();
				unprocessed -= 1;
				ticked = true;
			}
			if (ticked) render();
			try {
				// The short sleep keeps the loop from spinning; an interrupt ends the loop.
				Thread.sleep(2);
			} catch (InterruptedException e) {
				running = false;
			}
		}
	}

	public static void main(String[] args) {
		Game game = new Game();
		game.setPreferredSize(new Dimension(WIDTH * SCALE, HEIGHT * SCALE));
		JFrame frame = new JFrame(NAME);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLayout(new BorderLayout());
		frame.add(game, BorderLayout.CENTER);
		frame.pack();
		frame.setResizable(false);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		// Started after the frame is shown, as createBufferStrategy in render() needs a
		// displayable canvas.
		game.start();
	}
}
