/*
 * The play screen. The function bar's text becomes the panel's graph on every edit. Once a run
 * starts, think() advances time by the frame's milliseconds, moves the baby and every visible
 * moveable sweet under gravity against the graph, checks the level border and then checks pickups.
 * A run ends once, through stopGame with WON, LOST_ORDER or LOST_BORDER, and keys and keypad edits
 * are ignored from the start of a run until reset. Levels come from BabyLevel by index, either
 * built-in or editor levels, and a win saves the solution and grants achievements.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.ScreenModel;
import com.badlogic.gdx.baby.entity.ApoEntity;
import com.badlogic.gdx.baby.entity.ApoNewTextfield;
import com.badlogic.gdx.baby.entity.GraphGoodie;
import com.badlogic.gdx.baby.level.BabyLevel;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

/**
 * BabySlide: the player types a function, '>' starts the run and the baby slides along the graph
 * (t is the time of the run in seconds) and collects the sweets. All sweets collected wins; an
 * ordered sweet taken too early or an entity outside the level loses.
 */
public class BabyGraphGame extends ScreenModel {

	/**
	 * Values of endReason; checks such as endReason >= 0 and endReason > WON rely on this
	 * numbering.
	 */
	public static final int WON = 0;
	public static final int LOST_ORDER = 1;
	public static final int LOST_BORDER = 2;

	/**
	 * Graph units per second squared, and the share of its speed a sliding entity loses each
	 * second.
	 */
	private static final float GRAVITY = 30;
	private static final float FRICTION = 0.5f;
	/**
	 * Colour of the curve that shows the graph three seconds ahead for a function of t.
	 */
	private static final float[] COLOR_PREVIEW = { 1, 0, 0, 1 };
	private static final float[] COLOR_ERROR = { 0.8f, 0, 0, 1 };

	protected ApoNewTextfield textField;
	protected final GlyphLayout glyphLayout = new GlyphLayout();
	protected int levelCount;
	protected String errorMessage = "";
	protected boolean isSolved;
	/**
	 * Sampled y values of the level's target function, drawn with the player's graph; empty for a
	 * level without one.
	 */
	protected final ArrayList<Float> solutionFunctionYValues = new ArrayList<Float>();

	private boolean bUserlevel;
	protected boolean bRunning;
	/**
	 * -1 while no run has ended; otherwise WON, LOST_ORDER or LOST_BORDER.
	 */
	protected int endReason = -1;
	private String newAchievements = "";
	private boolean bBestTime;
	private final ArrayList<Float> previewYValues = new ArrayList<Float>();

	public BabyGraphGame(BabyGraphPanel game) {
		super(game);
		initTextField();
	}

	protected void initTextField() {
		// The bar sits directly below the graph, 45 pixels high, matching the white strip that
		// render() paints there.
		this.textField = new ApoNewTextfield(30.0f, BabyGraphPanel.GRAPH_HEIGHT, 345.0f, 45.0f, null);
	}

	@Override
	public void init() {
		// Entering the screen deselects the field and hides its buttons.
		setSelectTextFieldAndButtonVisible(false);
	}

	public void setUserlevel(boolean bUserlevel) {
		this.bUserlevel = bUserlevel;
	}

	public void setLevel(int levelCount) {
		this.levelCount = levelCount;
		// setUserlevel must come first, since it chooses the level list; built-in levels always
		// come from the easy difficulty.
		setLevel(bUserlevel ? BabyLevel.LEVELS_EDITOR[levelCount] : BabyLevel.getLevel(BabyGraphConstants.DIFFICULTY_EASY, levelCount));
	}

	/**
	 * Opens a level string; the function bar gets its kept solution or its start function.
	 */
	public void setLevel(String levelString) {
		getGame().level = new BabyGraphLevel(this, levelString);
		// A solution kept by the panel marks the level solved and fills the bar with it.
		BabyGraphSolutions kept = getGame().getSolution(levelString);
		isSolved = kept != null;
		solutionFunctionYValues.clear();
		if (getGame().level.getFindTheSolution() != null) {
			// The target function passes through the panel's own function slot to be sampled, so
			// function is overwritten again right after.
			getGame().function = getGame().level.getFindTheSolution();
			getGame().newFunction(true, true, true);
			solutionFunctionYValues.addAll(getGame().functionYValues);
		}
		getGame().function = isSolved ? kept.getSolution() : getGame().level.getStartLevel();
		textField.setCurString(getGame().function);
	}

