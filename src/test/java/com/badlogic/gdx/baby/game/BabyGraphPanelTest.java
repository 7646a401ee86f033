/*
 * Drives the menu, credits, options, achievements and game-mode screens with button indices and
 * keys. It checks which model is active, which buttons show and what survives a restart through
 * saved settings. setUp clears settings and sets REGION to en, since the options test leaves it at
 * de. One test reloads the constants class in its own loader to see the language taken from the
 * system property, and another blocks System.exit to catch the quit.
 */
package com.badlogic.gdx.baby.game;

import static com.badlogic.gdx.baby.BabyGraphTestSupport.click;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.key;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.press;
import static com.badlogic.gdx.baby.BabyGraphTestSupport.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.BabyGraphTestSupport;
import com.badlogic.gdx.baby.entity.ApoButton;
import com.badlogic.gdx.baby.entity.ApoEntity;
import com.badlogic.gdx.baby.level.BabyLevel;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import org.junit.Before;
import org.junit.Test;

import java.net.URL;
import java.net.URLClassLoader;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/**
 * The menu and its simple screens, driven through the panel's input.
 */
public class BabyGraphPanelTest {

	@Before
	public void setUp() {
		BabyGraphTestSupport.clear();
		BabyGraphConstants.REGION = "en";
	}

	/**
	 * Indices come out in ascending order, so the list can be compared with List.of literals.
	 */
	private static List<Integer> visibleButtons(BabyGraphPanel panel) {
		List<Integer> visible = new ArrayList<Integer>();
		for (int i = 0; i < panel.getButtons().length; i++) {
			if (panel.getButtons()[i].isBVisible()) {
				visible.add(i);
			}
		}
		return visible;
	}

	@Test
	public void startShowsTheMenuOverABuiltInLevel() {
		BabyGraphPanel panel = start();
		assertTrue(panel.getModel() instanceof BabyGraphMenu);
		assertEquals(List.of(0, 1, 3, 4, 62, 63), visibleButtons(panel));
		assertEquals(BabyLevel.MENU_LEVELS[0], panel.level.getLevelString());
		assertNotNull(panel.level.getBaby());
		// Graph values are computed at start; a render then runs against the mocked GL without
		// throwing.
		assertFalse(panel.functionYValues.isEmpty());
		panel.render(0.02f);
	}

