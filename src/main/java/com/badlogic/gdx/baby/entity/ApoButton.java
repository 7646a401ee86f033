/*
 * A clickable box that tracks its own hover and press state from raw pointer coordinates. getMove
 * sets hover. getPressed records a press, and getReleased reports a click only when that same
 * press ends inside the box, then clears the press. render reads these flags each frame to choose
 * colours and the offset, drawing the fill, the outline, a centred image and centred text in
 * separate renderer passes.
 */
package com.badlogic.gdx.baby.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.game.BabyGraphPanel;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

/**
 * A box with a stroke and a text or an image. Its function string is what a click hands on.
 * Outlined when the mouse is over it, moved down by one pixel and outlined red while pressed; a
 * selected switch is filled. A hidden button is neither drawn nor clickable.
 */
public class ApoButton extends ApoEntity {

	/**
	 * Default text colour; a text-only button switches to red under the mouse or while pressed.
	 */
	private static final float[] COLOR_TEXT = { 0, 0, 0, 1 };

	private final String function;
	private final String text;
	private int stroke = 1;
	/**
	 * Corner radius in pixels; 0 gives square corners.
	 */
	private int rounded = 0;
	private BitmapFont font;
	private TextureRegion image;
	/**
	 * A non-opaque box is filled at 0.7 alpha; bSolved replaces the white fill colour.
	 */
	private boolean bOnlyText, bOpaque = true, bSolved, bPressed, bOver;

	public ApoButton(float x, float y, float width, float height, String function, String text) {
		super(null, x, y, width, height);
		this.function = function;
		this.text = text;
	}

	public String getFunction() {
		return function;
	}

	public void setStroke(int stroke) {
		this.stroke = stroke;
	}

	public void setRounded(int rounded) {
		this.rounded = rounded;
	}

	public void setFont(BitmapFont font) {
		this.font = font;
	}

	public void setImage(TextureRegion image) {
		this.image = image;
	}

	public void setOnlyText(boolean bOnlyText) {
		this.bOnlyText = bOnlyText;
	}

	public void setBOpaque(boolean bOpaque) {
		this.bOpaque = bOpaque;
	}

	public boolean isbSolved() {
		return bSolved;
	}

	public void setbSolved(boolean bSolved) {
		this.bSolved = bSolved;
	}

	public boolean isBPressed() {
		return bPressed;
	}

	public boolean isBOver() {
		return bOver;
	}

	@Override
	public void setBVisible(boolean bVisible) {
		// Hiding drops hover and press, so a button shown again does not come back highlighted or
		// fire on a later release.
		super.setBVisible(bVisible);
		if (!bVisible) {
			bPressed = false;
			bOver = false;
		}
	}

	public boolean getPressed(int x, int y) {
		// Assigned on every call, so a press outside the box clears an earlier press.
		bPressed = isBVisible() && intersects(x, y);
		return bPressed;
	}

	public boolean getMove(int x, int y) {
		bOver = isBVisible() && intersects(x, y);
		return bOver;
	}

	/**
	 * True when a press on this button ends on it.
	 */
	public boolean getReleased(int x, int y) {
		// Example: pressed at (10, 10) and released at (10, 10), both inside, gives true; released
		// outside gives false. Either way bPressed resets.
		boolean released = bPressed && isBVisible() && intersects(x, y);
		bPressed = false;
		return released;
	}

	public void render(BabyGraphPanel game) {
		if (!isBVisible()) {
			return;
		}
		// A pressed button draws one pixel lower in the y-down view.
		int add = bPressed ? 1 : 0;
		float x = getX(), y = getY() + add, w = getWidth(), h = getHeight();
		if (!bOnlyText) {
			// Blending matters only for the 0.7-alpha fill of a non-opaque button.
			Gdx.gl.glEnable(GL20.GL_BLEND);
			game.getRenderer().begin(ShapeType.Filled);
			game.getRenderer().setColor(1, 1, 1, bOpaque ? 1 : 0.7f);
			// A solved button replaces the white fill with the solution colour at full alpha.
			if (bSolved) {
				float[] c = BabyGraphConstants.COLOR_SOLUTION;
				game.getRenderer().setColor(c[0], c[1], c[2], 1);
			}
			game.getRenderer().roundedRect(x, y, w, h, rounded);
			if (isBSelect()) {
				float[] c = BabyGraphConstants.COLOR_SOLUTION_TEXT;
				game.getRenderer().setColor(c[0], c[1], c[2], 1);
				// A selected switch gets an inner box inset 8 pixels on each side, so a
				// 48-pixel-wide button shows a 32-pixel core.
				game.getRenderer().roundedRect(x + 8, y + 8, w - 16, h - 16, rounded);
			}
			game.getRenderer().end();
			Gdx.gl.glDisable(GL20.GL_BLEND);

			Gdx.gl.glLineWidth(stroke);
			game.getRenderer().begin(ShapeType.Line);
			game.getRenderer().setColor(0, 0, 0, 1);
			if (bOver) {
				game.getRenderer().setColor(1, 1, 0, 1);
			}
			// Pressed is checked last, so red wins over the yellow of hover.
			if (bPressed) {
				game.getRenderer().setColor(1, 0, 0, 1);
			}
			game.getRenderer().roundedRectLine(x, y, w, h, rounded);
			game.getRenderer().end();
			// Line width is GL state shared by all later drawing, so it is set back to 1.
			Gdx.gl.glLineWidth(1);
		}
		if (image != null) {
			game.spriteBatch.begin();
			// Centred on the box using the region's pixel size; the image is never scaled to fit.
			game.spriteBatch.draw(image, x + w / 2 - image.getRegionWidth() / 2, y + h / 2 - image.getRegionHeight() / 2);
			game.spriteBatch.end();
		}
		if (text != null && text.length() > 0) {
			// Falls back to the panel's font15 when no font was set.
			BitmapFont f = font != null ? font : BabyGraphPanel.font15;
			BabyGraphConstants.glyphLayout.setText(f, text);
			float[] color = bOnlyText && (bOver || bPressed) ? new float[] { 1, 0, 0, 1 } : COLOR_TEXT;
			// The shared glyphLayout was just measured for this text; half its height is taken
			// from the box centre to centre the text vertically.
			game.drawString(text, x + w / 2, y + h / 2 - BabyGraphConstants.glyphLayout.height / 2, color, 1, f, true);
		}
	}

}
