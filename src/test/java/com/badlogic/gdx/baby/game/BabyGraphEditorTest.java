/*
 * Runs one long editor scenario against a server process with its own record file, started fresh
 * before each test and stopped after it. The test builds a level through editor buttons and graph
 * taps and checks a short aborted run. It then solves and uploads the level, sees a second upload
 * refused, restarts the game and plays the downloaded level.
 */
package com.badlogic.gdx.baby.game;

import static com.badlogic.gdx.baby.BabyGraphTestSupport.click;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.enter;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.key;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.press;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.start;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.think;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.BabyGraphTestSupport;
import com.badlogic.gdx.baby.level.BabyLevel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A level built, solved and uploaded in the editor, against the stand-in of the server.
 */
public class BabyGraphEditorTest {

	private Process server;
	private Path file;

	@Before
	public void startServer() throws Exception {
		BabyGraphTestSupport.clear();
		file = Files.createTempFile("babygraph", ".txt");
		server = BabyGraphTestSupport.startServer(file);
	}

	@After
	public void stopServer() {
		BabyGraphTestSupport.stopServer(server);
	}

	/**
	 * Taps the graph area at a point of the graph.
	 */
	private static void tap(BabyGraphPanel panel, float x, float y) {
		// Converts graph coordinates to screen pixels through the panel, so taps follow the
		// panel's current scale.
		click(panel, (int) panel.getScreenX(x), (int) panel.getScreenY(y));
	}

	/**
	 * Presses 41 to start, checks that 39 shows while the run goes, and after 5 s of ticks reports
	 * whether 53 shows.
	 */
	private static boolean solve(BabyGraphPanel panel) {
		press(panel, 41);
		assertTrue(panel.getButtons()[39].isBVisible());
		think(panel, 5000);
		return panel.getButtons()[53].isBVisible();
	}

	private String stored() throws Exception {
		return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
	}

	@Test
	public void aLevelIsBuiltSolvedAndUploadedOnceAndPlayedAfterARestart() throws Exception {
		BabyGraphPanel panel = start();
		press(panel, 3);
		assertTrue(panel.getModel() instanceof BabyGraphEditor);
		// Taken before any edit, so the expected level string can begin with it.
		String start = panel.level.getStartLevel();
		press(panel, 42);
		tap(panel, 0, 20);
		press(panel, 43);
		tap(panel, 0, 10);
		press(panel, 45);
		tap(panel, 0, 5);
		press(panel, 44);
		tap(panel, 7, -5);
		tap(panel, 0, -5);
		tap(panel, 0, 10);
		press(panel, 48);
		tap(panel, 7, -5);
		press(panel, 47);
		tap(panel, 0, -5);
		press(panel, 49);
		press(panel, 50);
		enter(panel, "-5");
		// The exact string the record file must hold; the solution field comes from the -5 entered
		// just above.
		String level = "level:" + start + ";baby:0,20;goodie:0,0,10,0,-1,-1;goodie:2,0,5,-1,-1,1;goodie:1,0,-5,-1,2000,-1;solution:-5";

		press(panel, 41);
		// A run stopped by 39 after 200 ms puts the baby back at y 20 and leaves 53 hidden, so
		// only a finished run offers the upload.
		think(panel, 200);
		press(panel, 39);
		assertEquals(20, panel.level.getBaby().getY(), 0);
		assertFalse(panel.getButtons()[53].isBVisible());
		assertTrue(solve(panel));
		press(panel, 53);
		// The record file gets a line starting with L and a tab, and holds the level followed by
		// the solution -5 as tab-separated fields.
		assertTrue(stored().contains("L\t"));
		assertTrue(stored().contains("\t" + level + "\t-5\t"));
		assertTrue(panel.getAchievements()[9].isBSelect());
		// Waits up to 100 polls of 50 ms until LEVELS_EDITOR has entries before going on.
		for (int i = 0; i < 100 && BabyLevel.LEVELS_EDITOR.length == 0; i++) {
			Thread.sleep(50);
		}

		press(panel, 39);
		assertTrue(solve(panel));
		press(panel, 53);
		assertEquals(BabyGraphConstants.TEXT_UPLOAD_REFUSED, ((BabyGraphEditor) panel.getModel()).message);
		// Still exactly one L line, so the refused upload wrote nothing.
		assertEquals(1, stored().lines().filter(line -> line.startsWith("L\t")).count());
		key(panel, Input.Keys.ESCAPE);
		assertTrue(panel.getModel() instanceof BabyGraphMenu);

		panel = start();
		assertTrue(panel.getAchievements()[9].isBSelect());
		// Waits in the same way for button 2 to show before pressing it.
		for (int i = 0; i < 100 && !panel.getButtons()[2].isBVisible(); i++) {
			Thread.sleep(50);
		}
		press(panel, 2);
		click(panel, 70, 90);
		// The click at 70,90 opens the uploaded level, read back unchanged from the server.
		assertEquals(level, panel.level.getLevelString());
		enter(panel, "-5");
		press(panel, 5);
		think(panel, 5000);
		assertTrue(panel.isSolved(level));
	}

}
