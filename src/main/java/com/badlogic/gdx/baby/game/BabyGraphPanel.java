/*
 * Runs the whole game. The constructor gathers textures, buttons, saved progress and every screen,
 * opens the menu and starts a daemon thread that loads user levels. render advances the current
 * screen in fixed WAIT_TIME_THINK steps, then draws it, the buttons and its overlay; input is
 * scaled to game coordinates and offered to the buttons first, then to the screen. Screens share
 * the public level, function, graph and functionYValues: newFunction parses and samples function,
 * and renderBackgroundWithFunction maps those samples and the level's entities through offsetX,
 * offsetY and SCALE onto the screen. setModel is the one place the current screen changes, and it
 * sets the visible buttons with it.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.BabyGraphRenderer;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.ScreenModel;
import com.badlogic.gdx.baby.entity.ApoButton;
import com.badlogic.gdx.baby.entity.ApoEntity;
import com.badlogic.gdx.baby.entity.BabyGraphIO;
import com.badlogic.gdx.baby.entity.GraphGoodie;
import com.badlogic.gdx.baby.level.BabyLevel;
import com.badlogic.gdx.baby.level.BabyUserLevels;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import java.util.ArrayList;

/**
 * The one libGDX screen of the game. It holds the buttons, the level and function shown in the
 * background, the solutions and the screens, ticks the current screen every WAIT_TIME_THINK ms
 * and hands it the input. The graph is drawn in units of SCALE pixels around the view centre
 * (offsetX, offsetY); the area above the function bar ends at y 755.
 */
public class BabyGraphPanel extends GameScreen implements InputProcessor {

	/**
	 * Pixels per graph unit, so the drawing area spans GRAPH_HEIGHT / SCALE = 755 / 6, about 125.8
	 * graph units, top to bottom.
	 */
	public static final float SCALE = 6;
	public static final float GRAPH_HEIGHT = 755;
	/**
	 * Distance in graph units between two samples of the function.
	 */
	public static final float SAMPLE_STEP = 1f / 3f;

	public BabyGraphLevel level;
	public String function;
	/**
	 * renderGraph pairs index i with getSampleX(i) at draw time, so after offsetX or the level's
	 * range changes, the list lines up again only once newFunction samples anew.
	 */
	public final ArrayList<Float> functionYValues = new ArrayList<Float>();
	public final SpriteBatch spriteBatch;
	public final TextureRegion iBackIcon, iPlayIcon, iPlayIconLittle, iMenuIcon, iBaby;
	public final TextureRegion iGoodieQuadChocolate, iGoodieQuadCookie, iGoodieRoundCookie, iGoodieRoundCookieTwo;

	/**
	 * The parsed function, or null when it does not evaluate; functionError then tells why.
	 */
	public BabyGraphFunction graph;
	public String functionError = "";
	/**
	 * The graph point drawn at the centre of the drawing area, screen x GAME_WIDTH / 2 and y
	 * GRAPH_HEIGHT / 2.
	 */
	public float offsetX, offsetY;

	private final OrthographicCamera camera = new OrthographicCamera();
	private final BabyGraphRenderer renderer;
	private ApoButton[] buttons;
	private final ArrayList<BabyGraphSolutions> solutions = new ArrayList<BabyGraphSolutions>();
	private final BabyGraphIO io;
	private final BabyUserLevels userLevels;
	/**
	 * Written only on the render thread by the runnable posted in setUserlevelsVisible; setMenu
	 * reads it to show button 2.
	 */
	private boolean bUserlevelsVisible;
	private int time;
	/**
	 * Milliseconds not yet used up by ticks, carried from one frame to the next by render.
	 */
	private float thinkTime;

	private ScreenModel model;
	private final BabyGraphMenu menu;
	private final BabyGraphGameMode gameMode;
	private final BabyGraphCredits credits;
	private final BabyGraphOptions options;
	private final BabyGraphAchievements achievements;
	private final BabyGraphLevelchooser levelchooser;
	private final BabyGraphLevelchooserFindTheSolution levelchooserFindTheSolution;
	private final BabyGraphLevelchooserUserlevels levelchooserUserlevels;
	private final BabyGraphGame game;
	private final BabyGraphGameFindTheSolution gameFindTheSolution;
	private final BabyGraphEditor editor;

