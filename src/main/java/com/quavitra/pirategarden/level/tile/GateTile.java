/*
 * A gate tile whose instance fixes a destination name and a colour, while each position keeps a
 * lock in its fire value and a gate number in its data value. A fire value of 0 means unlocked.
 * Locking with a key of level k stores k + 1, and only a key of that level unlocks it. Unlocked
 * gates let through entities that report themselves as friends. A staff steps the gate number, a
 * level-1 spanner swaps the tile for the next gate in a fixed chain chosen by destination name,
 * and a level-6 orb turns it into the numbered gate.
 */
package com.quavitra.pirategarden.level.tile;

import com.quavitra.pirategarden.Game;
import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.entity.particle.TextParticle;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ToolItem;
import com.quavitra.pirategarden.item.ToolType;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.sound.Sound;

public class GateTile extends Tile {
	private static final long serialVersionUID = -8587856831327858469L;
	
	int gateColor = 0;
	String destinationFile;
	int gateNo;

	public GateTile(int id, String destinationFile, int gateColor) {
		super(id);
		this.destinationFile = destinationFile;
		this.gateColor = gateColor;
	}
	
	public boolean mayPass(Level level, int x, int y, Entity e) {
		if (isGateOpen(level,x,y) == 1) {
			return e.isFriend();
		} else {
			return false;
		}
	}

	public boolean interact(Level level, int xt, int yt, Player player, Item item, int attackDir) {
		if (item instanceof ToolItem) {
			ToolItem tool = (ToolItem) item;
			// The unlock test runs before the lock test, so a level 2 key on a gate holding 3
			// clears it to 0. A key of any other level on a locked gate matches neither test.
			if (tool.type == ToolType.key & tool.level + 1 == level.getFire(xt, yt)) {
				level.setFire(xt, yt, 0);
				Sound.monsterHurt.play();
				return true;
			}
			// Any key locks an unlocked gate, storing its level plus one.
			if (tool.type == ToolType.key & level.getFire(xt, yt) == 0) {
				level.setFire(xt, yt, tool.level + 1);
				Sound.monsterHurt.play();
				return true;
			}
			if (tool.type == ToolType.staff) {
				// The number steps 0, 1, up to 250 and then wraps to 0. Changing it also clears
				// any lock and records the new value in Game.lastGateChange.
				int gateNo = level.getData(xt,yt);
				gateNo++;
				if (gateNo > 250) gateNo = 0;
				level.setData(xt, yt, gateNo);
				level.setFire(xt, yt, 0);
				Sound.monsterHurt.play();
				Game.lastGateChange = gateNo;
				System.out.println("Current Gate Number is "+gateNo);
				level.add(new TextParticle(destinationFile+" "+gateNo, xt * 16 + 8, yt * 16 + 8, Color.get(-1, 500, 500, 500)));
				return true;
			}
			// Each swap resets the data and fire values to 0. The branch returns true even when
			// the destination name matches none of the listed names, leaving the tile unchanged.
			if (tool.type == ToolType.spanner & tool.level == 1) {
				if (destinationFile == "LightCityMap") {
					level.setTile(xt, yt, Tile.darkGate, 0);
					level.setFire(xt, yt, 0);
					Sound.monsterHurt.play();
				} else if (destinationFile == "DarkCityMap") {
					level.setTile(xt, yt, Tile.oasisGate, 0);
					level.setFire(xt, yt, 0);
					Sound.monsterHurt.play();
				} else if (destinationFile == "OasisMap") {
					level.setTile(xt, yt, Tile.fairGate, 0);
					level.setFire(xt, yt, 0);
					Sound.monsterHurt.play();
				} else if (destinationFile == "FairMap") {
					level.setTile(xt, yt, Tile.waterGate, 0);
					level.setFire(xt, yt, 0);
					Sound.monsterHurt.play();
				} else if (destinationFile == "WaterMap") {
					level.setTile(xt, yt, Tile.villageGate, 0);
					level.setFire(xt, yt, 0);
					Sound.monsterHurt.play();
				} else if (destinationFile == "VillageMap") {
					level.setTile(xt, yt, Tile.returnGate, 0);
					level.setFire(xt, yt, 0);
					Sound.monsterHurt.play();
				} else if (destinationFile == "none") {
					level.setTile(xt, yt, Tile.swampGate, 0);
					level.setFire(xt, yt, 0);
					Sound.monsterHurt.play();
				} else if (destinationFile == "Swamp") {
					level.setTile(xt, yt, Tile.lightGate, 0);
					level.setFire(xt, yt, 0);
					Sound.monsterHurt.play();
				}
				return true;
			}
			if (tool.type == ToolType.orb & tool.level == 6) {
				// With the level fixed at 6, the amount passed to payStamina is 4 - 6 = -2.
				if (player.payStamina(4 - tool.level)) {
					level.setTile(xt,yt,Tile.numberedGate,0);
					level.setFire(xt, yt, 0);
					Sound.monsterHurt.play();
					Game.lastGateChange = gateNo;
					return true;
				}
			}
		}
		return false;
	}
	// A non-zero fire value means the gate is locked by the key of that level minus one.
	int isGateOpen(Level level, int x, int y) {
		int gateOpen = 1;
		// Returns 1 when the fire value is zero or negative.
		if (level.getFire(x,y) > 0) {
			gateOpen = 0;
		}
		return gateOpen;
		
	}
	public String getDestinationFile() {
		return destinationFile;
	}

	public void render(Screen screen, Level level, int x, int y) {
		// Each state draws a 2x2 block on the 32-wide sheet.
		int color = Color.get(level.dirtColor, 0, 333, gateColor);
		// Open gates draw from the block starting at 358, and closed gates from the block starting
		// at 350.
		if(isGateOpen(level,x,y) == 1) {
			screen.render(x * 16 + 0, y * 16 + 0, 358, color, 0);
			screen.render(x * 16 + 8, y * 16 + 0, 359, color, 0);
			screen.render(x * 16 + 0, y * 16 + 8, 390, color, 0);
			screen.render(x * 16 + 8, y * 16 + 8, 391, color, 0);
		} else {
			screen.render(x * 16 + 0, y * 16 + 0, 350, color, 0);
			screen.render(x * 16 + 8, y * 16 + 0, 351, color, 0);
			screen.render(x * 16 + 0, y * 16 + 8, 382, color, 0);
			screen.render(x * 16 + 8, y * 16 + 8, 383, color, 0);
			
		}
	}

}
