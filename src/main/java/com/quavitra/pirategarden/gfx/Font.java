package com.quavitra.pirategarden.gfx;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * The glyph art is missing from the sprite sheet, so each printable character is drawn once with the
 * JDK's monospaced font into an 8 by 8 cell and kept as a mask.
 */
public class Font {
	private static final boolean[][] glyphs = new boolean[128][];

	static {
		BufferedImage cell = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = cell.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 9));
		for (int c = 32; c < 127; c++) {
			g.setColor(java.awt.Color.BLACK);
			g.fillRect(0, 0, 8, 8);
			g.setColor(java.awt.Color.WHITE);
			g.drawString("" + (char) c, 1, 7);
			glyphs[c] = new boolean[64];
			for (int i = 0; i < 64; i++) {
				glyphs[c][i] = (cell.getRGB(i % 8, i / 8) & 0xff) > 127;
			}
		}
		g.dispose();
	}

	/** Text in the colour of col's last byte, on col's first byte unless that is 255. */
	public static void draw(String msg, Screen screen, int x, int y, int col) {
		int ink = (col >> 24) & 255;
		int paper = col & 255;
		for (int i = 0; i < msg.length(); i++) {
			int c = msg.charAt(i);
			if (c >= 128 || glyphs[c] == null) c = '?';
			for (int p = 0; p < 64; p++) {
				int xx = x + i * 8 + p % 8;
				int yy = y + p / 8;
				if (xx < 0 || yy < 0 || xx >= screen.w || yy >= screen.h) continue;
				if (glyphs[c][p]) screen.pixels[xx + yy * screen.w] = ink;
				else if (paper != 255) screen.pixels[xx + yy * screen.w] = paper;
			}
		}
	}
}
