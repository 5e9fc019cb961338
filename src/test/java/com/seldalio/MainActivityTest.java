/*
 * Drives the main activity through the shared test helpers and checks two behaviours. First launch
 * writes the default theme to the default shared preferences, and each bottom tab swaps in its own
 * fragment. The selected tab's button takes the darker colour while the other tab buttons return
 * to the lighter one. Back presses step out of nested screens to their parent tab, and a back
 * press on a plain tab closes the activity. Each test calls launch() before it touches the
 * activity or any view.
 */
package com.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.seldalio.fragments.AccountFragment;
import com.seldalio.fragments.HomeFragment;
import com.seldalio.fragments.LogsFragment;
import com.seldalio.fragments.MoreFragment;
import com.seldalio.fragments.SessionDetailsHistoryFragment;
import com.seldalio.fragments.StatsFragment;

import org.junit.Test;

public class MainActivityTest extends AppTestSupport {

    /**
     * These are the same hex strings the first test expects in light_color and dark_color, so
     * button backgrounds can be compared as parsed int colours.
     */
    private static final int LIGHT = Color.parseColor("#3e91c9");
    private static final int DARK = Color.parseColor("#2E86C1");

    @Test
    public void firstLaunchStoresTheDefaultThemeAndTheTabsSwitchScreens() {
        launch();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The -1 default tells a missing key apart from a stored 0, which is the first theme.
        assertEquals(0, preferences.getInt("is_active_theme", -1));
        assertEquals("#3e91c9", preferences.getString("light_color", null));
        assertEquals("#2E86C1", preferences.getString("dark_color", null));
        assertTrue(screen() instanceof HomeFragment);
        assertEquals(DARK, background(R.id.btn_home));
        assertEquals(LIGHT, background(R.id.btn_logs));

        // Switching tabs must also put the previously selected button back to LIGHT, not only
        // darken the new one.
        click(R.id.btn_logs);
        assertTrue(screen() instanceof LogsFragment);
        assertEquals(DARK, background(R.id.btn_logs));
        assertEquals(LIGHT, background(R.id.btn_home));

        click(R.id.btn_stats);
        assertTrue(screen() instanceof StatsFragment);
        assertEquals(DARK, background(R.id.btn_stats));

        click(R.id.btn_more);
        assertTrue(screen() instanceof MoreFragment);
        assertEquals(DARK, background(R.id.btn_more));
        assertEquals(LIGHT, background(R.id.btn_stats));

        click(R.id.btn_home);
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void backLeavesSessionDetailsForLogsAndAccountForMoreElseTheActivity() {
        launch();
        // One recorded session gives the logs list a row, so tapSession(0) has something to open.
        recordSession(1);
        click(R.id.btn_logs);
        tapSession(0);
        assertTrue(screen() instanceof SessionDetailsHistoryFragment);
        // settle() lets the back-press fragment transaction finish before the current screen is
        // read.
        activity.onBackPressed();
        settle();
        assertTrue(screen() instanceof LogsFragment);

        click(R.id.btn_more);
        click(R.id.account_btn);
        assertTrue(screen() instanceof AccountFragment);
        activity.onBackPressed();
        settle();
        assertTrue(screen() instanceof MoreFragment);
        assertFalse(activity.isFinishing());

        // With More now showing, which is a tab rather than a nested screen, back has no parent to
        // return to and finishes the activity.
        activity.onBackPressed();
        settle();
        assertTrue(activity.isFinishing());
    }
}
