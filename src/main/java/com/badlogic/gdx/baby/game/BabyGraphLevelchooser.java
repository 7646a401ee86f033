/*
 * Level-selection screen that lays out a grid of fixed-size buttons, marks which ones are visible
 * and solved for the current difficulty, passes mouse input to the visible buttons, and starts the
 * matching level through the game panel when a button is released. The constructor builds the grid
 * once and applies the easy difficulty. init clears and rebuilds the game's function state. render
 * draws the background, the heading, a translucent panel, the row labels and then the buttons, so
 * the buttons end up on top. Subclasses reuse this flow by overriding createLevelEntity,
 * setCurDifficulty, clickOnEntity and the heading, label and panel-height hooks.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.ScreenModel;
import com.badlogic.gdx.baby.entity.ApoButton;
import com.badlogic.gdx.baby.level.BabyLevel;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

public class BabyGraphLevelchooser extends ScreenModel {

	public static final String QUIT = "menu";
	/**
	 * Buttons in grid order. Index i is also the level index handed on by clickOnEntity. The array
	 * stays null until createEntities builds it.
	 */
	protected ApoButton[] levelEntity;
	/**
	 * Opaque black, used as the text colour for every drawString call on this screen.
	 */
	protected final float[] color = { 0, 0, 0, 1 };
	private int curDifficulty = 0;

	public BabyGraphLevelchooser(BabyGraphPanel game) {
		super(game);
		// Runs inside the constructor, so subclass overrides of createLevelEntity and
		// setCurDifficulty execute before the subclass constructor body.
		createEntities();
	}

	@Override
	public void init() {
		this.getGame().level.init();
		this.getGame().functionYValues.clear();
		this.getGame().newFunction(true, true, true);

		// Once the buttons exist this call does nothing, so init keeps the current grid and flags.
		createEntities();
	}

	private void createEntities() {
		// The null check makes sure the grid is built only once, even though both the constructor
		// and init call this method.
		if (levelEntity == null) {
			createLevelEntity();
			setCurDifficulty(BabyGraphConstants.DIFFICULTY_EASY);
		}
	}

	protected void createLevelEntity() {
		// Builds 50 square buttons of 45 px, placed 55 px apart horizontally (a 10 px gap). Row
		// breaks after indices 2, 9, 16, 21, 28, 35 and 42 give rows of 3, 5 or 7 buttons at y
		// 100, 190, 280, 370, 460, 550, 640 and 690. Each of the first seven rows sits 30 px below
		// its label in renderLevelEntitesInformation.
		levelEntity = new ApoButton[50];

		int x = 52;
		int y = 100;
		int width = 45;
		for (int i = 0; i < levelEntity.length; i++) {
			levelEntity[i] = new ApoButton(x, y, width, width, "", "");

			// Every button starts hidden; setCurDifficulty shows the ones the chosen difficulty
			// uses.
			levelEntity[i].setBVisible(false);
			if (i == 2) {
				x = 52;
				y += 90;
			} else if (i == 9) {
				x = 52;
				y += 90;
			} else if (i == 16) {
				x = 52;
				y += 90;
			} else if (i == 21) {
				x = 52;
				y += 90;
			} else if (i == 28) {
				x = 52;
				y += 90;
			} else if (i == 35) {
				x = 52;
				y += 90;
			} else if (i == 42) {
				// The last row is only 50 px lower, so buttons 43 to 49 continue the previous
				// group without a label of their own.
				x = 52;
				y += 50;
			} else {
				x += 55;
			}

		}
	}

	public ApoButton[] getLevelEntity() {
		return levelEntity;
	}

	public int getCurDifficulty() {
		return curDifficulty;
	}

	public void setCurDifficulty(int curDifficulty) {
		this.curDifficulty = curDifficulty;
		// Only buttons with an index below this count are shown. For example, a count of 20 shows
		// indices 0 to 19 and hides 20 to 49.
		int max = BabyLevel.getMaxLevelCount(curDifficulty);
		for (int i = 0; i < levelEntity.length; i++) {
			levelEntity[i].setBVisible(false);
			if (i < max) {
				levelEntity[i].setBVisible(true);
			}
			// The solved flag is cleared and set again for all 50 buttons, so marks from an
			// earlier difficulty never carry over.
			levelEntity[i].setbSolved(false);
			if (getGame().isSolved(BabyLevel.getLevel(curDifficulty, i))) {
				levelEntity[i].setbSolved(true);
			}
		}
	}

	@Override
	public void keyPressed(int keyCode, char keyCharacter) {

	}

	@Override
	public void keyButtonReleased(int keyCode, char character) {
		// 27 = escape
		if (keyCode == 27 || keyCode == Input.Keys.BACK) {
			// The click sound plays only while game button 69 is selected; the same check guards
			// the sound on a level release.
			if (this.getGame().getButtons()[69].isBSelect()) {
				AssetLoader.click.play();
			}
			quitLevelchooser();
		}
	}

	@Override
	public void mouseButtonFunction(String function) {
		if (function.equals(QUIT)) {
			quitLevelchooser();
		}
	}

	public void quitLevelchooser() {
		this.getGame().setGameMode();
	}

	@Override
	public void mouseButtonReleased(int x, int y, boolean bRight) {

		// Only visible buttons are hit-tested. A release on one starts its level through
		// clickOnEntity before the sound plays.
		for (int i = 0; i < levelEntity.length; i++) {
			if (levelEntity[i].isBVisible()) {
				boolean released = levelEntity[i].getReleased(x, y);
				if (released) {
					clickOnEntity(i);

					if (this.getGame().getButtons()[69].isBSelect()) {
						AssetLoader.click.play();
					}
				}
			}
		}
	}

	protected void clickOnEntity(int i) {
		this.getGame().setGame(false, false, i, "");
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		for (int i = 0; i < levelEntity.length; i++) {
			if (levelEntity[i].isBVisible()) {
				levelEntity[i].getMove(x, y);
			}
		}

		return false;
	}

	@Override
	public boolean mousePressed(int x, int y, boolean bRight) {
		for (int i = 0; i < levelEntity.length; i++) {
			if (levelEntity[i].isBVisible()) {
				levelEntity[i].getPressed(x, y);
			}
		}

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
		// Opaque white strip, 31 px high, across the full game width at y 769, drawn before the
		// heading text.
		this.getGame().getRenderer().rect(0, 769, BabyGraphConstants.GAME_WIDTH, 31);
		this.getGame().getRenderer().end();
		String s = getHeading();
		this.getGame().drawString(s, 240, 10, color, 1, GameScreen.FONT_LEVELCHOOSER, true);

		int height = getHeightForRect();
		this.getGame().getRenderer().begin(ShapeType.Filled);

		// Blending is switched on only for the half-transparent panel fill and switched off
		// afterwards, so later shapes draw opaque.
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		this.getGame().getRenderer().setColor(1, 1, 1, 0.5f);
		// The panel spans x 45 to 435 and frames the 7-button rows (52 to 427). Its height comes
		// from getHeightForRect so subclasses can fit their own grids.
		this.getGame().getRenderer().rect(45, 60, 390, height);
		this.getGame().getRenderer().end();
		Gdx.gl.glDisable(GL20.GL_BLEND);

		this.getGame().getRenderer().begin(ShapeType.Line);
		this.getGame().getRenderer().setColor(0, 0, 0, 1);
		this.getGame().getRenderer().rect(45, 60, 390, height);
		this.getGame().getRenderer().end();

		renderLevelEntitesInformation();

		renderLevelEntities();

	}

	public int getHeightForRect() {
		// 60 + 680 = 740, which covers the last row at y 690 plus the 45 px button height (735).
		return 680;
	}

	public String getHeading() {
		return BabyGraphConstants.LEVELCHOOSER_NAME;
	}

	protected void renderLevelEntitesInformation() {
		String s = "Tutorial";
		this.getGame().drawString(s, 55, 70, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

		s = "f(x) = m*x+n";
		this.getGame().drawString(s, 55, 160, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

		s = "f(x) = x^2";
		this.getGame().drawString(s, 55, 250, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

		s = "f(x) = sin(x)";
		this.getGame().drawString(s, 55, 340, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

		s = "f(x) = t+x";
		this.getGame().drawString(s, 55, 430, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

		s = "f(x) = sin(t/2)*x%9-9+t";
		this.getGame().drawString(s, 55, 520, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

		s = "f(x) = ??? OMG ???";
		this.getGame().drawString(s, 55, 610, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);
	}

	private void renderLevelEntities() {

		for (int i = 0; i < levelEntity.length; i++) {
			if (levelEntity[i].isBVisible()) {
				int x = (int) levelEntity[i].getX();
				int y = (int) levelEntity[i].getY();
				int width = (int) levelEntity[i].getWidth();

				this.getGame().getRenderer().begin(ShapeType.Filled);
				this.getGame().getRenderer().setColor(1, 1, 1, 1);
				// Solved buttons are filled with COLOR_SOLUTION instead of white.
				if (levelEntity[i].isbSolved()) {
					this.getGame().getRenderer().setColor(BabyGraphConstants.COLOR_SOLUTION[0],
							BabyGraphConstants.COLOR_SOLUTION[1], BabyGraphConstants.COLOR_SOLUTION[2], 1);
				}
				int add = 0;
				// A pressed button, including its outline and number, is drawn 1 px further along
				// y.
				if (levelEntity[i].isBPressed()) {
					add = 1;
				}

				this.getGame().getRenderer().roundedRect(x, y + add, width, width, 5);

				this.getGame().getRenderer().end();

				this.getGame().getRenderer().begin(ShapeType.Line);
				this.getGame().getRenderer().setColor(0, 0, 0, 1);
				// The 3 px line width applies to this outline only. It is reset to 1 after end()
				// so other line shapes are unaffected.
				Gdx.gl20.glLineWidth(3);

				if (levelEntity[i].isBOver()) {
					this.getGame().getRenderer().setColor(1, 1, 0, 1);
				}

				// The pressed colour is set after the hover colour, so a button that is both
				// hovered and pressed gets the red outline.
				if (levelEntity[i].isBPressed()) {
					this.getGame().getRenderer().setColor(1, 0, 0, 1);
				}

				this.getGame().getRenderer().roundedRectLine(x, y + add, width, width, 5);
				this.getGame().getRenderer().end();

				Gdx.gl20.glLineWidth(1);
				String s = getLevelEntityString(i);
				// The number is placed at the button's centre x, 10 px before its centre y, and
				// shifted with the press offset.
				this.getGame().drawString(s, x + width / 2, y + add + width / 2 - 10, color, 1,
						GameScreen.FONT_LEVELCHOOSER, true);
			}
		}
	}

	public String getLevelEntityString(int i) {
		// Labels are 1-based: button 0 shows "1".
		return String.valueOf(i + 1);
	}

}
