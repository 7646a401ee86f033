/*
 * Level editor built on the game screen. While no run is active, a tap on the graph either selects
 * a sweet within 1.5 graph units or places the current tool's object at the rounded graph point; a
 * selection shows the edit buttons beside it. Play runs the inherited physics. A win records the
 * function and time as the solution and shows button 53, while any edit, function change or reset
 * drops that solution, so only a level solved as it now stands can be uploaded. Buttons are
 * addressed by fixed indices into the panel's button array.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.entity.ApoButton;
import com.badlogic.gdx.baby.entity.GraphGoodie;
import com.badlogic.gdx.baby.level.BabyLevel;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

/**
 * The editor: the player places the baby and sweets, solves the level with a function under the
 * game's own rules and uploads it to the game's server.
 */
public class BabyGraphEditor extends BabyGraphGame {

	/**
	 * Tool index i maps to button 42 + i; tool 0 places the baby and tools 1 to 4 place sweet
	 * types 0 to 3.
	 */
	private static final String[] TOOLS = { "baby", "quadOne", "quadTwo", "roundOne", "roundTwo" };

	/**
	 * -1 means no tool is chosen.
	 */
	private int tool = -1;
	private GraphGoodie selected;
	private String solution;
	private int solutionTime;
	String message = "";

	public BabyGraphEditor(BabyGraphPanel game) {
		super(game);
	}

	/**
	 * Opens a level string, or for null a new level with only the baby, whose start function comes
	 * from BabyLevel.getRandomSolution().
	 */
	@Override
	public void setLevel(String levelString) {
		// A new level gets a random start function and puts the baby at the origin.
		super.setLevel(levelString == null ? "level:" + BabyLevel.getRandomSolution() + ";baby:0,0" : levelString);
		tool = -1;
		message = "";
		select(null);
		reset();
	}

	@Override
	public void reset() {
		super.reset();
		solution = null;
		// Any solution is dropped; button 53, shown only for a solved level, hides, and buttons 39
		// and 41 return to their state before a run.
		getGame().getButtons()[53].setBVisible(false);
		getGame().getButtons()[39].setBVisible(false);
		getGame().getButtons()[41].setBVisible(true);
	}

	@Override
	protected void checkNewFunction() {
		super.checkNewFunction();
		solution = null;
		getGame().getButtons()[53].setBVisible(false);
	}

	@Override
	protected void stopGame(int reason) {
		// Replaces the game's ending: no saving, no achievements and no end buttons, only the
		// solution kept for upload on a win.
		bRunning = false;
		endReason = reason;
		if (reason == WON) {
			solution = getGame().function;
			// Run time in milliseconds at the moment of the win.
			solutionTime = getGame().getTime();
			getGame().getButtons()[53].setBVisible(true);
		}
	}

	@Override
	protected void quitToLevelChooser() {
		getGame().setMenu();
	}

	@Override
	public void mouseButtonFunction(String function) {
		// indexOf gives -1 for any function that is not a tool name.
		int toolIndex = java.util.Arrays.asList(TOOLS).indexOf(function);
		if (function.equals("menu")) {
			quitToLevelChooser();
		} else if (function.equals("play")) {
			select(null);
			start();
			// start() may refuse, when there is no graph or an ended run, so buttons 41 and 39
			// swap only when a run actually began.
			if (bRunning) {
				getGame().getButtons()[41].setBVisible(false);
				getGame().getButtons()[39].setBVisible(true);
			}
		} else if (function.equals("stop")) {
			reset();
		} else if (function.equals("upload")) {
			upload();
		} else if (toolIndex >= 0) {
			// Choosing the active tool again switches it off; only the chosen tool's button stays
			// selected.
			tool = toolIndex == tool ? -1 : toolIndex;
			for (int i = 0; i < TOOLS.length; i++) {
				getGame().getButtons()[42 + i].setBSelect(i == tool);
			}
		} else if (selected != null && changeSelected(function)) {
			levelChanged();
		} else {
			super.mouseButtonFunction(function);
		}
	}

