/*
 * Holds one recorded solve as an immutable record: the level string, the solution expression
 * entered, and an integer time.
 */
package com.badlogic.gdx.baby.game;

public class BabyGraphSolutions{

    private final String levelString;
    private final String solution;
    private final int time;

    public BabyGraphSolutions(String levelString, String solution, int time) {
        this.levelString = levelString;
        this.solution = solution;
        this.time = time;
    }

    public String getLevelString() {
        return levelString;
    }

    public String getSolution() {
        return solution;
    }


    public int getTime() {
        return time;
    }

    public boolean isSolved(String level, String solution) {
        // Both strings must match exactly, compared as written; a null argument throws before any
        // comparison is made.
        if (level.equals(levelString) && solution.equals(this.solution))
            return true;
        else
            return false;
    }

}
