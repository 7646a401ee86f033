/*
 * Game entry object: create() fills AssetLoader's statics first, because the panel built next
 * reads them.
 */
package com.badlogic.gdx.baby;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.baby.game.BabyGraphPanel;

/**
 * The libGDX game: loads the assets and shows the panel, which opens on the menu.
 */
public class BabyGraph extends Game {

	@Override
	public void create() {
		AssetLoader.load();
		setScreen(new BabyGraphPanel());
	}

}
