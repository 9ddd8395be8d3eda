package com.quavitra.pirategarden.gfx;

import java.awt.image.BufferedImage;

/**
 * The sheet's pixels as shades 0 to 3, taken from the blue channel; Screen.render swaps each shade
 * for one of the four colours packed by Color.get.
 */
public class SpriteSheet {
	public int width, height;
	public int[] pixels;

	public SpriteSheet(BufferedImage image) {
		width = image.getWidth();
		height = image.getHeight();
		pixels = image.getRGB(0, 0, width, height, null, 0, width);
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = (pixels[i] & 0xff) / 64;
		}
	}
}