	/**
	 * delete, A (order on or off), timeExtra (timer on or off), addExtra and deleteExtra (order or
	 * else timer up and down) on the selected sweet.
	 */
	private boolean changeSelected(String function) {
		if (function.equals("delete")) {
			getGame().level.getGoodies().remove(selected);
			select(null);
		} else if (function.equals("A")) {
			int order = -1;
			// Turning order on gives the next letter after the highest order in the level: with
			// orders 0 and 2 present the new one is 3, and with none it is 0. Turning it off sets
			// -1.
			if (selected.getValue() < 0) {
				for (GraphGoodie goodie : getGame().level.getGoodies()) {
					order = Math.max(order, goodie.getValue());
				}
			}
			selected.setValue(selected.getValue() < 0 ? order + 1 : -1);
		} else if (function.equals("timeExtra")) {
			// The timer toggles between off (-1) and one second.
			selected.setTime(selected.getTime() > 0 ? -1 : 1000);
		} else if (function.equals("addExtra") || function.equals("deleteExtra")) {
			int add = function.equals("addExtra") ? 1 : -1;
			// Order comes first: with both set, these buttons change the order, never below 0. The
			// timer moves in whole seconds and never goes below 1000.
			if (selected.getValue() >= 0) {
				selected.setValue(Math.max(0, selected.getValue() + add));
			} else if (selected.getTime() > 0) {
				selected.setTime(Math.max(1000, selected.getTime() + add * 1000));
			}
		} else {
			return false;
		}
		return true;
	}

	private void select(GraphGoodie goodie) {
		selected = goodie;
		for (int i = 47; i <= 51; i++) {
			ApoButton button = getGame().getButtons()[i];
			button.setBVisible(goodie != null);
			if (goodie != null) {
				// The five buttons, 35 pixels apart, centre on the sweet's screen x (87 is half
				// their 175-pixel span), clamped to the screen width; the row sits 15 pixels below
				// the sweet but no lower than 35 pixels above the graph's bottom.
				float x = Math.max(0, Math.min(BabyGraphConstants.GAME_WIDTH - 175, getGame().getScreenX(goodie.getX()) - 87));
				button.setX(x + (i - 47) * 35);
				button.setY(Math.min(getGame().getScreenY(goodie.getY()) + 15, BabyGraphPanel.GRAPH_HEIGHT - 35));
			}
		}
	}

	/**
	 * Any change of the level ends a solved state.
	 */
	private void levelChanged() {
		solution = null;
		message = "";
		getGame().getButtons()[53].setBVisible(false);
		if (selected != null) {
			// Placing the buttons again makes them follow a sweet whose values just changed.
			select(selected);
		}
	}

	@Override
	public void mouseButtonReleased(int x, int y, boolean bRight) {
		// The level cannot be edited during or after a run until it is reset.
		if (bRunning || endReason >= 0) {
			return;
		}
		// Taps on the text field, or while it is selected, go to the function bar handling instead
		// of placing objects.
		if (textField.intersects(x, y) || textField.isBSelect()) {
			super.mouseButtonReleased(x, y, bRight);
			return;
		}
		BabyGraphPanel game = getGame();
		// Placement snaps to whole graph units; the hit test below uses the unrounded point.
		float graphX = Math.round(game.getGraphX(x)), graphY = Math.round(game.getGraphY(y));
		for (GraphGoodie goodie : game.level.getGoodies()) {
			if (Math.abs(goodie.getX() - game.getGraphX(x)) <= 1.5f && Math.abs(goodie.getY() - game.getGraphY(y)) <= 1.5f) {
				// Tapping the selected sweet again deselects it.
				select(goodie == selected ? null : goodie);
				return;
			}
		}
		if (tool == 0) {
			// Moving the baby rebuilds the level from a string holding the new baby position and
			// the sweets as they are now.
			game.level = new BabyGraphLevel(this, getLevelString(game.level.getStartLevel(), graphX, graphY, null));
		} else if (tool > 0) {
			// New sweets are placed with -1 for the two values after the position; the last
			// argument is true only for tools 3 and 4.
			game.level.getGoodies().add(new GraphGoodie(BabyGraphLevel.getGoodieImage(game, tool - 1), tool - 1, graphX, graphY, -1, -1, tool >= 3));
		} else {
			select(null);
			return;
		}
		select(null);
		levelChanged();
	}

