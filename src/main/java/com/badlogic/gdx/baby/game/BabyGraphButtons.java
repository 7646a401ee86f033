/*
 * Builds all 75 clickable ApoButton objects for a BabyGraphPanel and hands them to it as one array
 * through setButtons. The single init method does its work once per panel: it returns early when
 * the panel already has an array. Otherwise it fills every slot from 0 to 74 in index order. Each
 * block computes a position, size, function string and label, then applies stroke, font, optional
 * corner rounding and an optional image. Fonts and icons are read from static fields and panel
 * fields at call time, so the buttons get whatever those fields hold at that moment, and a closing
 * loop marks every button non-opaque.
 */
package com.badlogic.gdx.baby.game;

import com.badlogic.gdx.baby.AssetLoader;
import com.badlogic.gdx.baby.BabyGraphConstants;
import com.badlogic.gdx.baby.GameScreen;
import com.badlogic.gdx.baby.entity.ApoButton;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Keeps no button state of its own; everything it creates is stored in the panel given to the
 * constructor. Several buttons share a function string, and several share a rectangle, so
 * afterwards only the array index tells every button apart.
 */
public class BabyGraphButtons {

	/**
	 * The panel that receives the button array and supplies the icon images; being final, one
	 * instance always serves the same panel.
	 */
	private final BabyGraphPanel game;
	
	/**
	 * Only records the panel; no buttons exist until init is called.
	 */
	public BabyGraphButtons(BabyGraphPanel game) {
		this.game = game;
	}

