/*
 * Exercises the More tab and the Account screen reached from it. Rating resolves view intents
 * through Robolectric's package manager, so each test installs only the handlers it wants. The
 * theme picker rewrites the theme preferences and recolours the tab buttons. Logout goes through a
 * yes/no dialog and the in-memory FirebaseAuth, and the change-password button is shown or hidden
 * according to the stored loginType.
 */
package com.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.seldalio.activity.ChangePasswordActivity;
import com.seldalio.activity.LoginActivity;
import com.seldalio.fragments.AccountFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class MoreFragmentTest extends AppTestSupport {

    private static final String MARKET = "market://details?id=com.seldalio";
    private static final String WEB = "http://play.google.com/store/apps/details?id=com.seldalio";

    /**
     * Registers a fake viewer that resolves ACTION_VIEW for exactly this URI; the package name is
     * built from the scheme, so the two handlers differ, for example "handler.of.market" against
     * "handler.of.http".
     */
    private static void installHandlerFor(String uri) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "handler.of." + Uri.parse(uri).getScheme();
        handler.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), handler);
    }

    @Test
    public void rateAppOpensTheStoreOrElseItsWebPage() {
        // With activity checking on, Robolectric makes startActivity throw when no activity
        // resolves the intent, which is what lets the fallback path run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installHandlerFor(WEB);
        launch();
        click(R.id.btn_more);
        click(R.id.rate_app_btn);
        // Only the web page has a handler here, so the market intent fails and the web page is
        // opened instead.
        assertEquals(WEB, nextStartedActivity().getDataString());

        // Once the market link also resolves, it is preferred, and it is started with
        // FLAG_ACTIVITY_NO_HISTORY set.
        installHandlerFor(MARKET);
        click(R.id.rate_app_btn);
        Intent market = nextStartedActivity();
        assertEquals(MARKET, market.getDataString());
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }

    @Test
    public void changeThemeListsSixThemesAndStoresThePickedColours() {
        launch();
        click(R.id.btn_more);
        click(R.id.change_theme_btn);
        // Each row reads "NAME|marker", where YES marks the active theme; BLUE comes first,
        // matching the default is_active_theme of 0.
        assertEquals(Arrays.asList("BLUE|YES", "GREEN|-", "ORANGE|-", "PINK|-", "PURPLE|-", "RED|-"),
                rows(R.id.recyclerView));

        // Clicking group_layout_1 in the second row picks GREEN, which is stored as theme index 1.
        rowViews(R.id.recyclerView).get(1).findViewById(R.id.group_layout_1).performClick();
        settle();
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("is_active_theme", -1));
        assertEquals("#7ab556", PreferenceManager.getDefaultSharedPreferences(activity).getString("light_color", null));
        assertEquals("GREEN|YES", rows(R.id.recyclerView).get(1));
        assertEquals("BLUE|-", rows(R.id.recyclerView).get(0));
        // The selected tab takes the theme's darker shade and the other tabs take its lighter one.
        assertEquals(Color.parseColor("#FF669947"), background(R.id.btn_more));
        assertEquals(Color.parseColor("#7ab556"), background(R.id.btn_home));
        assertEquals(Color.parseColor("#FF669947"), background(R.id.group_layout_1));

        // The colours still apply after switching tabs, so the new screen also reads the stored
        // theme.
        click(R.id.btn_logs);
        assertEquals(Color.parseColor("#FF669947"), background(R.id.btn_logs));
        assertEquals(Color.parseColor("#FF669947"), background(R.id.group_layout_1));
    }

    @Test
    public void accountOpensTheAccountScreen() {
        launch();
        click(R.id.btn_more);
        click(R.id.account_btn);
        assertTrue(screen() instanceof AccountFragment);
    }

    @Test
    public void logoutAsksThenSignsOutAndOpensLogin() {
        // The first sign-in with an address creates that account and leaves a current user for
        // logout to clear.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("mother@example.com", "secret");
        launch();
        click(R.id.btn_more);
        click(R.id.account_btn);
        click(R.id.logout_btn);
        // Answering No must start nothing and leave the user signed in.
        answerDialog(0, null, R.id.no_btn);
        assertNull(nextStartedActivity());

        click(R.id.logout_btn);
        assertEquals("Are you sure you want to logout?", dialogText(R.id.message_txt));
        answerDialog(0, null, R.id.yes_btn);
        // Yes both clears the current user and starts the login screen.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Back on the login screen does not lead into the signed-out account screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changePasswordShowsOnlyAfterAnEmailLogin() {
        launch();
        click(R.id.btn_more);
        click(R.id.account_btn);
        // With no loginType stored, the change-password button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.change_password_btn).getVisibility());

        // Sign-in stores loginType 1 for an email login, as SignInTest checks. Reopening Account
        // makes the screen read the new value again.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("loginType", 1).commit();
        click(R.id.btn_more);
        click(R.id.account_btn);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.change_password_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.change_email_btn).getVisibility());
        click(R.id.change_password_btn);
        assertEquals(ChangePasswordActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
