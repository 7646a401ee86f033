/*
 * Checks which achievements a just-solved level earns, sets the select flag on each newly earned
 * tile of the panel, and returns the names earned on this call joined by commas, or an empty
 * string. Each check first skips an achievement that is already set, so each name is reported once
 * across calls. An upload takes precedence: if achievement 9 is still open, it alone is granted
 * and nothing else is checked on that call. The panel's properties are saved whenever something
 * new was earned.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.entity.ApoEntity;
import com.badlogic.gdx.baby.level.BabyLevel;

import java.util.ArrayList;

public class BabyGraphAchievementsHelp {

	/**
	 * Example: if only the linear check and the best-time flag pass, the two names come back
	 * joined as "name1,name8", in the fixed order of the checks below.
	 */
	public static String solveLevel(BabyGraphPanel panel, int level, String function, boolean bUpload, boolean bBestTime) {
		String returnString = "";
			
		ApoEntity[] achievements = panel.getAchievements();
			
		// When achievement 9 is already earned, an upload falls through to the full set of checks
		// below.
		if (bUpload && !(achievements[9].isBSelect())) {
			achievements[9].setBSelect(true);
			returnString = BabyGraphConstants.ACHIEVEMENT_STRING[9];
			panel.saveProperties();
		} else {
			ArrayList<Integer> solutions = panel.getSolvedLevels();
			
			String curString = "";
			
			// TUTORIAL-LEVELS
			curString = checkTutorialLevels(achievements, solutions);
			if (curString.length() > 0) {
				// The comma is added only after an earlier name, so the result never starts with a
				// comma or holds two in a row.
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
			
			// LINEAR-LEVELS
			curString = checkLinearLevels(achievements, solutions);
			if (curString.length() > 0) {
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
			
			// PARABOLA-LEVELS
			curString = checkParabolaLevels(achievements, solutions);
			if (curString.length() > 0) {
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
			
			// SINE-LEVELS
			curString = checkSineLevels(achievements, solutions);
			if (curString.length() > 0) {
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
			
			// TIME-LEVELS
			curString = checkTimeLevels(achievements, solutions);
			if (curString.length() > 0) {
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
			
			// HARD-LEVELS
			curString = checkHardLevels(achievements, solutions);
			if (curString.length() > 0) {
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
			
			// ALL-LEVELS
			curString = checkAllLevels(achievements, solutions);
			if (curString.length() > 0) {
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
			
			// NO-TIME
			curString = checkNoTimeLevel(achievements, level, function);
			if (curString.length() > 0) {
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
			
			// BEST-TIME
			curString = "";
			// Achievement 8 depends only on the caller's bBestTime flag.
			if (!(achievements[8].isBSelect()) && bBestTime) {
				achievements[8].setBSelect(true);
				curString = BabyGraphConstants.ACHIEVEMENT_STRING[8];
			}
			if (curString.length() > 0) {
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
				
			// FUNCTION WITH t, x, pi AND e^
			curString = "";
			if (!(achievements[10].isBSelect())) {
				// The x, pi and e^ tests are plain substring searches, so "x" counts wherever that
				// letter appears and "e^" needs the caret written out.
				if (isTVariableIn(function) && isVariableIn(function, "x") && isVariableIn(function, "pi") && isVariableIn(function, "e^")) {
					achievements[10].setBSelect(true);
					curString = BabyGraphConstants.ACHIEVEMENT_STRING[10];
				}
			}
			if (curString.length() > 0) {
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
				
			// HARD-FUNCTION
			curString = "";
			// The length counts every character of the formula text, spaces included.
			if (!achievements[11].isBSelect() && function.length() > 50) {
				achievements[11].setBSelect(true);
				curString = BabyGraphConstants.ACHIEVEMENT_STRING[11];
			}
			if (curString.length() > 0) {
				if (returnString.length() != 0) returnString += ",";
				returnString += curString;
			}
				
			// Saving happens only when at least one name was added on this call.
			if (returnString.length() > 0) panel.saveProperties();
		}
			
		return returnString;
	}
		
	private static String checkTutorialLevels(ApoEntity[] achievements, ArrayList<Integer> solutions) {
		String returnString = "";
		if (!(achievements[0].isBSelect())) {
			// Level 0 at position 0 and level 2 at position 2, i.e. levels 0 through 2 in an
			// ascending list. The size test runs first so an empty list does not throw.
			if (solutions.size() >= 3 && solutions.get(0) == 0 && solutions.get(2) == 2) {
				achievements[0].setBSelect(true);
				returnString = BabyGraphConstants.ACHIEVEMENT_STRING[0];
			}
		}
		return returnString;
	}
	
	/**
	 * Looks for level 3 at some position and level 9 six positions later. With solved levels
	 * [3,4,5,6,7,8,9], index 0 holds 3 and index 6 holds 9, so achievement 1 is granted. The size
	 * test before get(i+6) keeps the lookup inside the list.
	 */
	private static String checkLinearLevels(ApoEntity[] achievements, ArrayList<Integer> solutions) {
		String returnString = "";
		if (!(achievements[1].isBSelect())) {
			for (int i = 0; i < solutions.size(); i++) {
				if (solutions.get(i) == 3 && solutions.size() > (i+6) && solutions.get(i+6) == 9) {
					achievements[1].setBSelect(true);
					returnString = BabyGraphConstants.ACHIEVEMENT_STRING[1];
					break;
				}
			}
		}
		return returnString;
	}
	
	/**
	 * Same scan as the linear check, for level 10 followed six positions later by 16.
	 */
	private static String checkParabolaLevels(ApoEntity[] achievements, ArrayList<Integer> solutions) {
		String returnString = "";
		if (!achievements[2].isBSelect()) {
			for (int i = 0; i < solutions.size(); i++) {
				if (solutions.get(i) == 10 && solutions.size() > (i+6) && solutions.get(i+6) == 16) {
					achievements[2].setBSelect(true);
					returnString = BabyGraphConstants.ACHIEVEMENT_STRING[2];
					break;
				}
			}
		}
		return returnString;
	}
	
	/**
	 * The gap here is four positions: level 17, then 21.
	 */
	private static String checkSineLevels(ApoEntity[] achievements, ArrayList<Integer> solutions) {
		String returnString = "";
		if (!achievements[3].isBSelect()) {
			for (int i = 0; i < solutions.size(); i++) {
				if (solutions.get(i) == 17 && solutions.size() > (i+4) && solutions.get(i+4) == 21) {
					achievements[3].setBSelect(true);
					returnString = BabyGraphConstants.ACHIEVEMENT_STRING[3];
					break;
				}
			}
		}
		return returnString;
	}
	
	/**
	 * Same six-position scan for levels 22 and 28.
	 */
	private static String checkTimeLevels(ApoEntity[] achievements, ArrayList<Integer> solutions) {
		String returnString = "";
		if (!achievements[4].isBSelect()) {
			for (int i = 0; i < solutions.size(); i++) {
				if (solutions.get(i) == 22 && solutions.size() > (i+6) && solutions.get(i+6) == 28) {
					achievements[4].setBSelect(true);
					returnString = BabyGraphConstants.ACHIEVEMENT_STRING[4];
					break;
				}
			}
		}
		return returnString;
	}
	
	/**
	 * Same six-position scan for levels 29 and 35.
	 */
	private static String checkHardLevels(ApoEntity[] achievements, ArrayList<Integer> solutions) {
		String returnString = "";
		if (!achievements[5].isBSelect()) {
			for (int i = 0; i < solutions.size(); i++) {
				if (solutions.get(i) == 29 && solutions.size() > (i+6) && solutions.get(i+6) == 35) {
					achievements[5].setBSelect(true);
					returnString = BabyGraphConstants.ACHIEVEMENT_STRING[5];
					break;
				}
			}
		}
		return returnString;
	}
	
	private static String checkAllLevels(ApoEntity[] achievements, ArrayList<Integer> solutions) {
		String returnString = "";
		if (!achievements[6].isBSelect()) {
			// Granted once the count of solved entries equals BabyLevel.getMaxLevel().
			if (solutions.size() == BabyLevel.getMaxLevel()) {
				achievements[6].setBSelect(true);
				returnString = BabyGraphConstants.ACHIEVEMENT_STRING[6];
			}
		}
		return returnString;
	}
	
	/**
	 * Achievement 7 needs a solve of level 36 or higher whose formula has no t as isTVariableIn
	 * defines it.
	 */
	private static String checkNoTimeLevel(ApoEntity[] achievements, int level, String function) {
		String returnString = "";
		if (!achievements[7].isBSelect()) {
			if (level >= 36) {
				if (!isTVariableIn(function)) {
					achievements[7].setBSelect(true);
					returnString = BabyGraphConstants.ACHIEVEMENT_STRING[7];
				}
			}
		}
		return returnString;
	}
	
	// true if the function contains a "t" that does not start "ta" (e.g. tan)
	private static boolean isTVariableIn(String function) {
		boolean found = false;
			
		// "sin(t)" finds t at 4 and returns true. "tan(x)" finds t at 0, sees "ta", searches again
		// from 1, finds nothing and returns false. "sqrt(x)" returns true, since its t is followed
		// by "(".
		int startT = function.indexOf("t");
		while (startT >= 0) {
			if (!function.startsWith("ta", startT)) {
				found = true;
				break;
			}
				
			startT = function.indexOf("t", startT+1);
		}
			
		return found;
	}
	
	/**
	 * Plain substring test, true for an occurrence anywhere in the text.
	 */
	private static boolean isVariableIn(String function, String variable) {
		return function.indexOf(variable) >= 0;
	}

}
