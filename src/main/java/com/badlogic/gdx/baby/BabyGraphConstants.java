/*
 * Holds fixed game settings, screen size and timing values, and all on-screen text in English and
 * German. Each localized text has final _ENG and _DE copies plus a non-final field that
 * setLanguage points at one of them. Static initializers run top to bottom, so REGION is read from
 * the user.language property before the later block calls setLanguage(REGION), by which time every
 * array it assigns exists. A reference kept from a switched field keeps the old language after a
 * later setLanguage call, so the field has to be read again. Eight 75-slot boolean masks at the
 * end group button indices by screen.
 */
package com.badlogic.gdx.baby;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public class BabyGraphConstants {	
	
	public static final String PROGRAM_NAME = "=== BabyGraph ===";
	/**
	 * Height is larger than width, so the layout is portrait: 480 wide by 800 tall.
	 */
	public static final int GAME_HEIGHT = 800;
	public static final int GAME_WIDTH = 480;
	public static final double VERSION = 1.0;
	
	public static final int CHANGE_DRAG = 50;
	
	//update timesteps
	public static final int FPS_THINK = 100;
	public static final int FPS_RENDER = 100;
	/**
	 * Each wait time is 1000 divided by its rate (1000 / 100 = 10), so a rate and its wait time
	 * have to be changed together to stay consistent.
	 */
	public static final int WAIT_TIME_THINK = 10;
	public static final int WAIT_TIME_RENDER = 10;

	/**
	 * Not final, unlike the values around it, so it can be switched while the game runs; it starts
	 * as false.
	 */
	public static boolean	FPS = false; 
		
	/**
	 * The three levels count up from 0 and line up with the three entries of DIFFICULTIES_STRING,
	 * so index 2 reads "hard" in English and "Schwer" in German.
	 */
	public static final int DIFFICULTY_EASY = 0;
	public static final int DIFFICULTY_MEDIUM = 1;
	public static final int DIFFICULTY_HARD = 2;
	
	/**
	 * A range symmetric about zero, 105 to each side and 210 across.
	 */
	public static final int MINX = -105;
	public static final int MAXX = 105;

	/**
	 * One shared libGDX GlyphLayout; each setText call overwrites what it held before, so a width
	 * or height measured with it must be read before the next layout.
	 */
	public static final GlyphLayout glyphLayout = new GlyphLayout();

	/**
	 * German is only the value before the static block below runs; that block replaces it with the
	 * system property, or with "en" if reading the property throws.
	 */
	public static String REGION = "de";
	
	static{
		try {
			// getProperty returns null when the property is unset and may throw a
			// SecurityException; a null is kept as is, and setLanguage then falls back to English.
			REGION = System.getProperty("user.language");
		} catch (Exception e) {
			REGION = "en";				
		}
	}
	
	/**
	 * Each color is four floats in the range 0 to 1, and every entry here ends in 1.
	 */
	public static final float[] COLOR_SOLUTION = new float[]{0.8627451f, 1.0f, 0.8627451f, 1};
	public static final float[] COLOR_SOLUTION_TEXT = new float[]{0.23529412f, 0.50980395f, 0.23529412f, 1};
	public static final float[] COLOR_WHITE = new float[]{1, 1, 1, 1};
	public static final float[] COLOR_BLACK = new float[]{0, 0, 0, 1};
	
	/**
	 * Both name arrays have twelve entries and pair up by index with the twelve detail texts
	 * below, so index 7 is "no time" with its detail about solving a super hard level without t.
	 */
	public static final String[] ACHIEVEMENT_STRING_ENG = new String[]{"Tutorial", "Linear", "Parabola", "sin(x)", "time", "hard", "Master", "no time", "besttime", "editor", "constant", "loonngg"};
	public static final String[] ACHIEVEMENT_STRING_DE = new String[]{"Tutorial", "Linear", "Parabel","sin(x)","Zeit","Hart", "Master", "keine Zeit", "Bestzeit", "Editor", "Konstante", "LAANNGG"};
	/**
	 * Starts on English; the static block that calls setLanguage replaces it, as it does every
	 * other non-final text field that has _ENG and _DE copies.
	 */
	public static String[] ACHIEVEMENT_STRING = ACHIEVEMENT_STRING_ENG;
	
	public static final String[] ACHIEVEMENT_DETAIL_STRING_ENG = new String[]{"Solve all tutorial levels", "Solve all linear function levels"
		, "Solve all parabola function levels", "Solve all sine function levels"
		, "Solve all time levels", "Solve all hard levels", "Master all levels and be the MASTER OF BABYGRAPH"
		, "Solve a super hard level without the t variable", "Solve a level with a new besttime in the world"
		, "Create an editor level und upload it", "Solve a level with all constants and variables", "Solve a level with a function with more than 50 characters."};
	public static final String[] ACHIEVEMENT_DETAIL_STRING_DE = new String[]{"Meistere alle Tutorial-Levels", "Meistere alle Linearfunktions-Levels"
		, "Meistere alle Parabelfunktions-Levels", "Meistere alle Sinus/Cosinusfunktions-Levels"
		, "Schliesse alle Zeit-Level ab", "Meistere alle harten Levels", "Loese ALLE Level und sei der MASTER VON BABYGRAPH"
		, "Loese ein sehr schweres Level ohne die t-Variable", "Loese ein Level mit einer neuen Bestzeit ... weltweit!"
		, "Erstelle ein Level im Editor und lade es hoch", "Loese ein Level mit allen Konstanten und Variablen", "Loese ein Level mit einer Funktion, die mehr als 50 zeichen hat"};
	public static String[] ACHIEVEMENT_DETAIL_STRING = ACHIEVEMENT_DETAIL_STRING_ENG;
	
	/**
	 * Each string is one line of the menu blurb, three lines per language.
	 */
	public static final String[] MENU_ENG = new String[]{"Build a way for the baby", "with math functions and", "collect all the sweets"};
	public static final String[] MENU_DE = new String[]{"Bau dem Baby mit", "mathematischen Graphen", "einen Weg zu den Suessigkeiten."};
	public static String[] MENU = MENU_ENG;
	
	public static final String ACHIEVEMENTS_NAME = "=== Achievements ===";
	
	public static final String OPTIONS_NAME = "=== Options ===";
	
	public static final String FINDTHESOLUTION_NAME = "=== FindTheSolution ===";
	
	public static final String LEVELCHOOSER_NAME = "=== Levels ===";
	
	public static final String USERLEVELCHOOSER_NAME = "=== Userlevels ===";
	
	public static final String GAMEMODE_NAME = "=== GameMode ===";
	
	public static final String CREDITS_NAME = "=== Credits ===";
	/**
	 * Empty strings keep blank lines between the credit groups, so both languages use the same
	 * eight-line layout.
	 */
	public static final String[] CREDITS_ENG = new String[]{"idea by", "Max Beispiel", "", "string to mathfunction lib by", "LibCoder", "", "programmed by", "Sam Muster"};
	public static final String[] CREDITS_DE = new String[]{"Idee von", "Max Beispiel", "", "StringZuMathefunktion lib von", "LibCoder", "", "progammiert von", "Sam Muster"};
	public static String[] CREDITS = CREDITS_ENG;
	
	/**
	 * Both game-mode descriptions have five lines in each language, unlike the lost-order texts
	 * below.
	 */
	public static final String[] GAMEMODE_BABY_ENG = new String[]{"Guide the baby to the sweets.", "Create a math function", "so the baby can", "slide to all the wonderful", "cookies und chochlates."};
	public static final String[] GAMEMODE_BABY_DE = new String[]{"Weise dem Baby mit Hilfe von", "mathematischen Funktionen einen Weg", "zu den Suessigkeiten.", "Lass das Baby ueber die Funktion", "schlittern und Spass haben."};
	public static String[] GAMEMODE_BABY = GAMEMODE_BABY_ENG;
	
	public static final String[] GAMEMODE_FIND_ENG = new String[]{"No baby. No sweets. Silence.", "Only you and the function.", "You have to find the function", "thats fits in the given solution.", "Easy to understand, hard to master."};
	public static final String[] GAMEMODE_FIND_DE = new String[]{"Kein Baby. Keine Schokolade. Ruhe!", "Nur du und die Funktion zaehlen.", "Versuche die gleiche Funktion zu finden,", "die in der Loesung angegeben ist.", "Klingt leicht? Na warte."};
	public static String[] GAMEMODE_FIND = GAMEMODE_FIND_ENG;	
	
	/**
	 * Index 0 is the language label, 1 and 2 the two language choices, 3 and 4 the music and sound
	 * labels; both languages keep that order.
	 */
	public static final String[] OPTIONS_STRING_ENG = new String[]{"language", "english", "german", "music", "sound"};
	public static final String[] OPTIONS_STRING_DE = new String[]{"Sprache", "englisch", "deutsch", "Musik", "Sound"};
	public static String[] OPTIONS_STRING = OPTIONS_STRING_ENG;
	
	public static final String[] DIFFICULTIES_STRING_ENG = new String[]{"easy", "medium", "hard"};
	public static final String[] DIFFICULTIES_STRING_DE = new String[]{"Leicht", "Mittel", "Schwer"};
	public static String[] DIFFICULTIES_STRING = DIFFICULTIES_STRING_ENG;
	
	/**
	 * The four server endpoints for fetching and saving user levels and their solutions are single
	 * strings that setLanguage never switches.
	 */
	public static final String USERLEVELS_GETPHP = "http://www.games.example/babyGraph/get_level.php";
	public static final String USERLEVELS_SAVEPHP = "http://www.games.example/babyGraph/save_level.php";
	public static final String USERLEVELS_SOLUTION_GETPHP = "http://www.games.example/babyGraph/get_level_solution.php";
	public static final String USERLEVELS_SOLUTION_SAVEPHP = "http://www.games.example/babyGraph/save_level_solution.php";

	
	public static final String[] TEXT_WIN_ENG = new String[]{"You needed !t! seconds", "and !c! characters", "to solve the level."};
	public static final String[] TEXT_WIN_DE = new String[]{"Das Level wurde in", "!t! Sekunden und", "mit !c! Zeichen geloest."};
	public static String[] TEXT_WIN = TEXT_WIN_ENG; 
	
	public static final String[] TEXT_WIN_FIND_ENG = new String[]{"You found the solution", "for that level.", "YEAH!"};
	public static final String[] TEXT_WIN_FIND_DE = new String[]{"Du hast die Loesung", "fuer dieses Level", "gefunden. Yeah!"};
	public static String[] TEXT_WIN_FIND = TEXT_WIN_FIND_ENG;
	
	public static final String[] TEXT_LOST_ORDER_ENG  = new String[]{"You lost the level because", "you collected the sweets", "in the wrong order."};
	/**
	 * German uses four lines against the English three, so line counts differ between languages
	 * and a caller has to go by the array length.
	 */
	public static final String[] TEXT_LOST_ORDER_DE = new String[]{"Leider verloren, weil", "die Suessigkeiten nicht in der", "korrekten Reihenfolge", "eingesammelt wurden."};
	public static String[] TEXT_LOST_ORDER = TEXT_LOST_ORDER_ENG;
	
	public static final String[] TEXT_LOST_BORDER_ENG = new String[]{"You lost the level", "because you are outside", "of the level borders."};
	public static final String[] TEXT_LOST_BORDER_DE = new String[]{"Leider verloren, weil", "eine Entity ausserhalb", "der Grenzen ist."};
	public static String[] TEXT_LOST_BORDER = TEXT_LOST_BORDER_ENG;
	
	/**
	 * Entries 0 and 1 are the win heading and prompt, 2 and 3 the retry heading and prompt.
	 */
	public static final String[] TEXT_INFORMATION_ENG = new String[]{"Congratulation", "Press the mouse to start the next level", "Please try again", "Press the mouse to restart"};
	public static final String[] TEXT_INFORMATION_DE = new String[]{"Herzlichen Glueckwunsch", "Druecke die Maus, um fortzufahren", "Versuche es erneut", "Druecke die Maus, um neu zu starten"};
	public static String[] TEXT_INFORMATION = TEXT_INFORMATION_ENG;
	
	/**
	 * Starts in English and is reassigned by setLanguage from the BESTTIME_ENG or BESTTIME_DE copy
	 * declared below.
	 */
	public static String BESTTIME = "new besttime!";
	
	public static final String TEXT_UPLOAD_REFUSED_ENG = "This level exists already.";
	public static final String TEXT_UPLOAD_REFUSED_DE = "Dieses Level gibt es schon.";
	public static String TEXT_UPLOAD_REFUSED = TEXT_UPLOAD_REFUSED_ENG;
	
	/**
	 * Same pattern for the two mode buttons: the English start values match the _ENG copies, and
	 * setLanguage replaces both.
	 */
	public static String GAMEMODE_BABY_BUTTON = "BabySlide";
	public static String GAMEMODE_FIND_BUTTON = "Find the function";
	
	public static final String GAMEMODE_BABY_BUTTON_DE = "Babyschlittern";
	public static final String GAMEMODE_FIND_BUTTON_DE = "Finde die Funktion";
	public static final String GAMEMODE_BABY_BUTTON_ENG = "BabySlide";
	public static final String GAMEMODE_FIND_BUTTON_ENG = "Find the function";
	
	public static final String BESTTIME_DE = "NEUE BESTZEIT!";
	public static final String BESTTIME_ENG = "new besttime!";
	
	public static final String TUTORIAL_EASY_ENG[][] = new String[][]{
		{"The baby must collect sweets by writing a function", "Your function is the bar at the bottom of the screen", "This level is solved by the function y = -5.", "Start the simulation by pressing '>'"},//1
		{"A constant is just a number. It makes a flat line", "Type in y = -5, so the line is drawn at -5", "Changing the function will move the line."},//2
		{"Some sweets are special", "", "", "The first three must be collect in order (A, B ,C)", "", "", "", "", "", "", "", "", "", "", "", "", "The last block has a timer.", "You must stay in it for 3 seconds."},//3
		{"", "The 'x' variable creates a slope.", "Try making the slope negative."},//4
		{"", "Slopes can be moved.", "e.g. y = -x-2 moves the slope downwards"},//5
		{"", "Slopes can be squeezed and stretched.", "e.g. y = -x*2-6 squeezes the slope"},//6
		{"", "", "Try negating the line, squeezing it", "and moving it down."},//7
		{"", "Now try it on your own."},//8
		{"", "Now try it on your own."},//9
		{"", "Now try it on your own."},//10
		{"This is a parabola. It takes the form of y=x^2."},//11
		{"", "Round sweets can move like the baby."},//12
		{""},//13
		{""},//14
		{""},//15
		{""},//16
		{""},//17
		{"", "Sinusfunctions can be moved too.", "e.g. y = sin(x/3-pi/2)*6"},//18
		{"", "Sinusfunctions can be squeezed and stretched too", "z.B. y = -cos(x/2)*10+6"},//19
		{"", "Important rule", "collect the sweets in order."},//20
		{"", "Now try it on your own."},//21
		{"", "Now try it on your own."},//22
		{"", "The 't'-variable stands for time.", "", "The red line shows a 3 seconds", "preview of the function."},//23
		{"", "With the 't'-variable its possible", "to reach sweets, you can't reach without", "the 't'."},//24
		{"", "Periodically repeating moves are", "possible too."},//25
		{""},//26
		{""},//27
		{"", "Be a part of the wave."},//28
		{""},//29
		{"", "Now try it on your own."},//30
	};
	
	/**
	 * Both tables have 30 rows, one for each tutorial level.
	 */
	public static final String TUTORIAL_EASY_DE[][] = new String[][]{
		{"Das Baby moechte die Suessigkeiten erreichen", "Hilf ihm dabei, indem du die richtige Funktion", "unten in das Textfeld eingibst.", "Dieses Level ist schon geloest fuer dich.", "Starte die Simulation, indem du auf '>' drueckst."},//1
		{"Eine Konstante ist eine Nummer", "und bedeutet eine gerade Linie.", "Tippe y = -5 ein, dann wird die Linie bei -5 gemalt"},//2
		{"Es gibt besondere Suessigkeiten", "", "", "Die ersten 3 muessen in der ", "Reihenfolge (A, B, C) eingesammelt werden.", "", "", "", "", "", "", "", "", "", "", "", "Der letzte Block besitzt einen Timer.", "Da muss das Baby fuer 3 Sekunden vor Ort bleiben."},//3
		{"", "Die 'x' Variable erzeugt eine Steigung", "Versuche die Steigung umzudrehen."},//4
		{"", "Steigungen koennen verschoben werden.", "z.B. y = -x-2 verschiebt die Steigung nach unten"},//5
		{"", "Steigungen koennen gestaucht und", "gestreckt werden. Dafuer einfach", "den x-Wert mit einer anderen Zahl", "multiplizieren bzw. dividieren", "z.B. y = x*2"},//6
		{"", "", "Versuche hier die Linie umzudrehen,", "zu strecken und nach unten zu bewegen."},//7
		{"", "Jetzt versuche es mal alleine."},//8
		{"", "Jetzt versuche es mal alleine."},//9
		{"", "Jetzt versuche es mal alleine."},//10
		{"Das ist eine Parabel.", "Sie wird mit y = x^2 gebildet.", "", "", "", "", "Sie kann verschoben werden", "indem der x-Wert veraendert wird,", "bevor dieser potentiert wird.", "z.B. y = (x-3)^2 - 22"},//11
		{"", "Runde Suessigkeiten bewegen sich", "genauso wie das Baby."},//12
		{"", "Einfach in x und y-Richtung verschieben."},//13
		{"", "Jetzt versuche es alleine."},//14
		{"", "Jetzt versuche es alleine."},//15
		{"", "Jetzt versuche es alleine."},//16
		{"", "Jetzt versuche es alleine."},//17
		{"", "Sinusfunktionen koennen verschoben werden", "indem wieder Werte zu x dazurechnet werden.", "z.B. y = sin(x/3-pi/2)*6"},//18
		{"", "Sie koennen auch gestaucht oder gestreckt werden", "z.B. y = -cos(x/2)*10+6"},//19
		{"", "Immer dran denken", "nur der Reihenfolge nach Suessigkeiten einsammeln."},//20
		{"", "Jetzt versuche es mal alleine."},//21
		{"", "Jetzt versuche es mal alleine."},//22
		{"", "Die t-Variable steht fuer die Zeit.", "", "Die rote Linie zeigt eine", "3 Sekunden Vorschau, wie sich", "die Funktion entwickeln wird."},//23
		{"", "Durch die t-Variable kommt das Baby", "an Suessigkeiten ran, die es ansonsten", "gar nicht erreichen koennte."},//24
		{"", "Auch  periodisch sich wiederholende", "Bewegungen sind damit moeglich."},//25
		{"", "Durch die t-Variable kann das Baby", "sich einfach zum Ziel schieben lassen", "und muss sich nicht selber bewegen."},//26
		{"", "Lass das Baby in neue Hoehen tragen und", "auch wieder runter rutschen."},//27
		{"", "Sei eins mit der Welle."},//28
		{"", "Komme am richtigen Punkt zum Stehen."},//29
		{"", "Ab jetzt bist du auf dich allein gestellt."},//30
	};
	
	
	/**
	 * Row i holds the hint lines for tutorial level i + 1; empty strings are blank lines that push
	 * later text down the screen, as in row 2 with its long run of blanks. Row lengths differ by
	 * language, for example row 10 has one English line and ten German ones, so each row has to be
	 * read by its own length.
	 */
	public static String TUTORIAL_EASY[][] = TUTORIAL_EASY_ENG;
	
	// Runs after every text above is set, so the detected language is the one that stays.
	static{
		setLanguage(REGION);
	}
	
	
	/**
	 * Matches only the exact, case-sensitive string "de"; anything else, including "en", "DE" or
	 * null, selects English, and the null check comes first so a null never reaches equals. Both
	 * branches reassign the same eighteen fields, so a new localized field has to be added to
	 * both. REGION itself is left unchanged.
	 */
	public static final void setLanguage(String region){
		if (region != null && region.equals("de")){
			MENU = MENU_DE;
			CREDITS = CREDITS_DE;
			DIFFICULTIES_STRING = DIFFICULTIES_STRING_DE;
			TUTORIAL_EASY = TUTORIAL_EASY_DE;
			TEXT_WIN = TEXT_WIN_DE;
			TEXT_WIN_FIND = TEXT_WIN_FIND_DE;
			TEXT_LOST_BORDER = TEXT_LOST_BORDER_DE;
			TEXT_LOST_ORDER = TEXT_LOST_ORDER_DE;
			TEXT_INFORMATION = TEXT_INFORMATION_DE;
			OPTIONS_STRING = OPTIONS_STRING_DE;
			ACHIEVEMENT_STRING = ACHIEVEMENT_STRING_DE;
			ACHIEVEMENT_DETAIL_STRING = ACHIEVEMENT_DETAIL_STRING_DE;
			BESTTIME = BESTTIME_DE;
			GAMEMODE_BABY_BUTTON = GAMEMODE_BABY_BUTTON_DE;
			GAMEMODE_BABY = GAMEMODE_BABY_DE;
			GAMEMODE_FIND_BUTTON = GAMEMODE_FIND_BUTTON_DE;
			GAMEMODE_FIND = GAMEMODE_FIND_DE;
			TEXT_UPLOAD_REFUSED = TEXT_UPLOAD_REFUSED_DE;
		}else{
			MENU = MENU_ENG;
			CREDITS = CREDITS_ENG;
			DIFFICULTIES_STRING = DIFFICULTIES_STRING_ENG;
			TUTORIAL_EASY = TUTORIAL_EASY_ENG;
			TEXT_WIN = TEXT_WIN_ENG;
			TEXT_WIN_FIND = TEXT_WIN_FIND_ENG;
			TEXT_LOST_BORDER = TEXT_LOST_BORDER_ENG;
			TEXT_LOST_ORDER = TEXT_LOST_ORDER_ENG;
			TEXT_INFORMATION = TEXT_INFORMATION_ENG;
			OPTIONS_STRING = OPTIONS_STRING_ENG;
			ACHIEVEMENT_STRING = ACHIEVEMENT_STRING_ENG;
			ACHIEVEMENT_DETAIL_STRING = ACHIEVEMENT_DETAIL_STRING_ENG;
			BESTTIME = BESTTIME_ENG;
			GAMEMODE_BABY_BUTTON = GAMEMODE_BABY_BUTTON_ENG;
			GAMEMODE_BABY = GAMEMODE_BABY_ENG;
			GAMEMODE_FIND_BUTTON = GAMEMODE_FIND_BUTTON_ENG;
			GAMEMODE_FIND = GAMEMODE_FIND_ENG;
			TEXT_UPLOAD_REFUSED = TEXT_UPLOAD_REFUSED_ENG;
		}
	}
	
	/**
	 * Each mask marks with true the button indices used on one screen, and every other slot stays
	 * false by default. As set here, no index is true in more than one mask.
	 */
	public static final boolean[] BUTTON_MENU = new boolean[75];
	
	static{
		BUTTON_MENU[0] = true;
		BUTTON_MENU[1] = true;
		BUTTON_MENU[3] = true;
		BUTTON_MENU[4] = true;
		BUTTON_MENU[62] = true;
		BUTTON_MENU[63] = true;
	}
	
	public static final boolean[] BUTTON_GAME = new boolean[75];
	
	static{
		BUTTON_GAME[5] = true;
		BUTTON_GAME[6] = true;
		
		BUTTON_GAME[52] = true;
		BUTTON_GAME[54] = true;
		BUTTON_GAME[55] = true;
	}
	public static final boolean[] BUTTON_CREDITS = new boolean[75];
	
	static{	
		BUTTON_CREDITS[7] = true;
	}
	public static final boolean[] BUTTON_LEVELCHOOSER = new boolean[75];
	
	static{
		BUTTON_LEVELCHOOSER[38] = true;
	}
	public static final boolean[] BUTTON_EDITOR = new boolean[75];
	
	static{
		BUTTON_EDITOR[40] = true;
		BUTTON_EDITOR[41] = true;
		BUTTON_EDITOR[42] = true;
		BUTTON_EDITOR[43] = true;
		BUTTON_EDITOR[44] = true;
		BUTTON_EDITOR[45] = true;
		BUTTON_EDITOR[46] = true;
	}
	public static final boolean[] BUTTON_ACHIEVEMENTS = new boolean[75];
	
	static{
		BUTTON_ACHIEVEMENTS[65] = true;
	}
	public static final boolean[] BUTTON_OPTIONS = new boolean[75];
	
	static{
		BUTTON_OPTIONS[64] = true;
		BUTTON_OPTIONS[66] = true;
		BUTTON_OPTIONS[67] = true;
		BUTTON_OPTIONS[68] = true;
		BUTTON_OPTIONS[69] = true;
	}
	
	/**
	 * The game-mode mask holds the highest indices set, 72 to 74; with 75 slots, setting an index
	 * past 74 would throw ArrayIndexOutOfBoundsException while the class loads.
	 */
	public static final boolean[] BUTTON_GAMEMODE = new boolean[75];
	
	static{
		BUTTON_GAMEMODE[72] = true;
		BUTTON_GAMEMODE[73] = true;
		BUTTON_GAMEMODE[74] = true;
	}
	
}