	public BabyGraphPanel() {
		// A y-down camera, so y 0 is the top, matching getScreenY, which grows downward, and the
		// touch coordinates.
		camera.setToOrtho(true, BabyGraphConstants.GAME_WIDTH, BabyGraphConstants.GAME_HEIGHT);
		spriteBatch = new SpriteBatch();
		renderer = new BabyGraphRenderer();
		iBackIcon = AssetLoader.back;
		iPlayIcon = AssetLoader.play;
		iPlayIconLittle = AssetLoader.playLittle;
		iMenuIcon = AssetLoader.menu;
		iBaby = AssetLoader.baby;
		iGoodieQuadChocolate = AssetLoader.goodieQuadChocolate;
		iGoodieQuadCookie = AssetLoader.goodieQuadCookie;
		iGoodieRoundCookie = AssetLoader.goodieRoundCookie;
		iGoodieRoundCookieTwo = AssetLoader.goodieRoundCookieTwo;

		// Runs before setMenu, which, like setModel, indexes into buttons.
		new BabyGraphButtons(this).init();
		achievements = new BabyGraphAchievements(this);
		io = new BabyGraphIO(this);
		io.readLevel();
		userLevels = new BabyUserLevels(this);

		menu = new BabyGraphMenu(this);
		gameMode = new BabyGraphGameMode(this);
		credits = new BabyGraphCredits(this);
		options = new BabyGraphOptions(this);
		levelchooser = new BabyGraphLevelchooser(this);
		levelchooserFindTheSolution = new BabyGraphLevelchooserFindTheSolution(this);
		levelchooserUserlevels = new BabyGraphLevelchooserUserlevels(this);
		game = new BabyGraphGame(this);
		gameFindTheSolution = new BabyGraphGameFindTheSolution(this);
		editor = new BabyGraphEditor(this);
		setMenu();

		// Loading runs off the render thread, and as a daemon the thread does not keep the program
		// alive at exit.
		Thread loader = new Thread(userLevels::loadUserlevelsAndSolutions, "userlevels");
		loader.setDaemon(true);
		loader.start();
	}

	public ApoButton[] getButtons() {
		return buttons;
	}

	public void setButtons(ApoButton[] buttons) {
		this.buttons = buttons;
	}

	public BabyGraphRenderer getRenderer() {
		return renderer;
	}

	public ScreenModel getModel() {
		return model;
	}

	public BabyUserLevels getUserLevels() {
		return userLevels;
	}

	public ArrayList<BabyGraphSolutions> getSolutions() {
		return solutions;
	}

	public ApoEntity[] getAchievements() {
		return achievements.getAchievements();
	}

	/**
	 * Milliseconds of the current run.
	 */
	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void saveProperties() {
		io.writeLevel();
	}

	public boolean isSolved(String levelString) {
		return getSolution(levelString) != null;
	}

	/**
	 * The kept solution of a level, or null.
	 */
	public BabyGraphSolutions getSolution(String levelString) {
		// Linear search by exact level string; checkAndAddSolution replaces an entry instead of
		// adding a second one for the same level.
		for (BabyGraphSolutions solution : solutions) {
			if (solution.getLevelString().equals(levelString)) {
				return solution;
			}
		}
		return null;
	}

	public ArrayList<Integer> getSolvedLevels() {
		ArrayList<Integer> solved = new ArrayList<Integer>();
		// Only the easy-difficulty strings are checked, so the list holds indices from 0 to
		// getMaxLevel() - 1 solved on easy.
		for (int i = 0; i < BabyLevel.getMaxLevel(); i++) {
			if (isSolved(BabyLevel.getLevel(BabyGraphConstants.DIFFICULTY_EASY, i))) {
				solved.add(i);
			}
		}
		return solved;
	}

