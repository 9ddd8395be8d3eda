/*
 * Base entity for particle effects whose tick is empty, so it has no per-update behaviour.
 */
package com.quavitra.pirategarden.entity.particle;

import com.quavitra.pirategarden.entity.Entity;

//template for particle effects
public class Particle extends Entity{

	private static final long serialVersionUID = -9048524623804133180L;

	@Override
	public void tick() {}

}
