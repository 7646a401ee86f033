/*
 * Loads every texture region, sound, music track and font once into static fields that the screens
 * read directly, so load() must finish before anything draws or plays. Each image is read from
 * data/<name>.png on the classpath through region(), which flips it to suit the y-down view. The
 * fonts are four scales of one bitmap font, written into GameScreen's static font fields rather
 * than kept here.
 */
package com.badlogic.gdx.baby;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Images, sounds, music and fonts of the game. The images under data/ are blank placeholders of
 * one flat colour and the sounds are silent; the fonts are libGDX's own, scaled.
 */
public class AssetLoader {

	/**
	 * Shared by all screens and null until load() has run; nothing here disposes them.
	 */
	public static TextureRegion baby, babyOne, options, achievements_two;
	public static TextureRegion diagramOne, diagramTwo, diagramThree, diagramFour, diagramFive, diagramSix;
	public static TextureRegion medalBronze, medalBronzeGray, medalSilver, medalSilverGray, medalGold, medalGoldGray;
	public static TextureRegion back, play, playLittle, menu;
	public static TextureRegion goodieQuadChocolate, goodieQuadCookie, goodieRoundCookie, goodieRoundCookieTwo;
	public static Sound click, win;
	public static Music music;

	public static void load() {
		baby = region("baby");
		babyOne = region("babyOne");
		options = region("options");
		achievements_two = region("achievements_two");
		diagramOne = region("diagramOne");
		diagramTwo = region("diagramTwo");
		diagramThree = region("diagramThree");
		diagramFour = region("diagramFour");
		diagramFive = region("diagramFive");
		diagramSix = region("diagramSix");
		medalBronze = region("medalBronze");
		medalBronzeGray = region("medalBronzeGray");
		medalSilver = region("medalSilver");
		medalSilverGray = region("medalSilverGray");
		medalGold = region("medalGold");
		medalGoldGray = region("medalGoldGray");
		back = region("back");
		play = region("play");
		playLittle = region("playLittle");
		menu = region("menu");
		goodieQuadChocolate = region("goodieQuadChocolate");
		goodieQuadCookie = region("goodieQuadCookie");
		goodieRoundCookie = region("goodieRoundCookie");
		goodieRoundCookieTwo = region("goodieRoundCookieTwo");

		// Sounds and music come from the classpath, the same as the images, so they ship inside
		// the jar.
		click = Gdx.audio.newSound(Gdx.files.classpath("data/click.wav"));
		win = Gdx.audio.newSound(Gdx.files.classpath("data/win.wav"));
		music = Gdx.audio.newMusic(Gdx.files.classpath("data/music.wav"));
		// Looping is set once here, so every later play of this music track repeats.
		music.setLooping(true);

		// Each call builds a separate BitmapFont, so scaling one leaves the others alone; 1.7
		// makes this font 1.7 times the base size.
		GameScreen.FONT_LEVELCHOOSER = font(1.7f);
		GameScreen.FONT_STATISTICS = font(1.3f);
		GameScreen.FONT_LEVELCHOOSER_DIFFICULTY = font(1.1f);
		GameScreen.font15 = font(1f);
	}

	/**
	 * Flipped, as the camera is y-down.
	 */
	private static TextureRegion region(String name) {
		// Every call creates its own Texture, so no two regions share one.
		TextureRegion region = new TextureRegion(new Texture(Gdx.files.classpath("data/" + name + ".png")));
		region.flip(false, true);
		return region;
	}

	private static BitmapFont font(float scale) {
		// The true argument flips the glyphs, so text reads upright under the y-down camera.
		BitmapFont font = new BitmapFont(Gdx.files.classpath("com/badlogic/gdx/utils/lsans-15.fnt"), true);
		// The scale is stored on the font data, so it applies to every later draw with this font
		// object.
		font.getData().setScale(scale);
		return font;
	}

}
