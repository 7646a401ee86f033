/*
 * Screen sizes for a menu and five game variants, plus one think interval. All six heights are
 * 480, so only the widths differ, running from 480 for the last variant to 800 for the menu.
 */
package com.badlogic.gdx.baby;

/**
 * Global constants.
 */
public class Constants {

    // Screen width and height.
    public static final int GAME_HEIGHT_MENU = 480;
    public static final int GAME_HEIGHT_BREAKOUT = 480;
    public static final int GAME_HEIGHT_ONE = 480;
    public static final int GAME_HEIGHT_PAPER = 480;
    public static final int GAME_HEIGHT_SIMPLE = 480;
    public static final int GAME_HEIGHT_SOKOBOND = 480;
    
    public static final int GAME_WIDTH_MENU = 800;
    public static final int GAME_WIDTH_BREAKOUT = 540;
    public static final int GAME_WIDTH_ONE = 640;
    public static final int GAME_WIDTH_PAPER = 576;
    public static final int GAME_WIDTH_SIMPLE = 640;
    public static final int GAME_WIDTH_SOKOBOND = 480;
    
    public static final int THINK_TIME = 10; // 1/100 second

}
