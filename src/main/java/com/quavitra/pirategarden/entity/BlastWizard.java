package com.quavitra.pirategarden.entity;

public class BlastWizard extends Mob {
	private static final long serialVersionUID = 1L;

	public BlastWizard() {
	}
}
