/*
 * Checks, apart from the screens, how level strings are parsed, how functions are evaluated and
 * rejected, and that solutions, options and achievements survive a save and restart. A started
 * panel only supplies the model for level objects and the settings store.
 */
package com.badlogic.gdx.baby.game;

import static com.badlogic.gdx.baby.BabyGraphTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.BabyGraphTestSupport;
import com.badlogic.gdx.baby.entity.GraphGoodie;

import org.junit.Test;

/**
 * The rules the screens rest on: the level strings, the function evaluation and the settings.
 */
public class BabyGraphRulesTest {

	@Test
	public void levelStringsWithEveryOptionalGoodieFieldAndATrailingSemicolon() {
		BabyGraphPanel panel = start();
		// Goodies take three to six fields: type, x and y, then an optional value, time and
		// moveable flag. Missing fields default as the asserts show (value -1, no time, not
		// moveable), and the trailing semicolon is ignored.
		BabyGraphLevel level = new BabyGraphLevel(panel.getModel(),
				"level:(x-3)^2-24;baby:-10,20;goodie:1,0,15;goodie:0,3,-17,2;goodie:2,6,0.5,-1,5000;goodie:3,8,0,1,-1,1;solution:(x-3)^2-17;");
		assertEquals("(x-3)^2-24", level.getStartLevel());
		assertEquals("(x-3)^2-17", level.getSolution());
		assertEquals(-10, level.getBaby().getX(), 0);
		assertEquals(20, level.getBaby().getY(), 0);
		assertEquals(4, level.getGoodies().size());
		GraphGoodie plain = level.getGoodies().get(0), ordered = level.getGoodies().get(1);
		GraphGoodie timed = level.getGoodies().get(2), moveable = level.getGoodies().get(3);
		assertEquals(-1, plain.getValue());
		assertTrue(plain.getTime() <= 0);
		assertFalse(plain.isMoveable());
		assertEquals(2, ordered.getValue());
		assertEquals(0.5f, timed.getY(), 0);
		assertEquals(5000, timed.getTime());
		assertFalse(timed.isMoveable());
		assertEquals(GraphGoodie.TYPE_COOKIE_ROUND_TWO, moveable.getType());
		assertTrue(moveable.isMoveable());

		// A find level has no baby and takes startX and endX as its range.
		BabyGraphLevel find = new BabyGraphLevel(panel.getModel(), "level:0;startX:-25;endX:12;findthesolution:e^(x/3)");
		assertNull(find.getBaby());
		assertEquals(-25, find.getStartX(), 0);
		assertEquals(12, find.getEndX(), 0);
		assertEquals("e^(x/3)", find.getFindTheSolution());
	}

	@Test
	public void functionsTakeCommaAbsBarsAndReportSyntaxErrors() {
		assertEquals(1.5, new BabyGraphFunction("1,5").getY(0, 0), 1e-9);
		// Bars work as absolute value, nested too: 2*|x-|t|| at x 1 and t -3 is 2*|1-3| = 4.
		assertEquals(3, new BabyGraphFunction("|x|").getY(-3, 0), 1e-9);
		assertEquals(4, new BabyGraphFunction("2*|x-|t||").getY(1, -3), 1e-9);
		// Power binds tighter than the leading minus, so -2^2 is -4; e^(x/3) at x 3 is e.
		assertEquals(-4, new BabyGraphFunction("-2^2").getY(0, 0), 1e-9);
		assertEquals(Math.E, new BabyGraphFunction("e^(x/3)").getY(3, 0), 1e-9);
		assertEquals(-1, new BabyGraphFunction("-x%20").getY(21, 0), 1e-9);
		// isTime reports whether t, the second argument of getY, appears in the function.
		assertTrue(new BabyGraphFunction("sin(t)*x").isTime());
		assertFalse(new BabyGraphFunction("sqrt(x)").isTime());
		// Division by zero gives NaN rather than an infinity.
		assertTrue(Double.isNaN(new BabyGraphFunction("1/x").getY(0, 0)));
		// The empty string, a dangling operator, an unclosed call and the unknown variable y each
		// throw with a message.
		for (String wrong : new String[] { "", "5+", "sin(", "y*2" }) {
			try {
				new BabyGraphFunction(wrong);
				fail(wrong);
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage().length() > 0);
			}
		}
		BabyGraphPanel panel = start();
		panel.function = "x+*2";
		// A bad function on the panel returns false, sets functionError and fills the value list
		// with NaN.
		assertFalse(panel.newFunction(true, true, true));
		assertTrue(panel.functionError.length() > 0);
		assertTrue(Float.isNaN(panel.functionYValues.get(0)));
	}

	@Test
	public void settingsRoundTrip() {
		BabyGraphTestSupport.clear();
		BabyGraphConstants.REGION = "en";
		BabyGraphPanel panel = start();
		panel.checkAndAddSolution(new BabyGraphSolutions("level:a", "x", 1200), false, false);
		panel.checkAndAddSolution(new BabyGraphSolutions("level:b", "-5", 300), false, false);
		// A second solution for level:a replaces the first, leaving two entries, with x*2 and 900
		// ms for level:a.
		panel.checkAndAddSolution(new BabyGraphSolutions("level:a", "x*2", 900), false, false);
		panel.getButtons()[69].setBSelect(false);
		panel.getAchievements()[11].setBSelect(true);
		panel.saveProperties();

		panel = start();
		assertEquals(2, panel.getSolutions().size());
		assertEquals("-5", panel.getSolution("level:b").getSolution());
		assertEquals("x*2", panel.getSolution("level:a").getSolution());
		assertEquals(900, panel.getSolution("level:a").getTime());
		// 66 and 68 come back selected and the cleared 69 stays off; only the set achievement 11
		// is kept.
		assertTrue(panel.getButtons()[66].isBSelect());
		assertTrue(panel.getButtons()[68].isBSelect());
		assertFalse(panel.getButtons()[69].isBSelect());
		assertTrue(panel.getAchievements()[11].isBSelect());
		assertFalse(panel.getAchievements()[10].isBSelect());
	}

}
