/*
 * Saves level progress and settings to a libGDX Preferences store named "BabyGraph" and restores
 * them into the panel. writeLevel stores a count and then each solution's level string, solution
 * and time under indexed keys, followed by the language code, two button states and the
 * achievement flags. readLevel reads the same keys back. Any key or button index that changes must
 * change in both methods.
 */
package com.badlogic.gdx.baby.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.game.BabyGraphPanel;
import com.badlogic.gdx.baby.game.BabyGraphSolutions;

public class BabyGraphIO {

	/**
	 * Speichern:
	 * 
	 * - gel 3fach PREF (Function,Lösung,Zeit)
	 * 
	 * - welche sprache
	 * 
	 * - Musik on off
	 * 
	 * - Sound on off
	 * 
	 * - Achievements
	 */

	Preferences prefs = Gdx.app.getPreferences("BabyGraph");
	private final BabyGraphPanel panel;
	private final String MUSIC = "music";
	private final String SOUND = "sound";
	private final String LANGUAGE = "language";

	public BabyGraphIO(BabyGraphPanel panel) {
		this.panel = panel;
	}

	/**
	 * Writes the solutions, the settings and the achievements to the
	 * preferences
	 */
	public boolean writeLevel() {
		// count is the key suffix and solutions are written in list order, so the third solution
		// gets the keys "levelString2", "solution2" and "time2".
		int count = 0;
		int size = panel.getSolutions().size();
		// readLevel reads exactly this many indexed entries, so leftover keys from an earlier,
		// longer save are ignored.
		prefs.putInteger("size", size);
		for (BabyGraphSolutions solution : panel.getSolutions()) {
			prefs.putString("levelString" + count, solution.getLevelString());
			prefs.putString("solution" + count, solution.getSolution());
			prefs.putInteger("time" + count, solution.getTime());
			count++;
		}
		prefs.putString(LANGUAGE, BabyGraphConstants.REGION);
		// buttons 68 and 69 are the music and sound switches
		prefs.putBoolean(MUSIC, panel.getButtons()[68]
				.isBSelect());
		prefs.putBoolean(SOUND, panel.getButtons()[69]
				.isBSelect());
		size = panel.getAchievements().length;
		prefs.putInteger("achievementsize", size);
		for (int i = 0; i < size; i++) {
			prefs.putBoolean("achievement" + i,
					panel.getAchievements()[i].isBSelect());
		}
		// The puts are only persisted once flush runs.
		prefs.flush();
		return false;
	}

	/**
	 * Loads Level progress
	 */
	public boolean readLevel() {
		// The list is cleared first so loaded solutions replace the current ones rather than being
		// appended.
		panel.getSolutions().clear();
		String function;
		String solution;
		int time, size;
		// The default of 0 covers a store that has never been saved, which leaves the solution
		// list empty.
		size = prefs.getInteger("size", 0);
		for (int i = 0; i < size; i++) {
			function = prefs.getString("levelString" + i);
			solution = prefs.getString("solution" + i);
			time = prefs.getInteger("time" + i);
			panel.getSolutions().add(
					new BabyGraphSolutions(function, solution, time));
		}

		// Lade Einstellung
		BabyGraphConstants.REGION = prefs.getString(LANGUAGE,
				BabyGraphConstants.REGION);
		// If no language is stored, the current REGION is kept and applied again.
		BabyGraphConstants.setLanguage(BabyGraphConstants.REGION);

		// buttons 67 and 66 select German and English
		if (BabyGraphConstants.REGION.equals("de")) {
			// Only "de" selects this button; any other stored code selects button 66.
			panel.getButtons()[67]
					.setBSelect(true);
		} else {
			panel.getButtons()[66]
					.setBSelect(true);
		}
		// Music and sound default to on when nothing is stored.
		panel.getButtons()[68]
				.setBSelect(prefs.getBoolean(MUSIC, true));
		panel.getButtons()[69]
				.setBSelect(prefs.getBoolean(SOUND, true));
		size = prefs.getInteger("achievementsize", 0);
		for (int i = 0; i < size; i++) {
			// The stored count must not exceed the panel's achievement array length.
			panel.getAchievements()[i].setBSelect(prefs.getBoolean(
					"achievement" + i, false));
		}
		return false;
	}

}
