/*
 * Mirrors BabyUserlevelsLoad for submitted solutions and reuses its get() and post(), so the same
 * server property redirects these requests. load() fills three parallel lists, time, level and
 * solution, that share one index.
 */
package com.badlogic.gdx.baby.level;

import com.badlogic.gdx.baby.BabyGraphConstants;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The solutions kept by the game's server: USERLEVELS_SOLUTION_GETPHP answers one solution a line
 * as time (ms), level and solution, separated by tabs; USERLEVELS_SOLUTION_SAVEPHP takes a posted
 * level, solution and time.
 */
public class BabyUserlevelsLoadSolutions {

	private static final BabyUserlevelsLoadSolutions instance = new BabyUserlevelsLoadSolutions();

	private ArrayList<String> levels = new ArrayList<String>();
	private ArrayList<String> solutions = new ArrayList<String>();
	private ArrayList<Integer> solutionTime = new ArrayList<Integer>();

	public static BabyUserlevelsLoadSolutions getInstance() {
		return instance;
	}

	/**
	 * Each row needs three fields and a time that fits an int; a failure throws before any field
	 * changes, so the old lists remain.
	 */
	public void load() throws IOException {
		ArrayList<String> newLevels = new ArrayList<String>();
		ArrayList<String> newSolutions = new ArrayList<String>();
		ArrayList<Integer> newTimes = new ArrayList<Integer>();
		for (String[] row : BabyUserlevelsLoad.get(BabyGraphConstants.USERLEVELS_SOLUTION_GETPHP)) {
			newTimes.add(Integer.parseInt(row[0]));
			newLevels.add(row[1]);
			newSolutions.add(row[2]);
		}
		levels = newLevels;
		solutions = newSolutions;
		solutionTime = newTimes;
	}

	public ArrayList<String> getLevels() {
		return levels;
	}

	public ArrayList<String> getSolutions() {
		return solutions;
	}

	public ArrayList<Integer> getSolutionTime() {
		return solutionTime;
	}

	/**
	 * Returns false rather than throwing when the server is unreachable or answers anything but
	 * 200.
	 */
	public boolean save(String level, String solution, int time) {
		return BabyUserlevelsLoad.post(BabyGraphConstants.USERLEVELS_SOLUTION_SAVEPHP, level, solution, time);
	}

}
