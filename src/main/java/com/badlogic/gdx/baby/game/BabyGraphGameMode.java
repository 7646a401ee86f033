/*
 * Shows the mode-selection screen between the main menu and the two level choosers. Entering it
 * resets the panel's level, clears the stored function y values and requests a new function from
 * the panel. Named button actions route to the menu, the baby level chooser or the
 * find-the-solution chooser. Escape or the platform back key also returns to the menu. Rendering
 * draws two outlined, translucent panels holding each mode's description lines. The overlay pass
 * adds labels and baby sprites, positioned from buttons 73 and 74.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.ScreenModel;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class BabyGraphGameMode extends ScreenModel {

	/**
	 * These are the function strings dispatched in mouseButtonFunction; any other string is
	 * ignored.
	 */
	public static final String	BABYGRAPH			= "Baby";
	public static final String	FINDTHEFUNCTION		= "findthefunction";
	public static final String	QUIT				= "menu";

	private final GlyphLayout	glyphLayout			= new GlyphLayout();
	/**
	 * Opaque black RGBA, shared by every text draw on this screen.
	 */
	private final float[]		color				= new float[] { 0.0f, 0.0f, 0.0f, 1.0f };

	public BabyGraphGameMode(final BabyGraphPanel game) {
		super(game);
	}

	@Override
	public void init() {
		getGame().level.init();
		getGame().functionYValues.clear();
		getGame().newFunction(true, true, true);
	}

	@Override
	public void keyPressed(final int keyCode, final char keyCharacter) {
	}

	@Override
	public void keyButtonReleased(final int keyCode, final char keyCharacter) {

		// 27 = escape
		if (keyCode == 27 || keyCode == Input.Keys.BACK) {
			if (getGame().getButtons()[69].isBSelect()) {
				AssetLoader.click.play();
			}
			quitToMenu();
		}
	}

	@Override
	public void mouseButtonFunction(final String function) {
		if (function.equals(QUIT)) {
			quitToMenu();
		} else if (function.equals(BABYGRAPH)) {
			getGame().setLevelchooser(-1);
		} else if (function.equals(FINDTHEFUNCTION)) {
			getGame().setLevelchooserFindTheSolutions();
		}

	}

	private void quitToMenu() {
		getGame().setMenu();
	}

	@Override
	public void mouseButtonReleased(final int x, final int y, final boolean bRight) {
	}

	@Override
	public boolean mouseMoved(final int x, final int y) {
		return false;
	}

	@Override
	public boolean mousePressed(final int x, final int y, final boolean bRight) {
		return false;
	}

	@Override
	public void think(final int delta) {
	}

	@Override
	public void render() {
		getGame().renderBackgroundWithFunction();
		getGame().getRenderer().begin(ShapeRenderer.ShapeType.Filled);
		getGame().getRenderer().setColor(1.0f, 1.0f, 1.0f, 1.0f);
		// A white strip 31 high, starting at y 769 and spanning the full game width.
		getGame().getRenderer().rect(0, 769, BabyGraphConstants.GAME_WIDTH, 31);
		getGame().getRenderer().end();

		String s = BabyGraphConstants.GAMEMODE_NAME;
		getGame().drawString(s, 240.0f, 10.0f, color, 1.0f, GameScreen.FONT_LEVELCHOOSER, true);

		getGame().getRenderer().begin(ShapeRenderer.ShapeType.Filled);
		// Blending is switched on so the 0.5-alpha panels let the background show through. It is
		// switched off again once the shape batch ends, so later draws are unaffected.
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		getGame().getRenderer().setColor(1.0f, 1.0f, 1.0f, 0.5f);
		getGame().getRenderer().rect(45f, 60, 390, 320);
		getGame().getRenderer().rect(45f, 410f, 390, 320);
		getGame().getRenderer().end();
		Gdx.gl.glDisable(GL20.GL_BLEND);

		getGame().getRenderer().begin(ShapeRenderer.ShapeType.Line);
		getGame().getRenderer().setColor(0.0f, 0.0f, 0.0f, 1.0f);
		// These are the same two rectangles as the filled pass, redrawn as black outlines.
		getGame().getRenderer().rect(45f, 60, 390, 320);
		getGame().getRenderer().rect(45f, 410f, 390, 320);
		getGame().getRenderer().end();

		for (int i = 0; i < BabyGraphConstants.GAMEMODE_BABY.length; i++) {
			s = BabyGraphConstants.GAMEMODE_BABY[i];
			// Text rows step 30 apart from 95 and from 445, starting 35 inside the panels that
			// begin at 60 and 410.
			getGame().drawString(s, 240.0f, i * 30 + 95, color, 1.0f, GameScreen.FONT_STATISTICS, true);
		}

		for (int i = 0; i < BabyGraphConstants.GAMEMODE_FIND.length; i++) {
			s = BabyGraphConstants.GAMEMODE_FIND[i];
			getGame().drawString(s, 240.0f, i * 30 + 445, color, 1.0f, GameScreen.FONT_STATISTICS, true);
		}
	}

	@Override
	public void drawOverlay() {
		String s = BabyGraphConstants.GAMEMODE_BABY_BUTTON;
		glyphLayout.setText(GameScreen.FONT_LEVELCHOOSER, s);
		// Centres the label vertically on button 73: its y plus half its height, minus half the
		// measured text height.
		getGame().drawString(s, 240.0f, getGame().getButtons()[73].getY() + getGame().getButtons()[73].getHeight() / 2.0f - glyphLayout.height / 2.0f, color, 1.0f, GameScreen.FONT_LEVELCHOOSER, true);

		s = BabyGraphConstants.GAMEMODE_FIND_BUTTON;
		glyphLayout.setText(GameScreen.FONT_LEVELCHOOSER, s);
		getGame().drawString(s, 240.0f, getGame().getButtons()[74].getY() + getGame().getButtons()[74].getHeight() / 2.0f - glyphLayout.height / 2.0f, color, 1.0f, GameScreen.FONT_LEVELCHOOSER, true);

		getGame().spriteBatch.begin();
		getGame().spriteBatch.enableBlending();
		// The shared region is mirrored for the left sprite and flipped back right after. The
		// right-hand sprite is then drawn unmirrored, and the region is left as it was.
		AssetLoader.babyOne.flip(true, false);
		// The left sprite sits 17 in from the button's left edge. The right one sits 17 in from
		// its right edge, less the baby region's width. Vertical centring on both uses the baby
		// region's height.
		getGame().spriteBatch.draw(AssetLoader.babyOne, getGame().getButtons()[73].getX() + 17.0f, getGame().getButtons()[73].getY() + getGame().getButtons()[73].getHeight() / 2.0f - AssetLoader.baby.getRegionHeight() / 2);
		getGame().spriteBatch.end();

		AssetLoader.babyOne.flip(true, false);

		getGame().spriteBatch.begin();
		getGame().spriteBatch.enableBlending();
		getGame().spriteBatch.draw(AssetLoader.babyOne, getGame().getButtons()[73].getX() + getGame().getButtons()[73].getWidth() - 17.0f - AssetLoader.baby.getRegionWidth(), getGame().getButtons()[73].getY() + getGame().getButtons()[73].getHeight() / 2.0f - AssetLoader.baby.getRegionHeight() / 2);
		getGame().spriteBatch.end();
	}
}
