/*
 * Holds the four shared fonts; they stay null until AssetLoader.load() assigns them, and every
 * screen reads the same instances.
 */
package com.badlogic.gdx.baby;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A libGDX screen of the game. Its drawing area is 480 by 800 with y growing downwards, so the
 * fonts below are flipped to match. AssetLoader fills them.
 */
public abstract class GameScreen extends ScreenAdapter {

	public static BitmapFont FONT_LEVELCHOOSER;
	public static BitmapFont FONT_STATISTICS;
	public static BitmapFont FONT_LEVELCHOOSER_DIFFICULTY;
	public static BitmapFont font15;

}
