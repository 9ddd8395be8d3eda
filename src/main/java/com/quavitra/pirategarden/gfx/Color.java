package com.quavitra.pirategarden.gfx;

public enum Color {
	
	BLUE(get(0,5,5,5)),
	TRANS_BLUE(get(-1,5,5,5)),
	NAV_BLUE(get(0,2,2,2)),
	TRANS_NAVY_BLUE(get(-1,2,2,2)),
	
	WHITE(get(0,555,555,555)),
	TRANS_WHITE(get(-1,555,555,555)),							
	
	RED(get(0,500,500,500)),
	TRANS_RED(get(-1,500,500,500)),
	
	GREEEN(get(0,50,50,50)),
	TRANS_GREEN(get(-1,50,50,50)),
	
	YELLOW(get(0,550,550,550)),
	TRANS_YELLOW(get(-1,550,550,550)),
	
	BLACK(get(0,0,0,0)),
	
	BROW(get(0,322,322,322)),
	TRANS_BROWN(get(-1,322,322,322)),
	
	CLEAR(get(-1,-1,-1,-1));
	
	int col;
	
	Color(int col) { this.col = col; }
	
	// packs four palette colours into one int, one per byte
	public static int get(int a,int b, int c, int d){
		// The first argument goes in the lowest byte and the last in the highest, so every TRANS_
		// colour has low byte 255.
		return (get(d) << 24) + (get(c) << 16) + (get(b) << 8) + (get(a));
	}
	
	// maps a three-digit rgb value to a palette index; negative means transparent
	public static int get(int d){
		if(d < 0) return 255;
		int r = d / 100 % 10;
		int g = d / 10 % 10;
		int b = d % 10;
		// Each digit counts in base six: 555 gives 5*36+5*6+5 = 215.
		return r * 36 + g * 6 + b;
	}
}
