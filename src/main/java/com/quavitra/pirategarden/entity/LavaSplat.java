/*
 * Moving fire projectile. Each tick it steps by its direction times velocity. After its first 12
 * moves it hurts any Mob found at its exact pixel. It then rewrites the 16-pixel tile under it
 * through a long chain of identity checks, scorching, igniting or melting that tile, and removes
 * itself on most tiles it changes and on solid ones. shotPower sets both the damage dealt and the
 * sprite and palette that render draws. The splat expires after 600 to 629 ticks and blinks during
 * its last 120.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.tile.Tile;

import java.util.List;

public class LavaSplat extends Entity {

    private static final long serialVersionUID = -5004300568990888565L;
    /**
     * Number of ticks the splat may live. It is set once to 600..629 in the constructor, and tick
     * removes the splat when time reaches it.
     */
    private int lifeTime;
    /**
     * Per-tick step direction. tick multiplies each part by velocity, so xa = 1 with velocity 3
     * moves 3 pixels a tick.
     */
    public double xa, ya;
    /**
     * Exact double position that accumulates each step. x and y are truncated copies of it, so
     * fractional steps are kept between ticks.
     */
    public double xx, yy;
    /**
     * time counts every tick, including the one that expires the splat. travelled counts only
     * ticks in which it moved, and it gates the hit check.
     */
    private int time, travelled;
    /**
     * Passed straight through as damage to a hit Mob, and also used by render to choose the sprite
     * and palette.
     */
    private int shotPower;
    private int velocity;
    /**
     * Render frame counter that cycles 1..35 and then 0. spin is derived from it as rotation / 9,
     * giving 0..3.
     */
    int rotation = 0;
    int spin = 0;

    /**
     * The int and double positions both start at the spawn point, so the first step begins there.
     * xa and ya arrive as ints, so xx and yy stay whole numbers unless the public fields are
     * changed later.
     */
    public LavaSplat(int xs, int ys, int xa, int ya, int power, int velocity) {
        super();
        this.shotPower = power;
        this.velocity = velocity;
        this.x = xs;
        this.xx = xs;
        this.y = ys;
        this.yy = ys;
        this.xr = 0;
        this.yr = 0;
        this.xa = xa;
        this.ya = ya;
        // random.nextInt(30) adds 0..29, so splats spawned together do not all expire on the same
        // tick.
        lifeTime = 600 + random.nextInt(30);
    }

    /**
     * All five capability queries answer true for this entity.
     */
    public boolean canClimb() {
        return true;
    }

    public boolean canDig() {
        return true;
    }

    public boolean canPass() {
        return true;
    }

    public boolean canSwim() {
        return true;
    }

    public boolean canWalk() {
        return true;
    }

    public int getLightRadius() {
        return 3;
    }

    public void render(Screen screen) {
        // Blinking: once time reaches lifeTime - 120, frames where time / 6 is even are skipped,
        // so the splat shows for 6 ticks and hides for 6. With lifeTime 600 this starts at tick
        // 480. Skipped frames also return before rotation advances.
        if (time >= lifeTime - 120 && time / 6 % 2 == 0) return;
        // Default sprite cell. The sheet index passed below is xt + yt * 32, here 29 + 6 * 32 =
        // 221.
        int xt = 29;
        int yt = 6;
        int col = Color.get(-1, 0, 0, 0);
        // Power 25 or 1 keeps the default cell but switches to a grey palette.
        if (shotPower == 25 || shotPower == 1) {
            col = Color.get(-1, 222, 222, 222);
        }
        // This check runs after the grey case, so it wins if both match. Power 70 or any multiple
        // of 3, including 0, uses cell 9,13 (index 425) with its own palette. For example, power 9
        // gets it and power 25 does not.
        if (shotPower == 70 || shotPower % 3 == 0) {
            xt = 9;
            yt = 13;
            col = Color.get(-1, 530, 551, 554);
        }
        // Advances once per drawn frame, not per tick, and wraps from 36 to 0. spin therefore
        // holds each value 0..3 for 9 frames of a 36-frame cycle.
        rotation++;
        if (rotation > 35) {
            rotation = 0;
        }
        spin = rotation / 9;
        // Drawn 4 pixels left of and 6 pixels above x, y, with spin as the final render argument.
        screen.render(x - 4, y - 4 - 2, xt + yt * 32, col, spin);
    }

    public void tick() {
        // Expiry is checked before movement, so the final tick neither moves, hits, nor changes a
        // tile.
        time++;
        if (time >= lifeTime) {
            remove();
            return;
        }
        travelled++;
        // The (int) casts below truncate toward zero, so xx = 10.9 draws and tests at x = 10.
        xx += xa * velocity;
        yy += ya * velocity;
        x = (int) xx;
        y = (int) yy;
        // No hit test runs during the first 12 moves. The first test comes on the 13th move, for
        // example 39 pixels out with xa = 1 and velocity 3.
        if (this.travelled > 12) {
            // Point query at the splat's own pixel. The loop does not stop after remove(), so
            // every Mob at that point is hurt this tick, and the tile step below still runs.
            List<Entity> toHit = level.getEntities(x, y, x, y);
            for (int i = 0; i < toHit.size(); i++) {
                Entity e = toHit.get(i);
                if (e instanceof Mob) {
                    // The Mob is passed as both target and source. The direction is the Mob's own
                    // dir with its lowest bit flipped by ^ 1, so 0 becomes 1 and 3 becomes 2.
                    e.hurt((Mob) e, shotPower, ((Mob) e).dir ^ 1);
                    remove();
                }
            }
        }
        // Shifting by 4 maps a pixel to its 16-pixel tile, so x = 37 gives tile 2.
        int xt = x >> 4;
        int yt = y >> 4;
        // Each branch fetches the tile again and compares by identity, so only the listed Tile
        // instances react; any other tile leaves the splat flying. Grass is scorched without
        // removing the splat. If the splat is still over that tile next tick, the scorched branch
        // turns it to lava and removes the splat.
        if (level.getTile(xt, yt) == Tile.grass) {
            level.setTile(xt, yt, Tile.scorched, 0);
        } else if (level.getTile(xt, yt) == Tile.rock) {
            remove();
        } else if (level.getTile(xt, yt) == Tile.flower) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.tree) {
            // Tree, shroom, scrub and longGrass become fire without removing the splat. A splat
            // still on that tile next tick reaches the fire branch, which turns it to lava and
            // stops the splat.
            level.setTile(xt, yt, Tile.fire, 0);
        } else if (level.getTile(xt, yt) == Tile.dirt) {
            // Dirt, like grass and richDirt, is scorched while the splat keeps moving.
            level.setTile(xt, yt, Tile.scorched, 0);
        } else if (level.getTile(xt, yt) == Tile.cactus) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.cloudCactus) {
            // cloudCactus and hole turn straight into lava and end the splat.
            level.setTile(xt, yt, Tile.lava, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.hole) {
            level.setTile(xt, yt, Tile.lava, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.pine) {
            // pine becomes bPine instead of fire. A later splat landing on bPine scorches it.
            level.setTile(xt, yt, Tile.bPine, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.cherry) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.shroom) {
            level.setTile(xt, yt, Tile.fire, 0);
        } else if (level.getTile(xt, yt) == Tile.tupelo) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.linden) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.rowan) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.scrub) {
            level.setTile(xt, yt, Tile.fire, 0);
        } else if (level.getTile(xt, yt) == Tile.banana) {
            // banana turns into pup. A later splat on pup scorches it.
            level.setTile(xt, yt, Tile.pup, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.willow) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.hornbeam) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.foodFightTree) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.cafe) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.bPine) {
            // bPine, bCherry and bShroom are scorched, and the splat is used up.
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.bCherry) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.bShroom) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.brush) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.stile) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.hurdle) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.farmland) {
            // Farmland, richFarmland and the crop tiles from carrot through onionPatch, apart from
            // stony and richDirt, are scorched and end the splat.
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.richFarmland) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.carrot) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.radish) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.lettuce) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.pepper) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.stony) {
            remove();
        } else if (level.getTile(xt, yt) == Tile.tomato) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.lemon) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.corn) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.cabbage) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.mustard) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.bean) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.grape) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.richDirt) {
            level.setTile(xt, yt, Tile.scorched, 0);
        } else if (level.getTile(xt, yt) == Tile.garlicPatch) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.onionPatch) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.heavenDoor) {
            remove();
        } else if (level.getTile(xt, yt) == Tile.bog) {
            // the splat passes over bog without effect
        } else if (level.getTile(xt, yt) == Tile.lush) {
            // lush burns rather than scorches, and it ends the splat.
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.adobe) {
            remove();
        } else if (level.getTile(xt, yt) == Tile.floor) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.window) {
            remove();
        } else if (level.getTile(xt, yt) == Tile.door) {
            remove();
        } else if (level.getTile(xt, yt) == Tile.tupeloSapling) {
            // Every sapling and sprout tile from tupeloSapling through lemonSprout, along with
            // pup, is scorched and ends the splat.
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.treeSapling) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.cactusSapling) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.scrubSapling) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.pup) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.lindenSapling) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.willowSapling) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.hornbeamSapling) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.rowanSapling) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.beanSprout) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.tomatoSprout) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.pepperSprout) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.grapeStart) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.lemonSprout) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.shrub) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.wheat) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.tradingPost) {
            // tradingPost, nursery and pantry catch fire and end the splat.
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.nursery) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.pantry) {
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.hardRock) {

            remove();
        } else if (level.getTile(xt, yt) == Tile.ironOre) {
            level.setTile(xt, yt, Tile.scorched, 0);
            // Ore tiles yield a drop. nextInt(11) gives 0..10, so the item lands at an offset of
            // -5..5 pixels on each axis. gemOre below is scorched with no drop.
            level.add(new ItemEntity(new ResourceItem(Resource.ironIngot), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
            remove();
        } else if (level.getTile(xt, yt) == Tile.goldOre) {
            level.setTile(xt, yt, Tile.scorched, 0);
            level.add(new ItemEntity(new ResourceItem(Resource.goldIngot), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
            remove();
        } else if (level.getTile(xt, yt) == Tile.gemOre) {
            level.setTile(xt, yt, Tile.scorched, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.silverOre) {
            level.setTile(xt, yt, Tile.scorched, 0);
            level.add(new ItemEntity(new ResourceItem(Resource.silverCoin), x + random.nextInt(11) - 5, y + random.nextInt(11) - 5));
            remove();
        } else if (level.getTile(xt, yt) == Tile.sugarOre) {
            // sugarOre burns instead of scorching, and it gives no drop.
            level.setTile(xt, yt, Tile.fire, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.protoRock) {
            // protoRock is not destroyed but becomes ironOre, which a second splat then scorches
            // for an ironIngot drop.
            level.setTile(xt, yt, Tile.ironOre, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.fire) {
            // Fire and scorched, which earlier branches leave behind, are the last stage: both
            // become lava and end the splat.
            level.setTile(xt, yt, Tile.lava, 0);
            remove();
        } else if (level.getTile(xt, yt) == Tile.longGrass) {
            // longGrass catches fire and the splat keeps moving.
            level.setTile(xt, yt, Tile.fire, 0);
        } else if (level.getTile(xt, yt) == Tile.scorched) {
            level.setTile(xt, yt, Tile.lava, 0);
            remove();
        }


    }

}
