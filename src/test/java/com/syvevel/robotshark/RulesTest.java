/*
 * Pins the lower-level rules the jobs rely on: what counts as a tap, what back does on the plain
 * menu, how score changes enemy speed and saved milestone totals, the caps on lives and the
 * shark's travel, and how dist rounds. Each test stages its state through GameTest's field access
 * and checks the result after the frame thread has run.
 */
package com.syvevel.robotshark;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends GameTest {
	@Test
	public void tapFiresOnlyWhenPressAndReleaseAreBothInside() {
		startMenu();
		// Four half taps: press inside and release outside, then the reverse, first on the Play
		// box and then on icon slot 0; none may act.
		touch(ACTION_DOWN, BOX_X, PLAY_Y);
		touch(ACTION_UP, BOX_X, 100);
		touch(ACTION_DOWN, BOX_X, 100);
		touch(ACTION_UP, BOX_X, PLAY_Y);
		touch(ACTION_DOWN, 37, 37);
		touch(ACTION_UP, 37, 300);
		touch(ACTION_DOWN, 37, 300);
		touch(ACTION_UP, 37, 37);
		assertFalse(get("MoveOut"));
		assertTrue(game.audio.isPlaying());
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void backOnThePlainMenuDoesNothing() {
		startMenu();
		back();
		// Five frames give the frame thread time to react if back did anything.
		waitFrames(5);
		assertFalse(game.isFinishing());
		assertFalse(get("MoveIn"));
		assertFalse(get("MoveOutInfo"));
	}

	@Test
	public void everyTenthPointRaisesEnemySpeed() {
		startCalmRound();
		set("score", 8);
		placeOnShark(game.coinsX, game.coinsY, 0);
		waitFor("9 points", () -> (int) get("score") == 9);
		waitFrames(2);
		// At 9 points enemySpeed is still the 0 the calm round set.
		assertEquals(0, (float) get("enemySpeed"), 0);
		placeOnShark(game.coinsX, game.coinsY, 1);
		// At 10 points it becomes W/120 * 0.1f, that is 10 * 0.1 = 1.0, since 1280/120 truncates
		// to 10.
		waitFor("the faster enemies", () -> (float) get("enemySpeed") == W / 120 * 0.1f);
	}

	@Test
	public void milestonesShowAndCountIntoTheSavedTotals() {
		startCalmRound();
		for (int j = 0; j < 3; j++) {
			int milestone = 100 * (j + 1);
			set("score", milestone - 1);
			placeOnShark(game.coinsX, game.coinsY, j);
			waitFor(milestone + " points", () -> (int) get("score") == milestone);
		}
		controller.pause();
		// Looks for strongly green, low-red pixels anywhere on screen.
		assertTrue("300pts!", count(p -> Color.green(p) > 200 && Color.red(p) < 60, 0, 0, W, H) > 0);
		controller.resume();

		set("lives", 1);
		placeOnShark(game.virusX, game.virusY, 0);
		waitFor("the saved totals", () -> stats().getInt("games", 0) == 1);
		assertEquals(1, stats().getInt("score100", 0));
		assertEquals(1, stats().getInt("score200", 0));
		assertEquals(1, stats().getInt("score300", 0));
	}

	@Test
	public void extraLifeNeverLiftsLivesAboveThree() {
		startCalmRound();
		tapIcon(PAUSE);
		waitFor("the pause", () -> !(boolean) get("Update"));
		placeHeartOnShark();
		set("extraBoo", 1);
		waitFrames(5);
		// With 3 lives the heart is not taken: lives stay 3 and extraBoo stays 1.
		assertEquals(3, lives());
		assertEquals(1, (int) get("extraBoo"));
	}

	@Test
	public void sharkStopsAtTheBottomOfItsClamp() {
		startCalmRound();
		touch(ACTION_DOWN, 640, H - 10);
		// The bottom clamp is H - H/6 = 720 - 120 = 600.
		waitFor("the bottom of the clamp", () -> (float) get("sharkY") == H - H / 6);
		waitFrames(5);
		assertEquals(H - H / 6, (float) get("sharkY"), 0);
	}

	@Test
	public void distTruncatesTheCoordinatesAndTheResult() {
		// The activity is built but never set up; dist needs no lifecycle.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
		// 0.9 and 3.1 truncate to 0 and 3, giving a 3-4-5 triangle; the diagonal of 1.414
		// truncates to 1.
		assertEquals(5, activity.dist(0.9f, 0, 3.1f, 4));
		assertEquals(1, activity.dist(0, 0, 1, 1));
	}
}