	protected void loadNextLevel(int add) {
		int count = bUserlevel ? BabyLevel.LEVELS_EDITOR.length : BabyLevel.getMaxLevel();
		// Wraps both ways: with 10 levels, 9 + 1 gives 0, and 0 - 1 gives (0 - 1 + 10) % 10 = 9.
		levelCount = (levelCount + add + count) % count;
		setLevel(levelCount);
		// reset ends any run and evaluates the new bar contents.
		reset();
	}

	/**
	 * Stops the run and puts everything back.
	 */
	public void reset() {
		bRunning = false;
		endReason = -1;
		getGame().setTime(0);
		getGame().level.init();
		// Buttons 56 to 58 are the ones stopGame shows at the end of a run.
		for (int i = 56; i <= 58; i++) {
			getGame().getButtons()[i].setBVisible(false);
		}
		evaluate(true);
	}

	/**
	 * Evaluates the function bar again; errorMessage tells why it does not evaluate.
	 */
	protected void checkNewFunction() {
		evaluate(false);
	}

	private void evaluate(boolean bCenter) {
		getGame().function = textField.getCurString();
		// newFunction returning false leaves its reason in functionError, which becomes the shown
		// error.
		errorMessage = getGame().newFunction(true, true, bCenter) ? "" : getGame().functionError;
	}

	public void setSelectTextFieldAndButtonVisible(boolean bVisible) {
		textField.setBSelect(bVisible);
		// Buttons 8 to 37 and 59 to 61 are shown and hidden together with the field's selection.
		for (int i = 8; i <= 37; i++) {
			getGame().getButtons()[i].setBVisible(bVisible);
		}
		for (int i = 59; i <= 61; i++) {
			getGame().getButtons()[i].setBVisible(bVisible);
		}
	}

	protected void start() {
		// A run needs a graph and no ended run; after an end, reset must come first.
		if (!bRunning && endReason < 0 && getGame().graph != null) {
			setSelectTextFieldAndButtonVisible(false);
			bRunning = true;
		}
	}

	/**
	 * Ends the run: WON keeps the solution (saveLevel); the buttons next, restart and chooser
	 * appear.
	 */
	protected void stopGame(int reason) {
		bRunning = false;
		endReason = reason;
		// Cleared at every end, so a lost run shows no achievements left over from an earlier win.
		newAchievements = "";
		if (reason == WON) {
			isSolved = true;
			saveLevel();
		}
		for (int i = 56; i <= 58; i++) {
			getGame().getButtons()[i].setBVisible(true);
		}
	}

	/**
	 * Keeps the solution, sends it to the game's server and grants the achievements; a best time
	 * when no time loaded from the server for this level is lower.
	 */
	protected void saveLevel() {
		bBestTime = true;
		for (BabyGraphSolutions loaded : getGame().getUserLevels().getSolutions()) {
			// Any loaded time lower than this run's clears the flag; an equal time keeps it.
			if (loaded.getLevelString().equals(getGame().level.getLevelString()) && loaded.getTime() < getGame().getTime()) {
				bBestTime = false;
			}
		}
		BabyGraphSolutions curSolution = new BabyGraphSolutions(getGame().level.getLevelString(), getGame().function, getGame().getTime());
		getGame().checkAndAddSolution(curSolution, true, true);
		// User levels pass -1 as the level number.
		newAchievements = BabyGraphAchievementsHelp.solveLevel(getGame(), bUserlevel ? -1 : levelCount, getGame().function, false, bBestTime);
	}

	protected void quitToLevelChooser() {
		if (bUserlevel) {
			getGame().setLevelchooserUserlevels();
		} else {
			getGame().setLevelchooser(-1);
		}
	}

