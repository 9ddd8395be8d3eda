/*
 * A breakable door tile that keeps its state in the level: the data value holds accumulated damage
 * and the fire value holds the open flag. interact always swings the door first, then lets an axe
 * chip at it through hurt. hurt turns the door into dirt with wood drops once damage reaches 40,
 * and tick removes one point of damage per call. render draws the door and also checks its
 * neighbours, turning a door without supporting walls back into dirt with a drop.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.ItemEntity;
import com.quavitra.pirategarden.entity.Mob;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.entity.particle.SmashParticle;
import com.quavitra.pirategarden.entity.particle.TextParticle;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ResourceItem;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;

public class DoorTile extends Tile {
    private static final long serialVersionUID = 6265251566844468666L;

    public DoorTile(int id) {
        super(id);

    }

    public void hurt(Level level, int x, int y, int dmg) {

        // Damage adds to what is already stored: a stored 35 plus a hit of 7 gives 42, which
        // crosses the threshold of 40.
        int damage = level.getData(x, y) + dmg;

        level.add(new SmashParticle(x * 16 + 8, y * 16 + 8));
        level.add(new TextParticle("" + dmg, x * 16 + 8, y * 16 + 8, Color.get(-1, 500, 500, 500)));
        if (damage >= 40) {

            // One or two wood items drop, each placed 3 to 12 pixels in from the tile's top-left
            // corner.
            int count = random.nextInt(2) + 1;
            for (int i = 0; i < count; i++) {
                level.add(new ItemEntity(new ResourceItem(Resource.wood), x * 16 + random.nextInt(10) + 3, y * 16 + random.nextInt(10) + 3));
            }
            // Data is reset to 0 so the dirt starts with no leftover damage.
            level.setTile(x, y, Tile.dirt, 0);
        } else {
            // Below the threshold the total is saved. tick lowers it by one per call, so widely
            // spaced hits may never add up to 40.
            level.setData(x, y, damage);
        }
    }

    @Override
    public void hurt(Level level, int x, int y, Mob source, int dmg, int attackDir) {

        // Mob attacks ignore the source and direction and use the same damage path.
        hurt(level, x, y, dmg);
    }

    @Override
    public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {

        // The door toggles on every interaction, with any item or none, before the axe check, so
        // an axe hit also swings it. The method still returns false when no axe damage is dealt.
        swingDoor(level, xt, yt);

        if (item instanceof ToolItem) {
            ToolItem tool = (ToolItem) item;
            if (tool.type == ToolType.axe) {
                // The stamina cost falls as the tool level rises: a level 2 axe pays 2. If the
                // player cannot pay, no damage is done and false is returned.
                if (player.payStamina(4 - tool.level)) {
                    // Damage is 1 to 5 plus the tool level, so a level 2 axe deals 3 to 7.
                    hurt(level, xt, yt, random.nextInt(5) + tool.level + 1);
                    return true;
                }
            }
        }
        return false;
    }


    // The tile's fire value doubles as the door's open flag.
    int isDoorOpen(Level level, int x, int y) {
        int doorOpen = 0;
        // Any positive fire value counts as open; zero or negative counts as closed.
        if (level.getFire(x, y) > 0) {
            doorOpen = 1;
        }
        return doorOpen;
    }

    @Override
    public boolean mayPass(Level level, int x, int y, Entity e) {
        // Only the open flag decides passage; the entity is not consulted.
        if (isDoorOpen(level, x, y) == 1) {

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void render(Screen screen, Level level, int x, int y) {
        // A side counts as exposed when its neighbour is neither another door nor adobe.
        boolean u = (level.getTile(x, y - 1) != this) & (level.getTile(x, y - 1) != adobe);
        boolean d = (level.getTile(x, y + 1) != this) & (level.getTile(x, y + 1) != adobe);
        boolean l = (level.getTile(x - 1, y) != this) & (level.getTile(x - 1, y) != adobe);
        boolean r = (level.getTile(x + 1, y) != this) & (level.getTile(x + 1, y) != adobe);
        // Angle 0 means the left and right sides are exposed, and 1 means the top and bottom are
        // exposed; 1 wins when all four sides are exposed. Angle 3 means neither pair fits.
        // Example: adobe above and below with grass on either side gives 0.
        int doorAngle = 3;
        if (l && r) doorAngle = 0;
        if (u && d) doorAngle = 1;
        // A door with no matching pair becomes dirt and drops a door item. This happens during
        // drawing, and the rest of this call still draws the door.
        if (doorAngle == 3) {
            level.add(new ItemEntity(new ResourceItem(Resource.door), x * 16 + random.nextInt(10) + 3, y * 16 + random.nextInt(10) + 3));
            level.setTile(x, y, Tile.dirt, 0);
        }
        int wallCount = 0;
        if (u) wallCount++;
        if (d) wallCount++;
        if (l) wallCount++;
        if (r) wallCount++;
        // Three or more exposed sides leave at most one supporting neighbour, so the door becomes
        // dirt and drops wood. Three exposed sides always complete one opposite pair, so this
        // branch and the angle-3 branch never both run.
        if (wallCount > 2) {
            level.add(new ItemEntity(new ResourceItem(Resource.wood), x * 16 + random.nextInt(10) + 3, y * 16 + random.nextInt(10) + 3));
            level.setTile(x, y, Tile.dirt, 0);
        }

        // The last colour entry follows the level's dirt colour.
        int col = Color.get(222, 333, 110, level.dirtColor);
        if (isDoorOpen(level, x, y) == 0) {

            if (doorAngle == 0) {
                screen.render(x * 16 + 0, y * 16 + 0, 89, col, 1);
                screen.render(x * 16 + 0, y * 16 + 8, 89, col, 3);
                screen.render(x * 16 + 8, y * 16 + 0, 89, col, 0);
                screen.render(x * 16 + 8, y * 16 + 8, 89, col, 2);

            } else {
                screen.render(x * 16 + 0, y * 16 + 0, 89, col, 2);
                screen.render(x * 16 + 0, y * 16 + 8, 89, col, 0);
                screen.render(x * 16 + 8, y * 16 + 0, 89, col, 3);
                screen.render(x * 16 + 8, y * 16 + 8, 89, col, 1);
            }
        } else {
            if (doorAngle == 0) {
                screen.render(x * 16 + 0, y * 16 + 0, 121, col, 0);
                screen.render(x * 16 + 0, y * 16 + 8, 121, col, 2);
                screen.render(x * 16 + 8, y * 16 + 0, 121, col, 0);
                screen.render(x * 16 + 8, y * 16 + 8, 121, col, 2);
            } else {
                screen.render(x * 16 + 0, y * 16 + 0, 87, col, 0);
                screen.render(x * 16 + 0, y * 16 + 8, 87, col, 0);
                screen.render(x * 16 + 8, y * 16 + 0, 87, col, 1);
                screen.render(x * 16 + 8, y * 16 + 8, 87, col, 1);
            }
        }
    }

    void swingDoor(Level level, int x, int y) {
        // Toggles the flag: a positive value becomes 0 and anything else becomes 1.
        int val = level.getFire(x, y);
        if (val > 0) val = 0;
        else val = 1;
        level.setFire(x, y, val);
    }

    @Override
    public void tick(Level level, int xt, int yt) {
        // Damage decays by one point per tick and stops at zero.
        int damage = level.getData(xt, yt);
        if (damage > 0) level.setData(xt, yt, damage - 1);
    }


}
