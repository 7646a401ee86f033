/*
 * Stores the built-in levels as strings and answers lookups on them. Each level is a
 * semicolon-separated list of key:value entries: a level expression, a baby position, goodie
 * entries made of comma-separated numbers and, in many entries, a solution expression.
 * Find-the-solution levels instead carry startX, endX and findthesolution. Lookups, counts and
 * membership checks all use LEVELS_EASY only, whatever difficulty is passed. LEVELS_EDITOR starts
 * empty and is replaced by BabyUserLevels once user levels load.
 */
package com.badlogic.gdx.baby.level;

import com.badlogic.gdx.baby.BabyGraphConstants;

public class BabyLevel {

    /**
     * Expressions use x and, in some entries, t; entries from index 22 onward carry no solution
     * key, and getLevel serves them by their position in this array.
     */
    private static final String[] LEVELS_EASY = {
            "level:-5;baby:0,5;goodie:0,0,-5;solution:-5",
            "level:5;baby:0,20;goodie:1,0,15;goodie:0,0,5;goodie:1,0,-5;solution:-5",
            "level:-20;baby:0,20;goodie:0,0,10,0;goodie:0,0,0,1;goodie:1,0,-10,2;goodie:0,0,-20,-1,3000;solution:-20",
            "level:x;baby:0,0;goodie:0,10,-10;goodie:1,20,-20;goodie:0,30,-30;solution:-x",
            "level:-x;baby:0,0;goodie:0,0,-10;goodie:1,10,-20;goodie:0,20,-30;solution:-x-10",
            "level:-x-6;baby:0,0;goodie:0,10,-11;goodie:1,20,-16;goodie:0,30,-21;goodie:1,40,-26;solution:-x/2-6",
            "level:-x/6+15;baby:0,15;goodie:0,-10,-11;goodie:1,-20,-31;goodie:0,-30,-51;goodie:0,-40,-71;solution:x*2+10",
            "level:0;baby:0,0;goodie:0,0,-5;goodie:1,10,-6;goodie:0,20,-7;goodie:1,30,-8;solution:-x/10-5",
            "level:-x;baby:10,10;goodie:0,10,-1,-1,5000,-1;solution:-2",
            "level:0;baby:0,0;goodie:0,-2,-8.7;goodie:1,-6,-10;goodie:1,-10,-11.3;goodie:1,-14,-12.6;solution:x/3-8",
            "level:(x+3)^2-22;baby:0,0;goodie:0,4,-22,-1,5000;solution:(x-4)^2-22",
            "level:(x-3)^2-24;baby:0,0;goodie:0,3,-17,-1,5000;goodie:2,6,0,-1,-1,1;solution:(x-3)^2-17",
            "level:(x-2)^2-7;baby:0,0;goodie:1,-3,-18,-1,5000;solution:(x+3)^2-18",
            "level:(x/2)^2-22;baby:0,0;goodie:1,0,-5,-1,5000;goodie:2,-8,0,-1,-1,1;goodie:3,8,0,-1,-1,1;solution:(x/4)^2-5",
            "level:((x)/5)^2-14;baby:-10,20;goodie:1,3,-4;goodie:0,18,-13;goodie:1,33,-4;solution:((x-18)/5)^2-14",
            "level:(x+1)^2-3;baby:0,0;goodie:0,10,-3.8;goodie:1,30,-10.43;goodie:0,20,-6.3;goodie:1,40,-16.22;goodie:1,50,-23.66;solution:-(x/12+0.5)^2-2",
            "level:0;baby:0,0;goodie:0,10,-5;goodie:2,-5,10,-1,-1,1;goodie:3,25,10,-1,-1,1;solution:(x/4-2.5)^2-6.5",
            "level:-sin(x/3)*6;baby:0,0;goodie:2,-8,8,-1,-1,1;goodie:3,8,8,-1,-1,1;solution:sin(x/3-pi/2)*6",
            "level:-cos(x/3)*10+6;baby:0,0;goodie:2,-14,13,-1,-1,1;goodie:3,14,13,-1,-1,1;solution:-cos(x/6)*10+6",
            "level:-cos((x-2)/6)*4-1;baby:0,0;goodie:2,-12,9,0,-1,1;goodie:3,12,9,1,-1,1;solution:-cos((x+2)/6)*4-1",
            "level:0;baby:0,0;goodie:0,12,-4;goodie:3,-5,5,-1,-1,1;goodie:3,29,5,-1,-1,1;solution:-sin(x/7)*5",
            "level:0;baby:0,0;goodie:3,13,-6,0,-1,1;goodie:3,-13,4,1,-1,1;solution:sin(x/8+4)*8-4",
            "level:-t;baby:0,0;goodie:0,0,3;goodie:1,0,5;goodie:0,0,7",
            "level:((x-8)/4)^2-t-9;baby:0,0;goodie:0,8,-8;goodie:1,8,0;goodie:0,8,8",
            "level:sin(t);baby:0,0;goodie:0,0,8,0;goodie:1,0,-8,1",
            "level:(x-t*2)^2-1+t/2;baby:0,0;goodie:0,4,2,0;goodie:1,8,4,1;goodie:1,12,6,2;goodie:0,16,8,3",
            "level:(((x-12)/4)^2)*t-1;baby:0,0;goodie:0,3,3;goodie:1,8,0,-1,3000",
            "level:-cos(x+t)+x/4;baby:0,0;goodie:0,4,2;goodie:1,8,4;goodie:0,12,6;goodie:1,16,8;goodie:0,20,10",
            "level:1-1/(1+t);baby:0,0;goodie:0,0,8,-1,4000",
            "level:0;baby:0,0;goodie:1,8,0;goodie:0,8,-8",
            "level:0;baby:0,0;goodie:1,0,8,-1,8000",
            "level:0;baby:0,0;goodie:2,-24,1,-1,-1,1;goodie:3,-16,1,-1,-1,1;goodie:2,-8,1,-1,-1,1;goodie:2,8,1,-1,-1,1;goodie:3,16,1,-1,-1,1;goodie:2,24,1,-1,-1,1",
            "level:0;baby:0,0;goodie:1,8,-8;goodie:0,-8,-8",
            "level:0;baby:0,0;goodie:1,0,4,-1,4000;goodie:0,0,-4,-1,4000",
            "level:0;baby:0,0;goodie:1,0,8;goodie:2,-24,8,-1,-1,1;goodie:3,-16,8,-1,-1,1;goodie:2,-8,8,-1,-1,1;goodie:2,8,8,-1,-1,1;goodie:3,16,8,-1,-1,1;goodie:2,24,8,-1,-1,1",
            "level:0;baby:0,0;goodie:1,4,4,0;goodie:0,-4,-4,0;goodie:0,8,8,1;goodie:1,-8,-8,1;goodie:1,12,12,2;goodie:0,-12,-12,2;",
            "level:0;baby:0,0;goodie:0,0,4,-1,8000;goodie:1,0,8",
            "level:0;baby:0,0;goodie:2,-24,1,0,-1,1;goodie:3,-16,1,1,-1,1;goodie:2,-8,1,2,-1,1;goodie:2,8,1,2,-1,1;goodie:3,16,1,1,-1,1;goodie:2,24,1,0,-1,1",
            "level:0;baby:0,0;goodie:1,-8,0;goodie:0,0,8;goodie:0,8,0;goodie:1,0,-8",
            "level:0;baby:0,0;goodie:1,8,0,-1,3000;goodie:0,8,-8,-1,3000",
            "level:0;baby:0,0;goodie:1,8,0,0,3000;goodie:0,8,-8,1,3000",
            "level:0;baby:0,0;goodie:1,16,-4,0;goodie:0,0,-8,1;goodie:0,16,-12,2",
            "level:0;baby:0,0;goodie:1,8,0,1;goodie:0,16,0,0",
            "level:0;baby:0,0;goodie:1,8,0,1;goodie:1,-8,0,1;goodie:0,16,0,0;goodie:0,-16,0,0",
            "level:0;baby:-3,0;goodie:1,8,-8;goodie:0,16,-8;goodie:0,24,-16",
            "level:0;baby:0,0;goodie:0,8,4;goodie:1,16,0",
            "level:0;baby:0,0;goodie:0,16,0,0;goodie:1,8,-8,1",
            "level:0;baby:0,0;goodie:0,8,-8,0;goodie:1,8,-1,1;goodie:1,-8,-8,2;goodie:1,-8,-1,3",
            "level:0;baby:-10,10;goodie:0,10,-1,1,-1,-1;goodie:1,20,-2,0,-1,-1;goodie:1,30,-3,1,-1,-1",
            "level:0;baby:0,4;goodie:1,50,0;goodie:0,95,-28"
    };

