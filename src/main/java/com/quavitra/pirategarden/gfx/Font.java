package com.quavitra.pirategarden.gfx;

public class Font {
	public static void draw(String msg, Screen screen, int x, int y, int col) {
	}
}