	@Override
	public void keyPressed(int keyCode, char keyCharacter) {
		if (bRunning || endReason >= 0) {
			return;
		}
		// Any event carrying a character inserts it; otherwise the listed keys move or delete, and
		// any other key returns without evaluating again.
		if (keyCharacter != 0) {
			textField.addString(String.valueOf(keyCharacter));
		} else if (keyCode == Input.Keys.LEFT) {
			textField.left();
		} else if (keyCode == Input.Keys.RIGHT) {
			textField.right();
		} else if (keyCode == Input.Keys.HOME) {
			textField.pos1();
		} else if (keyCode == Input.Keys.END) {
			textField.end();
		} else if (keyCode == Input.Keys.BACKSPACE) {
			textField.deleteLeft();
		} else if (keyCode == Input.Keys.FORWARD_DEL) {
			textField.deleteRight();
		} else {
			return;
		}
		// Every edit evaluates at once, so errorMessage and the graph follow each keystroke.
		checkNewFunction();
	}

	@Override
	public void keyButtonReleased(int keyCode, char keyCharacter) {
		// 27 = escape
		if (keyCode == 27 || keyCode == Input.Keys.BACK) {
			// The click plays only while button 69 is selected, the same switch that gates the win
			// sound.
			if (getGame().getButtons()[69].isBSelect()) {
				AssetLoader.click.play();
			}
			quitToLevelChooser();
		}
	}

	@Override
	public void mouseButtonFunction(String function) {
		if (function.equals(">")) {
			start();
		} else if (function.equals("reset") || function.equals("playRestart")) {
			reset();
		} else if (function.equals("goToMenu") || function.equals("playMenu")) {
			quitToLevelChooser();
		} else if (function.equals("lLeft")) {
			loadNextLevel(-1);
		} else if (function.equals("lRight") || function.equals("playNext")) {
			loadNextLevel(1);
		} else {
			// Anything that is not a screen command is treated as a keypad key.
			editFunction(function);
		}
	}

	/**
	 * A key of the keypad.
	 */
	protected void editFunction(String function) {
		if (bRunning || endReason >= 0) {
			return;
		}
		if (function.equals("left")) {
			textField.left();
		} else if (function.equals("right")) {
			textField.right();
		} else if (function.equals("pos1")) {
			textField.pos1();
		} else if (function.equals("end")) {
			textField.end();
		} else if (function.equals(" ")) {
			// The keypad's " " function deletes to the left rather than typing a space; "del all"
			// empties the bar.
			textField.deleteLeft();
		} else if (function.equals("del all")) {
			textField.setCurString("");
		} else {
			textField.addString(function);
		}
		checkNewFunction();
	}

