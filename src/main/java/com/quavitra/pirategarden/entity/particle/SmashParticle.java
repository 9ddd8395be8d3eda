package com.quavitra.pirategarden.entity.particle;

public class SmashParticle extends Particle {
	private static final long serialVersionUID = 1L;

	public SmashParticle(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
