package com.quavitra.pirategarden.gfx;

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
	}

	public void render(int xp, int yp, int tile, int colors, int bits) {
	}

	public void setOffset(int xOffset, int yOffset) {
		this.xOffset = xOffset;
		this.yOffset = yOffset;
	}

	public void dotRender(int x, int y, int colour) {
	}

	public void spotRender(int x, int y, int colour) {
	}

	/** Light screens only: marks a lit circle of radius r pixels around (x, y), less the offset. */
	public void renderLight(int x, int y, int r) {
	}

	/** Darkens every pixel of this screen that the light screen leaves unlit. */
	public void overlay(Screen light, int xa, int ya) {
	}
}