	/**
	 * Calling this again is harmless, because the null check below keeps the existing array and
	 * any changes made to its buttons since.
	 */
	public void init() {
		// The six layout locals are reused by every block below. Each block reassigns text,
		// function, width, height, x and y before constructing its button, and a new block must do
		// the same or it silently inherits the previous button's values.
		String text;
		String function;
		BitmapFont btnFont;
		BitmapFont btnSmallFont;
		BitmapFont btnFontTwo;
		int btnWidth;
		int btnHeight;
		int bxKoord;
		int byKoord;

		// A non-null array, even one set by other code, skips everything here, including the
		// opacity loop at the end.
		if (this.game.getButtons() != null)
			return;
		// Length 75 matches the highest index used below, 74. Growing it without filling the new
		// slots would leave nulls that the closing loop dereferences.
		this.game.setButtons(new ApoButton[75]);
		// Each button is given the font object these static fields hold now. A later reassignment
		// of the fields does not change which object was passed to buttons already built.
		btnFont = GameScreen.FONT_LEVELCHOOSER;
		btnFontTwo = GameScreen.FONT_STATISTICS;
		
		// Index 0 is a 45x45 "X" button at 430,750, which is 435 and 755 minus a 5-pixel margin,
		// so it covers x 430 to 475 and y 750 to 795. Several later buttons reuse exactly this
		// rectangle.
		text = "X";
		function = "X";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 435 - 5;
		byKoord = 755 - 5;
		this.game.getButtons()[0] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[0].setStroke(3);
		this.game.getButtons()[0].setFont(btnFont);

		// Indices 1 to 3 are 420x100 buttons centred on x 240: 240 - 420/2 gives x 30, so each
		// spans 30 to 450.
		text = "Play";
		function = "Play";
		btnWidth = 420;
		btnHeight = 100;
		bxKoord = 240 - btnWidth / 2;
		byKoord = 270;
		this.game.getButtons()[1] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[1].setStroke(3);
		this.game.getButtons()[1].setFont(btnFont);

		text = "Userlevels";
		function = "Userlevels";
		btnWidth = 420;
		btnHeight = 100;
		bxKoord = 240 - btnWidth / 2;
		// The 100-pixel height plus a 15-pixel gap steps these rows: 270 for Play, 385 here and
		// 500 for Editor.
		byKoord = 270 + 100 + 15;
		this.game.getButtons()[2] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[2].setStroke(3);
		this.game.getButtons()[2].setFont(btnFont);

		text = "Editor";
		function = "Editor";
		btnWidth = 420;
		btnHeight = 100;
		bxKoord = 240 - btnWidth / 2;
		byKoord = 270 + 100 + 15 + 100 + 15;
		this.game.getButtons()[3] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[3].setStroke(3);
		this.game.getButtons()[3].setFont(btnFont);

		// Index 4 mirrors index 0 on the opposite side, at x 5 with the same y of 750.
		text = "C";
		function = "C";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 5;
		byKoord = 755 - 5;
		this.game.getButtons()[4] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[4].setStroke(3);
		this.game.getButtons()[4].setFont(btnFont);

		// The smaller font comes from a static field on the panel class rather than from
		// GameScreen.
		btnSmallFont = BabyGraphPanel.font15;
		// Index 5 has an empty label and shows an image instead; its function string ">" is what
		// identifies it. It starts at x 375 and is 45 wide, so it ends at 420, where the reset
		// button starts. Both sit at GAME_HEIGHT minus their 45-pixel height.
		text = "";
		function = ">";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 375;
		byKoord = BabyGraphConstants.GAME_HEIGHT - btnHeight;
		this.game.getButtons()[5] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[5].setStroke(2);
		this.game.getButtons()[5].setRounded(5);
		this.game.getButtons()[5].setFont(btnSmallFont);
		this.game.getButtons()[5].setImage(this.game.iPlayIconLittle);

		text = "reset";
		function = "reset";
		btnWidth = 60;
		btnHeight = 45;
		bxKoord = 420;
		byKoord = BabyGraphConstants.GAME_HEIGHT - btnHeight;
		this.game.getButtons()[6] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[6].setStroke(2);
		this.game.getButtons()[6].setRounded(5);
		this.game.getButtons()[6].setFont(btnSmallFont);

		// Index 7 is the first "menu" button with the back icon on the same 430,750 rectangle as
		// index 0. Indices 38, 64, 65 and 72 repeat it, with 38 differing only in stroke 2, so
		// neither function string nor position can tell them apart.
		text = "";
		function = "menu";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 435 - 5;
		byKoord = 755 - 5;
		this.game.getButtons()[7] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[7].setStroke(3);
		this.game.getButtons()[7].setRounded(5);
		this.game.getButtons()[7].setFont(btnFont);
		this.game.getButtons()[7].setImage(this.game.iBackIcon);

		// Indices 8 to 37 and 59 to 61 form a keypad grid of 45x45 tiles with no gaps. Columns
		// step by 45 from x 25 (25, 70, 115, 160, 205, 250, 295, 340, 385). Rows are 755 minus
		// 180, 135, 90 and 45, giving y 575, 620, 665 and 710. Digits fill the first three columns
		// one column at a time, so 1, 4, 7 and the comma stack at x 25.
		text = "1";
		function = "1";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25;
		byKoord = 755 - 180;
		this.game.getButtons()[8] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[8].setStroke(2);
		this.game.getButtons()[8].setFont(btnFont);

		text = "4";
		function = "4";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25;
		byKoord = 755 - 135;
		this.game.getButtons()[9] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[9].setStroke(2);
		this.game.getButtons()[9].setFont(btnFont);

		text = "7";
		function = "7";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25;
		byKoord = 755 - 90;
		this.game.getButtons()[10] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[10].setStroke(2);
		this.game.getButtons()[10].setFont(btnFont);

		text = ",";
		function = ",";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25;
		byKoord = 755 - 45;
		this.game.getButtons()[11] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[11].setStroke(2);
		this.game.getButtons()[11].setFont(btnFont);

		text = "2";
		function = "2";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 45;
		byKoord = 755 - 180;
		this.game.getButtons()[12] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[12].setStroke(2);
		this.game.getButtons()[12].setFont(btnFont);

		text = "5";
		function = "5";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 45;
		byKoord = 755 - 135;
		this.game.getButtons()[13] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[13].setStroke(2);
		this.game.getButtons()[13].setFont(btnFont);

		text = "8";
		function = "8";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 45;
		byKoord = 755 - 90;
		this.game.getButtons()[14] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[14].setStroke(2);
		this.game.getButtons()[14].setFont(btnFont);

		// The 0 key takes the bottom row of the second column. That leaves the third column's
		// bottom cell, at x 115 and y 710, for the left-arrow key at index 22.
		text = "0";
		function = "0";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 45;
		byKoord = 755 - 45;
		this.game.getButtons()[15] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[15].setStroke(2);
		this.game.getButtons()[15].setFont(btnFont);

		text = "3";
		function = "3";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 90;
		byKoord = 755 - 180;
		this.game.getButtons()[16] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[16].setStroke(2);
		this.game.getButtons()[16].setFont(btnFont);

		text = "6";
		function = "6";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 90;
		byKoord = 755 - 135;
		this.game.getButtons()[17] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[17].setStroke(2);
		this.game.getButtons()[17].setFont(btnFont);

		text = "9";
		function = "9";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 90;
		byKoord = 755 - 90;
		this.game.getButtons()[18] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[18].setStroke(2);
		this.game.getButtons()[18].setFont(btnFont);

		// Index 19 is labelled "del", but its function string is a single space, so code that
		// matches on the function sees " ", not "del". It is the only button given the statistics
		// font. At x 160, y 665 it sits between the x and t keys and the right arrow.
		text = "del";
		function = " ";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 135;
		byKoord = 755 - 90;
		this.game.getButtons()[19] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[19].setStroke(2);
		this.game.getButtons()[19].setFont(btnFontTwo);

		// The fourth column, x 160, holds x at y 575 and t at y 620, then del and the right arrow
		// below them.
		text = "x";
		function = "x";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 135;
		byKoord = 755 - 180;
		this.game.getButtons()[20] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[20].setStroke(2);
		this.game.getButtons()[20].setFont(btnFont);

		text = "t";
		function = "t";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 135;
		byKoord = 755 - 135;
		this.game.getButtons()[21] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[21].setStroke(2);
		this.game.getButtons()[21].setFont(btnFont);

		// Label and function differ here: the key shows "<" but reports "left", and index 23 shows
		// ">" but reports "right". Indices 70 and 71 use the same two function strings at other
		// positions.
		text = "<";
		function = "left";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 90;
		byKoord = 755 - 45;
		this.game.getButtons()[22] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[22].setStroke(2);
		this.game.getButtons()[22].setFont(btnFont);

		text = ">";
		function = "right";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 135;
		byKoord = 755 - 45;
		this.game.getButtons()[23] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[23].setStroke(2);
		this.game.getButtons()[23].setFont(btnFont);

		// Column x 205 carries the four arithmetic operators, +, -, * and /, at y 575, 620, 665
		// and 710.
		text = "+";
		function = "+";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 180;
		byKoord = 755 - 180;
		this.game.getButtons()[24] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[24].setStroke(2);
		this.game.getButtons()[24].setFont(btnFont);

		text = "-";
		function = "-";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 180;
		byKoord = 755 - 135;
		this.game.getButtons()[25] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[25].setStroke(2);
		this.game.getButtons()[25].setFont(btnFont);

		text = "*";
		function = "*";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 180;
		byKoord = 755 - 90;
		this.game.getButtons()[26] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[26].setStroke(2);
		this.game.getButtons()[26].setFont(btnFont);

		text = "/";
		function = "/";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 180;
		byKoord = 755 - 45;
		this.game.getButtons()[27] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[27].setStroke(2);
		this.game.getButtons()[27].setFont(btnFont);

		// Column x 250 has ^ in its first row (index 32, declared later), then % and |, and no key
		// at y 710.
		text = "%";
		function = "%";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 225;
		byKoord = 755 - 135;
		this.game.getButtons()[28] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[28].setStroke(2);
		this.game.getButtons()[28].setFont(btnFont);

		text = "|";
		function = "|";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 225;
		byKoord = 755 - 90;
		this.game.getButtons()[29] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[29].setStroke(2);
		this.game.getButtons()[29].setFont(btnFont);

		// Column x 295 holds the brackets in its first two rows; e^ (index 37) and pi (index 33)
		// fill its lower two rows, so grid position does not follow index order.
		text = "(";
		function = "(";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 295;
		byKoord = 755 - 180;
		this.game.getButtons()[30] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[30].setStroke(2);
		this.game.getButtons()[30].setFont(btnFont);

		text = ")";
		function = ")";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 295;
		byKoord = 755 - 135;
		this.game.getButtons()[31] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[31].setStroke(2);
		this.game.getButtons()[31].setFont(btnFont);

		text = "^";
		function = "^";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 225;
		byKoord = 755 - 180;
		this.game.getButtons()[32] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[32].setStroke(2);
		this.game.getButtons()[32].setFont(btnFont);

		// pi, sin, cos, sqrt, e^ and the later multi-letter keys use the smaller font, while
		// single-character keys use btnFont.
		text = "pi";
		function = "pi";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 295;
		byKoord = 755 - 45;
		this.game.getButtons()[33] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[33].setStroke(2);
		this.game.getButtons()[33].setFont(btnSmallFont);

		// Column x 340 = 295 + 45 has sin, cos and sqrt in its first three rows; its cell at y 710
		// stays empty.
		text = "sin";
		function = "sin";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 295 + 45;
		byKoord = 755 - 180;
		this.game.getButtons()[34] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[34].setStroke(2);
		this.game.getButtons()[34].setFont(btnSmallFont);

		text = "cos";
		function = "cos";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 295 + 45;
		byKoord = 755 - 135;
		this.game.getButtons()[35] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[35].setStroke(2);
		this.game.getButtons()[35].setFont(btnSmallFont);

		text = "sqrt";
		function = "sqrt";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 295 + 45;
		byKoord = 755 - 90;
		this.game.getButtons()[36] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[36].setStroke(2);
		this.game.getButtons()[36].setFont(btnSmallFont);

		text = "e^";
		function = "e^";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 295;
		byKoord = 755 - 90;
		this.game.getButtons()[37] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[37].setStroke(2);
		this.game.getButtons()[37].setFont(btnSmallFont);

		text = "";
		function = "menu";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 435 - 5;
		byKoord = 755 - 5;
		this.game.getButtons()[38] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[38].setStroke(2);
		this.game.getButtons()[38].setRounded(5);
		this.game.getButtons()[38].setFont(btnFont);
		this.game.getButtons()[38].setImage(this.game.iBackIcon);

		// Indices 39 (stop) and 41 (play) occupy the same 105x45 rectangle at GAME_WIDTH - 105,
		// GAME_HEIGHT - 45. Upload at index 53 has the same x and sits 45 pixels further back
		// along y, at GAME_HEIGHT - 90, touching it.
		text = "stop";
		function = "stop";
		btnWidth = 105;
		btnHeight = 45;
		bxKoord = BabyGraphConstants.GAME_WIDTH - btnWidth;
		byKoord = BabyGraphConstants.GAME_HEIGHT - btnHeight;
		this.game.getButtons()[39] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[39].setStroke(2);
		this.game.getButtons()[39].setRounded(5);
		this.game.getButtons()[39].setFont(btnSmallFont);

		// Index 40 is the one back-icon "menu" button not at y 750; it uses y 5, the row of the
		// image buttons that follow.
		text = "";
		function = "menu";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 435 - 5;
		byKoord = 5;
		this.game.getButtons()[40] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[40].setStroke(3);
		this.game.getButtons()[40].setRounded(5);
		this.game.getButtons()[40].setFont(btnFont);
		this.game.getButtons()[40].setImage(this.game.iBackIcon);

		text = "play";
		function = "play";
		btnWidth = 105;
		btnHeight = 45;
		bxKoord = BabyGraphConstants.GAME_WIDTH - btnWidth;
		byKoord = BabyGraphConstants.GAME_HEIGHT - btnHeight;
		this.game.getButtons()[41] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[41].setStroke(2);
		this.game.getButtons()[41].setRounded(5);
		this.game.getButtons()[41].setFont(btnSmallFont);

		// Indices 42 to 46 form a row at y 5 with 5-pixel gaps. Slot k has x = 5(k+1) + 45k,
		// giving 5, 55, 105, 155 and 205. Each has an empty label and shows an image taken from
		// the panel.
		text = "";
		function = "baby";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 5;
		byKoord = 5;
		this.game.getButtons()[42] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[42].setStroke(3);
		this.game.getButtons()[42].setRounded(5);
		this.game.getButtons()[42].setFont(btnSmallFont);
		this.game.getButtons()[42].setImage(this.game.iBaby);

		text = "";
		function = "quadOne";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 10 + 45;
		byKoord = 5;
		this.game.getButtons()[43] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[43].setStroke(3);
		this.game.getButtons()[43].setRounded(5);
		this.game.getButtons()[43].setFont(btnSmallFont);
		this.game.getButtons()[43].setImage(this.game.iGoodieQuadChocolate);

		text = "";
		function = "quadTwo";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 15 + 90;
		byKoord = 5;
		this.game.getButtons()[44] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[44].setStroke(3);
		this.game.getButtons()[44].setRounded(5);
		this.game.getButtons()[44].setFont(btnSmallFont);
		this.game.getButtons()[44].setImage(this.game.iGoodieQuadCookie);

		text = "";
		function = "roundOne";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 20 + 135;
		byKoord = 5;
		this.game.getButtons()[45] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[45].setStroke(3);
		this.game.getButtons()[45].setRounded(5);
		this.game.getButtons()[45].setFont(btnSmallFont);
		this.game.getButtons()[45].setImage(this.game.iGoodieRoundCookie);

		text = "";
		function = "roundTwo";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 25 + 180;
		byKoord = 5;
		this.game.getButtons()[46] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[46].setStroke(3);
		this.game.getButtons()[46].setRounded(5);
		this.game.getButtons()[46].setFont(btnSmallFont);
		this.game.getButtons()[46].setImage(this.game.iGoodieRoundCookieTwo);

		// Indices 47 to 51 are 30x30 buttons all created at the same point, 10,10. Besides the
		// label, only their function strings ("delete", "A", "timeExtra", "addExtra",
		// "deleteExtra") differ.
		text = "x";
		function = "delete";
		btnWidth = 30;
		btnHeight = 30;
		bxKoord = 10;
		byKoord = 10;
		this.game.getButtons()[47] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[47].setStroke(2);
		this.game.getButtons()[47].setRounded(2);
		this.game.getButtons()[47].setFont(btnSmallFont);

		text = "A";
		function = "A";
		btnWidth = 30;
		btnHeight = 30;
		bxKoord = 10;
		byKoord = 10;
		this.game.getButtons()[48] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[48].setStroke(2);
		this.game.getButtons()[48].setRounded(2);
		this.game.getButtons()[48].setFont(btnSmallFont);

		// The label "1" and the function "timeExtra" are unrelated strings, so code reacting to
		// this button must match the function, not the label.
		text = "1";
		function = "timeExtra";
		btnWidth = 30;
		btnHeight = 30;
		bxKoord = 10;
		byKoord = 10;
		this.game.getButtons()[49] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[49].setStroke(2);
		this.game.getButtons()[49].setRounded(2);
		this.game.getButtons()[49].setFont(btnSmallFont);

		text = "+";
		function = "addExtra";
		btnWidth = 30;
		btnHeight = 30;
		bxKoord = 10;
		byKoord = 10;
		this.game.getButtons()[50] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[50].setStroke(2);
		this.game.getButtons()[50].setRounded(2);
		this.game.getButtons()[50].setFont(btnSmallFont);

		text = "-";
		function = "deleteExtra";
		btnWidth = 30;
		btnHeight = 30;
		bxKoord = 10;
		byKoord = 10;
		this.game.getButtons()[51] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[51].setStroke(2);
		this.game.getButtons()[51].setRounded(2);
		this.game.getButtons()[51].setFont(btnSmallFont);
		
		// Index 52 is 60x28 and centred on x 240, so x is 240 - 30 = 210 and it spans 210 to 270;
		// y 22 is 5 plus 17.
		text = "menu";
		function = "goToMenu";
		btnWidth = 60;
		btnHeight = 28;
		bxKoord = 240 - btnWidth/2;
		byKoord = 5 + 17;
		this.game.getButtons()[52] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[52].setStroke(2);
		this.game.getButtons()[52].setRounded(5);
		this.game.getButtons()[52].setFont(btnSmallFont);

		text = "upload";
		function = "upload";
		btnWidth = 105;
		btnHeight = 45;
		bxKoord = BabyGraphConstants.GAME_WIDTH - btnWidth;
		byKoord = BabyGraphConstants.GAME_HEIGHT - 2 * btnHeight;
		this.game.getButtons()[53] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[53].setStroke(2);
		this.game.getButtons()[53].setRounded(5);
		this.game.getButtons()[53].setFont(btnSmallFont);

		// The two arrows flank index 52 with equal 15-pixel gaps: this one spans 165 to 195, and
		// index 55 starts at 285. Their y of 5 - 8 = -3 is slightly negative. These two are the
		// only buttons set to text-only.
		text = "<";
		function = "lLeft";
		btnWidth = 30;
		btnHeight = 30;
		bxKoord = 210 - 45;
		byKoord = 5 - 8;
		this.game.getButtons()[54] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[54].setStroke(2);
		this.game.getButtons()[54].setRounded(2);
		this.game.getButtons()[54].setFont(btnSmallFont);
		this.game.getButtons()[54].setOnlyText(true);

		text = ">";
		function = "lRight";
		btnWidth = 30;
		btnHeight = 30;
		bxKoord = 285;
		byKoord = 5 - 8;
		this.game.getButtons()[55] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[55].setStroke(2);
		this.game.getButtons()[55].setRounded(2);
		this.game.getButtons()[55].setFont(btnSmallFont);
		this.game.getButtons()[55].setOnlyText(true);

		// Indices 56 to 58 share y 450. From smallest x: menu icon at 240 - 90 = 150, restart at
		// 240 - 45/2 = 218 (integer division gives 22), and next at 240 + 45 = 285. That leaves
		// gaps of 23 and 22 pixels between them.
		text = "";
		function = "playNext";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 240 + btnWidth;
		byKoord = 450;
		this.game.getButtons()[56] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[56].setStroke(3);
		this.game.getButtons()[56].setRounded(5);
		this.game.getButtons()[56].setFont(btnSmallFont);
		this.game.getButtons()[56].setImage(this.game.iPlayIcon);

		text = "R";
		function = "playRestart";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 240 - btnWidth/2;
		byKoord = 450;
		this.game.getButtons()[57] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[57].setStroke(3);
		this.game.getButtons()[57].setRounded(5);
		this.game.getButtons()[57].setFont(btnFont);

		text = "";
		function = "playMenu";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 240 - 2 * btnWidth;
		byKoord = 450;
		this.game.getButtons()[58] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[58].setStroke(3);
		this.game.getButtons()[58].setRounded(5);
		this.game.getButtons()[58].setFont(btnSmallFont);
		this.game.getButtons()[58].setImage(this.game.iMenuIcon);

		// pos1, end and del all fill the first three rows of the last keypad column, x 385 = 295 +
		// 90.
		text = "pos1";
		function = "pos1";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 295 + 90;
		byKoord = 755 - 180;
		this.game.getButtons()[59] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[59].setStroke(2);
		this.game.getButtons()[59].setFont(btnSmallFont);

		text = "end";
		function = "end";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 295 + 90;
		byKoord = 755 - 135;
		this.game.getButtons()[60] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[60].setStroke(2);
		this.game.getButtons()[60].setFont(btnSmallFont);

		text = "del all";
		function = "del all";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 295 + 90;
		byKoord = 755 - 90;
		this.game.getButtons()[61] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[61].setStroke(2);
		this.game.getButtons()[61].setFont(btnSmallFont);

		// Indices 62 and 63 join the y 750 row shared by index 4 at x 5 and the back buttons at x
		// 430, at 160 - 22 = 138 and 320 - 22 = 298. They take their images from AssetLoader and,
		// unlike every other button, get no setFont call.
		text = "";
		function = "options";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 160 - btnWidth/2;
		byKoord = 755 - 5;
		this.game.getButtons()[62] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[62].setStroke(3);
		this.game.getButtons()[62].setRounded(5);
		this.game.getButtons()[62].setImage(AssetLoader.options);

		text = "";
		function = "achievements";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 320 - btnWidth/2;
		byKoord = 755 - 5;
		this.game.getButtons()[63] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[63].setStroke(3);
		this.game.getButtons()[63].setRounded(5);
		this.game.getButtons()[63].setImage(AssetLoader.achievements_two);

		text = "";
		function = "menu";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 435 - 5;
		byKoord = 755 - 5;
		this.game.getButtons()[64] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[64].setStroke(3);
		this.game.getButtons()[64].setRounded(5);
		this.game.getButtons()[64].setFont(btnFont);
		this.game.getButtons()[64].setImage(this.game.iBackIcon);
		
		text = "";
		function = "menu";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 435 - 5;
		byKoord = 755 - 5;
		this.game.getButtons()[65] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[65].setStroke(3);
		this.game.getButtons()[65].setRounded(5);
		this.game.getButtons()[65].setFont(btnFont);
		this.game.getButtons()[65].setImage(this.game.iBackIcon);
		
		// Indices 66 to 69 share x 360 - 22 = 338. The two language buttons are 50 apart (y 100
		// and 150, a 45-pixel height plus 5), and music and sound follow at 275 and 340. All four
		// are created with no label and no image.
		text = "";
		function = "language_english";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 360 - btnWidth/2;
		byKoord = 100;
		this.game.getButtons()[66] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[66].setStroke(3);
		this.game.getButtons()[66].setRounded(5);
		this.game.getButtons()[66].setFont(btnFont);
		
		text = "";
		function = "language_german";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 360 - btnWidth/2;
		byKoord = 100 + 45 + 5;
		this.game.getButtons()[67] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[67].setStroke(3);
		this.game.getButtons()[67].setRounded(5);
		this.game.getButtons()[67].setFont(btnFont);
		
		text = "";
		function = "music";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 360 - btnWidth/2;
		byKoord = 275;
		this.game.getButtons()[68] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[68].setStroke(3);
		this.game.getButtons()[68].setRounded(5);
		this.game.getButtons()[68].setFont(btnFont);
		
		text = "";
		function = "sound";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 360 - btnWidth/2;
		byKoord = 340;
		this.game.getButtons()[69] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[69].setStroke(3);
		this.game.getButtons()[69].setRounded(5);
		this.game.getButtons()[69].setFont(btnFont);
		
		// These two are 35 wide and centred on y 400 (400 - 45/2 = 378). The right one ends 5
		// pixels in from GAME_WIDTH, matching the left one's 5-pixel inset from x 0.
		text = "<";
		function = "left";
		btnWidth = 35;
		btnHeight = 45;
		bxKoord = 0 + 5;
		byKoord = 400 - btnHeight/2;
		this.game.getButtons()[70] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[70].setStroke(3);
		this.game.getButtons()[70].setRounded(5);
		this.game.getButtons()[70].setFont(btnFont);
		
		text = ">";
		function = "right";
		btnWidth = 35;
		btnHeight = 45;
		bxKoord = BabyGraphConstants.GAME_WIDTH - btnWidth - 5;
		byKoord = 400 - btnHeight/2;
		this.game.getButtons()[71] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[71].setStroke(3);
		this.game.getButtons()[71].setRounded(5);
		this.game.getButtons()[71].setFont(btnFont);
		
		text = "";
		function = "menu";
		btnWidth = 45;
		btnHeight = 45;
		bxKoord = 435 - 5;
		byKoord = 755 - 5;
		this.game.getButtons()[72] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[72].setStroke(3);
		this.game.getButtons()[72].setRounded(5);
		this.game.getButtons()[72].setFont(btnFont);
		this.game.getButtons()[72].setImage(this.game.iBackIcon);
		
		// Indices 73 and 74 are 300x80 and start at x 85, so they span 85 to 385. The first is
		// centred on y 320 (320 - 40 = 280) and the second starts at 630. Neither gets a label or
		// image here.
		text = "";
		function = "Baby";
		btnWidth = 300;
		btnHeight = 80;
		bxKoord = 90 - 5;
		byKoord = 320 - btnHeight/2;
		this.game.getButtons()[73] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[73].setStroke(3);
		this.game.getButtons()[73].setRounded(5);
		this.game.getButtons()[73].setFont(btnFont);
		
		text = "";
		function = "findthefunction";
		btnWidth = 300;
		btnHeight = 80;
		bxKoord = 90 - 5;
		byKoord = 720 - 90;
		this.game.getButtons()[74] = new ApoButton(bxKoord, byKoord, btnWidth, btnHeight, function, text);
		this.game.getButtons()[74].setStroke(3);
		this.game.getButtons()[74].setRounded(5);
		this.game.getButtons()[74].setFont(btnFont);

		// Walks the whole array, so every slot must be non-null; all 75 are filled above. Opacity
		// is switched off only after each button's other settings are in place.
		for (int i = 0; i < this.game.getButtons().length; i++)
			this.game.getButtons()[i].setBOpaque(false);
	}

}
