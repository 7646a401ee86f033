/*
 * Runs the find-the-solution variant of the graph game. A level is picked by index from the
 * find-the-solution level list. Each time the player's function changes, its sampled y values are
 * compared point by point with the level's solution values. A match hides the input controls,
 * stops the game and may play a win sound. Level stepping wraps around the list in both
 * directions.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.entity.ApoNewTextfield;
import com.badlogic.gdx.baby.level.BabyLevel;

public class BabyGraphGameFindTheSolution extends BabyGraphGame {

	public BabyGraphGameFindTheSolution(BabyGraphPanel game) {
		super(game);
		// Builds a text field only when the superclass constructor left it unset.
		if (this.textField == null) {
			initTextField();
		}
	}

	@Override
	public void init() {
		super.init();

		getGame().getButtons()[5].setBVisible(false);
		getGame().getButtons()[6].setBVisible(false);
	}

	@Override
	protected void initTextField() {
		this.textField = new ApoNewTextfield(30.0f, BabyGraphPanel.GRAPH_HEIGHT, 450.0f, 45.0f, null);
	}

	@Override
	public void setLevel(int levelCount) {
		this.levelCount = levelCount;
		// The index must lie inside the level list, or this array lookup throws.
		final String levelString = BabyLevel.LEVELS_FINDTHESOLUTION[this.levelCount];
		setLevel(levelString);
		System.out.println(this.isSolved);
	}

	@Override
	protected void loadNextLevel(final int add) {
		this.levelCount += add;
		this.errorMessage = "";
		// Wraps once in either direction: with 10 levels, 9 + 1 becomes 0 and 0 - 1 becomes 9.
		if (this.levelCount < 0) {
			this.levelCount = BabyLevel.LEVELS_FINDTHESOLUTION.length - 1;
		} else if (this.levelCount >= BabyLevel.LEVELS_FINDTHESOLUTION.length) {
			this.levelCount = 0;
		}
		setLevel(this.levelCount);
		reset();
	}

	@Override
	protected void checkNewFunction() {
		super.checkNewFunction();

		if (isLevelSolved()) {
			setSelectTextFieldAndButtonVisible(false);
			stopGame(0);
			// The win sound plays only when button 69 is selected.
			if (getGame().getButtons()[69].isBSelect()) {
				AssetLoader.win.play();
			}
		}

	}

	@Override
	protected void saveLevel() {
		final BabyGraphSolutions curSolution = new BabyGraphSolutions(getGame().level.getLevelString(), getGame().function, getGame().getTime());
		getGame().checkAndAddSolution(curSolution, false, true);
	}

	protected boolean isLevelSolved() {
		// Every point must match within 0.01; a NaN value matches nothing. An empty solution list
		// counts as solved.
		for (int i = 0; i < this.solutionFunctionYValues.size(); i++) {
			if (!(Math.abs(this.solutionFunctionYValues.get(i).doubleValue() - getGame().functionYValues.get(i).doubleValue()) <= 0.01d)) {
				return false;
			}
		}

		return true;
	}

	@Override
	protected void quitToLevelChooser() {
		getGame().setLevelchooserFindTheSolutions();
	}

	@Override
	protected void renderTutorial() {
	}

	@Override
	protected void renderAnalysisString(final String t) {
		// The heading sits at y 325. The list below starts 45 further on at 370 and steps 25 per
		// line, each shifted by the heading's measured height, so the third line lands at 420
		// minus that height. The parameter t is not drawn.
		float y = 325;
		String s = BabyGraphConstants.TEXT_INFORMATION[0];
		glyphLayout.setText(GameScreen.FONT_STATISTICS, s);
		getGame().drawString(s, 240, y - glyphLayout.height, BabyGraphConstants.COLOR_BLACK, 1.0f, GameScreen.FONT_STATISTICS, true);

		y += 45;
		final int dy = 25;

		final String[] drawInformation = BabyGraphConstants.TEXT_WIN_FIND;
		for (int i = 0; i < drawInformation.length; i++) {
			s = drawInformation[i];
			getGame().drawString(s, 240, i * dy + y - glyphLayout.height, BabyGraphConstants.COLOR_BLACK, 1.0f, GameScreen.FONT_STATISTICS, true);
		}
	}
}
