/*
 * Fills a new level's tiles by depth: the surface gets water, sand, rock, forest and a central
 * market, underground levels get rock with caves and ores, depth 1 gets a cloud island, and any
 * other depth is all grass. Each generator reads fields from noise, picks a tile for each position
 * from thresholds and random rolls, and then stairs cuts stairways into the finished terrain.
 * Later steps overwrite earlier ones, so the stairs and the market run last.
 */
package com.quavitra.pirategarden.level;

import com.quavitra.pirategarden.level.tile.TentTile;
import com.quavitra.pirategarden.level.tile.Tile;

import java.util.Random;

/**
 * Builds the terrain of a new level from smoothed random noise.
 */
class LevelGen {

	static void generate(Level level, Random random) {
		if (level.depth == 0) surface(level, random);
		else if (level.depth < 0) underground(level, random);
		else if (level.depth == 1) heaven(level, random);
		else fill(level, Tile.grass);
	}

	/**
	 * Random values on a grid of cells, blended smoothly between grid points and summed over
	 * halving cell sizes, then stretched to 0..1.
	 */
	static double[] noise(Random random, int w, int h, int cell) {
		double[] result = new double[w * h];
		double amp = 1;
		// Each pass halves both the cell and the weight: a cell of 32 sums passes at 32, 16, 8, 4
		// and 2, weighted 1, 0.5, 0.25, 0.125 and 0.0625.
		for (int c = cell; c >= 2; c /= 2) {
			// The grid has two spare columns and rows, so the neighbours i + 1 and i + gw + 1 stay
			// inside it even at the last pixel of a partial cell.
			int gw = w / c + 2;
			double[] grid = new double[gw * (h / c + 2)];
			for (int i = 0; i < grid.length; i++) grid[i] = random.nextDouble();
			for (int y = 0; y < h; y++) {
				double fy = smooth((y % c) / (double) c);
				for (int x = 0; x < w; x++) {
					double fx = smooth((x % c) / (double) c);
					int i = x / c + (y / c) * gw;
					double top = grid[i] + (grid[i + 1] - grid[i]) * fx;
					double bottom = grid[i + gw] + (grid[i + gw + 1] - grid[i + gw]) * fx;
					result[x + y * w] += (top + (bottom - top) * fy) * amp;
				}
			}
			amp /= 2;
		}
		// The sum is stretched so the generators' thresholds, such as 0.35 for water, apply to a
		// fixed 0..1 range.
		double min = result[0], max = result[0];
		for (int i = 0; i < result.length; i++) {
			if (result[i] < min) min = result[i];
			if (result[i] > max) max = result[i];
		}
		for (int i = 0; i < result.length; i++) result[i] = (result[i] - min) / (max - min);
		return result;
	}

	private static double smooth(double f) {
		// Smoothstep: 0.25 maps to 0.15625 and 0.5 stays 0.5, with zero slope at 0 and 1, so
		// neighbouring cells blend without creases at their edges.
		return f * f * (3 - 2 * f);
	}

	private static void fill(Level level, Tile t) {
		for (int y = 0; y < level.h; y++) {
			for (int x = 0; x < level.w; x++) level.setTile(x, y, t, 0);
		}
	}

