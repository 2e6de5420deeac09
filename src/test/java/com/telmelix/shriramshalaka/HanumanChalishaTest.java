/*
 * Checks that both Hanuman Chalisa buttons on the home screen open the HanumanChalisha screen with
 * a banner and every line, differing only in language. showsTheChalisa takes the whole path
 * through JayShriRamActivityTest.open and is shared by both tests.
 */
package com.telmelix.shriramshalaka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HanumanChalishaTest {

    /** Heading, 4 doha lines, heading, 80 chaupai lines, heading, 2 doha lines. */
    static void showsTheChalisa(int homeButton, String firstLine) throws Exception {
        Activity chalisa = JayShriRamActivityTest.open(homeButton);
        assertTrue(chalisa instanceof HanumanChalisha);
        assertTrue(JayShriRamActivityTest.hasBanner(chalisa, R.id.ad_view_container_chalisa));
        LinearLayout layout = chalisa.findViewById(R.id.hanumanChalishaLayout);
        // The lines sit in a LinearLayout that is the first child of the screen's layout, so the
        // indexes below count headings as well as text lines.
        LinearLayout lines = (LinearLayout) layout.getChildAt(0);
        // 1 + 4 + 1 + 80 + 1 + 2 = 89 children.
        assertEquals(89, lines.getChildCount());
        TextView first = (TextView) lines.getChildAt(1);
        assertEquals(firstLine, first.getText().toString());
        assertEquals(Color.WHITE, first.getCurrentTextColor());
        // Child 5 is the second heading, so child 6 is the first chaupai line, shown yellow, and
        // child 8, the third chaupai line, is white.
        assertEquals(Color.YELLOW, ((TextView) lines.getChildAt(6)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) lines.getChildAt(8)).getCurrentTextColor());
    }

    @Test
    public void hindiChalisaShowsEveryLine() throws Exception {
        showsTheChalisa(R.id.btnHanumanChalishaHindi, "श्रीगुरु चरन सरोज रज निज मनु मुकुरु सुधारि ।");
    }

    @Test
    public void gujaratiChalisaShowsEveryLine() throws Exception {
        showsTheChalisa(R.id.btnHanumanChalishaGuj, "શ્રી ગુરુ ચરણ સરોજ રજ નિજમન મુકુર સુધારિ,");
    }
}
