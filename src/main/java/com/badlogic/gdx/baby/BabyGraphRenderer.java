/*
 * Extends libGDX's ShapeRenderer with boxes that have rounded corners, made from plain shapes. A
 * fill is three rectangles plus four full circles placed at the corner centres. An outline is four
 * straight edges plus four quarter arcs, each drawn as short chords by corner().
 */
package com.badlogic.gdx.baby;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * The shape renderer of the panel, with boxes of rounded corners: roundedRect fills one (between
 * begin(Filled) and end()), roundedRectLine outlines one (between begin(Line) and end()).
 */
public class BabyGraphRenderer extends ShapeRenderer {

	/**
	 * Chords per quarter arc; the filled corners use twice this, 12 segments, for a whole circle.
	 */
	private static final int CORNER_SEGMENTS = 6;

	public void roundedRect(float x, float y, float width, float height, float radius) {
		// The middle column spans the full height, and the two side columns fill the height
		// between the corner circles; with radius 0 the circles vanish and this first rectangle
		// covers the whole box.
		rect(x + radius, y, width - 2 * radius, height);
		rect(x, y + radius, radius, height - 2 * radius);
		rect(x + width - radius, y + radius, radius, height - 2 * radius);
		circle(x + radius, y + radius, radius, CORNER_SEGMENTS * 2);
		circle(x + width - radius, y + radius, radius, CORNER_SEGMENTS * 2);
		circle(x + radius, y + height - radius, radius, CORNER_SEGMENTS * 2);
		circle(x + width - radius, y + height - radius, radius, CORNER_SEGMENTS * 2);
	}

	public void roundedRectLine(float x, float y, float width, float height, float radius) {
		line(x + radius, y, x + width - radius, y);
		line(x + radius, y + height, x + width - radius, y + height);
		line(x, y + radius, x, y + height - radius);
		line(x + width, y + radius, x + width, y + height - radius);
		// Each arc starts where the previous one's angle range ends: the corner at (x, y) covers
		// 180 to 270 degrees, then 270, 0 and 90, each spanning 90 degrees.
		corner(x + radius, y + radius, radius, 180);
		corner(x + width - radius, y + radius, radius, 270);
		corner(x + width - radius, y + height - radius, radius, 0);
		corner(x + radius, y + height - radius, radius, 90);
	}

	/**
	 * A quarter circle around (cx, cy) from the given angle on.
	 */
	private void corner(float cx, float cy, float radius, float startDegrees) {
		// 90 / 6 gives 15 degrees per chord, so the last chord ends exactly at start + 90.
		float step = 90f / CORNER_SEGMENTS;
		for (int i = 0; i < CORNER_SEGMENTS; i++) {
			float a = startDegrees + i * step;
			float b = a + step;
			line(cx + radius * MathUtils.cosDeg(a), cy + radius * MathUtils.sinDeg(a),
					cx + radius * MathUtils.cosDeg(b), cy + radius * MathUtils.sinDeg(b));
		}
	}

}
