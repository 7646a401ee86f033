/*
 * Loads user-made levels and recorded solutions through two singleton loaders and keeps them in
 * memory. loadUserlevelsAndSolutions must run first: it fills the solutions list, then orders the
 * user levels that are not built-in by upload time, newest first, publishes them to
 * BabyLevel.LEVELS_EDITOR and tells the game to show them. The add methods only check for
 * duplicates, while saving goes through save and saveSolution.
 */
package com.badlogic.gdx.baby.level;

import com.badlogic.gdx.baby.game.BabyGraphPanel;
import com.badlogic.gdx.baby.game.BabyGraphSolutions;

import java.util.ArrayList;

public class BabyUserLevels {

    protected final BabyGraphPanel game;

    /**
     * Indices into userlevels.getLevels(), ordered by upload time from largest to smallest, with
     * built-in levels left out.
     */
    private ArrayList<Integer> sortByUpload;
    private BabyUserlevelsLoadSolutions solutionsLoad;
    private BabyUserlevelsLoad userlevels;
    private ArrayList<BabyGraphSolutions> solutions;

    public BabyUserLevels(BabyGraphPanel game) {
        this.game = game;
        sortByUpload = new ArrayList<Integer>();
        solutionsLoad = BabyUserlevelsLoadSolutions.getInstance();
        userlevels = BabyUserlevelsLoad.getInstance();
        solutions = new ArrayList<BabyGraphSolutions>();
    }

    public void loadUserlevelsAndSolutions() {
        // Solutions load before levels, and any exception in these steps resets sortByUpload to an
        // empty list.
        try {
            solutionsLoad.load();
            loadAllSolutions();
            userlevels.load();
            if (userlevels.getLevels().size()>0) {
                sortByUpload(); // Get sorted levels
                BabyLevel.LEVELS_EDITOR = getAllEditorLevelsSorted();
                game.setUserlevelsVisible();
            }
        } catch (Exception ex) { sortByUpload = new ArrayList<Integer>(); }
    }

    private void loadAllSolutions() {
        solutions.clear();
        if (solutionsLoad.getLevels().size()>0) {
            for (int i=0; i<solutionsLoad.getLevels().size(); i++) {
                // The loader's levels, solutions and times lists are read at the same index, so
                // solutions and times need at least as many entries as levels.
                solutions.add(new BabyGraphSolutions(solutionsLoad.getLevels().get(i),
                        solutionsLoad.getSolutions().get(i),
                        solutionsLoad.getSolutionTime().get(i)));
            }
        } else
            return;
    }

    public ArrayList<BabyGraphSolutions> getSolutions() {
        return solutions;
    }


    public int getMaxLevel() {
        return userlevels.getLevels().size();
    }

    public BabyUserlevelsLoad getUserlevels() {
        return userlevels;
    }

    private String[] getAllEditorLevelsSorted() {
        if (userlevels.getLevels().size() <= 0)
            return null;
        String[] curLevels = new String[sortByUpload.size()];
        for (int i = 0; i<curLevels.length; i++) {
            // Turns the sorted indices back into level strings, so the result has one entry per
            // user level that is not built-in.
            curLevels[i] = userlevels.getLevels().get(sortByUpload.get(i));
        }
        return curLevels;
    }

    private void sortByUpload() {
        sortByUpload.clear();
        boolean bAdd;
        float time, sortTime;
        for (int i=0; i<userlevels.getLevels().size(); i++) {
            // User levels identical to a built-in level are skipped.
            if (!BabyLevel.isIn(userlevels.getLevels().get(i))) {
                time = userlevels.getUploadTimes().get(i);
                bAdd = false;
                // Insertion sort: the new index goes before the first entry with a smaller time,
                // so equal times keep load order; times 5, 9, 7 give [0], then [1, 0], then [1, 2,
                // 0].
                for (int k=0; k<sortByUpload.size(); k++) {
                    sortTime = userlevels.getUploadTimes().get(sortByUpload.get(k));
                    if (time > sortTime) {
                        sortByUpload.add(k,i);
                        bAdd = true;
                        break;
                    }
                }
                if (!bAdd)
                    sortByUpload.add(i);
            }
        }
    }

    public ArrayList<Integer> getSortByUpload() {
        return sortByUpload;
    }

    public boolean addNewLevel(String level, String solution, int timeCreated) {
        // Returns false if the level matches a built-in level or an existing user level, and true
        // otherwise; nothing is stored here, since saving is left to save.
        int maxLevel = BabyLevel.getMaxLevel();

        // check levels
        for (int i=0; i<maxLevel; i++) {
            if (BabyLevel.isIn(level)) { return false; }
        }

        // check user levels
        for (int i=0; i<userlevels.getLevels().size(); i++) {
            if (userlevels.getLevels().get(i).equals(level)) { return false; }
        }

        return true;
    }

    public boolean save(String level, String solution, int timeCreated) {
        return BabyUserlevelsLoad.getInstance().save(level, solution, timeCreated);
    }


    public boolean addLevelSolution(String level, String solution, int timeSolved) {
        for (int i=0; i<solutionsLoad.getLevels().size(); i++) {
            // A pair counts as known only when both level and solution match the same stored
            // entry; true means the pair is new, and nothing is stored here.
            if (solutionsLoad.getLevels().get(i).equals(level) && solutionsLoad.getSolutions().get(i).equals(solution)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Level was solved with this solution.
     */
    public boolean saveSolution(String level, String solution, int timeSolved) {
        // Persists through the solutions loader only; the in-memory solutions list is filled
        // solely by loadAllSolutions, so it reflects this save only after another load.
        return solutionsLoad.save(level, solution, timeSolved);
    }

}
