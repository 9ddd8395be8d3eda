package com.quavitra.pirategarden.item;

import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Color;
import com.quavitra.pirategarden.gfx.Font;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.item.resource.Resource;
import com.quavitra.pirategarden.level.Level;
import com.quavitra.pirategarden.level.tile.Tile;

public class ResourceItem extends Item {
	private static final long serialVersionUID = 1L;
	public Resource resource;
	public int count = 1;

	public ResourceItem(Resource resource) {
		this.resource = resource;
	}

	public ResourceItem(Resource resource, int count) {
		this.resource = resource;
		this.count = count;
	}

	// the resource's own name object: DeadMansChest compares names with ==
	public String getName() {
		return resource.name;
	}

	public int getColor() {
		return resource.color;
	}

	public int getSprite() {
		return resource.sprite;
	}

	// the count goes before the name
	public void renderInventory(Screen screen, int x, int y) {
		renderIcon(screen, x, y);
		Font.draw(count + " " + getName(), screen, x + 8, y, Color.get(-1, 555, 555, 555));
	}

	// one of the stack is used up whenever the resource reports that it did something
	public boolean interactOn(Tile tile, Level level, int xt, int yt, Player player, int attackDir) {
		if (resource.interactOn(tile, level, xt, yt, player, attackDir)) {
			count--;
			return true;
		}
		return false;
	}

	public boolean isDepleted() {
		return count <= 0;
	}
}