	private static void surface(Level level, Random random) {
		int w = level.w, h = level.h;
		double[] height = noise(random, w, h, 32);
		double[] forest = noise(random, w, h, 16);
		double[] stone = noise(random, w, h, 16);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int i = x + y * w;
				int r = random.nextInt(100);
				Tile t = Tile.grass;
				if (height[i] < 0.35) {
					t = Tile.water;
				} else if (height[i] < 0.41) {
					t = Tile.sand;
					if (r < 4) t = Tile.cactus;
					else if (r < 7) t = Tile.bog;
				} else if (stone[i] > 0.7) {
					t = Tile.rock;
					if (r < 6) t = Tile.stony;
					else if (r < 8) t = Tile.ironOre;
					else if (r < 9) t = Tile.goldOre;
				} else if (forest[i] > 0.6 && r < 85) {
					t = tree(random);
				} else {
					// Forest tiles whose roll was 85 or more also land here, and with that roll
					// none of the extras apply, so they stay plain grass.
					if (r < 3) t = Tile.flower;
					else if (r < 8) t = Tile.longGrass;
					else if (r < 10) t = Tile.shrub;
					else if (r < 11) t = Tile.lush;
				}
				level.setTile(x, y, t, 0);
			}
		}
		stairs(level, random, Tile.grass);

		// The market near the middle: four tents, the trading post and a gate.
		int cx = w / 2, cy = h / 2;
		for (int y = cy - 4; y <= cy + 5; y++) {
			for (int x = cx - 7; x <= cx + 7; x++) level.setTile(x, y, Tile.grass, 0);
		}
		for (int i = 0; i < 4; i++) {
			// Tents go at cx - 5, cx - 2, cx + 2 and cx + 5; the extra step for the last two skips
			// the middle column, which is kept for the trading post and the gate.
			int x = cx - 5 + i * 3;
			if (i > 1) x++;
			level.setTile(x, cy, Tile.tent, 0);
			((TentTile) Tile.tent).chooseTent(level, x, cy, random.nextInt(100));
		}
		level.setTile(cx, cy - 2, Tile.tradingPost, 0);
		level.setTile(cx, cy + 3, Tile.lightGate, 0);
	}

	private static Tile tree(Random random) {
		int r = random.nextInt(100);
		if (r < 40) return Tile.tree;
		if (r < 52) return Tile.pine;
		if (r < 60) return Tile.cherry;
		if (r < 66) return Tile.tupelo;
		if (r < 72) return Tile.linden;
		if (r < 76) return Tile.rowan;
		if (r < 82) return Tile.willow;
		if (r < 86) return Tile.hornbeam;
		if (r < 90) return Tile.banana;
		if (r < 94) return Tile.scrub;
		if (r < 97) return Tile.brush;
		if (r < 98) return Tile.foodFightTree;
		return Tile.shroom;
	}

	// Rock with dirt caves and ores; the wet level has water pools, the lava level lava pools.
	private static void underground(Level level, Random random) {
		int w = level.w, h = level.h;
		int d = -level.depth;
		double[] cave = noise(random, w, h, 16);
		double[] pool = noise(random, w, h, 16);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int i = x + y * w;
				// Rolls run 0..999 and the ore bands widen with d; at d = 2 they give 0..39 stony,
				// 40..59 iron, 60..69 gold, 70..79 silver, 80..85 gem, 86..95 sugar, and the rest
				// plain rock.
				int r = random.nextInt(1000);
				Tile t = Tile.rock;
				if (cave[i] > 0.5) {
					t = Tile.dirt;
					if (pool[i] > 0.65 && d == 2) t = Tile.water;
					if (pool[i] > 0.65 && d == 3) t = Tile.lava;
				} else if (r < 40) {
					t = Tile.stony;
				} else if (r < 60) {
					t = Tile.ironOre;
				} else if (r < 60 + 5 * d) {
					t = Tile.goldOre;
				} else if (r < 70 + 5 * d) {
					t = Tile.silverOre;
				} else if (r < 70 + 8 * d) {
					t = Tile.gemOre;
				} else if (r < 80 + 8 * d) {
					t = Tile.sugarOre;
				}
				level.setTile(x, y, t, 0);
			}
		}
		if (d < 3) stairs(level, random, Tile.dirt);
	}

	// Nothing but the fall, a cloud island, and the stairway down inside a wall of hard rock.
	private static void heaven(Level level, Random random) {
		int w = level.w, h = level.h;
		double[] n = noise(random, w, h, 16);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				double dx = x - w / 2, dy = y - h / 2;
				double dist = Math.sqrt(dx * dx + dy * dy) / (w / 2);
				Tile t = Tile.infiniteFall;
				// A tile is always cloud at the centre, is cloud at dist 0.5 only where the noise
				// tops 0.7, and is never cloud from dist 0.65 outward, where even noise 1 gives
				// exactly 0.35.
				if (n[x + y * w] * 0.5 + 0.5 - dist > 0.35) {
					t = Tile.cloud;
					if (random.nextInt(100) < 3) t = Tile.cloudCactus;
				}
				level.setTile(x, y, t, 0);
			}
		}
		int sx = w / 2, sy = h / 2 - 10;
		for (int y = sy - 3; y <= sy + 3; y++) {
			for (int x = sx - 3; x <= sx + 3; x++) {
				Tile t = Tile.cloud;
				// The ring at distance 2 walls in the stair, and RockTile lets only a pick of
				// level 4 or more break hard rock.
				if (Math.max(Math.abs(x - sx), Math.abs(y - sy)) == 2) t = Tile.hardRock;
				level.setTile(x, y, t, 0);
			}
		}
		level.setTile(sx, sy, Tile.stairsDown, 0);
	}

	// A few stairways down, each with open ground around it.
	private static void stairs(Level level, Random random, Tile ground) {
		int count = 0;
		for (int i = 0; i < 1000 && count < 4; i++) {
			// Positions are drawn from 10 to w - 11 so the 3 by 3 clearing stays in bounds; width
			// and height must exceed 20, because nextInt needs a positive bound.
			int x = random.nextInt(level.w - 20) + 10;
			int y = random.nextInt(level.h - 20) + 10;
			if (level.getTile(x, y) == Tile.water || level.getTile(x, y) == Tile.lava) continue;
			// keep clear of the market in the middle of the surface
			if (Math.abs(x - level.w / 2) < 12 && Math.abs(y - level.h / 2) < 12) continue;
			for (int yy = y - 1; yy <= y + 1; yy++) {
				for (int xx = x - 1; xx <= x + 1; xx++) level.setTile(xx, yy, ground, 0);
			}
			level.setTile(x, y, Tile.stairsDown, 0);
			count++;
		}
	}
}
