/*
 * Splits a level string at semicolons into key:value parts and fills the fields from them,
 * building the baby entity and one GraphGoodie per goodie part with images taken from the panel's
 * textures. Parts without a colon and unknown keys are skipped, and a repeated key overwrites the
 * earlier value, except goodie, which appends. init later resets the built entities before each
 * run, and the getters hand the parsed values to the screens.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.baby.ScreenModel;
import com.badlogic.gdx.baby.entity.ApoEntity;
import com.badlogic.gdx.baby.entity.GraphGoodie;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

/**
 * One level, parsed from a string of BabyLevel:
 * level:start;baby:x,y;goodie:type,x,y[,order[,time ms[,moveable]]];solution:function or
 * level:start;startX:x;endX:x;findthesolution:function. Positions are in graph units.
 */
public class BabyGraphLevel {

	private final String levelString;
	/**
	 * Stays empty when no level part is given, while solution and findTheSolution stay null; the
	 * panel tells a Find the function level by findTheSolution being non-null.
	 */
	private String startLevel = "";
	private String solution;
	private String findTheSolution;
	private float startX, endX;
	private ApoEntity baby;
	private final ArrayList<GraphGoodie> goodies = new ArrayList<GraphGoodie>();

	public BabyGraphLevel(ScreenModel model, String levelString) {
		this.levelString = levelString;
		BabyGraphPanel game = model.getGame();
		for (String part : levelString.split(";")) {
			// Only the first colon splits, so a value such as a function may itself contain
			// colons.
			int colon = part.indexOf(':');
			if (colon < 0) {
				continue;
			}
			String key = part.substring(0, colon).trim();
			String value = part.substring(colon + 1).trim();
			if (key.equals("level")) {
				startLevel = value;
			} else if (key.equals("solution")) {
				solution = value;
			} else if (key.equals("findthesolution")) {
				findTheSolution = value;
			} else if (key.equals("startX")) {
				startX = Float.parseFloat(value);
			} else if (key.equals("endX")) {
				endX = Float.parseFloat(value);
			} else if (key.equals("baby")) {
				String[] v = value.split(",");
				// A value that is not a number makes parseFloat throw out of the constructor, as
				// does a part with fewer than two coordinates.
				baby = new ApoEntity(game.iBaby, Float.parseFloat(v[0]), Float.parseFloat(v[1]),
						game.iBaby.getRegionWidth(), game.iBaby.getRegionHeight());
				baby.setMoveable(true);
			} else if (key.equals("goodie")) {
				String[] v = value.split(",");
				int type = Integer.parseInt(v[0].trim());
				// Missing optional fields give -1 and not moveable: goodie:1,4,2 yields order -1
				// and time -1, while goodie:1,4,2,3,500,1 yields order 3, time 500 and moveable,
				// since only a sixth field of exactly 1 counts.
				int order = v.length > 3 ? Integer.parseInt(v[3].trim()) : -1;
				int time = v.length > 4 ? Integer.parseInt(v[4].trim()) : -1;
				boolean moveable = v.length > 5 && Integer.parseInt(v[5].trim()) == 1;
				goodies.add(new GraphGoodie(getGoodieImage(game, type), type, Float.parseFloat(v[1]),
						Float.parseFloat(v[2]), order, time, moveable));
			}
		}
	}

	public static TextureRegion getGoodieImage(BabyGraphPanel game, int type) {
		// Any type not matched here falls to the quad chocolate image.
		switch (type) {
		case GraphGoodie.TYPE_COOKIE_QUAD:
			return game.iGoodieQuadCookie;
		case GraphGoodie.TYPE_COOKIE_ROUND:
			return game.iGoodieRoundCookie;
		case GraphGoodie.TYPE_COOKIE_ROUND_TWO:
			return game.iGoodieRoundCookieTwo;
		default:
			return game.iGoodieQuadChocolate;
		}
	}

	/**
	 * Puts the baby and the sweets back where they started.
	 */
	public void init() {
		if (baby != null) {
			baby.init();
		}
		for (GraphGoodie goodie : goodies) {
			goodie.init();
		}
	}

	public String getLevelString() {
		return levelString;
	}

	public String getStartLevel() {
		return startLevel;
	}

	public String getSolution() {
		return solution;
	}

	public String getFindTheSolution() {
		return findTheSolution;
	}

	public float getStartX() {
		return startX;
	}

	public float getEndX() {
		return endX;
	}

	public ApoEntity getBaby() {
		return baby;
	}

	public ArrayList<GraphGoodie> getGoodies() {
		return goodies;
	}

}
