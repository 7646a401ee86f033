/*
 * Plays the BabySlide levels through the panel. It checks wins, both ways to lose, timed sweets,
 * invalid input, tutorial text and saved solutions. Each test clears settings and opens the
 * chooser with buttons 1 and 73; run() presses 5 and ticks in 100 ms blocks.
 */
package com.badlogic.gdx.baby.game;

import static com.badlogic.gdx.baby.BabyGraphTestSupport.enter;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.key;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.openLevel;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.press;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.start;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.think;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.BabyGraphTestSupport;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.level.BabyLevel;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * BabySlide played through the panel at the game's own think step.
 */
public class BabyGraphGameTest {

	private BabyGraphPanel panel;

	@Before
	public void setUp() {
		BabyGraphTestSupport.clear();
		panel = start();
		press(panel, 1);
		press(panel, 73);
	}

	/**
	 * Runs for at most the given time; true when the level was won.
	 */
	private boolean run(int milliseconds) {
		press(panel, 5);
		// Stops early once 56 shows; the result comes from isSolved, not from the button, so a
		// level counts only if the panel recorded it.
		for (int time = 0; time < milliseconds && !panel.getButtons()[56].isBVisible(); time += 100) {
			think(panel, 100);
		}
		return panel.isSolved(panel.level.getLevelString());
	}

	@Test
	public void everyLevelIsWonWithItsSolution() {
		List<Integer> lost = new ArrayList<Integer>();
		for (int i = 0; i < BabyLevel.getMaxLevel(); i++) {
			String level = BabyLevel.getLevel(0, i);
			// Only levels that carry a solution field are played; 9 is the length of "solution:".
			if (level.contains("solution:")) {
				openLevel(panel, i);
				enter(panel, level.substring(level.indexOf("solution:") + 9));
				// Allows up to 40 s of game time, counted in ticks rather than wall time.
				if (!run(40000)) {
					lost.add(i + 1);
				}
				key(panel, Input.Keys.ESCAPE);
			}
		}
		assertEquals(new ArrayList<Integer>(), lost);
		openLevel(panel, 22);
		// The function t alone wins level 22; after a restart it is still among the solved levels,
		// and achievement 0 is earned.
		enter(panel, "t");
		assertTrue(run(20000));
		panel = start();
		assertTrue(panel.getSolvedLevels().contains(22));
		assertTrue(panel.getAchievements()[0].isBSelect());
	}

	@Test
	public void sweetsOutOfOrderOrAnEntityPastTheBorderLoseAndAPressRestarts() {
		openLevel(panel, 42);
		enter(panel, "-x/10");
		assertFalse(run(20000));
		BabyGraphGame game = (BabyGraphGame) panel.getModel();
		// Level 42 with -x/10 ends as LOST_ORDER; a touch anywhere resets endReason to -1, sets
		// the baby back to x 0 and unmarks the first sweet.
		assertEquals(BabyGraphGame.LOST_ORDER, game.endReason);
		panel.touchDown(240, 200, 0, 0);
		assertEquals(-1, game.endReason);
		assertEquals(0, panel.level.getBaby().getX(), 0);
		assertFalse(panel.level.getGoodies().get(0).isVisited());

		key(panel, Input.Keys.ESCAPE);
		openLevel(panel, 0);
		enter(panel, "-x");
		assertFalse(run(20000));
		// game was taken before Escape and before level 0 was opened, yet it reports this loss, so
		// the same model object serves the next level.
		assertEquals(BabyGraphGame.LOST_BORDER, game.endReason);
		// 57 restarts after a loss, just as a touch does.
		press(panel, 57);
		assertEquals(-1, game.endReason);
	}

	@Test
	public void aTimedSweetLeftTooEarlyIsNotCollected() {
		openLevel(panel, 8);
		enter(panel, "-x/4");
		assertFalse(run(20000));
		assertFalse(panel.level.getGoodies().get(0).isVisited());
		// Leaving too early resets the sweet's timer to 0 rather than keeping the partial time.
		assertEquals(0, panel.level.getGoodies().get(0).getCurTime());
	}

	@Test
	public void anInvalidFunctionShowsItsErrorAndDoesNotStart() {
		openLevel(panel, 0);
		enter(panel, "-5+");
		BabyGraphGame game = (BabyGraphGame) panel.getModel();
		assertTrue(game.errorMessage.length() > 0);
		press(panel, 5);
		think(panel, 2000);
		// The start press is ignored while the function has an error, so game time stays 0 after 2
		// s of ticks; Backspace then clears the message.
		assertEquals(0, panel.getTime());
		panel.keyDown(Input.Keys.BACKSPACE);
		assertEquals("", game.errorMessage);
	}

	@Test
	public void eachLevelShowsItsOwnTutorialLinesInEnglish() {
		BabyGraphConstants.setLanguage("en");
		BitmapFont font = GameScreen.FONT_LEVELCHOOSER_DIFFICULTY;
		// A spy on the shared font records the draw calls of one render; the original font is put
		// back in finally so later tests draw with it.
		GameScreen.FONT_LEVELCHOOSER_DIFFICULTY = spy(font);
		try {
			openLevel(panel, 17);
			panel.render(0.02f);
			verify(GameScreen.FONT_LEVELCHOOSER_DIFFICULTY).draw(any(Batch.class), eq("e.g. y = sin(x/3-pi/2)*6"), anyFloat(), anyFloat());
			key(panel, Input.Keys.ESCAPE);
			openLevel(panel, 29);
			panel.render(0.02f);
			verify(GameScreen.FONT_LEVELCHOOSER_DIFFICULTY).draw(any(Batch.class), eq("Now try it on your own."), anyFloat(), anyFloat());
		} finally {
			GameScreen.FONT_LEVELCHOOSER_DIFFICULTY = font;
		}
	}

	@Test
	public void theSolutionIsKeptAndTheBarStartsWithIt() {
		openLevel(panel, 0);
		enter(panel, "-5+0");
		assertTrue(run(10000));
		panel = start();
		press(panel, 1);
		press(panel, 73);
		assertTrue(((BabyGraphLevelchooser) panel.getModel()).getLevelEntity()[0].isbSolved());
		openLevel(panel, 0);
		// The text bar starts with the saved text exactly as typed, -5+0, not a simplified form.
		assertEquals("-5+0", ((BabyGraphGame) panel.getModel()).textField.getCurString());
	}

}
