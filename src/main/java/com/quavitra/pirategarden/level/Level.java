package com.quavitra.pirategarden.level;

import com.quavitra.pirategarden.entity.Entity;
import com.quavitra.pirategarden.entity.Player;
import com.quavitra.pirategarden.gfx.Screen;
import com.quavitra.pirategarden.level.tile.Tile;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Level {
	private Random random = new Random();

	public int w, h;
	public int depth;
	public int[] tiles;
	public int[] data;
	public int[] fire;
	public int[] explored;
	public int dirtColor = 322;
	public int grassColor = 141;
	public List<Entity> entities = new ArrayList<Entity>();
	public Player player;
	private String name;

	public Level(int w, int h, int depth, Level parentLevel, String name) {
		this.w = w;
		this.h = h;
		this.depth = depth;
		this.name = name;
		tiles = new int[w * h];
		data = new int[w * h];
		fire = new int[w * h];
		explored = new int[w * h];
	}

	public Tile getTile(int x, int y) {
		if (x < 0 || y < 0 || x >= w || y >= h) return Tile.rock;
		return Tile.tiles[tiles[x + y * w]];
	}

	public void setTile(int x, int y, Tile t, int dataVal) {
	}

	public void setTileByNumber(int x, int y, int id) {
	}

	public int getData(int x, int y) {
		return 0;
	}

	public void setData(int x, int y, int val) {
	}

	public int getFire(int x, int y) {
		return 0;
	}

	public void setFire(int x, int y, int val) {
	}

	public void add(Entity entity) {
	}

	public void remove(Entity e) {
	}

	public List<Entity> getEntities(int x0, int y0, int x1, int y1) {
		return new ArrayList<Entity>();
	}

	public void insertEntity(int xt, int yt, Entity e) {
	}

	public void summonWabbit(int x, int y) {
	}

	public String getLevelName() {
		return name;
	}

	public void trySpawn(int count) {
	}

	public void tick() {
	}

	public void renderBackground(Screen screen, int xScroll, int yScroll) {
	}

	public void renderSprites(Screen screen, int xScroll, int yScroll) {
	}

	/** Lights the light screen around every entity on screen with a light radius (in tiles). */
	public void renderLight(Screen screen, int xScroll, int yScroll) {
	}
}
