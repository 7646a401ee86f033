/*
 * Base of buttons, the text field, the baby and the sweets: a rectangle at x, y with a width and
 * height. The start coordinates are fixed at construction, so init() can restore them. Hit tests
 * build a fresh Rectangle on each call. The motion fields and bOnGraph are read and written by the
 * game's physics step.
 */
package com.badlogic.gdx.baby.entity;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Something with a position and a size. init() puts it back where it started and shows it again.
 * A moveable entity slides on the graph like the baby; speed and velocityY are its motion there.
 */
public class ApoEntity {

	private final TextureRegion iBackground;
	private float x, y, width, height;
	/**
	 * Fixed at construction; setX and setY never change them, so init() always goes back to the
	 * first position.
	 */
	private final float startX, startY;
	/**
	 * bVisible starts true; the other flags start false.
	 */
	private boolean bVisible = true, bSelect, bClose, moveable;
	private float speed, velocityY;
	private boolean bOnGraph;

	public ApoEntity(TextureRegion iBackground, float x, float y, float width, float height) {
		this.iBackground = iBackground;
		this.x = this.startX = x;
		this.y = this.startY = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Restores position, visibility and motion, but leaves selection, the close flag and moveable
	 * as they are.
	 */
	public void init() {
		x = startX;
		y = startY;
		bVisible = true;
		speed = 0;
		velocityY = 0;
		bOnGraph = false;
	}

	public TextureRegion getIBackground() {
		return iBackground;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean isMoveable() {
		return moveable;
	}

	public void setMoveable(boolean moveable) {
		this.moveable = moveable;
	}

	public boolean isBVisible() {
		return bVisible;
	}

	public void setBVisible(boolean bVisible) {
		this.bVisible = bVisible;
	}

	public boolean isBSelect() {
		return bSelect;
	}

	public void setBSelect(boolean bSelect) {
		this.bSelect = bSelect;
	}

	public boolean isBClose() {
		return bClose;
	}

	public void setBClose(boolean bClose) {
		this.bClose = bClose;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public float getVelocityY() {
		return velocityY;
	}

	public void setVelocityY(float velocityY) {
		this.velocityY = velocityY;
	}

	public boolean isBOnGraph() {
		return bOnGraph;
	}

	public void setBOnGraph(boolean bOnGraph) {
		this.bOnGraph = bOnGraph;
	}

	/**
	 * A new Rectangle on every call, so changing it does not move the entity.
	 */
	public Rectangle getRec() {
		return new Rectangle(x, y, width, height);
	}

	/**
	 * libGDX's Rectangle.contains counts points on the edges as inside.
	 */
	public boolean intersects(float x, float y) {
		return getRec().contains(x, y);
	}

	public void think(int delta) {
	}

}
