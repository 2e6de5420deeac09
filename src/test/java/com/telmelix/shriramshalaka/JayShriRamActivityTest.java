/*
 * Drives the home screen under Robolectric and holds helpers the other screen tests share: launch
 * starts whatever the manifest marks as launcher, open taps a home button and builds the screen
 * its intent names, and hasBanner checks an ad container. The tests cover the home images and
 * banner, where each button leads and with which "lang" extra, how the static counter
 * JayShriRamActivity.whenadshow paces interstitials, and that every screen's banner is destroyed
 * with its screen.
 */
package com.telmelix.shriramshalaka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JayShriRamActivityTest {

    @Before
    public void resetCounter() {
        // whenadshow is static and shared by all screens, so each test starts it from 0 and not
        // from what an earlier test left.
        JayShriRamActivity.whenadshow = 0;
    }

    /** Starts the activity that the launcher starts, as the app's host does. */
    static Activity launch() throws Exception {
        // The launch intent comes from the manifest's launcher entry, so no class is named here;
        // without such an entry the intent is null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telmelix.shriramshalaka");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views exist and their click listeners are set.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Taps a home button and starts the screen that it asks for. */
    static Activity open(int button) throws Exception {
        Activity home = launch();
        home.findViewById(button).performClick();
        // getNextStartedActivity returns and removes the intent the tap queued; the screen is
        // built with that same intent so its extras, such as "lang", reach it.
        Intent started = shadowOf(home).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static boolean hasBanner(Activity activity, int containerId) {
        FrameLayout container = activity.findViewById(containerId);
        // True only for exactly one child that is an AdView; an empty container or an extra view
        // fails.
        return container.getChildCount() == 1 && container.getChildAt(0) instanceof AdView;
    }

    @Test
    public void launcherShowsTheHomeScreen() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof JayShriRamActivity);
        for (int id : new int[] {R.id.logo, R.id.hometitle1, R.id.btnHomeHindi, R.id.btnHomeGuj,
                R.id.btnHanumanChalishaHindi, R.id.btnHanumanChalishaGuj}) {
            assertTrue(((ImageView) home.findViewById(id)).getDrawable() != null);
        }
        assertTrue(hasBanner(home, R.id.ad_view_container_main));
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        Activity home = launch();
        // Each row is button id, expected screen class and expected "lang" extra; null means no
        // extra, as getStringExtra returns null for an absent key.
        Object[][] buttons = {
                {R.id.btnHomeHindi, HinSalakaActivity.class, null},
                {R.id.btnHomeGuj, GujSalakaActivity.class, null},
                {R.id.btnHanumanChalishaHindi, HanumanChalisha.class, "h"},
                {R.id.btnHanumanChalishaGuj, HanumanChalisha.class, "g"},
        };
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
            assertEquals(button[2], started.getStringExtra("lang"));
        }
    }

    /** From 0 or 3 up a tap shows an ad, which resets the counter, then navigates on its close. */
    @Test
    public void interstitialIsPacedByTheSharedCounter() throws Exception {
        Activity home = launch();

        // From 3 the first tap leaves the counter at 1 and the second, from 1, leaves it at 2; at
        // both counts the tap still starts its screen.
        JayShriRamActivity.whenadshow = 3;
        home.findViewById(R.id.btnHomeHindi).performClick();
        assertEquals(1, JayShriRamActivity.whenadshow);
        assertEquals(HinSalakaActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.btnHomeGuj).performClick();
        assertEquals(2, JayShriRamActivity.whenadshow);
        assertEquals(GujSalakaActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each screen's banner goes with the screen when the user leaves it or it is recreated. */
    @Test
    public void everyScreenReleasesItsBannerWhenDestroyed() throws Exception {
        Object[][] screens = {
                {launch(), R.id.ad_view_container_main},
                {open(R.id.btnHomeHindi), R.id.ad_view_container_hindishalaka},
                {open(R.id.btnHomeGuj), R.id.ad_view_container_gujshalaka},
                {open(R.id.btnHanumanChalishaHindi), R.id.ad_view_container_chalisa},
                {ResultActivityTest.result(R.id.btnHomeHindi, R.id.hindiShalakaGridView, 0), R.id.ad_view_container_result},
        };
        for (Object[] screen : screens) {
            Activity shown = (Activity) screen[0];
            // Each screen is rebuilt from its class and intent so the test holds a controller and
            // can step the lifecycle itself.
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(shown.getClass(), shown.getIntent()).setup();
            View banner = ((FrameLayout) controller.get().findViewById((Integer) screen[1])).getChildAt(0);
            controller.pause().resume();
            // AdView.loadAd gives the banner a background and destroy clears it, so a background
            // after pause and resume shows the banner was kept.
            assertNotNull(banner.getBackground());
            controller.pause().stop().destroy();
            // After stop and destroy the background must be gone; the simple class name tells
            // which screen failed.
            assertNull(shown.getClass().getSimpleName(), banner.getBackground());
        }
    }
}