	/**
	 * The level in BabyLevel's format: start function, baby, every sweet with all its fields and,
	 * where given, the solution.
	 */
	private String getLevelString(String start, float babyX, float babyY, String solution) {
		// Coordinates are truncated to int, and moveable becomes 1 or -1. Example: baby at (2, 3)
		// and one fixed sweet of type 1 at (5, 4) with no order and no timer gives
		// "level:<start>;baby:2,3;goodie:1,5,4,-1,-1,-1".
		StringBuilder s = new StringBuilder("level:" + start + ";baby:" + (int) babyX + "," + (int) babyY);
		for (GraphGoodie goodie : getGame().level.getGoodies()) {
			s.append(";goodie:" + goodie.getType() + "," + (int) goodie.getX() + "," + (int) goodie.getY() + ","
					+ goodie.getValue() + "," + goodie.getTime() + "," + (goodie.isMoveable() ? 1 : -1));
		}
		if (solution != null) {
			s.append(";solution:" + solution);
		}
		return s.toString();
	}

	private void upload() {
		BabyGraphPanel game = getGame();
		// The level is reset first, so the baby position read next is its start and not where the
		// last run left it.
		game.level.init();
		String levelString = getLevelString(game.level.getStartLevel(), game.level.getBaby().getX(), game.level.getBaby().getY(), solution);
		// A refused level keeps button 53 visible and shows the refusal text.
		if (!game.getUserLevels().addNewLevel(levelString, solution, solutionTime)) {
			message = BabyGraphConstants.TEXT_UPLOAD_REFUSED;
			return;
		}
		game.getButtons()[53].setBVisible(false);
		game.getUserLevels().save(levelString, solution, solutionTime);
		message = BabyGraphAchievementsHelp.solveLevel(game, -1, solution, true, false);
		// Reloading user levels and solutions runs on a separate thread named "userlevels".
		new Thread(game.getUserLevels()::loadUserlevelsAndSolutions, "userlevels").start();
	}

	@Override
	public boolean mousePressed(int x, int y, boolean bRight) {
		// Always false, so the game's handling of a press after the end of a run never applies
		// here.
		return false;
	}

	@Override
	protected void renderTutorial() {
		if (selected != null) {
			BabyGraphPanel game = getGame();
			game.getRenderer().begin(ShapeType.Line);
			game.getRenderer().setColor(1, 0, 0, 1);
			// A 20-pixel square centred on the selected sweet's screen point.
			game.getRenderer().rect(game.getScreenX(selected.getX()) - 10, game.getScreenY(selected.getY()) - 10, 20, 20);
			game.getRenderer().end();
		}
		getGame().drawString(message, 240, 60, BabyGraphConstants.COLOR_SOLUTION_TEXT, 1, GameScreen.FONT_STATISTICS, true);
	}

	@Override
	protected void renderEnd() {
		// A win shows only a one-line notice here, with no time or achievements.
		String[] lines = endReason == WON ? new String[] { BabyGraphConstants.TEXT_INFORMATION[0] }
				: endReason == LOST_ORDER ? BabyGraphConstants.TEXT_LOST_ORDER : BabyGraphConstants.TEXT_LOST_BORDER;
		for (int i = 0; i < lines.length; i++) {
			getGame().drawString(lines[i], 240, 300 + i * 24, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.FONT_STATISTICS, true);
		}
	}

}
