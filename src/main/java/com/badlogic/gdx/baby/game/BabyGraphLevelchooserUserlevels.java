/*
 * Level chooser for user-made levels from BabyLevel.LEVELS_EDITOR, paged 77 levels at a time. A
 * fixed grid of 77 buttons shows levels curMin to curMin + 76. The left and right functions shift
 * curMin by 77 and refresh the buttons and game buttons 70 and 71. A click starts that absolute
 * level through setGame with its first flag true.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.entity.ApoButton;
import com.badlogic.gdx.baby.level.BabyLevel;

public class BabyGraphLevelchooserUserlevels extends BabyGraphLevelchooser {

	public static final String LEVELCHOOSER_LEFT = "left";
	public static final String LEVELCHOOSER_RIGHT = "right";

	private final int MAX = 77;
	private int curMin;

	public BabyGraphLevelchooserUserlevels(BabyGraphPanel game) {
		super(game);
		this.curMin = 0;
	}

	@Override
	protected void createLevelEntity() {
		// Builds 11 rows of 7 buttons starting at y 70, with rows 50 px apart; (i + 1) % 7 == 0
		// wraps after every seventh button. The last row lands at y 570, inside the inherited 680
		// px panel.
		levelEntity = new ApoButton[MAX];

		int x = 52;
		int y = 70;
		int width = 45;
		for (int i = 0; i < levelEntity.length; i++) {
			levelEntity[i] = new ApoButton(x, y, width, width, "", "");

			levelEntity[i].setBVisible(false);
			if ((i + 1) % 7 == 0) {
				x = 52;
				y += 50;
			} else {
				x += 55;
			}

		}

		curMin = 0;
	}

	@Override
	public void setCurDifficulty(int curDifficulty) {
		// Button i - curMin shows level i and is hidden when i is past the editor list. For
		// example, with 80 user levels page 1 shows only buttons 0 to 2.
		for (int i = curMin; i < curMin + levelEntity.length && i < curMin + MAX; i++) {
			levelEntity[i - curMin].setBVisible(false);
			if (i < BabyLevel.LEVELS_EDITOR.length) {
				levelEntity[i - curMin].setBVisible(true);

				levelEntity[i - curMin].setbSolved(false);
				if (getGame().isSolved(BabyLevel.LEVELS_EDITOR[i])) {
					levelEntity[i - curMin].setbSolved(true);
				}
			}

		}

		setButtonVisible();
	}

	private void setButtonVisible() {
		this.getGame().getButtons()[70].setBVisible(false);
		if (curMin > 0) {
			this.getGame().getButtons()[70].setBVisible(true);
		}
		this.getGame().getButtons()[71].setBVisible(false);
		// Button 71 shows only when curMin + MAX < editor level count.
		if (curMin + MAX < BabyLevel.LEVELS_EDITOR.length) {
			this.getGame().getButtons()[71].setBVisible(true);
		}
	}

	@Override
	public void quitLevelchooser() {
		this.getGame().setMenu();
	}

	@Override
	protected void clickOnEntity(int i) {
		this.getGame().setGame(true, false, curMin + i, "");
	}

	@Override
	public void mouseButtonFunction(String function) {
		super.mouseButtonFunction(function);
		if (function.equals(LEVELCHOOSER_LEFT)) {
			// curMin is not bounded here; setButtonVisible only hides buttons 70 and 71 at the
			// ends of the list.
			curMin -= MAX;
			setCurDifficulty(0);
		} else if (function.equals(LEVELCHOOSER_RIGHT)) {
			curMin += MAX;
			setCurDifficulty(0);
		}

	}

	@Override
	public String getHeading() {
		return BabyGraphConstants.USERLEVELCHOOSER_NAME;
	}

	@Override
	protected void renderLevelEntitesInformation() {
	}

	@Override
	public String getLevelEntityString(int i) {
		return String.valueOf(i + 1 + curMin);
	}

}
