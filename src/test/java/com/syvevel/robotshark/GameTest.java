/*
 * Gives the Robolectric tests a shared harness for MainActivity: launch sets the controller and
 * game fields that every other helper reads, so it must run first. The game draws on its own frame
 * thread, so helpers poll with waitFor or count frames posted to the DisplayShadow bound to the
 * game's view. Pixel helpers sample fixed points of a 1280x720 layout, input helpers dispatch
 * touch and back-key events on the test thread, and get and set reach MainActivity's private
 * fields by reflection to stage a scene.
 */
package com.syvevel.robotshark;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.syvevel.robotshark.stubs.DisplayShadow;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.IntPredicate;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

/** Launches MainActivity on the stand-in display and drives it as a player would, at 1280x720. */
abstract class GameTest {
	/**
	 * Every pixel position below is computed from these, so they must match the size the
	 * activity's view gets.
	 */
	static final int W = 1280, H = 720;
	static final int PLAY_Y = 315, ABOUT_Y = 405, SCORES_Y = 495, WEBSITE_Y = 585, BOX_X = 960;
	static final int WHITE = 0xFFFFFFFF, HEART = 0xFFE53935, LOST_HEART = 0xFF9E9E9E;
	/**
	 * EXIT and MENU_MUSIC share slot 0, which holds exit during a round and the music toggle on
	 * the menu.
	 */
	static final int EXIT = 0, MENU_MUSIC = 0, MUSIC = 1, PAUSE = 2;
	static final int MUSIC_OFF_ICON = 0xFF616161, MUSIC_ON_ICON = 0xFF1565C0, PAUSE_ICON = 0xFFFFA000, PLAY_ICON = 0xFF43A047;

	ActivityController<MainActivity> controller;
	MainActivity game;

	void launch() {
		// setup() takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		game = controller.get();
	}

	@After
	public void stopFrameThread() {
		// Pausing ends the frame thread (pauseAndResume asserts this), so no thread outlives the
		// test; skipped when launch never ran or no thread exists.
		if (game != null && game.v.t != null) {
			controller.pause();
		}
	}

	/** Waits, with a time-out, until the game's own thread makes the condition true. */
	static void waitFor(String what, BooleanSupplier condition) {
		// The condition is checked before the clock, so an already true condition returns at once;
		// otherwise it is polled every millisecond for up to 20 seconds.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			LockSupport.parkNanos(1000000);
		}
	}

	DisplayShadow display() {
		return Shadow.extract(game.v);
	}

	/** The latest frame that the game posted to the display. */
	Bitmap frame() {
		Bitmap frame = display().frame();
		// Before the first post a blank, all-zero bitmap is returned, so pixel reads give 0
		// instead of failing.
		return frame == null ? Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888) : frame;
	}

	void waitFrames(int n) {
		// Counts from the frames already posted: with 40 posted and n = 2 it waits until 42.
		long end = display().frames() + n;
		waitFor(n + " frames", () -> display().frames() >= end);
	}

	int pixel(int x, int y) {
		// Each call copies a whole frame, so two calls may read different frames.
		return frame().getPixel(x, y);
	}

	/** A pixel of the fill of the top-left icon in slot 0 (exit or menu music), 1 (music) or 2. */
	int icon(int slot) {
		// Slots sit W/20 + 5 = 69 px apart, so slot 0 is sampled at x 37, slot 1 at 106 and slot 2
		// at 175.
		return pixel(37 + slot * (W / 20 + 5), 13);
	}

	void tapIcon(int slot) {
		tap(37 + slot * (W / 20 + 5), 37);
	}

	/** The middle of the HUD heart i. */
	int heart(int i) {
		// Hearts are W/20 = 64 px apart from W/16*13 = 1040, so heart 0 is read at (1072, 72) and
		// heart 2 at (1200, 72).
		return pixel(i * W / 20 + W / 16 * 13 + 32, H / 18 + 32);
	}

	static boolean near(int pixel, int color) {
		// Allows 3 per channel and ignores alpha.
		return Math.abs(Color.red(pixel) - Color.red(color)) <= 3 && Math.abs(Color.green(pixel) - Color.green(color)) <= 3
				&& Math.abs(Color.blue(pixel) - Color.blue(color)) <= 3;
	}

	/** Counts the pixels of the latest frame inside the rectangle that match. */
	long count(IntPredicate match, int left, int top, int right, int bottom) {
		// Right and bottom are exclusive: (0, 0, W/4, H) reads 320 x 720 pixels.
		int[] pixels = new int[(right - left) * (bottom - top)];
		frame().getPixels(pixels, 0, right - left, left, top, right - left, bottom - top);
		return Arrays.stream(pixels).filter(match).count();
	}

	/** Waits for the menu to land with its last box, when it takes taps. */
	void waitForMenu() {
		waitFor("the menu", () -> (boolean) get("Touch") && (boolean) get("Menu") && !(boolean) get("MoveIn"));
	}

	void startMenu() {
		launch();
		waitForMenu();
	}

	/**
	 * Starts a round whose enemies stand still off-screen right, so that only what a test places
	 * on the shark meets it.
	 */
	void startCalmRound() {
		startMenu();
		tap(BOX_X, PLAY_Y);
		set("enemySpeed", 0f);
		waitFor("the round", () -> (boolean) get("Update"));
	}

	/** Centres coin or virus j (64 px) on the shark's second collision point, (96, sharkY + 72). */
	void placeOnShark(float[] xs, Integer[] ys, int j) {
		// sharkY is a Float, unboxed then truncated: at sharkY 300.7 the item's top is 340, its
		// centre 372, and its left 64 puts the centre at x 96.
		ys[j] = (int) (float) get("sharkY") + 40;
		xs[j] = 64;
	}

	/** Puts the extra-life heart at the same place. */
	void placeHeartOnShark() {
		set("extraY", (int) (float) get("sharkY") + 40);
		set("extraX", 64f);
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, with no meta state; the event goes back to the
		// pool after dispatch.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		game.v.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The stats the game saves. */
	SharedPreferences stats() {
		return game.getSharedPreferences("MyData", Context.MODE_PRIVATE);
	}

	int lives() {
		return get("lives");
	}

	@SuppressWarnings("unchecked")
	<T> T get(String name) {
		try {
			return (T) field(name).get(game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void set(String name, Object value) {
		try {
			// A boxed value may widen, such as an Integer into a float field, but a narrowing one
			// throws IllegalArgumentException, which this catch does not take.
			field(name).set(game, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(String name) throws NoSuchFieldException {
		// Only fields declared in MainActivity itself are found, not inherited ones.
		Field field = MainActivity.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
