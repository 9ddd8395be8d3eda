/*
 * Keeps a player's or a container's items in one list, merging every resource into a single stack
 * per resource name, while other items each take their own slot. Every resource query and removal
 * goes through findResource, which matches by name, not by object.
 */
package com.quavitra.pirategarden.entity;

import com.quavitra.pirategarden.item.Item;
import com.quavitra.pirategarden.item.ResourceItem;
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

	/** A resource joins the stack of the same name, if there is one; anything else goes in at slot. */
	public void add(int slot, Item item) {
		if (item instanceof ResourceItem) {
			ResourceItem toTake = (ResourceItem) item;
			// Only the count is added to an existing stack; the item passed in is not stored.
			ResourceItem has = findResource(toTake.resource);
			if (has != null) {
				has.count += toTake.count;
				return;
			}
		}
		// slot must be within 0 to size, or List.add throws.
		items.add(slot, item);
	}

	private ResourceItem findResource(Resource resource) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof ResourceItem) {
				ResourceItem has = (ResourceItem) items.get(i);
				// Two Resource objects with the same name share one stack.
				if (has.resource.name.equals(resource.name)) return has;
			}
		}
		return null;
	}

	/** The stack size of a resource, else how many items of that kind and name. */
	public int count(Item item) {
		if (item instanceof ResourceItem) {
			ResourceItem has = findResource(((ResourceItem) item).resource);
			if (has == null) return 0;
			return has.count;
		}
		int count = 0;
		for (int i = 0; i < items.size(); i++) {
			Item other = items.get(i);
			if (other.getClass() == item.getClass() && other.getName().equals(item.getName())) count++;
		}
		return count;
	}

	public boolean hasResources(Resource r, int count) {
		ResourceItem has = findResource(r);
		if (has == null) return false;
		return has.count >= count;
	}

	public boolean removeResource(Resource r, int count) {
		ResourceItem has = findResource(r);
		// Fails with no change when short, for example asking for 5 from a stack of 3.
		if (has == null || has.count < count) return false;
		has.count -= count;
		// An emptied stack is dropped: 5 wood minus 5 removes the entry, so no zero stacks remain.
		if (has.count <= 0) items.remove(has);
		return true;
	}
}
