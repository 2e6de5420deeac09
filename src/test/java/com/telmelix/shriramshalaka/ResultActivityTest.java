/*
 * Checks the result screen reached by tapping a grid cell: the chaupai, place and outcome text it
 * shows, its try-again and home buttons, what back does, how the shared counter governs its
 * interstitial, and what it does with no extras. result reaches it along the real path from home;
 * next reports which screen a tap started.
 */
package com.telmelix.shriramshalaka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmelix.shriramshalaka.library.ExpandableGridview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Before
    public void resetCounter() {
        JayShriRamActivity.whenadshow = 0;
    }

    /** Opens a grid from home, taps a cell and opens the result it asks for. */
    static ResultActivity result(int homeButton, int gridId, int cell) throws Exception {
        Activity grid = JayShriRamActivityTest.open(homeButton);
        ((ExpandableGridview) grid.findViewById(gridId)).performItemClick(null, cell, cell);
        Intent started = shadowOf(grid).getNextStartedActivity();
        return Robolectric.buildActivity(ResultActivity.class, started).setup().get();
    }

    static String next(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, so a test can assert that no screen opened.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void resultShowsTheChaupaiAndLeadsBackOrHome() throws Exception {
        ResultActivity hin = result(R.id.btnHomeHindi, R.id.hindiShalakaGridView, 10);
        String text = ((TextView) hin.findViewById(R.id.resultText)).getText().toString();
        // Cell 10 maps to result set 10 % 9 + 1 = 2, hence the hchopai2, hsthan2 and hfal2 strings
        // under their headings, with a blank line between sections.
        assertEquals("चौपाई :-\n" + hin.getString(R.string.hchopai2) + "\n\nस्थान :-\n"
                + hin.getString(R.string.hsthan2) + "\n\nफल :-\n" + hin.getString(R.string.hfal2), text);
        assertEquals(R.drawable.btntryhindi, shadowOf(((ImageView) hin.findViewById(R.id.btntry)).getDrawable()).getCreatedFromResId());
        assertTrue(JayShriRamActivityTest.hasBanner(hin, R.id.ad_view_container_result));
        hin.findViewById(R.id.btntry).performClick();
        assertEquals(HinSalakaActivity.class.getName(), next(hin));

        ResultActivity guj = result(R.id.btnHomeGuj, R.id.gujShalakaGridView, 224);
        text = ((TextView) guj.findViewById(R.id.resultText)).getText().toString();
        // Cell 224 maps to set 224 % 9 + 1 = 9; Gujarati names have no prefix, hence chopai9 and
        // fal9.
        assertTrue(text.startsWith("ચૌપાઈ :-\n" + guj.getString(R.string.chopai9)));
        assertTrue(text.endsWith("ફળ :-\n" + guj.getString(R.string.fal9)));
        assertEquals(R.drawable.btntryguj, shadowOf(((ImageView) guj.findViewById(R.id.btntry)).getDrawable()).getCreatedFromResId());
        guj.findViewById(R.id.btntry).performClick();
        assertEquals(GujSalakaActivity.class.getName(), next(guj));
        guj.findViewById(R.id.goHomebtn).performClick();
        assertEquals(JayShriRamActivity.class.getName(), next(guj));

        // Back leaves the result screen open: it is not finishing afterwards.
        guj.onBackPressed();
        assertFalse(guj.isFinishing());
    }

    /** The result screen loads an interstitial only above 3, and shows it from 3 up. */
    @Test
    public void resultInterstitialNeedsACounterAboveThree() throws Exception {
        ResultActivity result = result(R.id.btnHomeHindi, R.id.hindiShalakaGridView, 0);
        JayShriRamActivity.whenadshow = 3;
        // The screen is rebuilt after the counter is set, since it reads the counter when created;
        // at 3 no ad is loaded, so the tap only raises it to 4 and goes home.
        ResultActivity atThree = Robolectric.buildActivity(ResultActivity.class, result.getIntent()).setup().get();
        atThree.findViewById(R.id.goHomebtn).performClick();
        assertEquals(4, JayShriRamActivity.whenadshow);
        assertEquals(JayShriRamActivity.class.getName(), next(atThree));

        // Built at 4 the screen loads an ad; the tap shows it, the counter resets, and the screen
        // goes home with the counter at 1.
        ResultActivity atFour = Robolectric.buildActivity(ResultActivity.class, result.getIntent()).setup().get();
        atFour.findViewById(R.id.goHomebtn).performClick();
        assertEquals(1, JayShriRamActivity.whenadshow);
        assertEquals(JayShriRamActivity.class.getName(), next(atFour));
    }

    @Test
    public void resultWithoutExtrasShowsNothingAndTryGoesNowhere() {
        // No intent extras, so there is no text and no language to choose a grid for the try
        // button.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals("", ((TextView) result.findViewById(R.id.resultText)).getText().toString());
        result.findViewById(R.id.btntry).performClick();
        assertNull(next(result));
    }
}
