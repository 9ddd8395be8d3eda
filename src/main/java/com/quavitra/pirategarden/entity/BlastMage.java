package com.quavitra.pirategarden.entity;

public class BlastMage extends Mob {
	private static final long serialVersionUID = 1L;

	public BlastMage() {
	}
}
