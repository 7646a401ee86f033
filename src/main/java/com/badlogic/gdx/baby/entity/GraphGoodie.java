package com.badlogic.gdx.baby.entity;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A goodie with a time above 0 counts as eaten only after curTime reaches that time; with no time
 * it counts at once.
 */
public class GraphGoodie extends ApoEntity {

	private int curTime;
	public final static int TYPE_CHOCOLATE_QUAD = 0;
	public final static int TYPE_COOKIE_QUAD = 1;
	public final static int TYPE_COOKIE_ROUND = 2;
	public final static int TYPE_COOKIE_ROUND_TWO = 3;
	private boolean isVisited;
	private int time;
	private int type;
	private int value;

	public GraphGoodie(TextureRegion iBackground, int type, float x, float y,
			int value, int time, boolean moveable) {
		super(iBackground, x, y, iBackground.getRegionWidth(),
				iBackground.getRegionHeight());
		this.type = type;
		this.value = value;
		this.time = time;
		super.setMoveable(moveable);
	}

	/**
	 * Resets the entity, time is set to 0, visited is false
	 */
	@Override
	public void init() {
		super.init();
		isVisited = false;
		// A timed goodie starts counting from zero again after a reset.
		curTime = 0;
	}

	/**
	 * sets the value
	 * 
	 * @param value
	 */
	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * sets the time
	 * 
	 * @param time
	 */
	public void setTime(int time) {
		this.time = time;
	}

	/**
	 * @return the type of the goodie, e.g. cookie, chocolate, etc.
	 */
	public int getType() {
		return type;
	}

	/**
	 * If a graph touches the goodie, this method returns true means the goodie
	 * has been eaten by the graph
	 * 
	 * @return true if the goodie has been visited
	 */
	public boolean isVisited() {
		return isVisited;
	}

	/**
	 * Sets the visited state; a visited goodie is hidden.
	 */
	public void setVisited(boolean visited) {
		this.isVisited = visited;
		// Only hides the goodie; setVisited(false) leaves visibility as it is.
		if (visited) {
			this.setBVisible(!isVisited);
		}
	}

	/**
	 * Sets the counter to 0 again.
	 */
	public void resetTime() {
		this.curTime = 0;
	}

	/**
	 * If the goodie has got a time, delta is added to the counter.
	 * 
	 * @return true if the goodie has no time or its time is over, else false
	 */
	public boolean addTimeAndIsToSetVisitedTrue(int delta) {
		// With no time, true is returned at once and curTime is never advanced.
		boolean ret = true;
		if (time > 0) {
			this.curTime += delta;
			ret = isReadyToSetVisitedTrue();
		}
		return ret;
	}

	/**
	 * @return the time of the goodie
	 */
	public int getTime() {
		return time;
	}

	/**
	 * @return if the goodie has no time the result is true. if the time is set,
	 *         it is checked if the conditions are right.
	 */
	private boolean isReadyToSetVisitedTrue() {
		// Example: time 500 with deltas of 16 gives 496 after 31 calls (false) and 512 after 32
		// (true).
		if (time <= 0 || time <= curTime) {
			return true;
		}
		return false;
	}

	public int getCurTime() {
		return curTime;
	}

	/**
	 * @return the value of the goodie
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Gibt Rechteck des Entities zurück
	 * 
	 * @return {@link Rectangle}
	 */
	@Override
	public Rectangle getRec() {
		// The hit box is a 2x2 square around (x, y), ignoring the texture size; x 10, y 20 gives 9
		// to 11 and 19 to 21.
		return new Rectangle(getX() - 1, getY() - 1, 2, 2);
	}

	@Override
	public void think(int delta) {
		super.think(delta);
	}
}
