/*
 * Runs the options screen: it shows a translucent panel over the function background and lets the
 * player toggle music and sound and pick English or German. Buttons 66 and 67 act as the English
 * and German choices, 68 as music and 69 as sound, all read from the game's shared button array.
 * Clicks arrive as function strings through mouseButtonFunction, which flips button state, updates
 * the language in BabyGraphConstants and saves properties; Escape or Back returns to the menu.
 * init resets the level and starts a fresh function before the screen is drawn.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.ScreenModel;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class BabyGraphOptions extends ScreenModel {
    public static final String MUSIC = "music";
    public static final String SOUND = "sound";
    public static final String LANGUAGE_ENGLISH = "language_english";
    public static final String LANGUAGE_GERMAN = "language_german";
    public static final String QUIT = "menu";

    /**
     * Reused on every render to measure label widths so that each label can be right-aligned
     * against its button.
     */
    private GlyphLayout glyphLayout = new GlyphLayout();

    /**
     * Opaque black RGBA passed to every drawString call on this screen.
     */
    private final float[] color = new float[] { 0,0,0,1 };

    public BabyGraphOptions(BabyGraphPanel game) {
        super(game);
    }

    @Override
    public void init() {
        // Resets the level, clears the stored function values, then generates a new function, so
        // each opening of the screen starts from a fresh function.
        getGame().level.init();
        getGame().functionYValues.clear();
        getGame().newFunction(true, true, true);
    }

    @Override
    public void keyPressed(int keyCode, char keyCharacter) {

    }

    @Override
    public boolean mousePressed(int x, int y, boolean bRight) {

        return false;
    }

    @Override
    public void mouseButtonReleased(int x, int y, boolean bRight) {

    }

    @Override
    public void keyButtonReleased(int keyCode, char keyCharacter) {
        // 27 is the escape key code
        if (keyCode == 27 || keyCode == Input.Keys.BACK) {
            // The click sound plays only when the sound button (69) is selected, so the sound
            // setting also silences this feedback.
            if (getGame().getButtons()[69].isBSelect())
                AssetLoader.click.play();
            getGame().setMenu();
        }
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public void mouseButtonFunction(String function) {
        if (function.equals(QUIT)) {
            getGame().setMenu();
        } else if (function.equals(MUSIC)) {
            // Music and sound are plain toggles, and the new state is persisted right away through
            // saveProperties.
            getGame().getButtons()[68].setBSelect(!getGame().getButtons()[68].isBSelect());
            getGame().saveProperties();
        } else if (function.equals(SOUND)) {
            getGame().getButtons()[69].setBSelect(!getGame().getButtons()[69].isBSelect());
            getGame().saveProperties();
        } else if (function.equals(LANGUAGE_ENGLISH)) {
            // Acts only when English is not already chosen; flipping both 66 and 67 then moves the
            // selection from German to English, which keeps one language selected as long as
            // exactly one was selected before.
            if (!getGame().getButtons()[66].isBSelect()) {
                getGame().getButtons()[66].setBSelect(!getGame().getButtons()[66].isBSelect());
                getGame().getButtons()[67].setBSelect(!getGame().getButtons()[67].isBSelect());
                // REGION is set before setLanguage is called with it, so it already holds the new
                // code when saveProperties runs.
                BabyGraphConstants.REGION = "en";
                BabyGraphConstants.setLanguage(BabyGraphConstants.REGION);
                getGame().saveProperties();
            }
        } else if (function.equals(LANGUAGE_GERMAN)) {
            // Mirror of the English case: it reacts only when German is not yet selected.
            if (!getGame().getButtons()[67].isBSelect()) {
                getGame().getButtons()[66].setBSelect(!getGame().getButtons()[66].isBSelect());
                getGame().getButtons()[67].setBSelect(!getGame().getButtons()[67].isBSelect());
                BabyGraphConstants.REGION = "de";
                BabyGraphConstants.setLanguage(BabyGraphConstants.REGION);
                getGame().saveProperties();
            }
        }
    }

    @Override
    public void think(int delta) {

    }

    @Override
    public void render() {
        getGame().renderBackgroundWithFunction();

        getGame().getRenderer().begin(ShapeRenderer.ShapeType.Filled);
        getGame().getRenderer().setColor(1f,1f,1f,1f);
        // White strip 31 units high across the full game width, starting at y 769.
        getGame().getRenderer().rect(0, 769, BabyGraphConstants.GAME_WIDTH, 31);
        getGame().getRenderer().end();
        String s = BabyGraphConstants.OPTIONS_NAME;
        getGame().drawString(s, 240, 10, color, 1, GameScreen.FONT_LEVELCHOOSER, true);

        getGame().getRenderer().begin(ShapeRenderer.ShapeType.Filled);
        // Blending is enabled only around the 0.7-alpha fill so the background shows through the
        // panel; it is turned off again before the outline is drawn.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        getGame().getRenderer().setColor(1f,1f,1f,0.7f);
        // The panel is anchored to the English button: it starts 10 below that button's y and
        // spans 360 by 305, so moving button 66 moves the whole panel.
        getGame().getRenderer().rect(60, getGame().getButtons()[66].getY() - 10, 360, 305);
        getGame().getRenderer().end();
        Gdx.gl.glDisable(GL20.GL_BLEND);
        getGame().getRenderer().begin(ShapeRenderer.ShapeType.Line);
        getGame().getRenderer().setColor(0,0,0,1f);
        getGame().getRenderer().rect(60, getGame().getButtons()[66].getY() - 10, 360, 305);
        getGame().getRenderer().end();

        // The section heading is left-aligned at x 65, 5 units inside the panel edge at 60.
        getGame().drawString(BabyGraphConstants.OPTIONS_STRING[0], 65, getGame().getButtons()[66].getY() + 10, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);
        glyphLayout.setText(GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, BabyGraphConstants.OPTIONS_STRING[1]);
        // Each label ends 5 units left of its button, at x = button x - 5 - text width; for
        // example, a button at x 300 and an 80-wide label put the text at 215.
        getGame().drawString(BabyGraphConstants.OPTIONS_STRING[1], getGame().getButtons()[66].getX() - 5 - glyphLayout.width, getGame().getButtons()[66].getY() + 10, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);
        glyphLayout.setText(GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, BabyGraphConstants.OPTIONS_STRING[2]);
        getGame().drawString(BabyGraphConstants.OPTIONS_STRING[2], getGame().getButtons()[67].getX() - 5 - glyphLayout.width, getGame().getButtons()[67].getY() + 10, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

        glyphLayout.setText(GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, BabyGraphConstants.OPTIONS_STRING[3]);
        getGame().drawString(BabyGraphConstants.OPTIONS_STRING[3], getGame().getButtons()[68].getX() - 5 - glyphLayout.width, getGame().getButtons()[68].getY() + 10, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);
        glyphLayout.setText(GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, BabyGraphConstants.OPTIONS_STRING[4]);
        getGame().drawString(BabyGraphConstants.OPTIONS_STRING[4], getGame().getButtons()[69].getX() - 5 - glyphLayout.width, getGame().getButtons()[69].getY() + 10, color, 1, GameScreen.FONT_LEVELCHOOSER_DIFFICULTY, false);

    }
}
