/*
 * Main menu screen. It makes sure a level and function exist, draws the program name above a panel
 * sized to the widest entry of BabyGraphConstants.MENU, and turns button function strings into
 * screen changes on the game panel. Escape, the back key or the X function save the properties and
 * end the process. drawOverlay draws two images on each of game buttons 1, 2 and 3 while that
 * button is visible.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.ScreenModel;
import com.badlogic.gdx.baby.level.BabyLevel;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

public class BabyGraphMenu extends ScreenModel {

	public static final String GAME = "Play";
	public static final String QUIT = "X";
	public static final String USERLEVELS = "Userlevels";
	public static final String EDITOR = "Editor";
	public static final String OPTIONS = "options";
	public static final String ACHIEVEMENTS = "achievements";
	public static final String CREDITS = "C";
	private final float[] color = { 0, 0, 0, 1 };

	public BabyGraphMenu(BabyGraphPanel game) {
		super(game);
	}

	@Override
	public void init() {
		// A new level from MENU_LEVELS[0] is built only when the function text is missing or empty
		// or no level exists. Otherwise the current level and function are kept.
		if (this.getGame().function == null || this.getGame().function.length() <= 0 || this.getGame().level == null) {
			this.getGame().level = new BabyGraphLevel(this,
					BabyLevel.MENU_LEVELS[0]);
			this.getGame().function = this.getGame().level.getStartLevel();
		}

		// Runs on every init and depends on the block above having set level.
		this.getGame().level.init();
		this.getGame().functionYValues.clear();
		this.getGame().newFunction(true, true, true);
	}

	@Override
	public void keyPressed(int keyCode, char keyCharacter) {

	}

	@Override
	public void keyButtonReleased(int keyCode, char character) {
		// 27 = escape
		if (keyCode == 27 || keyCode == Input.Keys.BACK) {
			if (this.getGame().getButtons()[69].isBSelect()) {
				AssetLoader.click.play();
			}
			quitGame();
		}
	}

	@Override
	public void mouseButtonFunction(String function) {
		// The checks are independent, but all the constants differ, so at most one branch matches.
		// QUIT exits the process and never reaches the others.
		if (function.equals(QUIT)) {
			quitGame();
		}
		if (function.equals(GAME)) {
			this.getGame().setGameMode();
		}
		if (function.equals(CREDITS)) {
			this.getGame().setCredits();
		}

		if (function.equals(USERLEVELS)) {
			this.getGame().setLevelchooserUserlevels();
		}

		if (function.equals(EDITOR)) {
			this.getGame().setEditor(null);
		}

		if (function.equals(OPTIONS)) {
			this.getGame().setOptions();
		}

		if (function.equals(ACHIEVEMENTS)) {
			this.getGame().setAchievements();
		}
	}

	private void quitGame() {
		// Saving must come first, because System.exit does not return.
		this.getGame().saveProperties();
		System.exit(0);
	}

	@Override
	public void mouseButtonReleased(int x, int y, boolean bRight) {

	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean mousePressed(int x, int y, boolean bRight) {
		return false;
	}

	@Override
	public void think(int delta) {

	}

	@Override
	public void render() {
		this.getGame().renderBackgroundWithFunction();

		this.getGame().getRenderer().begin(ShapeType.Filled);
		this.getGame().getRenderer().setColor(1, 1, 1, 1);
		this.getGame().getRenderer().rect(0, 769, BabyGraphConstants.GAME_WIDTH, 31);
		this.getGame().getRenderer().end();
		String s = BabyGraphConstants.PROGRAM_NAME;
		this.getGame().drawString(s, 240, 10, color, 1, GameScreen.FONT_LEVELCHOOSER, true);

		int i;
		float maxW = 0;
		// Measures each entry with the shared glyphLayout in FONT_STATISTICS, the same font used
		// to draw them, to find the widest.
		for (i = 0; i < BabyGraphConstants.MENU.length; i++) {
			s = BabyGraphConstants.MENU[i];
			BabyGraphConstants.glyphLayout.setText(GameScreen.FONT_STATISTICS, s);
			if (BabyGraphConstants.glyphLayout.width > maxW) {
				maxW = BabyGraphConstants.glyphLayout.width;
			}
		}

		this.getGame().getRenderer().begin(ShapeType.Filled);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		this.getGame().getRenderer().setColor(1, 1, 1, 0.5f);
		// The panel is centred on x 240 with 5 px side margins, starts at y 50 and is 30 px per
		// entry plus 10. For example, 4 entries with a widest width of 100 give x 185, width 110
		// and height 130.
		this.getGame().getRenderer().rect(240 - maxW / 2 - 5, 50, 10 + maxW,
				BabyGraphConstants.MENU.length * 30 + 10);
		this.getGame().getRenderer().end();
		Gdx.gl.glDisable(GL20.GL_BLEND);

		this.getGame().getRenderer().begin(ShapeType.Line);
		this.getGame().getRenderer().setColor(0, 0, 0, 1);
		this.getGame().getRenderer().rect(240 - maxW / 2 - 5, 50, 10 + maxW,
				BabyGraphConstants.MENU.length * 30 + 10);
		this.getGame().getRenderer().end();

		for (i = 0; i < BabyGraphConstants.MENU.length; i++) {
			s = BabyGraphConstants.MENU[i];
			// Entries are centred at x 240, 30 px apart, starting 10 px inside the panel's top
			// edge.
			this.getGame().drawString(s, 240, 50 + 10 + i * 30, color, 1,
					GameScreen.FONT_STATISTICS, true);
		}

	}

	@Override
	public void drawOverlay() {
		this.getGame().spriteBatch.begin();
		this.getGame().spriteBatch.enableBlending();
		if (this.getGame().getButtons()[1].isBVisible()) {
			// The left image sits 5 px inside the button's left edge and the right image 5 px
			// inside its right edge. Both are centred vertically as button y + height/2 -
			// regionHeight/2, with integer halving of the region height. For example, y 100,
			// height 50 and region height 21 give 100 + 25 - 10 = 115.
			this.getGame().spriteBatch.draw(AssetLoader.diagramOne, this.getGame().getButtons()[1].getX() + 5,
					this.getGame().getButtons()[1].getY() + this.getGame().getButtons()[1].getHeight() / 2
							- AssetLoader.diagramOne.getRegionHeight() / 2);
			this.getGame().spriteBatch.draw(AssetLoader.diagramTwo,
					this.getGame().getButtons()[1].getX() + this.getGame().getButtons()[1].getWidth() - 5
							- AssetLoader.diagramTwo.getRegionWidth(),
					this.getGame().getButtons()[1].getY() + this.getGame().getButtons()[1].getHeight() / 2
							- AssetLoader.diagramTwo.getRegionHeight() / 2);
		}
		if (this.getGame().getButtons()[2].isBVisible()) {
			this.getGame().spriteBatch.draw(AssetLoader.diagramThree, this.getGame().getButtons()[2].getX() + 5,
					this.getGame().getButtons()[2].getY() + this.getGame().getButtons()[2].getHeight() / 2
							- AssetLoader.diagramThree.getRegionHeight() / 2);
			this.getGame().spriteBatch.draw(AssetLoader.diagramFour,
					this.getGame().getButtons()[2].getX() + this.getGame().getButtons()[2].getWidth() - 5
							- AssetLoader.diagramFour.getRegionWidth(),
					this.getGame().getButtons()[2].getY() + this.getGame().getButtons()[2].getHeight() / 2
							- AssetLoader.diagramFour.getRegionHeight() / 2);
		}
		if (this.getGame().getButtons()[3].isBVisible()) {
			this.getGame().spriteBatch.draw(AssetLoader.diagramFive, this.getGame().getButtons()[3].getX() + 5,
					this.getGame().getButtons()[3].getY() + this.getGame().getButtons()[3].getHeight() / 2
							- AssetLoader.diagramFive.getRegionHeight() / 2);
			this.getGame().spriteBatch.draw(AssetLoader.diagramSix,
					this.getGame().getButtons()[3].getX() + this.getGame().getButtons()[3].getWidth() - 5
							- AssetLoader.diagramSix.getRegionWidth(),
					this.getGame().getButtons()[3].getY() + this.getGame().getButtons()[3].getHeight() / 2
							- AssetLoader.diagramSix.getRegionHeight() / 2);
		}
		// end() closes the batch opened at the top, whichever buttons were drawn.
		this.getGame().spriteBatch.end();
	}

}
