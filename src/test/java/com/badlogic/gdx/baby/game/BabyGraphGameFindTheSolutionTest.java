/*
 * Plays every find-the-function level by entering the function stored in its own level string. It
 * checks wins, near misses and rejected input, and that wins survive a restart. Each test starts
 * from cleared settings with the chooser opened by buttons 1 and 74.
 */
package com.badlogic.gdx.baby.game;

import static com.badlogic.gdx.baby.BabyGraphTestSupport.enter;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.openLevel;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.press;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.baby.BabyGraphTestSupport;
import com.badlogic.gdx.baby.level.BabyLevel;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Find the function, played through the panel.
 */
public class BabyGraphGameFindTheSolutionTest {

	private BabyGraphPanel panel;

	@Before
	public void setUp() {
		BabyGraphTestSupport.clear();
		panel = start();
		press(panel, 1);
		press(panel, 74);
	}

	private BabyGraphGameFindTheSolution open(int i) {
		openLevel(panel, i);
		return (BabyGraphGameFindTheSolution) panel.getModel();
	}

	private boolean won() {
		return panel.getButtons()[56].isBVisible();
	}

	@Test
	public void everyLevelIsWonWithItsOwnFunctionAndKept() {
		List<Integer> notWon = new ArrayList<Integer>();
		for (int i = 0; i < BabyLevel.LEVELS_FINDTHESOLUTION.length; i++) {
			String level = BabyLevel.LEVELS_FINDTHESOLUTION[i];
			open(i);
			// 16 is the length of "findthesolution:", so the rest of the string is the function.
			enter(panel, level.substring(level.indexOf("findthesolution:") + 16));
			if (!won()) {
				// Stored 1-based and compared with an empty list at the end, so a single failure
				// names every lost level.
				notWon.add(i + 1);
			}
			press(panel, 58);
		}
		assertEquals(new ArrayList<Integer>(), notWon);
		panel = start();
		press(panel, 1);
		press(panel, 74);
		assertTrue(((BabyGraphLevelchooser) panel.getModel()).getLevelEntity()[24].isbSolved());
		open(24);
		// From entity 24, button 55 brings up level 0.
		press(panel, 55);
		assertEquals(BabyLevel.LEVELS_FINDTHESOLUTION[0], panel.level.getLevelString());
	}

	@Test
	public void aNearMissDoesNotWinAndAnEqualFormDoes() {
		open(0);
		enter(panel, "x");
		assertFalse(won());
		press(panel, 55);
		// The comma is read as a decimal point, so 10,1-x means 10.1-x, which differs from 10-x.
		enter(panel, "10,1-x");
		assertFalse(won());
		enter(panel, "10-x");
		assertTrue(won());
		// Winning level 1 marks it solved; 56 then moves on to level 2.
		assertTrue(panel.isSolved(BabyLevel.LEVELS_FINDTHESOLUTION[1]));
		press(panel, 56);
		assertEquals(BabyLevel.LEVELS_FINDTHESOLUTION[2], panel.level.getLevelString());
	}

	@Test
	public void aFunctionWithoutValuesOrWithAnErrorWinsNothing() {
		for (int i = 0; i < BabyLevel.LEVELS_FINDTHESOLUTION.length; i++) {
			BabyGraphGameFindTheSolution game = open(i);
			// sqrt of a negative number gives no values, and an open bracket fails to parse and
			// leaves an error message; neither wins. 52 closes the level before the next open.
			enter(panel, "sqrt(0-1)");
			assertFalse(won());
			enter(panel, "(x");
			assertFalse(won());
			assertTrue(game.errorMessage.length() > 0);
			press(panel, 52);
		}
	}

}