	@Override
	public void mouseButtonReleased(int x, int y, boolean bRight) {
		if (!bRunning && endReason < 0) {
			// A tap inside the field selects it and shows its buttons; a tap anywhere else hides
			// them.
			setSelectTextFieldAndButtonVisible(textField.intersects(x, y));
		}
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	/**
	 * After the end a press goes on: to the next level when won, else back to the start.
	 */
	@Override
	public boolean mousePressed(int x, int y, boolean bRight) {
		if (endReason == WON) {
			loadNextLevel(1);
			return true;
		} else if (endReason > WON) {
			reset();
			return true;
		}
		return false;
	}

	@Override
	public void think(int delta) {
		if (!bRunning) {
			return;
		}
		// Time is kept in milliseconds; t is the same time in seconds for the function.
		getGame().setTime(getGame().getTime() + delta);
		double t = getGame().getTime() / 1000.0;
		BabyGraphLevel level = getGame().level;
		ApoEntity baby = level.getBaby();
		// The baby moves first, then every visible moveable sweet, each with the same dt and t.
		ArrayList<ApoEntity> moving = new ArrayList<ApoEntity>();
		moving.add(baby);
		for (GraphGoodie goodie : level.getGoodies()) {
			if (goodie.isMoveable() && goodie.isBVisible()) {
				moving.add(goodie);
			}
		}
		for (ApoEntity entity : moving) {
			moveEntity(entity, delta / 1000f, t);
			// Leaving through the left or right bound, dropping below the lower bound, or a NaN
			// height loses; no upper bound on y is checked.
			if (entity.getX() < BabyGraphConstants.MINX || entity.getX() > BabyGraphConstants.MAXX
					|| entity.getY() < BabyGraphConstants.MINX || Float.isNaN(entity.getY())) {
				stopGame(LOST_BORDER);
				return;
			}
		}
		// The baby's box in graph units: x is its centre, so half its pixel width over SCALE is
		// taken off, and its y is the lower edge that rests on the graph.
		Rectangle babyRec = new Rectangle(baby.getX() - baby.getWidth() / 2 / BabyGraphPanel.SCALE, baby.getY(),
				baby.getWidth() / BabyGraphPanel.SCALE, baby.getHeight() / BabyGraphPanel.SCALE);
		boolean bAll = true;
		for (GraphGoodie goodie : level.getGoodies()) {
			if (goodie.isVisited()) {
				continue;
			}
			if (goodie.getRec().overlaps(babyRec)) {
				// addTimeAndIsToSetVisitedTrue decides when contact counts; losing contact calls
				// resetTime instead.
				if (goodie.addTimeAndIsToSetVisitedTrue(delta)) {
					// Order is checked at the moment of collection, so reaching a later letter too
					// early loses at once.
					if (isOutOfOrder(goodie)) {
						stopGame(LOST_ORDER);
						return;
					}
					goodie.setVisited(true);
				}
			} else {
				goodie.resetTime();
			}
			// Visited sweets skip this line but cannot make bAll false, so bAll stays true only
			// when every sweet is visited; an empty level wins on the first tick.
			bAll = bAll && goodie.isVisited();
		}
		if (bAll) {
			if (getGame().getButtons()[69].isBSelect()) {
				AssetLoader.win.play();
			}
			stopGame(WON);
			return;
		}
		followBaby(baby);
		// Called after time advanced and the view moved.
		getGame().newFunction(false, true, false);
	}

	private boolean isOutOfOrder(GraphGoodie goodie) {
		// A sweet without an order (-1) can be taken at any time.
		if (goodie.getValue() < 0) {
			return false;
		}
		for (GraphGoodie other : getGame().level.getGoodies()) {
			// Out of order when an ordered sweet with a lower letter is still uncollected: taking
			// C while A is left loses.
			if (!other.isVisited() && other.getValue() >= 0 && other.getValue() < goodie.getValue()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Falls until it meets the graph, then slides along it: pulled downhill, slowed by friction,
	 * carried by a graph that rises under it, falling again where the graph drops away faster than
	 * it would fall. In the air speed is its horizontal speed, on the graph its speed along it.
	 */
	private void moveEntity(ApoEntity entity, float dt, double t) {
		BabyGraphFunction graph = getGame().graph;
		float x = entity.getX(), y = entity.getY();
		if (entity.isBOnGraph()) {
			// On the graph, speed runs along the curve; dividing by norm = sqrt(1 + slope²) gives
			// its horizontal part.
			double slope = getSlope(graph, x, t);
			double norm = Math.sqrt(1 + slope * slope);
			float speed = entity.getSpeed();
			// Gravity along the slope: on slope 1, norm is about 1.414, so the pull is 30 / 1.414
			// ≈ 21.2 units/s² toward smaller x, which is downhill.
			speed += -GRAVITY * slope / norm * dt;
			// Friction takes half the speed per second, applied in per-tick steps.
			speed -= speed * FRICTION * dt;
			float newX = (float) (x + speed / norm * dt);
			double graphY = graph.getY(newX, t);
			// Where the entity would be this tick in free fall; if the graph is lower than that,
			// it leaves the graph.
			float fallY = y + entity.getVelocityY() * dt - GRAVITY * dt * dt;
			// The 0.001 tolerance keeps tiny numeric dips from detaching it; a NaN slope or height
			// also detaches it.
			if (Double.isNaN(slope) || Double.isNaN(graphY) || graphY < fallY - 0.001f) {
				entity.setBOnGraph(false);
				// In the air speed is horizontal, so the speed along the curve is divided by norm.
				entity.setSpeed((float) (speed / norm));
				entity.setVelocityY(entity.getVelocityY() - GRAVITY * dt);
				entity.setX(newX);
				entity.setY(fallY);
			} else {
				entity.setSpeed(speed);
				// Vertical velocity becomes the graph's rise over this tick, so an entity that
				// leaves the graph next tick keeps that upward or downward motion.
				entity.setVelocityY((float) ((graphY - y) / dt));
				entity.setX(newX);
				entity.setY((float) graphY);
			}
		} else {
			float velocityY = entity.getVelocityY() - GRAVITY * dt;
			float newX = x + entity.getSpeed() * dt;
			float newY = y + velocityY * dt;
			double graphY = graph.getY(newX, t);
			// Lands when the new point reaches the graph or passes below it.
			if (!Double.isNaN(graphY) && newY <= graphY) {
				double slope = getSlope(graph, newX, t);
				double norm = Math.sqrt(1 + slope * slope);
				entity.setBOnGraph(!Double.isNaN(slope));
				// Projects the air velocity (speed, velocityY) onto the tangent (1, slope) / norm:
				// horizontal 2 and vertical -1 on slope 1 give (2 - 1) / 1.414 ≈ 0.71. A NaN slope
				// gives a speed of 0 and leaves it off the graph.
				float speed = Double.isNaN(slope) ? 0 : (float) ((entity.getSpeed() + velocityY * slope) / norm);
				entity.setSpeed(speed);
				entity.setVelocityY((float) (speed * slope / norm));
				// Snaps the entity onto the graph, so it never ends a tick below the curve.
				newY = (float) graphY;
			} else {
				entity.setVelocityY(velocityY);
			}
			entity.setX(newX);
			entity.setY(newY);
		}
	}

	private double getSlope(BabyGraphFunction graph, float x, double t) {
		// Central difference over ±0.01: for x² at x = 1 it gives (1.0201 - 0.9801) / 0.02 = 2; a
		// NaN on either side gives NaN.
		return (graph.getY(x + 0.01, t) - graph.getY(x - 0.01, t)) / 0.02;
	}

	/**
	 * Moves the view so that the baby stays in it.
	 */
	private void followBaby(ApoEntity baby) {
		// Half the visible width in graph units, less 8: how far the baby may be from the view
		// offset before the view follows.
		float marginX = BabyGraphConstants.GAME_WIDTH / 2 / BabyGraphPanel.SCALE - 8;
		float marginY = BabyGraphPanel.GRAPH_HEIGHT / 2 / BabyGraphPanel.SCALE - 10;
		BabyGraphPanel game = getGame();
		// Clamps offsetX into [babyX - marginX, babyX + marginX], so the view moves only when the
		// baby reaches the edge of that band; vertically the lower end of the band is raised by 4.
		game.offsetX = Math.max(baby.getX() - marginX, Math.min(baby.getX() + marginX, game.offsetX));
		game.offsetY = Math.max(baby.getY() - marginY + 4, Math.min(baby.getY() + marginY, game.offsetY));
	}

	@Override
	public void render() {
		BabyGraphPanel game = getGame();
		game.renderGraph(solutionFunctionYValues, BabyGraphConstants.COLOR_SOLUTION, 9);
		game.renderBackgroundWithFunction();
		if (game.graph != null && game.graph.isTime()) {
			previewYValues.clear();
			for (int i = 0; i < game.functionYValues.size(); i++) {
				// Samples the same x positions as the current graph, 3 seconds after the run time.
				previewYValues.add((float) game.graph.getY(game.getSampleX(i), game.getTime() / 1000.0 + 3));
			}
			game.renderGraph(previewYValues, COLOR_PREVIEW, 1);
		}
		renderGoodieStrings();
		renderTutorial();
		// The level number shows only while button 54 is visible, counting from 1.
		if (game.getButtons()[54].isBVisible()) {
			game.drawString(String.valueOf(levelCount + 1), 240, 4, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.font15, true);
		}

		game.getRenderer().begin(ShapeType.Filled);
		game.getRenderer().setColor(1, 1, 1, 1);
		// White strip behind the function bar, 45 pixels high like the field.
		game.getRenderer().rect(0, BabyGraphPanel.GRAPH_HEIGHT, BabyGraphConstants.GAME_WIDTH, 45);
		game.getRenderer().end();
		game.drawString("y=", 2, 767, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.FONT_STATISTICS, false);
		textField.render(game);
		if (errorMessage.length() > 0) {
			// The error moves up to 550 while the field is selected.
			game.drawString(errorMessage, 240, textField.isBSelect() ? 550 : 735, COLOR_ERROR, 1, GameScreen.font15, true);
		}
		if (endReason >= 0) {
			renderEnd();
		}
	}

	protected void renderGoodieStrings() {
		for (GraphGoodie goodie : getGame().level.getGoodies()) {
			if (!goodie.isBVisible()) {
				continue;
			}
			// Order 0 shows A, 1 shows B and so on; a timer adds the whole seconds left, rounded
			// up, so 1500 ms left shows 2.
			String s = goodie.getValue() >= 0 ? String.valueOf((char) ('A' + goodie.getValue())) : "";
			if (goodie.getTime() > 0) {
				s += String.valueOf((goodie.getTime() - goodie.getCurTime() + 999) / 1000);
			}
			if (s.length() > 0) {
				getGame().drawString(s, getGame().getScreenX(goodie.getX()), getGame().getScreenY(goodie.getY()) - 25, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.font15, true);
			}
		}
	}

	/**
	 * The box over the level after the end of a run.
	 */
	protected void renderEnd() {
		BabyGraphPanel game = getGame();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		game.getRenderer().begin(ShapeType.Filled);
		game.getRenderer().setColor(1, 1, 1, 0.85f);
		game.getRenderer().roundedRect(30, 300, 420, 280, 10);
		game.getRenderer().end();
		game.getRenderer().begin(ShapeType.Line);
		game.getRenderer().setColor(0, 0, 0, 1);
		game.getRenderer().roundedRectLine(30, 300, 420, 280, 10);
		game.getRenderer().end();
		if (endReason == WON) {
			// Milliseconds to seconds with two decimals: 12345 / 10 = 1234, and 1234 / 100f =
			// 12.34.
			renderAnalysisString(String.valueOf(game.getTime() / 10 / 100f));
		} else {
			renderLost();
		}
	}

	/**
	 * The lines of TUTORIAL_EASY for this built-in level, where that row exists.
	 */
	protected void renderTutorial() {
		// Editor levels, and built-in levels past the end of the table, have no tutorial.
		if (bUserlevel || levelCount >= BabyGraphConstants.TUTORIAL_EASY.length) {
			return;
		}
		String[] lines = BabyGraphConstants.TUTORIAL_EASY[levelCount];
		for (int i = 0; i < lines.length; i++) {
			getGame().drawString(lines[i], 240, 55 + i * 28, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, true);
		}
	}

	protected void renderAnalysisString(String t) {
		float y = 325;
		String s = BabyGraphConstants.TEXT_INFORMATION[0];
		getGame().drawString(s, 240, y - 10, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.FONT_LEVELCHOOSER, true);
		String[] lines = BabyGraphConstants.TEXT_WIN;
		for (int i = 0; i < lines.length; i++) {
			// !t! becomes the run time and !c! the length of the function text.
			s = lines[i].replace("!t!", t).replace("!c!", String.valueOf(getGame().function.length()));
			getGame().drawString(s, 240, 350 + i * 24, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.FONT_STATISTICS, true);
		}
		if (bBestTime) {
			getGame().drawString(BabyGraphConstants.BESTTIME, 240, 505, BabyGraphConstants.COLOR_SOLUTION_TEXT, 1, GameScreen.FONT_STATISTICS, true);
		}
		if (newAchievements.length() > 0) {
			getGame().drawString(newAchievements, 240, 530, BabyGraphConstants.COLOR_SOLUTION_TEXT, 1, GameScreen.FONT_STATISTICS, true);
		}
		getGame().drawString(BabyGraphConstants.TEXT_INFORMATION[1], 240, 555, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.font15, true);
	}

	private void renderLost() {
		getGame().drawString(BabyGraphConstants.TEXT_INFORMATION[2], 240, 315, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.FONT_LEVELCHOOSER, true);
		// The loss lines match the reason, with any loss other than LOST_ORDER showing the border
		// text.
		String[] lines = endReason == LOST_ORDER ? BabyGraphConstants.TEXT_LOST_ORDER : BabyGraphConstants.TEXT_LOST_BORDER;
		for (int i = 0; i < lines.length; i++) {
			getGame().drawString(lines[i], 240, 350 + i * 24, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.FONT_STATISTICS, true);
		}
		getGame().drawString(BabyGraphConstants.TEXT_INFORMATION[3], 240, 520, BabyGraphConstants.COLOR_BLACK, 1, GameScreen.font15, true);
	}

}
