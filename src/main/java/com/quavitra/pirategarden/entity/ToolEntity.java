package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.item.ToolItem;

public class ToolEntity extends Entity {
	private static final long serialVersionUID = 1L;
	public ToolItem toolItem;

	public ToolEntity(ToolItem toolItem, int x, int y) {
		this.toolItem = toolItem;
		this.x = x;
		this.y = y;
	}
}
