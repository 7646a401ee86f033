/*
 * Shows the credits screen: the function background, a white strip, the title, and the lines of
 * BabyGraphConstants.CREDITS in a translucent box that is resized each frame to fit the widest
 * line. Escape, back or the menu button return to the menu.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.ScreenModel;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class BabyGraphCredits extends ScreenModel {
	
	public static final String QUIT = "menu";
	
	private final float[] color = {0, 0, 0, 1};

	public BabyGraphCredits(BabyGraphPanel game) {
		super(game);
	}

	/**
	 * Resets the panel's level and function state so a fresh function is drawn behind the credits.
	 */
	public void init() {
		getGame().level.init();
		getGame().functionYValues.clear();
		getGame().newFunction(true, true, true);
	}

	public void keyPressed(int keyCode, char keyCharacter) {}

	public void keyButtonReleased(int keyCode, char keyCharacter) {
		// 27 = escape
		if (keyCode == 27 || keyCode == Input.Keys.BACK) {
			// The click sound plays only when button 69 of the panel is selected.
			if (getGame().getButtons()[69].isBSelect()) AssetLoader.click.play();
			getGame().setMenu();
		}
	}

	public void mouseButtonFunction(String function) {
		if (function.equals(QUIT)) getGame().setMenu();
	}
	
	public void mouseButtonReleased(int screenX, int screenY, boolean bRight) {}
	
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	public boolean mousePressed(int screenX, int screenY, boolean bRight) {
		return false;
	}

	public void think(int delta) {}
	
	public void render() {
		getGame().renderBackgroundWithFunction();
		
		getGame().getRenderer().begin(ShapeRenderer.ShapeType.Filled);
		getGame().getRenderer().setColor(1, 1, 1, 1);
		getGame().getRenderer().rect(0, 769, BabyGraphConstants.GAME_WIDTH, 31);
		getGame().getRenderer().end();
		
		// Lines are measured in FONT_STATISTICS, the same font they are drawn in, so the box width
		// matches the widest line; the layout object is a shared one from BabyGraphConstants.
		float maxW = 0;
		for (int i = 0; i < BabyGraphConstants.CREDITS.length; i++) {
			String line = BabyGraphConstants.CREDITS[i];
			
			BabyGraphConstants.glyphLayout.setText(GameScreen.FONT_STATISTICS, line);
			if (BabyGraphConstants.glyphLayout.width > maxW) maxW = BabyGraphConstants.glyphLayout.width;
		}
		
		getGame().getRenderer().begin(ShapeRenderer.ShapeType.Filled);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		getGame().getRenderer().setColor(1, 1, 1, 0.5f);
		// The box is centred on x 240 with 5 of padding on each side, and its height is 30 per
		// line plus 10. For example, 5 lines give a box 160 high from y 50, covering text rows at
		// 60 through 180.
		getGame().getRenderer().rect(240 - maxW/2 - 5, 50, maxW + 10, (BabyGraphConstants.CREDITS.length*30) + 10);
		getGame().getRenderer().end();
		Gdx.gl.glDisable(GL20.GL_BLEND);
		
		getGame().getRenderer().begin(ShapeRenderer.ShapeType.Line);
		getGame().getRenderer().setColor(0, 0, 0, 1);
		getGame().getRenderer().rect(240 - maxW/2 - 5, 50, maxW + 10, (BabyGraphConstants.CREDITS.length*30) + 10);
		getGame().getRenderer().end();
		
		String title = BabyGraphConstants.CREDITS_NAME;
		getGame().drawString(title, 240, 10, color, 1, GameScreen.FONT_LEVELCHOOSER, true);
		
		for (int i = 0; i < BabyGraphConstants.CREDITS.length; i++) {
			String line = BabyGraphConstants.CREDITS[i];
			// Rows are 30 apart starting at 60, matching the box height computed above.
			getGame().drawString(line, 240, 60 + (i*30), color, 1, GameScreen.FONT_STATISTICS, true);
		}
	}

}
