package com.quavitra.pirategarden.item;

import com.quavitra.pirategarden.item.resource.Resource;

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

	public String getName() {
		return resource.name;
	}
}