    /**
     * One random easy level, drawn once at class initialisation; because Math.random() lies in
     * [0,1), the index always stays between 0 and length-1.
     */
    public static final String[] MENU_LEVELS = {LEVELS_EASY[(int) (Math.random() * LEVELS_EASY.length)]};

    /**
     * Each entry gives the x range to show and the hidden function to find, and the level
     * expression is 0 in every entry.
     */
    public static final String[] LEVELS_FINDTHESOLUTION = {
            "level:0;startX:-10;endX:10;findthesolution:-5",
            "level:0;startX:-40;endX:40;findthesolution:-x+10",
            "level:0;startX:-40;endX:40;findthesolution:x/5-5",
            "level:0;startX:-20;endX:20;findthesolution:(x/5)^2",
            "level:0;startX:-20;endX:20;findthesolution:-(x/3)^2+10",
            "level:0;startX:-40;endX:10;findthesolution:(x/2)^2+5*x+10",
            "level:0;startX:-30;endX:30;findthesolution:(-x/8)^3",
            "level:0;startX:-10;endX:10;findthesolution:sin(x)*4",
            "level:0;startX:-20;endX:20;findthesolution:x-sin(x)*3",
            "level:0;startX:-30;endX:30;findthesolution:(x/5+sin(x))^2-20",
            "level:0;startX:-25;endX:25;findthesolution:cos(x)*x+x",
            "level:0;startX:-40;endX:40;findthesolution:abs(x*2)-20",
            "level:0;startX:-40;endX:40;findthesolution:abs(x/3)+x",
            "level:0;startX:-40;endX:40;findthesolution:-x%20",
            "level:0;startX:-25;endX:25;findthesolution:abs(x*2+sin(x)*3)-22",
            "level:0;startX:-25;endX:12;findthesolution:e^(x/3)",
            "level:0;startX:-25;endX:25;findthesolution:sqrt(abs(x))*10-20",
            "level:0;startX:-20;endX:20;findthesolution:(x/3+sin(x/3))^2-15",
            "level:0;startX:-25;endX:25;findthesolution:sin(x/10)*cos(x/3)*20",
            "level:0;startX:-30;endX:30;findthesolution:sin(x/5)*sin(x/5)*sin(x/5)*20",
            "level:0;startX:-28;endX:28;findthesolution:abs(sin(x/10)*40)%20-10",
            "level:0;startX:-28;endX:28;findthesolution:abs(x*2+sin(x)*2)%30-15",
            "level:0;startX:-15;endX:35;findthesolution:e^(x/10+sin(x/5))",
            "level:0;startX:-40;endX:40;findthesolution:x+sqrt(abs(x))*5",
            "level:0;startX:-40;endX:40;findthesolution:(x/20)^8+x*cos(x/3)-13"
    };

