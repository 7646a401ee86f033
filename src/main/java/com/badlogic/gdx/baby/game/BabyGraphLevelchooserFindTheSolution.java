/*
 * Level chooser for the find-the-solution mode, paging through BabyLevel.LEVELS_FINDTHESOLUTION 77
 * levels at a time. The grid is built once with at most 77 buttons. curMin holds the first level
 * index of the current page, and setCurDifficulty maps button i to level curMin + i, ignoring its
 * argument. The left and right functions move curMin by 77, then refresh the buttons and the
 * visibility of game buttons 70 and 71; quitting returns to the menu.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.entity.ApoButton;
import com.badlogic.gdx.baby.level.BabyLevel;

public class BabyGraphLevelchooserFindTheSolution extends BabyGraphLevelchooser {

	public static final String LEVELCHOOSER_LEFT = "left";
	public static final String LEVELCHOOSER_RIGHT = "right";

	private final int MAX = 77;
	private int curMin;
	private int curMax;

	public BabyGraphLevelchooserFindTheSolution(BabyGraphPanel game) {
		super(game);

		this.curMin = 0;
		this.curMax = MAX;
	}

	@Override
	protected void createLevelEntity() {
		// The button count is the level count capped at MAX. For example, 20 levels give 20
		// buttons and 100 levels give 77.
		int max = BabyLevel.LEVELS_FINDTHESOLUTION.length;
		if (max > MAX) {
			max = MAX;
		}
		curMax = max;
		levelEntity = new ApoButton[max];

		int x = 52;
		int y = 110;
		int width = 45;
		for (int i = 0; i < levelEntity.length; i++) {
			levelEntity[i] = new ApoButton(x, y, width, width, "", "");

			levelEntity[i].setBVisible(false);
			// Rows of 7, 4 and 3 buttons sit at y 110, 210 and 310, matching the labels drawn 35
			// px above them. From y 410 the rows hold 7 buttons and are 55 px apart. The wrap
			// happens where (i - 13) % 7 == 0, that is after indices 20, 27, 34 and so on.
			if (i == 6) {
				x = 52;
				y += 100;
			} else if (i == 10) {
				x = 52;
				y += 100;
			} else if (i == 13) {
				x = 52;
				y += 100;
			} else {
				x += 55;
				if ((i - 13) % 7 == 0) {
					y += 55;
					x = 52;
				}
			}

		}

		curMin = 0;
	}

	@Override
	public void setCurDifficulty(int curDifficulty) {
		// Button i - curMin shows level i, and levels past the end of the list stay hidden. With
		// 100 levels, page 1 (curMin 77) shows buttons 0 to 22 for levels 77 to 99.
		for (int i = curMin; i < curMin + levelEntity.length && i < curMin + curMax; i++) {
			levelEntity[i - curMin].setBVisible(false);
			if (i < BabyLevel.LEVELS_FINDTHESOLUTION.length) {
				levelEntity[i - curMin].setBVisible(true);

				levelEntity[i - curMin].setbSolved(false);
				if (getGame().isSolved(BabyLevel.LEVELS_FINDTHESOLUTION[i])) {
					levelEntity[i - curMin].setbSolved(true);
				}
			}

		}

		setButtonVisible();
	}

	/**
	 * Button 70 shows only when an earlier page exists. Button 71 shows only when curMin + curMax
	 * < level count. For example, with 100 levels page 0 shows it (77 < 100) and page 1 does
	 * not (154 < 100 fails).
	 */
	private void setButtonVisible() {
		this.getGame().getButtons()[70].setBVisible(false);
		if (curMin > 0) {
			this.getGame().getButtons()[70].setBVisible(true);
		}
		this.getGame().getButtons()[71].setBVisible(false);
		if (curMin + curMax < BabyLevel.LEVELS_FINDTHESOLUTION.length) {
			this.getGame().getButtons()[71].setBVisible(true);
		}
	}

	@Override
	public void quitLevelchooser() {
		this.getGame().setMenu();
	}

	@Override
	protected void clickOnEntity(int i) {
		// Passes the absolute level index, so button 0 on page 1 opens level 77.
		this.getGame().setFindTheSolution(curMin + i, "");
	}

	@Override
	public void mouseButtonFunction(String function) {
		// super handles QUIT, which reaches the menu through the quitLevelchooser override.
		super.mouseButtonFunction(function);
		if (function.equals(LEVELCHOOSER_LEFT)) {
			// curMin is not bounded here; only the visibility of buttons 70 and 71, set in
			// setButtonVisible, limits paging.
			curMin -= MAX;
			setCurDifficulty(0);
		} else if (function.equals(LEVELCHOOSER_RIGHT)) {
			curMin += MAX;
			setCurDifficulty(0);
		}

	}

	@Override
	public String getHeading() {
		return BabyGraphConstants.FINDTHESOLUTION_NAME;
	}

	@Override
	protected void renderLevelEntitesInformation() {
		String s = "f(x) = Easy functions";
		this.getGame().drawString(s, 55, 75, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

		s = "f(x) = sinus functions";
		this.getGame().drawString(s, 55, 175, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

		s = "f(x) = abs functions or modulo";
		this.getGame().drawString(s, 55, 275, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

		s = "f(x) = hard to find functions";
		this.getGame().drawString(s, 55, 375, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);
	}

	@Override
	public String getLevelEntityString(int i) {
		// Shows the absolute number: button 0 on page 1 reads 78.
		return String.valueOf(i + 1 + curMin);
	}

	@Override
	public int getHeightForRect() {
		// The panel starts at y 60, so this ends it 15 px below the last button. With 20 levels
		// the last button is at y 410, giving 410 + 45 + 15 - 60 = 410.
		return (int) (this.levelEntity[this.levelEntity.length - 1].getY()
				+ this.levelEntity[this.levelEntity.length - 1].getHeight() + 15 - 60);
	}

}
