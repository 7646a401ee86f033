/*
 * Base of the panel's screen states: it keeps the owning panel, and its abstract hooks take key,
 * pointer and button-function events, a tick and a draw call.
 */
package com.badlogic.gdx.baby;

import com.badlogic.gdx.baby.game.BabyGraphPanel;

/**
 * One screen of the panel: the panel hands it the input, ticks it and lets it draw.
 */
public abstract class ScreenModel {

	private final BabyGraphPanel game;

	public ScreenModel(BabyGraphPanel game) {
		this.game = game;
	}

	public BabyGraphPanel getGame() {
		return game;
	}

	public abstract void init();

	public abstract void keyPressed(int keyCode, char keyCharacter);

	public abstract void keyButtonReleased(int keyCode, char keyCharacter);

	public abstract void mouseButtonFunction(String function);

	public abstract void mouseButtonReleased(int x, int y, boolean bRight);

	public abstract boolean mouseMoved(int x, int y);

	public abstract boolean mousePressed(int x, int y, boolean bRight);

	/**
	 * delta is in milliseconds; BabyGraphGame divides it by 1000 to get seconds.
	 */
	public abstract void think(int delta);

	public abstract void render();

	/**
	 * Drawn after the buttons.
	 */
	public void drawOverlay() {
	}

}
