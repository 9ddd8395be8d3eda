package com.quavitra.pirategarden.sound;

public class Sound {
	public static final Sound explosion = new Sound("/explosion.wav");
	public static final Sound cat = new Sound("/cat.wav");
	public static final Sound doggie = new Sound("/doggie.wav");
	public static final Sound turducken = new Sound("/turducken.wav");
	public static final Sound shark = new Sound("/shark.wav");
	public static final Sound sheepish = new Sound("/sheepish.wav");
	public static final Sound chop = new Sound("/chop.wav");
	public static final Sound pig = new Sound("/pig.wav");
	public static final Sound poof = new Sound("/poof.wav");
	public static final Sound monsterHurt = new Sound("/monsterHurt.wav");
	public static final Sound test = new Sound("/test.wav");

	private Sound(String name) {
	}

	public void play() {
	}

	public static void toggleVolume() {
	}
}
