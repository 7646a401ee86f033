/*
 * Shows a grid of twelve achievement tiles, each with a medal and a name, over the function
 * background, and lets the player click a tile to read its longer description. The constructor
 * lays the tiles out once. BabyGraphAchievementsHelp, through the panel, sets a tile's select flag
 * when that achievement is earned, and render reads the flag to choose a coloured or a gray medal.
 * A tile's close flag marks the tile a click has opened, and curEntitySelection keeps its index so
 * render can show the matching detail text.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.ScreenModel;
import com.badlogic.gdx.baby.entity.ApoEntity;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class BabyGraphAchievements extends ScreenModel {
	
	public static final String QUIT = "menu";
	
	private GlyphLayout glyphLayout = new GlyphLayout();
	
	/**
	 * Text colour for earned achievements; color_gray on the next line is used for those not yet
	 * earned.
	 */
	private final float[] color = {0, 0, 0, 1};
	private final float[] color_gray = {0.4f, 0.4f, 0.4f, 1};
	
	/**
	 * Index of the tile whose detail text is shown, or -1 when none is open.
	 */
	private int curEntitySelection = -1;
	
	private ApoEntity[] achievements;

	public BabyGraphAchievements(BabyGraphPanel game) {
		super(game);
		
		if (achievements == null) {
			// Tiles are 100 by 130 and step 140 apart, so x runs 50, 190, 330, then 470 passes 400
			// and wraps to 50. The 12 tiles form four rows of three at y 130, 270, 410 and 550,
			// inside the 110 to 700 panel drawn in render.
			achievements = new ApoEntity[12];
			int x = 50;
			int y = 130;
			for (int i = 0; i < achievements.length; i++) {
				achievements[i] = new ApoEntity(null, x, y, 100, 130);
				x += 140;
				if (x > 400) { x = 50; y += 140; }
			}
		}
		
		curEntitySelection = -1;
	}

	/**
	 * Resets the level and function state shared through the panel so the background gets a fresh
	 * function each time the screen is entered, and closes any open detail.
	 */
	public void init() {
		getGame().level.init();
		getGame().functionYValues.clear();
		getGame().newFunction(true, true, true);
		
		curEntitySelection = -1;
	}

	public ApoEntity[] getAchievements() {
		return achievements;
	}

	public void keyPressed(int keyCode, char keyCharacter) {}

	public void keyButtonReleased(int keyCode, char keyCharacter) {
		// 27 = escape
		if (keyCode == 27 || keyCode == Input.Keys.BACK) {
			// The click sound plays only when button 69 of the panel is in its selected state.
			if (getGame().getButtons()[69].isBSelect()) AssetLoader.click.play();
			getGame().setMenu();
		}
	}

	public void mouseButtonFunction(String function) {
		if (function.equals(QUIT)) getGame().setMenu();
	}

	public void mouseButtonReleased(int screenX, int screenY, boolean bRight) {
		// Cleared first, so a click that hits no tile hides the detail text; in that case the
		// tiles' close flags stay as they were.
		curEntitySelection = -1;
		for (int i = 0; i < achievements.length; i++) {
			// Opening one tile clears the flag on every other tile, so at most one tile is open;
			// clicking the open tile again toggles it shut and leaves the selection at -1.
			if (achievements[i].intersects(screenX, screenY)) {
				for (int j = 0; j < achievements.length; j++) {
					if (j == i) continue;
					achievements[j].setBClose(false);
				}
				achievements[i].setBClose(!achievements[i].isBClose());
				if (achievements[i].isBClose()) curEntitySelection = i;
			}
		}
	}
	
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
		
		String title = BabyGraphConstants.ACHIEVEMENTS_NAME;
		getGame().drawString(title, 240, 10, color, 1, GameScreen.FONT_LEVELCHOOSER, true);
		
		getGame().getRenderer().begin(ShapeRenderer.ShapeType.Filled);
		// Blending is on only for the translucent panel, so its 0.7 alpha lets the background show
		// through; it is switched off right after.
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		getGame().getRenderer().setColor(1, 1, 1, 0.7f);
		// The panel spans x 20 to 460, which makes 240, used for the title and detail text, its
		// horizontal middle.
		getGame().getRenderer().rect(20, 110, 440, 590);
		getGame().getRenderer().end();
		Gdx.gl.glDisable(GL20.GL_BLEND);
		
		getGame().getRenderer().begin(ShapeRenderer.ShapeType.Filled);
		getGame().getRenderer().setColor(1, 1, 1, 1);
		getGame().getRenderer().rect(20, 60, 440, 40);
		getGame().getRenderer().end();
		
		getGame().getRenderer().begin(ShapeRenderer.ShapeType.Line);
		getGame().getRenderer().setColor(0, 0, 0, 1);
		getGame().getRenderer().rect(20, 110, 440, 590);
		getGame().getRenderer().rect(20, 60, 440, 40);
		for (int i = 0; i < achievements.length; i++) {
			// The outline of the opened tile is 5 wider on each side and 10 shorter than the tile.
			if (achievements[i].isBClose()) getGame().getRenderer().rect(achievements[i].getX()-5, achievements[i].getY(), achievements[i].getWidth()+10, achievements[i].getHeight()-10);
		}
		getGame().getRenderer().end();
		
		getGame().spriteBatch.begin();
		getGame().spriteBatch.enableBlending();
		for (int i = 0; i < achievements.length; i++) {
			// Indices 0 to 2 use bronze, 3 to 5 silver, and 6 to 11 gold, with gray versions for
			// achievements not yet earned. Each medal is centred by subtracting half its region
			// width from the tile's middle; for example, a tile at x 50 with a 64 wide region
			// gives 50 + 50 - 32 = 68.
			if (i < 3) {
				if (achievements[i].isBSelect()) {
					getGame().spriteBatch.draw(AssetLoader.medalBronze, achievements[i].getX()+achievements[i].getWidth()/2-AssetLoader.medalBronze.getRegionWidth()/2, achievements[i].getY()+5);
				} else {
					getGame().spriteBatch.draw(AssetLoader.medalBronzeGray, achievements[i].getX()+achievements[i].getWidth()/2-AssetLoader.medalBronzeGray.getRegionWidth()/2, achievements[i].getY()+5);
				}
			} else if (i < 6) {
				if (achievements[i].isBSelect()) {
					getGame().spriteBatch.draw(AssetLoader.medalSilver, achievements[i].getX()+achievements[i].getWidth()/2-AssetLoader.medalSilver.getRegionWidth()/2, achievements[i].getY()+5);
				} else {
					getGame().spriteBatch.draw(AssetLoader.medalSilverGray, achievements[i].getX()+achievements[i].getWidth()/2-AssetLoader.medalSilverGray.getRegionWidth()/2, achievements[i].getY()+5);
				}
			} else {
				if (achievements[i].isBSelect()) {
					getGame().spriteBatch.draw(AssetLoader.medalGold, achievements[i].getX()+achievements[i].getWidth()/2-AssetLoader.medalGold.getRegionWidth()/2, achievements[i].getY()+5);
				} else {
					getGame().spriteBatch.draw(AssetLoader.medalGoldGray, achievements[i].getX()+achievements[i].getWidth()/2-AssetLoader.medalGoldGray.getRegionWidth()/2, achievements[i].getY()+5);
				}
			}
		}
		getGame().spriteBatch.end();
		
		for (int i = 0; i < achievements.length; i++) {
			title = BabyGraphConstants.ACHIEVEMENT_STRING[i];
			if (achievements[i].isBSelect()) {
				getGame().drawString(title, achievements[i].getX()+achievements[i].getWidth()/2, achievements[i].getY()+85, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, true);
			} else {
				// Names of unearned gold achievements, index 6 and up, are hidden as "???";
				// unearned bronze and silver names are still shown, in gray.
				if (i >= 6) {
					title = "???";
				}
				getGame().drawString(title, achievements[i].getX()+achievements[i].getWidth()/2, achievements[i].getY()+85, color_gray, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, true);
			}
		}
		
		if (curEntitySelection >= 0) {
			title = BabyGraphConstants.ACHIEVEMENT_DETAIL_STRING[curEntitySelection];
			if (!(achievements[curEntitySelection].isBSelect()) && curEntitySelection >= 6) {
				title = "???";
			}
			// The text is measured with the tile font. Under 436, which fits inside the 440 wide
			// box at y 60, it is drawn with FONT_STATISTICS at 71; otherwise it uses font15 at 75.
			glyphLayout.setText(GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, title);
			if (glyphLayout.width < 436) {
				getGame().drawString(title, 240, 71, color, 1, GameScreen.FONT_STATISTICS, true);
			} else {
				getGame().drawString(title, 240, 75, color, 1, GameScreen.font15, true);
			}
		}
	}

}
