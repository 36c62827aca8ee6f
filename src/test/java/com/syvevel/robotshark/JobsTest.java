package com.syvevel.robotshark;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One test for each job in JOBS.md, through MainActivity as a player drives it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends GameTest {
	@Test
	public void start() {
		launch();
		waitFor("the splash", () -> pixel(10, 10) == 0xFF1565C0);
		waitFor("the Play box", () -> pixel(BOX_X, PLAY_Y - 40) == WHITE);
		waitForMenu();
		assertTrue(game.audio.isPlaying());
	}
}
