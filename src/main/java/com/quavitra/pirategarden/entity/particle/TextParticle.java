package com.quavitra.pirategarden.entity.particle;

public class TextParticle extends Particle {
	private static final long serialVersionUID = 1L;
	private String msg;
	private int col;

	public TextParticle(String msg, int x, int y, int col) {
		this.msg = msg;
		this.x = x;
		this.y = y;
		this.col = col;
	}
}
