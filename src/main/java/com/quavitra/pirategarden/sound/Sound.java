/*
 * Holds one preloaded audio clip per sound effect, created as static instances when the class is
 * first used, plus one mute flag shared by every sound. play() stops, rewinds and restarts the
 * clip, so a repeated sound cuts off the copy still playing instead of overlapping it.
 * toggleVolume flips the mute for all sounds at once.
 */
package com.quavitra.pirategarden.sound;

import java.io.BufferedInputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * One clip per sound, loaded from a WAV beside the classes. Without an audio device a clip stays
 * unloaded and play() does nothing.
 */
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

	private static boolean muted = false;
	private Clip clip;

	private Sound(String name) {
		try {
			clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(new BufferedInputStream(Sound.class.getResourceAsStream(name))));
		} catch (Exception e) {
			// Any load failure leaves the clip null, so this sound stays silent instead of failing
			// the class's static setup.
			clip = null;
		}
	}

	public void play() {
		if (clip == null || muted) return;
		clip.stop();
		clip.setFramePosition(0);
		clip.start();
	}

	public static void toggleVolume() {
		muted = !muted;
	}
}