	@Test
	public void xAndEscapeSaveTheSettingsAndQuit() {
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Allows every permission so only exit is intercepted; checkExit throws with the
			// status, which turns System.exit(0) into an exception the test can catch.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			for (int way = 0; way < 2; way++) {
				BabyGraphTestSupport.clear();
				BabyGraphPanel panel = start();
				try {
					if (way == 0) {
						press(panel, 0);
					} else {
						key(panel, Input.Keys.ESCAPE);
					}
					// Reached only if neither button 0 nor Escape exited.
					fail("no exit");
				} catch (SecurityException e) {
					assertEquals("exit 0", e.getMessage());
				}
				// The key exists after a clear only if the quit saved the settings first.
				assertTrue(Gdx.app.getPreferences("BabyGraph").contains("achievementsize"));
			}
		} finally {
			System.setSecurityManager(old);
		}
	}

	@Test
	public void creditsOpenAndGoBack() {
		BabyGraphPanel panel = start();
		press(panel, 4);
		assertTrue(panel.getModel() instanceof BabyGraphCredits);
		// Only the back button 7 shows on the credits screen; Escape goes back too.
		assertEquals(List.of(7), visibleButtons(panel));
		press(panel, 7);
		assertTrue(panel.getModel() instanceof BabyGraphMenu);
		press(panel, 4);
		key(panel, Input.Keys.ESCAPE);
		assertTrue(panel.getModel() instanceof BabyGraphMenu);
	}

	@Test
	public void optionsSwitchLanguageMusicAndSoundAndKeepThem() {
		BabyGraphPanel panel = start();
		press(panel, 62);
		assertTrue(panel.getModel() instanceof BabyGraphOptions);
		assertTrue(panel.getButtons()[68].isBSelect());
		Music music = AssetLoader.music;
		AssetLoader.music = mock(Music.class);
		// isPlaying answers false and then true: the first think starts the music, and after 67,
		// 68 and 69 the next think stops the music that is playing.
		when(AssetLoader.music.isPlaying()).thenReturn(false, true);
		panel.think(10);
		verify(AssetLoader.music).play();
		press(panel, 67);
		press(panel, 68);
		press(panel, 69);
		panel.think(10);
		verify(AssetLoader.music).stop();
		AssetLoader.music = music;
		// Button 67 switched the text arrays to their German ones.
		assertArrayEquals(BabyGraphConstants.MENU_DE, BabyGraphConstants.MENU);
		assertArrayEquals(BabyGraphConstants.TUTORIAL_EASY_DE, BabyGraphConstants.TUTORIAL_EASY);
		assertEquals(BabyGraphConstants.GAMEMODE_FIND_BUTTON_DE, BabyGraphConstants.GAMEMODE_FIND_BUTTON);

		panel = start();
		// REGION comes back as de from the saved settings; 66 and 67 act as a pair, with one of
		// them selected.
		assertEquals("de", BabyGraphConstants.REGION);
		assertTrue(panel.getButtons()[67].isBSelect());
		assertFalse(panel.getButtons()[66].isBSelect());
		assertFalse(panel.getButtons()[68].isBSelect());
		assertFalse(panel.getButtons()[69].isBSelect());
		press(panel, 62);
		press(panel, 66);
		assertArrayEquals(BabyGraphConstants.CREDITS_ENG, BabyGraphConstants.CREDITS);
		assertFalse(panel.getButtons()[67].isBSelect());
		// 64 leaves the options for the menu.
		press(panel, 64);
		assertTrue(panel.getModel() instanceof BabyGraphMenu);
	}

	@Test
	public void theTextsFollowTheSystemLanguageWhenTheConstantsLoad() throws Exception {
		String language = System.getProperty("user.language");
		System.setProperty("user.language", "de");
		// The new loader holds only the constants' location and the libGDX location and has the
		// platform loader as parent, so the constants class loads and initialises again, this time
		// with user.language set to de; the property is restored in finally.
		URL[] classpath = {BabyGraphConstants.class.getProtectionDomain().getCodeSource().getLocation(),
				GlyphLayout.class.getProtectionDomain().getCodeSource().getLocation()};
		try (URLClassLoader loader = new URLClassLoader(classpath, ClassLoader.getPlatformClassLoader())) {
			Class<?> constants = Class.forName(BabyGraphConstants.class.getName(), true, loader);
			assertArrayEquals(BabyGraphConstants.MENU_DE, (String[]) constants.getField("MENU").get(null));
			assertArrayEquals(BabyGraphConstants.TUTORIAL_EASY_DE, (String[][]) constants.getField("TUTORIAL_EASY").get(null));
		} finally {
			System.setProperty("user.language", language);
		}
	}

	@Test
	public void achievementsShowTheirDetailOnATapAndStayEarned() {
		BabyGraphPanel panel = start();
		panel.getAchievements()[3].setBSelect(true);
		// Set by hand and saved, the achievement is read back after the restart while its
		// neighbour stays unearned.
		panel.saveProperties();
		panel = start();
		assertTrue(panel.getAchievements()[3].isBSelect());
		assertFalse(panel.getAchievements()[4].isBSelect());
		press(panel, 63);
		assertTrue(panel.getModel() instanceof BabyGraphAchievements);
		ApoEntity medal = panel.getAchievements()[4];
		click(panel, (int) medal.getX() + 50, (int) medal.getY() + 50);
		// A tap 50 px inside the medal opens its detail, and a second tap closes it.
		assertTrue(medal.isBClose());
		click(panel, (int) medal.getX() + 50, (int) medal.getY() + 50);
		assertFalse(medal.isBClose());
		press(panel, 65);
		assertTrue(panel.getModel() instanceof BabyGraphMenu);
	}

	@Test
	public void gameModeOpensBothChoosersAndTheyGoBack() {
		BabyGraphPanel panel = start();
		// A solution for level 1 recorded before the restart must show as solved in the BabySlide
		// chooser, and level 0 must not.
		panel.checkAndAddSolution(new BabyGraphSolutions(BabyLevel.getLevel(0, 1), "-5", 500), false, true);
		panel = start();
		press(panel, 1);
		assertTrue(panel.getModel() instanceof BabyGraphGameMode);
		press(panel, 73);
		BabyGraphLevelchooser chooser = (BabyGraphLevelchooser) panel.getModel();
		assertEquals(BabyLevel.getMaxLevel(), countVisible(chooser.getLevelEntity()));
		assertFalse(chooser.getLevelEntity()[0].isbSolved());
		assertTrue(chooser.getLevelEntity()[1].isbSolved());
		key(panel, Input.Keys.ESCAPE);
		assertTrue(panel.getModel() instanceof BabyGraphGameMode);
		press(panel, 73);
		// Both Escape and 38 go from the BabySlide chooser back to game mode.
		press(panel, 38);
		assertTrue(panel.getModel() instanceof BabyGraphGameMode);

		press(panel, 74);
		chooser = (BabyGraphLevelchooser) panel.getModel();
		assertTrue(chooser instanceof BabyGraphLevelchooserFindTheSolution);
		assertEquals(BabyLevel.LEVELS_FINDTHESOLUTION.length, countVisible(chooser.getLevelEntity()));
		// The find chooser hides button 71, and its Escape goes straight to the menu, as does
		// Escape on game mode.
		assertFalse(panel.getButtons()[71].isBVisible());
		key(panel, Input.Keys.ESCAPE);
		assertTrue(panel.getModel() instanceof BabyGraphMenu);
		press(panel, 1);
		key(panel, Input.Keys.ESCAPE);
		assertTrue(panel.getModel() instanceof BabyGraphMenu);
	}

	private static int countVisible(ApoButton[] buttons) {
		int count = 0;
		for (ApoButton button : buttons) {
			count += button.isBVisible() ? 1 : 0;
		}
		return count;
	}

}
