/*
 * Drives each player job through MainActivity: a test starts from launch, the menu or a calm
 * round, stages a scene by writing the game's arrays and fields, then waits for the frame thread
 * and checks pixels, fields, saved stats, vibration or started intents. Where a pixel must come
 * from the frame just after an event, the controller is paused first, which stops the frame thread
 * so the last posted frame stays the one that is read.
 */
package com.syvevel.robotshark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One test for each job in JOBS.md, through MainActivity as a player drives it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends GameTest {
	@Test
	public void start() {
		launch();
		// The splash colour must show first, then the Play box turns white 40 px above its centre.
		waitFor("the splash", () -> pixel(10, 10) == 0xFF1565C0);
		waitFor("the Play box", () -> pixel(BOX_X, PLAY_Y - 40) == WHITE);
		waitForMenu();
		assertTrue(game.audio.isPlaying());
	}

	@Test
	public void play() {
		startMenu();
		set("score", 7);
		set("lives", 1);
		game.virusX[0] = 600;
		tap(BOX_X, PLAY_Y);
		// Checked straight after the tap without waiting, so Play resets the virus during touch
		// dispatch itself.
		assertEquals(W, game.virusX[0], 0);
		waitFor("the round", () -> (boolean) get("Update"));
		// The score of 7 and the single life staged on the menu must not carry into the new round.
		assertEquals(3, lives());
		assertEquals(0, (int) get("score"));
		waitFor("the HUD", () -> icon(PAUSE) == PAUSE_ICON);
		for (int i = 0; i < 3; i++) {
			assertEquals(HEART, heart(i));
		}
	}

	@Test
	public void steer() {
		startCalmRound();
		touch(MotionEvent.ACTION_DOWN, 640, 100);
		// H/4 - H/20 is 180 - 36 = 144 in integer arithmetic, compared with the float exactly.
		waitFor("the shark up at its clamp", () -> (float) get("sharkY") == H / 4 - H / 20);
		touch(MotionEvent.ACTION_MOVE, 640, 600);
		waitFor("the shark past the middle", () -> (float) get("sharkY") > H / 2);
		touch(MotionEvent.ACTION_UP, 640, 600);
		// Two frames let the release take effect; twenty more without change show the shark stays
		// put once released.
		waitFrames(2);
		float stopped = get("sharkY");
		waitFrames(20);
		assertEquals(stopped, (float) get("sharkY"), 0);
	}

	@Test
	public void coins() {
		startCalmRound();
		placeOnShark(game.coinsX, game.coinsY, 0);
		waitFor("the coin", () -> (int) get("score") == 1);
		controller.pause();
		// Looks for pure yellow in the left quarter, x 0 to 320, around the shark's x of 96.
		assertTrue(count(p -> p == 0xFFFFFF00, 0, 0, W / 4, H) > 0);
	}

	@Test
	public void virusesAndGameOver() {
		startCalmRound();
		placeOnShark(game.virusX, game.virusY, 0);
		waitFor("the hit", () -> lives() == 2);
		controller.pause();
		// A hit vibrates for 30 ms.
		assertEquals(30, shadowOf(game.vibrator).getMilliseconds());
		assertTrue(count(p -> p == 0xFF800000, 0, 0, W / 4, H) > 0);
		controller.resume();
		// The rightmost heart greys first while heart 1 stays full.
		waitFor("the lost heart", () -> near(heart(2), LOST_HEART));
		assertEquals(HEART, heart(1));

		placeOnShark(game.virusX, game.virusY, 1);
		waitFor("the second hit", () -> lives() == 1);
		// Two viruses wait below the shark, and one write moves it onto both in the same frame.
		int below = (int) (float) get("sharkY") + 240;
		// Both viruses share one spot, so lives can go from 1 past 0 in one frame; the game must
		// still reach the menu and save exactly one game.
		game.virusY[2] = game.virusY[3] = below;
		game.virusX[2] = game.virusX[3] = 64;
		set("sharkY", below - 40f);
		waitForMenu();
		// The game-over panel is read at (170, 280).
		assertTrue(near(pixel(W / 8 + 10, H / 16 * 6 + 10), 0xFF114364));
		assertEquals(1, stats().getInt("games", 0));
	}

	@Test
	public void extraLife() {
		startCalmRound();
		set("lives", 1);
		game.livesBoo[1] = 0;
		game.livesBoo[2] = 0;
		// extraBoo turning 1 means the heart appeared; pausing then keeps the round from moving
		// it, and the test expects the pickup to still count while paused.
		waitFor("a heart", () -> (int) get("extraBoo") == 1);
		tapIcon(PAUSE);
		waitFor("the pause", () -> !(boolean) get("Update"));
		placeHeartOnShark();
		waitFor("the life back", () -> lives() == 2);
		waitFor("the heart back", () -> heart(1) == HEART);
		// Only one life comes back, so heart 2 stays grey.
		waitFor("heart 2 still lost", () -> near(heart(2), LOST_HEART));
	}

	@Test
	public void roundControls() {
		startCalmRound();
		toggleMusic(MUSIC);

		tapIcon(PAUSE);
		waitFor("the play icon", () -> icon(PAUSE) == PLAY_ICON);
		// The icon changes only after Update is already false.
		assertFalse(get("Update"));
		tapIcon(PAUSE);
		waitFor("the pause icon", () -> icon(PAUSE) == PAUSE_ICON);

		tapIcon(EXIT);
		// The question's white text lies in x 320 to 960, y 240 to 360.
		waitFor("the question", () -> count(p -> p == WHITE, W / 4, H / 3, W / 4 * 3, H / 2) > 0);
		assertFalse(get("Update"));
		// No sits at (960, 600) and Yes at (320, 600).
		tap(W / 4 * 3, H / 6 * 5);
		waitFor("No", () -> count(p -> p == WHITE, W / 4, H / 3, W / 4 * 3, H / 2) == 0);
		assertTrue(get("Update"));
		tapIcon(EXIT);
		tap(W / 4, H / 6 * 5);
		tap(BOX_X, PLAY_Y);
		waitForMenu();
		// Leaving through Yes must not count as a game over.
		assertFalse(get("GameOver"));
	}

	@Test
	public void menuMusic() {
		startMenu();
		toggleMusic(MENU_MUSIC);
	}

	@Test
	public void about() {
		startMenu();
		tap(BOX_X, ABOUT_Y);
		waitFor("the columns rising", () -> (boolean) get("MoveInInfo"));
		back();
		// Back pressed while the columns rise does not leave: all four columns and touch input
		// must still follow.
		waitFor("the four columns", () -> pixel(W - 10, 10) == 0xFF2E7D32 && (boolean) get("Touch"));
		// The four columns are centred at x 160, 480, 800 and 1120.
		tap(W / 8, H / 2);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		// The chooser wraps the email intent in its EXTRA_INTENT.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertArrayEquals(new String[] {"contact@brightfin.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		tap(W / 8 * 3, H / 2);
		assertTrue(viewed().startsWith("https://www.facebook.com/"));
		tap(W / 8 * 5, H / 2);
		assertTrue(viewed().startsWith("https://twitter.com/"));
		tap(W / 8 * 7, H / 2);
		assertTrue(viewed().startsWith("https://play.google.com/store/apps/developer"));
		back();
		// A posted frame, read under the display's lock, shows the frame thread's Touch=false.
		waitFor("the menu sliding in", () -> (boolean) get("MoveIn"));
		waitFrames(1);
		// This tap lands during the slide-in while Touch is false, so it must be ignored and the
		// plain menu must follow, not a round.
		tap(BOX_X, PLAY_Y);
		waitForMenu();
		assertEquals(WHITE, pixel(BOX_X, PLAY_Y - 40));
		assertFalse(get("GameOver"));
	}

	@Test
	public void scores() {
		startMenu();
		tap(BOX_X, SCORES_Y);
		waitFor("the dimmed scene", () -> near(pixel(W - 60, H / 2), 0xFF112C3B));
		for (int row = 1; row <= 6; row++) {
			// Row bands run from H/8*row - 40 to H/8*row, so row 1 covers y 50 to 90 and row 6 y
			// 500 to 540.
			assertTrue("row " + row, count(p -> p == WHITE, W / 4, H / 8 * row - 40, W / 4 * 3, H / 8 * row) > 0);
		}
		back();
		tap(BOX_X, PLAY_Y);
		waitForMenu();
		assertFalse(get("GameOver"));
	}

	@Test
	public void website() {
		startMenu();
		tap(BOX_X, WEBSITE_Y);
		assertEquals("http://www.brightfin-games.example", viewed());
	}

	@Test
	public void savedStats() {
		startCalmRound();
		set("score", 5);
		set("lives", 1);
		// With one life left, one virus ends the game and saves the score of 5 as the best.
		placeOnShark(game.virusX, game.virusY, 0);
		waitFor("the saved best score", () -> stats().getInt("bestScore", 0) == 5);
		// A full teardown, so the relaunch must read the stats back from storage.
		controller.pause().stop().destroy();

		launch();
		assertEquals(5, (int) get("bestScore"));
		assertEquals(1, (int) get("games"));
		game.delete(game.v);
		assertEquals("Values have been deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(stats().getAll().isEmpty());
		game.OpenRate(game.v);
		assertEquals("https://play.google.com/store/apps/details?id=com.syvevel.robotshark", viewed());
	}

	@Test
	public void pauseAndResume() {
		startMenu();
		Thread frames = game.v.t;
		controller.pause();
		// Asserted straight after pause, so pause must not return until the thread has ended.
		assertFalse(frames.isAlive());
		controller.stop();
		assertFalse(game.audio.isPlaying());
		controller.restart().resume();
		// Resume must start a fresh thread that posts frames again.
		assertNotSame(frames, game.v.t);
		waitFrames(5);
	}

	/** Taps the music icon twice: the music stops, then starts, and the icon shows what a tap does. */
	private void toggleMusic(int slot) {
		tapIcon(slot);
		// The music state is checked at once after the tap, while the icon waits for a frame.
		assertFalse(game.audio.isPlaying());
		waitFor("the music-on icon", () -> icon(slot) == MUSIC_ON_ICON);
		tapIcon(slot);
		assertTrue(game.audio.isPlaying());
		waitFor("the music-off icon", () -> icon(slot) == MUSIC_OFF_ICON);
	}

	/** The address of the next activity started to view a link. */
	private String viewed() {
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}
}
