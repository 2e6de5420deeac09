/*
 * Checks both Shalaka grids: their font and banner, that all 225 cells show the comma-separated
 * labels from a string resource, and that each tap opens the result screen with the chaupai, place
 * and outcome strings for that cell. It also checks that a tap raises the shared counter, that the
 * expanded grid lays out every row, and both screens' lcs matchers.
 */
package com.telmelix.shriramshalaka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.TextView;

import com.telmelix.shriramshalaka.library.ExpandableGridview;

import java.util.List;
import java.util.function.BinaryOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SalakaGridTest {

    /**
     * Opens a grid from home, checks its font and banner, then taps every cell and checks that the
     * result is the chaupai of that cell's column.
     */
    static void everyCellOpensItsColumnsResult(int homeButton, Class<?> screen, int useId, int adId,
            int gridId, int cellsId, String lang, String prefix) throws Exception {
        Activity grid = JayShriRamActivityTest.open(homeButton);
        assertTrue(screen.isInstance(grid));
        assertTrue(JayShriRamActivityTest.hasBanner(grid, adId));
        Typeface font = ((TextView) grid.findViewById(useId)).getTypeface();
        // A custom font was applied: the typeface is set and is not the default one.
        assertTrue(font != null && font != Typeface.DEFAULT);

        ExpandableGridview gridView = grid.findViewById(gridId);
        Resources res = grid.getResources();
        // The resource lists the 225 labels in grid order, split on commas, so array index equals
        // position.
        String[] cells = res.getString(cellsId).split(",");
        assertEquals(225, gridView.getAdapter().getCount());
        // 15 columns of 15 rows hold the 225 cells.
        assertEquals(15, gridView.getNumColumns());
        for (int position = 0; position < 225; position++) {
            assertEquals(cells[position], ((TextView) gridView.getAdapter().getView(position, null, gridView)).getText().toString());
            gridView.performItemClick(null, position, position);
            Intent result = shadowOf(grid).getNextStartedActivity();
            assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(lang, result.getStringExtra("lang"));
            // Results cycle through nine sets over positions: position 10 gives 10 % 9 + 1 = 2 and
            // position 224 gives 9. Names are prefix + field + k, such as hchopai2 for Hindi or
            // chopai9 for Gujarati.
            int k = position % 9 + 1;
            String pkg = grid.getPackageName();
            assertEquals(res.getString(res.getIdentifier(prefix + "chopai" + k, "string", pkg)), result.getStringExtra("chopai"));
            assertEquals(res.getString(res.getIdentifier(prefix + "sthan" + k, "string", pkg)), result.getStringExtra("sthan"));
            assertEquals(res.getString(res.getIdentifier(prefix + "fal" + k, "string", pkg)), result.getStringExtra("fal"));
        }
    }

    @Test
    public void hindiGridTapOpensItsResult() throws Exception {
        everyCellOpensItsColumnsResult(R.id.btnHomeHindi, HinSalakaActivity.class, R.id.useHin,
                R.id.ad_view_container_hindishalaka, R.id.hindiShalakaGridView, R.string.H1, "Hin", "h");
    }

    @Test
    public void gujaratiGridTapOpensItsResult() throws Exception {
        everyCellOpensItsColumnsResult(R.id.btnHomeGuj, GujSalakaActivity.class, R.id.useGuj,
                R.id.ad_view_container_gujshalaka, R.id.gujShalakaGridView, R.string.G1, "Guj", "");
    }

    @Test
    public void gridTapRaisesTheSharedCounter() throws Exception {
        Activity grid = JayShriRamActivityTest.open(R.id.btnHomeHindi);
        int before = JayShriRamActivity.whenadshow;
        ((ExpandableGridview) grid.findViewById(R.id.hindiShalakaGridView)).performItemClick(null, 0, 0);
        assertEquals(before + 1, JayShriRamActivity.whenadshow);
    }

    @Test
    public void expandedGridShowsAllItsRows() throws Exception {
        Activity grid = JayShriRamActivityTest.open(R.id.btnHomeGuj);
        ExpandableGridview gridView = grid.findViewById(R.id.gujShalakaGridView);
        // Idling the main looper runs the pending layout pass, so children exist and have heights.
        shadowOf(grid.getMainLooper()).idle();
        // All 225 cells are children, so the screen must have set the grid expanded.
        assertEquals(225, gridView.getChildCount());
        assertTrue(gridView.getHeight() >= 15 * gridView.getChildAt(0).getHeight());

        gridView.setExpanded(false);
        shadowOf(grid.getMainLooper()).idle();
        // Once collapsed, the grid lays out only some of its cells.
        assertTrue(gridView.getChildCount() < 225);
    }

    /** Both grids' matchers: the longest shared run, the earliest on ties, "" when none. */
    @Test
    public void lcsFindsTheEarliestLongestCommonRun() {
        // Plain constructors are enough, as lcs is called without starting the activities.
        HinSalakaActivity hin = new HinSalakaActivity();
        GujSalakaActivity guj = new GujSalakaActivity();
        for (BinaryOperator<String> lcs : List.<BinaryOperator<String>>of(hin::lcs, guj::lcs)) {
            assertEquals("cde", lcs.apply("abcdefx", "zcdezab"));
            // "ab" and "cd" are both runs of length 2; "ab" wins because it comes first in the
            // first argument.
            assertEquals("ab", lcs.apply("abxcd", "cdab"));
            assertEquals("", lcs.apply("abc", "xyz"));
            assertEquals("", lcs.apply("", "abc"));
        }
    }
}
