/*
 * An editable single line of text with an insertion point. position is an index into curString
 * from 0 to its length, and every edit keeps it in that range. render measures the text before the
 * cursor to place the caret line. The game screen calls the editing methods; this class reads no
 * input itself.
 */
package com.badlogic.gdx.baby.entity;

import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.game.BabyGraphPanel;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

/**
 * The function bar: one line of text with a cursor. isBSelect() tells whether the player has
 * tapped it.
 */
public class ApoNewTextfield extends ApoEntity {

	private final BitmapFont font;
	private String curString = "";
	/**
	 * Cursor index, from 0 to curString.length().
	 */
	private int position;

	public ApoNewTextfield(float x, float y, float width, float height, BitmapFont font) {
		super(null, x, y, width, height);
		this.font = font;
	}

	public String getCurString() {
		return curString;
	}

	public void setCurString(String curString) {
		this.curString = curString;
		// Setting new text moves the cursor to its end.
		this.position = curString.length();
	}

	public void addString(String s) {
		// Inserts at the cursor and steps past the inserted text: "x+1" with the cursor at 1 and s
		// "*2" gives "x*2+1" with the cursor at 3.
		curString = curString.substring(0, position) + s + curString.substring(position);
		position += s.length();
	}

	/**
	 * Deletes the character before the cursor.
	 */
	public void deleteLeft() {
		if (position > 0) {
			curString = curString.substring(0, position - 1) + curString.substring(position);
			position -= 1;
		}
	}

	/**
	 * Deletes the character after the cursor.
	 */
	public void deleteRight() {
		// The cursor stays where it is, since the text after it has moved left.
		if (position < curString.length()) {
			curString = curString.substring(0, position) + curString.substring(position + 1);
		}
	}

	public void left() {
		position = Math.max(0, position - 1);
	}

	public void right() {
		position = Math.min(curString.length(), position + 1);
	}

	public void pos1() {
		position = 0;
	}

	public void end() {
		position = curString.length();
	}

	public void render(BabyGraphPanel game) {
		// Falls back to the panel's statistics font when constructed with null, as the game screen
		// does.
		BitmapFont f = font != null ? font : BabyGraphPanel.FONT_STATISTICS;
		game.getRenderer().begin(ShapeType.Filled);
		game.getRenderer().setColor(1, 1, 1, 1);
		game.getRenderer().rect(getX(), getY(), getWidth(), getHeight());
		game.getRenderer().end();
		game.getRenderer().begin(ShapeType.Line);
		game.getRenderer().setColor(0, 0, 0, 1);
		if (isBSelect()) {
			game.getRenderer().setColor(1, 0, 0, 1);
		}
		game.getRenderer().rect(getX(), getY(), getWidth(), getHeight());
		// The width of the text before the cursor places the caret; the 5-pixel offset matches
		// where drawString starts the text.
		BabyGraphConstants.glyphLayout.setText(f, curString.substring(0, position));
		float cursorX = getX() + 5 + BabyGraphConstants.glyphLayout.width;
		game.getRenderer().setColor(0, 0, 0, 1);
		// The caret spans the box height minus 8 pixels at the top and bottom.
		game.getRenderer().line(cursorX, getY() + 8, cursorX, getY() + getHeight() - 8);
		game.getRenderer().end();
		BabyGraphConstants.glyphLayout.setText(f, curString);
		game.drawString(curString, getX() + 5, getY() + getHeight() / 2 - BabyGraphConstants.glyphLayout.height / 2,
				BabyGraphConstants.COLOR_BLACK, 1, f, false);
	}

}