	/**
	 * Keeps the solution in place of an older one of its level. bUpload sends it to the game's
	 * server when the server does not know the pair yet; bSave writes the settings.
	 */
	public void checkAndAddSolution(BabyGraphSolutions solution, boolean bUpload, boolean bSave) {
		BabyGraphSolutions old = getSolution(solution.getLevelString());
		// With no old entry, remove(null) changes nothing and the new one is added; an old entry
		// whose isSolved already accepts this solution stays, and the new one is dropped.
		if (old == null || !old.isSolved(solution.getLevelString(), solution.getSolution())) {
			solutions.remove(old);
			solutions.add(solution);
		}
		// Saving happens even when the list did not change.
		if (bSave) {
			saveProperties();
		}
		// The upload starts only when addLevelSolution returns true, and on its own thread, so the
		// caller does not wait for it.
		if (bUpload && userLevels.addLevelSolution(solution.getLevelString(), solution.getSolution(), solution.getTime())) {
			new Thread(() -> userLevels.saveSolution(solution.getLevelString(), solution.getSolution(), solution.getTime()), "upload").start();
		}
	}

	/**
	 * Called by the loader of the user levels, on its own thread, once some exist.
	 */
	public void setUserlevelsVisible() {
		// The flag and the button are changed on the render thread through postRunnable, not on
		// the loader thread; button 2 appears at once only while the menu is current, otherwise
		// setMenu shows it later.
		Gdx.app.postRunnable(() -> {
			bUserlevelsVisible = true;
			if (model == menu) {
				buttons[2].setBVisible(true);
			}
		});
	}

