/*
 * Checks the Logs tab's four views of stopped sessions (the session history, daily totals, monthly
 * totals and the e-mail export), plus what tapping a session opens. Sessions come either from
 * recordSession, which goes through Home, or from storeSession, which writes rows straight to
 * DatabaseHandler with a known duration, day, month and times.
 */
package com.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.seldalio.database.DatabaseHandler;
import com.seldalio.fragments.LogsFragment;
import com.seldalio.fragments.SessionDetailsHistoryFragment;
import com.seldalio.model.MasterKickModel;

import org.junit.Test;

import java.util.Arrays;

public class LogsFragmentTest extends AppTestSupport {

    /**
     * Sessions a and b share a day and a month, with 3 and 4 kicks; c, with 2 kicks, falls in a
     * later month, so each grouped list has two rows.
     */
    private void storeThreeSessions() {
        DatabaseHandler db = new DatabaseHandler(activity);
        storeSession(db, "a", 3, "00:20:00", "Monday", "March", "2026-03-02 10:00:00", "2026-03-02 10:20:00", "10:00 - 11:00");
        storeSession(db, "b", 4, "00:30:00", "Monday", "March", "2026-03-02 18:00:00", "2026-03-02 18:30:00", "18:00 - 19:00");
        storeSession(db, "c", 2, "00:10:00", "Friday", "April", "2026-04-03 09:00:00", "2026-04-03 09:10:00", "09:00 - 10:00");
    }

    @Test
    public void sessionHistoryListsEachStoppedSession() {
        launch();
        recordSession(2);
        click(R.id.btn_logs);

        MasterKickModel session = new DatabaseHandler(activity).getAllMasterKickDetails().get(0);
        assertEquals("SESSION HISTORY", text(R.id.title_txt));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_layout_2).getVisibility());
        // A session row shows its start, its duration and its kick count.
        assertEquals(Arrays.asList(session.getStartSession() + "|" + session.getDuration() + "|2"), rows(R.id.recycler));
    }

    @Test
    public void dailyHistorySumsKicksPerDay() {
        launch();
        storeThreeSessions();
        click(R.id.btn_logs);
        click(R.id.daily_history_btn);

        assertEquals("DAILY HISTORY", text(R.id.title_txt));
        // Each history kind shows its own header layout and hides the others.
        assertEquals(View.GONE, activity.findViewById(R.id.group_layout_2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_layout_3).getVisibility());
        // The later day is listed first, and the shared day sums a and b to 3 + 4 = 7.
        assertEquals(Arrays.asList("2026 APRIL 03|2", "2026 MARCH 02|7"), rows(R.id.recycler));
    }

    @Test
    public void monthlyHistorySumsKicksPerMonth() {
        launch();
        storeThreeSessions();
        click(R.id.btn_logs);
        click(R.id.monthly_history_btn);

        assertEquals("MONTHLY HISTORY", text(R.id.title_txt));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_layout_4).getVisibility());
        assertEquals(Arrays.asList("2026 APRIL|2", "2026 MARCH|7"), rows(R.id.recycler));

        // Going back to session history lists all three sessions again.
        click(R.id.session_history_btn);
        assertEquals("SESSION HISTORY", text(R.id.title_txt));
        assertEquals(3, rows(R.id.recycler).size());
    }

    @Test
    public void emailHistoryChecksTheAddressAndSendsEverySession() {
        launch();
        storeThreeSessions();
        click(R.id.btn_logs);
        click(R.id.email_history_btn);
        // Blank and malformed addresses give the same two messages as the login screen and keep
        // the dialog open.
        answerDialog(R.id.email_edt, "", R.id.save_btn);
        assertEquals("Please enter valid email", toast());
        answerDialog(R.id.email_edt, "mother@", R.id.save_btn);
        assertEquals("Invalid email", toast());
        assertTrue(dialog().isShowing());

        answerDialog(R.id.email_edt, "mother@example.com", R.id.save_btn);
        // A valid address starts a chooser that wraps an ACTION_SENDTO mailto intent.
        Intent chooser = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:mother@example.com", email.getDataString());
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        // Each session becomes a block of the body; its start and end, stored with seconds, are
        // shown to the minute.
        assertTrue(body.contains("Session Start : 2026-03-02 10:00\nSession End : 2026-03-02 10:20\n"
                + "Session Duration : 00:20:00\nNumber of Kicks : 3\nNotes : notes of a"));
        assertTrue(body.contains("Number of Kicks : 4"));
        assertTrue(body.contains("Number of Kicks : 2"));
    }

    @Test
    public void tappingASessionOpensItsDetailsUnlessItHasNoKicks() {
        launch();
        recordSession(0);
        recordSession(1);
        click(R.id.btn_logs);

        // Row 0 is the first recorded session, which has no kicks, so tapping it gives a toast and
        // stays on Logs; row 1 has one kick and opens its details.
        tapSession(0);
        assertEquals("Does't have kick in this session", toast());
        assertTrue(screen() instanceof LogsFragment);

        tapSession(1);
        assertTrue(screen() instanceof SessionDetailsHistoryFragment);
    }
}