    /**
     * Empty until BabyUserLevels.loadUserlevelsAndSolutions assigns the upload-sorted user levels;
     * it is not final so that this assignment can replace it.
     */
    public static String[] LEVELS_EDITOR = {};

    public static String getLevel(int levelDifficulty, int levelInt) {
        // levelDifficulty is not consulted, and an index at or past the end yields null rather
        // than throwing.
        if (levelInt>=LEVELS_EASY.length)
            return null;
        return LEVELS_EASY[levelInt];
    }

    public static boolean isIn(String checkLevelString) {
        boolean isIn = false;
        // Exact, case-sensitive string match against every easy level; user levels are not checked
        // here.
        for (String levelString:LEVELS_EASY) {
            if (levelString.equals(checkLevelString)) {
                isIn = true;
                break;
            }
        }
        return isIn;
    }

    public static int getMaxLevel() {
        // Only the count of LEVELS_EASY is returned, since getMaxLevelCount ignores its argument.
        return getMaxLevelCount(BabyGraphConstants.DIFFICULTY_EASY);
    }

    public static int getMaxLevelCount(int levelDifficulty) {
        return LEVELS_EASY.length;
    }

    public static String getRandomSolution() {
        // About 30 percent of calls return an empty string straight away.
        if ((Math.random()*100) < 30) {
            return "";
        }
        String curLevelString = "";
        String curLevel;
        // Up to 101 draws, taken from indices 0 to 28 only, so entries beyond index 28 are never
        // chosen here.
        for (int i=100; i>=0; i--) {
            curLevel = LEVELS_EASY[(int)(Math.random()*29)];
            // The check indexOf > 0 works because no entry starts with solution; the +9 skips the
            // 9 characters of 'solution:', so '...;solution:-x' yields '-x'.
            if (curLevel.indexOf("solution")>0) {
                curLevelString = curLevel.substring(curLevel.indexOf("solution")+9);
                return curLevelString;
            }
            // Without a solution the level expression is taken instead: index 6 skips 'level:' and
            // the cut ends at the first ';', so 'level:-t;baby:0,0;...' gives '-t'.
            curLevelString = curLevel.substring(6, curLevel.indexOf(";"));
            // A one-character expression such as '0' is rejected and another entry is drawn.
            if (curLevelString.length()>1)
                return curLevelString;
        }
        // Reached only if all 101 draws hit one-character expressions without a solution.
        return "";
    }

    

}