	private void setModel(ScreenModel model, boolean[] visibleButtons) {
		// visibleButtons needs at least one flag per button. Visibility is set before model.init,
		// so the screen's init sees the new buttons.
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setBVisible(visibleButtons[i]);
		}
		this.model = model;
		model.init();
	}

	public void setMenu() {
		setModel(menu, BabyGraphConstants.BUTTON_MENU);
		// Replaces the menu's own flag for button 2 with whether user levels were found.
		buttons[2].setBVisible(bUserlevelsVisible);
	}

	public void setGameMode() {
		setModel(gameMode, BabyGraphConstants.BUTTON_GAMEMODE);
	}

	public void setCredits() {
		setModel(credits, BabyGraphConstants.BUTTON_CREDITS);
	}

	public void setOptions() {
		setModel(options, BabyGraphConstants.BUTTON_OPTIONS);
	}

	public void setAchievements() {
		setModel(achievements, BabyGraphConstants.BUTTON_ACHIEVEMENTS);
	}

	/**
	 * -1 keeps the chosen difficulty.
	 */
	public void setLevelchooser(int difficulty) {
		setModel(levelchooser, BabyGraphConstants.BUTTON_LEVELCHOOSER);
		// The difficulty is set after setModel, so it takes effect after the chooser's init has
		// run.
		levelchooser.setCurDifficulty(difficulty < 0 ? levelchooser.getCurDifficulty() : difficulty);
	}

	public void setLevelchooserFindTheSolutions() {
		setModel(levelchooserFindTheSolution, BabyGraphConstants.BUTTON_LEVELCHOOSER);
		levelchooserFindTheSolution.setCurDifficulty(0);
	}

	public void setLevelchooserUserlevels() {
		setModel(levelchooserUserlevels, BabyGraphConstants.BUTTON_LEVELCHOOSER);
		levelchooserUserlevels.setCurDifficulty(0);
	}

	/**
	 * Plays level levelCount of the built-in or the user levels, or levelString when it is not
	 * empty.
	 */
	public void setGame(boolean bUserlevel, boolean bEditor, int levelCount, String levelString) {
		setModel(game, BabyGraphConstants.BUTTON_GAME);
		game.setUserlevel(bUserlevel);
		// A non-empty levelString wins over levelCount, and reset runs only after the level is
		// chosen.
		if (levelString != null && levelString.length() > 0) {
			game.setLevel(levelString);
		} else {
			game.setLevel(levelCount);
		}
		game.reset();
	}

	public void setFindTheSolution(int levelCount, String levelString) {
		setModel(gameFindTheSolution, BabyGraphConstants.BUTTON_GAME);
		if (levelString != null && levelString.length() > 0) {
			gameFindTheSolution.setLevel(levelString);
		} else {
			gameFindTheSolution.setLevel(levelCount);
		}
		gameFindTheSolution.reset();
	}

	/**
	 * Opens the editor on a level string, or on a new level for null.
	 */
	public void setEditor(String levelString) {
		setModel(editor, BabyGraphConstants.BUTTON_EDITOR);
		editor.setLevel(levelString);
	}

	/**
	 * bParse parses function again, bSample samples it into functionYValues at the time of the
	 * current run (NaN where it has no value), bCenter puts the view back on the origin. Returns
	 * whether the function evaluates.
	 */
	public boolean newFunction(boolean bParse, boolean bSample, boolean bCenter) {
		// Centring comes first, so sampling below covers the view around the origin.
		if (bCenter) {
			offsetX = 0;
			offsetY = 0;
		}
		if (bParse) {
			try {
				graph = new BabyGraphFunction(function);
				functionError = "";
			} catch (RuntimeException e) {
				graph = null;
				// String.valueOf turns a null message into the text "null", so functionError is
				// never null.
				functionError = String.valueOf(e.getMessage());
			}
		}
		if (bSample) {
			functionYValues.clear();
			// Samples run from getSampleX(0) while x <= getSampleEnd(); a Find the function level
			// with startX -10 and endX 10 gives x -10, -9.67, … up to 10, 61 values, and the extra
			// half step in getSampleEnd still lets in a last x that float rounding puts just above
			// 10.
			for (int i = 0; getSampleX(i) <= getSampleEnd(); i++) {
				// Time goes in as seconds, so a function of time is drawn as it stands at this
				// moment of the run; without a graph every sample is NaN, which renderGraph leaves
				// as gaps.
				functionYValues.add(graph != null ? (float) graph.getY(getSampleX(i), time / 1000.0) : Float.NaN);
			}
		}
		return graph != null;
	}

	/**
	 * A level of Find the function is sampled between its startX and endX, any other across the
	 * view.
	 */
	public float getSampleX(int i) {
		if (level != null && level.getFindTheSolution() != null) {
			return level.getStartX() + i * SAMPLE_STEP;
		}
		// Starts at the view's left edge, offsetX minus half the view width in graph units.
		return offsetX - BabyGraphConstants.GAME_WIDTH / 2 / SCALE + i * SAMPLE_STEP;
	}

	private float getSampleEnd() {
		if (level != null && level.getFindTheSolution() != null) {
			return level.getEndX() + SAMPLE_STEP / 2;
		}
		// Reaches one step past the right edge so the last segment meets the border.
		return offsetX + BabyGraphConstants.GAME_WIDTH / 2 / SCALE + SAMPLE_STEP;
	}

	public float getScreenX(float x) {
		return BabyGraphConstants.GAME_WIDTH / 2 + (x - offsetX) * SCALE;
	}

	public float getScreenY(float y) {
		// y is inverted because screen y grows downward: with offsetY 0, y 10 lands at 377.5 - 60
		// = 317.5.
		return GRAPH_HEIGHT / 2 - (y - offsetY) * SCALE;
	}

	public float getGraphX(float screenX) {
		return offsetX + (screenX - BabyGraphConstants.GAME_WIDTH / 2) / SCALE;
	}

	public float getGraphY(float screenY) {
		return offsetY + (GRAPH_HEIGHT / 2 - screenY) / SCALE;
	}

	/**
	 * Draws the grid, the axes, the graph of function and the baby and the sweets of the level.
	 */
	public void renderBackgroundWithFunction() {
		renderer.begin(ShapeType.Line);
		renderer.setColor(0.85f, 0.85f, 0.85f, 1);
		float left = offsetX - BabyGraphConstants.GAME_WIDTH / 2 / SCALE;
		// Vertical grid lines fall every 5 units from the multiple of 5 at or left of the view's
		// edge; a left edge of -66.7 gives floor(-13.3) * 5 = -70.
		for (int x = (int) Math.floor(left / 5) * 5; getScreenX(x) < BabyGraphConstants.GAME_WIDTH; x += 5) {
			renderer.line(getScreenX(x), 0, getScreenX(x), GRAPH_HEIGHT);
		}
		float top = offsetY + GRAPH_HEIGHT / 2 / SCALE;
		// Horizontal lines start at the multiple of 5 at or above the top edge and step down in
		// graph y, which moves down the screen, until they leave the graph area.
		for (int y = (int) Math.ceil(top / 5) * 5; getScreenY(y) < GRAPH_HEIGHT; y -= 5) {
			renderer.line(0, getScreenY(y), BabyGraphConstants.GAME_WIDTH, getScreenY(y));
		}
		renderer.setColor(0, 0, 0, 1);
		renderer.line(getScreenX(0), 0, getScreenX(0), GRAPH_HEIGHT);
		renderer.line(0, getScreenY(0), BabyGraphConstants.GAME_WIDTH, getScreenY(0));
		renderer.end();

		renderGraph(functionYValues, BabyGraphConstants.COLOR_BLACK, 3);

		if (level != null) {
			spriteBatch.begin();
			for (GraphGoodie goodie : level.getGoodies()) {
				if (goodie.isBVisible()) {
					// Goodies are drawn centred on their point, while the baby is drawn a full
					// height above its point, so the point is its bottom edge.
					spriteBatch.draw(goodie.getIBackground(), getScreenX(goodie.getX()) - goodie.getWidth() / 2,
							getScreenY(goodie.getY()) - goodie.getHeight() / 2);
				}
			}
			ApoEntity baby = level.getBaby();
			if (baby != null) {
				spriteBatch.draw(baby.getIBackground(), getScreenX(baby.getX()) - baby.getWidth() / 2,
						getScreenY(baby.getY()) - baby.getHeight());
			}
			spriteBatch.end();
		}
	}

	/**
	 * Draws sampled y values (at getSampleX) as a line; gaps where a value is missing or jumps
	 * across the view.
	 */
	public void renderGraph(ArrayList<Float> yValues, float[] color, int lineWidth) {
		// The width is set before begin and put back to 1 after end, so later shapes are drawn at
		// width 1.
		Gdx.gl.glLineWidth(lineWidth);
		renderer.begin(ShapeType.Line);
		renderer.setColor(color[0], color[1], color[2], color[3]);
		for (int i = 1; i < yValues.size(); i++) {
			float y1 = getScreenY(yValues.get(i - 1)), y2 = getScreenY(yValues.get(i));
			// A segment is skipped when either end is NaN, when the jump is at least the graph
			// height, as at a pole like 1/x crossing 0, or when both ends lie past the same edge
			// of 0..GRAPH_HEIGHT.
			if (!Float.isNaN(y1) && !Float.isNaN(y2) && Math.abs(y2 - y1) < GRAPH_HEIGHT
					&& (Math.min(y1, y2) < GRAPH_HEIGHT && Math.max(y1, y2) > 0)) {
				renderer.line(getScreenX(getSampleX(i - 1)), y1, getScreenX(getSampleX(i)), y2);
			}
		}
		renderer.end();
		Gdx.gl.glLineWidth(1);
	}

	public void drawString(String s, float x, float y, float[] color, float alpha, BitmapFont font, boolean bCenter) {
		if (bCenter) {
			BabyGraphConstants.glyphLayout.setText(font, s);
			// Measures the text with the shared glyphLayout and moves x left by half its width.
			x -= BabyGraphConstants.glyphLayout.width / 2;
		}
		// Each call begins and ends its own batch, so it must not be called while spriteBatch is
		// already drawing, or SpriteBatch.begin throws.
		spriteBatch.begin();
		// alpha scales the colour's own alpha, so 0.5 halves it.
		font.setColor(color[0], color[1], color[2], color[3] * alpha);
		font.draw(spriteBatch, s, x, y);
		spriteBatch.end();
	}

	/**
	 * One tick of the current screen, and the music following its switch (button 68).
	 */
	public void think(int delta) {
		if (AssetLoader.music != null) {
			// Buttons 68 and 69 serve as switches whose selection is read here and in touchUp;
			// music starts or stops only when its state differs from the switch.
			if (buttons[68].isBSelect() && !AssetLoader.music.isPlaying()) {
				AssetLoader.music.play();
			} else if (!buttons[68].isBSelect() && AssetLoader.music.isPlaying()) {
				AssetLoader.music.stop();
			}
		}
		model.think(delta);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void render(float delta) {
		// Elapsed time is capped at 250 ms, so a long stall runs at most 250 / WAIT_TIME_THINK
		// ticks; the part below one tick is kept for the next frame.
		thinkTime = Math.min(thinkTime + delta * 1000, 250);
		while (thinkTime >= BabyGraphConstants.WAIT_TIME_THINK) {
			think(BabyGraphConstants.WAIT_TIME_THINK);
			thinkTime -= BabyGraphConstants.WAIT_TIME_THINK;
		}
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		spriteBatch.setProjectionMatrix(camera.combined);
		renderer.setProjectionMatrix(camera.combined);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		// The screen is drawn first, the buttons over it, and the overlay over both.
		model.render();
		for (ApoButton button : buttons) {
			button.render(this);
		}
		model.drawOverlay();
	}

	@Override
	public void dispose() {
		spriteBatch.dispose();
		renderer.dispose();
	}

	private int toGameX(int screenX) {
		// Scales window pixels to the fixed game size in integer math, multiplying before dividing
		// to keep precision; in a window twice the game width, x 400 becomes 200.
		return screenX * BabyGraphConstants.GAME_WIDTH / Gdx.graphics.getWidth();
	}

	private int toGameY(int screenY) {
		return screenY * BabyGraphConstants.GAME_HEIGHT / Gdx.graphics.getHeight();
	}

	@Override
	public boolean keyDown(int keycode) {
		// Key codes arrive with char 0, while printable characters come separately through
		// keyTyped with Keys.UNKNOWN, so a screen sees a typed letter once by code and once by
		// char.
		model.keyPressed(keycode, (char) 0);
		return true;
	}

	/**
	 * Escape reaches the screens as 27.
	 */
	@Override
	public boolean keyUp(int keycode) {
		model.keyButtonReleased(keycode == Input.Keys.ESCAPE ? 27 : keycode, (char) 0);
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		// Control characters and DEL (127) are dropped, so only printable text reaches the
		// screens.
		if (character >= ' ' && character != 127) {
			model.keyPressed(Input.Keys.UNKNOWN, character);
		}
		return true;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		int x = toGameX(screenX), y = toGameY(screenY);
		boolean bButton = false;
		for (ApoButton b : buttons) {
			// getPressed stands first in the expression so short-circuiting never skips a button,
			// and every button updates its state; the screen gets the press only when no button
			// took it.
			bButton = b.getPressed(x, y) || bButton;
		}
		if (!bButton) {
			model.mousePressed(x, y, button == Input.Buttons.RIGHT);
		}
		return true;
	}

	/**
	 * A released button plays the click while sound (button 69) is on and hands its function to
	 * the screen; any other release reaches the screen as it is.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		int x = toGameX(screenX), y = toGameY(screenY);
		String function = null;
		for (ApoButton b : buttons) {
			// Every button is asked, so each updates its state, but only the first released hit
			// supplies the function.
			if (b.getReleased(x, y) && function == null) {
				function = b.getFunction();
			}
		}
		if (function != null) {
			if (buttons[69].isBSelect()) {
				AssetLoader.click.play();
			}
			model.mouseButtonFunction(function);
		} else {
			model.mouseButtonReleased(x, y, button == Input.Buttons.RIGHT);
		}
		return true;
	}

	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// Drags are handled as moves, so buttons and the screen keep tracking the pointer while a
		// touch is held.
		return mouseMoved(screenX, screenY);
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		int x = toGameX(screenX), y = toGameY(screenY);
		for (ApoButton b : buttons) {
			b.getMove(x, y);
		}
		model.mouseMoved(x, y);
		return true;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

}
