/*
 * Light-emitting furniture named "Orb" with a fixed sprite and palette; it reports a light radius
 * of 7 and answers true to isOrb.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;

public class Orb extends Furniture {
    private static final long serialVersionUID = 2229732540080146025L;

    public Orb() {
        super("Orb");
        col = Color.get(-1, 110, 330, 553);
        sprite = 7;
        xr = 3;
        yr = 2;
    }

    public int getLightRadius() {
        return 7;
    }

    public boolean isOrb() {
        return true;
    }

}
