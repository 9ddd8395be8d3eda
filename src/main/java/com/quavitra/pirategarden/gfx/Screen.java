package com.quavitra.pirategarden.gfx;

import java.util.Arrays;

/**
 * A frame of palette indices (0 to 215, see Color). Sprites are 8 by 8 cells of the sheet, numbered
 * column + row * 32, drawn at level pixels less the scroll offset.
 */
public class Screen {
	public final int w, h;
	public int[] pixels;
	public int xOffset, yOffset;
	private SpriteSheet sheet;

	public Screen(int w, int h, SpriteSheet sheet) {
		this.w = w;
		this.h = h;
		this.sheet = sheet;
		pixels = new int[w * h];
	}

	public void clear(int colour) {
		Arrays.fill(pixels, colour);
	}

	/**
	 * Bit 1 of bits mirrors the sprite left to right, bit 2 top to bottom. A sheet shade of 0 to 3
	 * takes byte 0 to 3 of colors; a byte of 255 leaves the pixel below showing.
	 */
	public void render(int xp, int yp, int tile, int colors, int bits) {
		xp -= xOffset;
		yp -= yOffset;
		int cols = sheet.width / 8;
		int sx = (tile % cols) * 8;
		int sy = (tile / cols) * 8;
		if (tile < 0 || sy + 8 > sheet.height) return;
		for (int y = 0; y < 8; y++) {
			int ys = y;
			if ((bits & 2) > 0) ys = 7 - y;
			if (y + yp < 0 || y + yp >= h) continue;
			for (int x = 0; x < 8; x++) {
				if (x + xp < 0 || x + xp >= w) continue;
				int xs = x;
				if ((bits & 1) > 0) xs = 7 - x;
				int col = (colors >> (sheet.pixels[sx + xs + (sy + ys) * sheet.width] * 8)) & 255;
				if (col < 255) pixels[(x + xp) + (y + yp) * w] = col;
			}
		}
	}

	public void setOffset(int xOffset, int yOffset) {
		this.xOffset = xOffset;
		this.yOffset = yOffset;
	}

	// one pixel at screen position x, y; the maps draw one per tile
	public void dotRender(int x, int y, int colour) {
		if (x < 0 || y < 0 || x >= w || y >= h) return;
		pixels[x + y * w] = colour;
	}

	// a 3 by 3 spot centred on x, y
	public void spotRender(int x, int y, int colour) {
		for (int yy = y - 1; yy <= y + 1; yy++) {
			for (int xx = x - 1; xx <= x + 1; xx++) {
				dotRender(xx, yy, colour);
			}
		}
	}

	/** On a light screen: marks the circle of radius r around level pixel x, y as lit. */
	public void renderLight(int x, int y, int r) {
		x -= xOffset;
		y -= yOffset;
		for (int yy = Math.max(0, y - r); yy < Math.min(h, y + r + 1); yy++) {
			for (int xx = Math.max(0, x - r); xx < Math.min(w, x + r + 1); xx++) {
				if ((xx - x) * (xx - x) + (yy - y) * (yy - y) <= r * r) pixels[xx + yy * w] = 1;
			}
		}
	}

	/** Blacks out every pixel the light screen left unlit. */
	public void overlay(Screen light, int xa, int ya) {
		for (int i = 0; i < pixels.length; i++) {
			if (light.pixels[i] == 0) pixels[i] = 0;
		}
	}
}
