/*
 * Builds the login and change-password activities directly with Robolectric, types into their
 * fields and clicks their buttons. Toasts and started activities show what happened. Sign-in goes
 * through the in-memory FirebaseAuth, whose accounts and current user carry over between the two
 * activities within a test. Each test starts signed out, so no user is left over from earlier
 * code.
 */
package com.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.seldalio.activity.ChangePasswordActivity;
import com.seldalio.activity.LoginActivity;
import com.seldalio.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends AppTestSupport {

    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Fills fieldIds[i] with inputs[i] in order, so the two arrays must line up, then clicks and
     * settles so the results exist before the caller checks them.
     */
    private static void submit(Activity screen, int buttonId, int[] fieldIds, String... inputs) {
        for (int i = 0; i < fieldIds.length; i++) {
            ((EditText) screen.findViewById(fieldIds[i])).setText(inputs[i]);
        }
        screen.findViewById(buttonId).performClick();
        settle();
    }

    /**
     * Each call builds a fresh login screen, so every attempt starts from empty fields.
     */
    private static LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, R.id.login_btn, new int[]{R.id.email_edt, R.id.password_edt}, email, password);
        return login;
    }

    @Test
    public void loginChecksTheInputThenSignsInAndReturnsToMain() {
        // Empty email, malformed email and empty password are each rejected with their own toast,
        // and no sign-in happens.
        login("", "secret");
        assertEquals("Please enter valid email", toast());
        login("mother@", "secret");
        assertEquals("Invalid email", toast());
        LoginActivity login = login("mother@example.com", "");
        assertEquals("Please enter password", toast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(login.isFinishing());

        login = login("mother@example.com", "secret");
        // A successful email login stores loginType 1, which the Account screen uses to show the
        // change-password button.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(login).getInt("loginType", 0));
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void changePasswordSetsTheSignedInUsersPassword() {
        // Built while signed out, so the first save finds no current user.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        submit(change, R.id.save_btn, new int[]{R.id.password_edt}, "newer");
        assertEquals("Please login again", toast());

        // This first sign-in creates the account with password "older" and gives the change screen
        // a current user.
        login("father@example.com", "older");
        submit(change, R.id.save_btn, new int[]{R.id.password_edt}, "");
        assertEquals("Please enter new password", toast());
        submit(change, R.id.save_btn, new int[]{R.id.password_edt}, "newer");
        assertEquals("Password changed", toast());
        assertTrue(change.isFinishing());

        // After signing out, the old password fails with the sign-in error's message as the toast,
        // and only the new one works. This shows the password change was saved to the account.
        FirebaseAuth.getInstance().signOut();
        assertFalse(login("father@example.com", "older").isFinishing());
        assertEquals("The password is invalid.", toast());
        assertTrue(login("father@example.com", "newer").isFinishing());
    }
}
