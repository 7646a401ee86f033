/*
 * Each test starts with a fresh temporary file and a server process that writes its records to
 * that file, and stops the process afterwards. The tests read the file directly to check what
 * actually reached the server. They cover three things: the two loaders reading back what they
 * saved, the user-level chooser's order and paging, and a won user level uploading its solution,
 * with later starts taking best times from the server's records.
 */
package com.badlogic.gdx.baby.level;

import static com.badlogic.gdx.baby.BabyGraphTestSupport.enter;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.openLevel;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.press;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.start;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.think;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.baby.BabyGraphTestSupport;
import com.badlogic.gdx.baby.game.BabyGraphLevelchooser;
import com.badlogic.gdx.baby.game.BabyGraphLevelchooserUserlevels;
import com.badlogic.gdx.baby.game.BabyGraphPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The user levels, against the stand-in of the game's server on a free local port.
 */
public class BabyUserLevelsTest {

	/**
	 * One server process per test, started in startServer and ended in stopServer.
	 */
	private Process server;
	/**
	 * The file the server appends its tab-separated records to; tests read it to see uploads.
	 */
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
	 * Levels differ only in the goodie's second number, so level(3) gives
	 * "level:0;baby:0,5;goodie:0,3,0,-1,-1,-1;solution:-x/100".
	 */
	private static String level(int i) {
		return "level:0;baby:0,5;goodie:0," + i + ",0,-1,-1,-1;solution:-x/100";
	}

	private static BabyGraphPanel startWithUserlevels() throws InterruptedException {
		BabyGraphPanel panel = start();
		// Polls at most 100 times at 50 ms (about 5 s) for button 2, which opens the user levels.
		// The panel is returned even if the button never shows, so later asserts fail instead of
		// hanging.
		for (int i = 0; i < 100 && !panel.getButtons()[2].isBVisible(); i++) {
			Thread.sleep(50);
		}
		return panel;
	}

	@Test
	public void loadersReadWhatWasSaved() throws Exception {
		BabyUserlevelsLoad levels = BabyUserlevelsLoad.getInstance();
		BabyUserlevelsLoadSolutions solutions = BabyUserlevelsLoadSolutions.getInstance();
		assertTrue(levels.save(level(1), "-x/100", 700));
		assertTrue(levels.save(level(2), "|x|+1,5", 800));
		assertTrue(solutions.save(level(2), "|x|+1,5", 650));
		// Loading after the saves makes the lists come back from the server, not from local
		// memory.
		levels.load();
		solutions.load();
		assertEquals(2, levels.getLevels().size());
		assertTrue(levels.getLevels().contains(level(1)));
		assertTrue(levels.getUploadTimes().get(0) > 0);
		assertEquals(level(2), solutions.getLevels().get(0));
		assertEquals("|x|+1,5", solutions.getSolutions().get(0));
		assertEquals(650, (int) solutions.getSolutionTime().get(0));
		// The raw file holds the solution text, which proves the save went through the server.
		assertTrue(new String(Files.readAllBytes(file), StandardCharsets.UTF_8).contains("|x|+1,5"));
	}

	@Test
	public void theChooserListsNewestFirstWithoutBuiltInsAndPages() throws Exception {
		for (int i = 0; i < 80; i++) {
			BabyUserlevelsLoad.getInstance().save(level(i), "-x/100", 100);
		}
		// A built-in level is saved too; the expected length of 80 shows the chooser filters it
		// out.
		BabyUserlevelsLoad.getInstance().save(BabyLevel.getLevel(0, 0), "-5", 100);
		BabyGraphPanel panel = startWithUserlevels();
		press(panel, 2);
		BabyGraphLevelchooser chooser = (BabyGraphLevelchooser) panel.getModel();
		assertTrue(chooser instanceof BabyGraphLevelchooserUserlevels);
		assertEquals(80, BabyLevel.LEVELS_EDITOR.length);
		// Newest first: level(79), saved last, comes first, and level(0) comes last.
		assertEquals(level(79), BabyLevel.LEVELS_EDITOR[0]);
		assertEquals(level(0), BabyLevel.LEVELS_EDITOR[79]);
		assertFalse(panel.getButtons()[70].isBVisible());
		press(panel, 71);
		// Labels count from one, so "78" is LEVELS_EDITOR[77], that is level(2). Entries 0 to 2
		// show level(2), level(1) and level(0), and entry 3 stays hidden.
		assertEquals("78", chooser.getLevelEntityString(0));
		assertTrue(chooser.getLevelEntity()[2].isBVisible());
		assertFalse(chooser.getLevelEntity()[3].isBVisible());
		assertFalse(panel.getButtons()[71].isBVisible());
		// Entry 1 of this page is LEVELS_EDITOR[78], that is level(1).
		openLevel(panel, 1);
		assertEquals(level(1), panel.level.getLevelString());
	}

	@Test
	public void aWonUserLevelSendsItsSolutionAndServerTimesDecideTheBestTime() throws Exception {
		BabyUserlevelsLoad.getInstance().save(level(4), "-x/100", 100);
		// Seeds a server-side solution for level(4) with a time of 1, before this panel plays it.
		BabyUserlevelsLoadSolutions.getInstance().save(level(4), "-x/200", 1);
		BabyGraphPanel panel = startWithUserlevels();
		press(panel, 2);
		openLevel(panel, 0);
		enter(panel, "-x/20");
		press(panel, 5);
		think(panel, 10000);
		assertTrue(panel.isSolved(level(4)));
		// After the first win, achievement 8 is still unset.
		assertFalse(panel.getAchievements()[8].isBSelect());
		String solutions = "";
		// Re-reads the file every 50 ms, at most 100 times, until the uploaded solution shows up.
		for (int i = 0; i < 100 && !solutions.contains("-x/20"); i++) {
			Thread.sleep(50);
			solutions = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		}
		// The record must carry the panel's own solution time, then the level and then the
		// solution.
		assertTrue(solutions.contains("S\t" + panel.getSolution(level(4)).getTime() + "\t" + level(4) + "\t-x/20"));

		panel = startWithUserlevels();
		// The fresh panel loads both records for level(4): the seeded one and the uploaded one.
		assertEquals(2, panel.getUserLevels().getSolutions().size());
		press(panel, 1);
		press(panel, 73);
		openLevel(panel, 0);
		press(panel, 5);
		think(panel, 5000);
		assertTrue(panel.getAchievements()[8].isBSelect());
	}

}
