package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.resource.Resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Inventory implements Serializable {
	private static final long serialVersionUID = 1L;
	public List<Item> items = new ArrayList<Item>();

	public void add(Item item) {
		add(items.size(), item);
	}

	public void add(int slot, Item item) {
		items.add(slot, item);
	}

	public int count(Item item) {
		return 0;
	}

	public boolean hasResources(Resource r, int count) {
		return false;
	}

	public boolean removeResource(Resource r, int count) {
		return false;
	}
}
