/*
 * Desktop entry point: opens an LWJGL3 window at the game's fixed width and height, not resizable
 * and capped at the constant foreground frame rate, then hands a BabyGraph to the application.
 */
package com.badlogic.gdx.baby;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a window of 480 by 800.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(BabyGraphConstants.PROGRAM_NAME);
		config.setWindowedMode(BabyGraphConstants.GAME_WIDTH, BabyGraphConstants.GAME_HEIGHT);
		config.setResizable(false);
		config.setForegroundFPS(BabyGraphConstants.FPS_RENDER);
		new Lwjgl3Application(new BabyGraph(), config);
	}

}
