/*
 * Drives the Home tab through MainActivity as a user would and checks the screen against what
 * DatabaseHandler and the default shared preferences hold afterwards. The tests cover the session
 * timer, kicks logged now or back-dated, notes, the stop confirmation and its summary row, and a
 * session surviving tab switches and a fresh activity. Each test starts from launch(), and clicks
 * go through settle() so queued timer ticks run without waiting for an idle looper.
 */
package com.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;

import com.seldalio.activity.MainActivity;
import com.seldalio.database.DatabaseHandler;
import com.seldalio.model.KickedModel;
import com.seldalio.model.MasterKickModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

public class HomeFragmentTest extends AppTestSupport {

    @Test
    public void startSessionRunsTheTimer() {
        launch();
        click(R.id.start_session_btn);
        // 65 s plus the few milliseconds each settle() adds keeps the timer just past one minute,
        // so only the last seconds digit is left open.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(65));
        settle();

        assertEquals("Stop Session", text(R.id.start_session_btn));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.session_txt).getVisibility());
        assertTrue(text(R.id.session_txt).matches("00:01:0\\d"));
    }

    @Test
    public void kickedNowAddsAKickRowAndStartsASession() {
        launch();
        click(R.id.kicked_now_btn);
        click(R.id.kicked_now_btn);

        assertEquals("Stop Session", text(R.id.start_session_btn));
        assertEquals("2 KICK IN ", text(R.id.count_value_txt));
        List<String> rows = rows(R.id.recycler);
        assertEquals(2, rows.size());
        // Kicks logged now are listed oldest first, so row 1 is the second stored running kick;
        // its date is shown upper-cased.
        KickedModel stored = new DatabaseHandler(activity).getAllKickDetailsByStatus0().get(1);
        assertEquals("2|" + stored.getDate().toUpperCase() + "|" + stored.getTime(), rows.get(1));
    }

    @Test
    public void kickedEarlierBackdatesTheKickAndPutsItOnTop() {
        launch();
        click(R.id.kicked_now_btn);
        click(R.id.kicked_earlier_btn);
        answerDialog(R.id.session_edt, "", R.id.save_btn);
        // A blank minutes entry gives a toast and leaves the dialog open for another answer.
        assertEquals("Please enter time in minutes", toast());
        assertTrue(dialog().isShowing());

        answerDialog(R.id.session_edt, "75", R.id.save_btn);
        assertFalse(dialog().isShowing());
        // The timer starts 75 minutes back, shown with minutes below 60.
        assertEquals("01:15:00", text(R.id.session_txt));
        List<String> rows = rows(R.id.recycler);
        // The back-dated kick is numbered 2 but listed first.
        assertTrue(rows.get(0).startsWith("2|"));
        assertTrue(rows.get(1).startsWith("1|"));
        // The gap is taken modulo a day in case the back-dated time falls before midnight: a kick
        // at 00:30 (30) and a back-dated one at 23:15 (1395) give 30 - 1395 + 1440 = 75.
        int minutes = minuteOfDay(rows.get(1)) - minuteOfDay(rows.get(0));
        assertEquals(75, (minutes + 24 * 60) % (24 * 60));
    }

    @Test
    public void aRunningSessionKeepsItsStartWhenKickedEarlierOrReopened() throws Exception {
        launch();
        // With no session running, a kick back-dated by 10 minutes starts the session and sets its
        // start 10 minutes back.
        click(R.id.kicked_earlier_btn);
        answerDialog(R.id.session_edt, "10", R.id.save_btn);
        assertEquals("00:10:00", text(R.id.session_txt));

        // A kick inside the running session leaves its start where it is.
        click(R.id.kicked_earlier_btn);
        answerDialog(R.id.session_edt, "5", R.id.save_btn);
        assertTrue(text(R.id.session_txt).startsWith("00:10:"));

        // The left screen's timer stops; Home built again goes on from the session's start.
        click(R.id.btn_logs);
        // An idle looper right after leaving Home shows the timer no longer re-posts itself.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        click(R.id.btn_home);
        assertTrue(text(R.id.session_txt).startsWith("00:10:"));

        stopSession();
        MasterKickModel session = new DatabaseHandler(activity).getAllMasterKickDetails().get(0);
        assertTrue(session.getDuration().startsWith("00:10:"));
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long length = minutes.parse(session.getStopSession()).getTime() - minutes.parse(session.getStartSession()).getTime();
        // The stored start and stop carry only minutes, so the span is checked to within one
        // minute of the 10 minutes the duration shows.
        assertEquals(10, length / 60000.0, 1);
    }

    /**
     * Takes the third |-separated field of a row, a time as HH:mm:ss, and returns hour times 60
     * plus minute; for example 23:15:00 gives 1395.
     */
    private static int minuteOfDay(String row) {
        String[] time = row.split("\\|")[2].split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    @Test
    public void addNotesNeedsARunningSession() {
        launch();
        // Without a session the notes button opens a dialog with only an OK button, which closes
        // it.
        click(R.id.add_notes_btn);
        assertTrue(dialog().isShowing());
        answerDialog(0, null, R.id.ok_btn);
        assertFalse(dialog().isShowing());

        click(R.id.start_session_btn);
        click(R.id.add_notes_btn);
        answerDialog(R.id.notes_edt, "", R.id.save_btn);
        assertEquals("Please enter notes", toast());

        click(R.id.add_notes_btn);
        answerDialog(R.id.notes_edt, "moving a lot", R.id.save_btn);
        assertEquals("moving a lot", text(R.id.add_notes_txt));
        // The note is also kept in default shared preferences under addNotes.
        assertEquals("moving a lot", PreferenceManager.getDefaultSharedPreferences(activity).getString("addNotes", null));
    }

    @Test
    public void stopSessionAsksAndWritesOneSummaryRow() {
        launch();
        click(R.id.kicked_now_btn);
        click(R.id.kicked_now_btn);
        click(R.id.add_notes_btn);
        answerDialog(R.id.notes_edt, "after lunch", R.id.save_btn);
        DatabaseHandler db = new DatabaseHandler(activity);

        click(R.id.start_session_btn);
        // Answering No keeps the session running and writes no summary row.
        answerDialog(0, null, R.id.no_btn);
        assertEquals("Stop Session", text(R.id.start_session_btn));
        assertNull(db.getAllMasterKickDetails());

        stopSession();
        assertEquals("Start Session", text(R.id.start_session_btn));
        assertEquals(View.GONE, activity.findViewById(R.id.session_txt).getVisibility());
        assertEquals("", text(R.id.add_notes_txt));
        assertTrue(rows(R.id.recycler).isEmpty());
        assertNull(db.getAllKickDetailsByStatus0());

        List<MasterKickModel> sessions = db.getAllMasterKickDetails();
        assertEquals(1, sessions.size());
        MasterKickModel session = sessions.get(0);
        assertEquals(2, session.getCount());
        assertEquals("after lunch", session.getNotes());
        assertTrue(session.getDuration().matches("\\d\\d:[0-5]\\d:[0-5]\\d"));
        assertEquals(DateFormat.format("EEEE", new Date()).toString(), session.getDay());
        assertEquals(DateFormat.format("MMMM", new Date()).toString(), session.getMonth());
        assertTrue(session.getStartSession().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(session.getStopSession().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Checks that the block ends one hour after it starts; parsing drops leading zeros, so
        // 23:00 - 00:00 gives 0:00 on both sides.
        String[] block = session.getSessionHour().split(":00 - ");
        assertEquals((Integer.parseInt(block[0]) + 1) % 24 + ":00", Integer.parseInt(block[1].substring(0, 2)) + ":00");
        assertEquals(2, db.getAllKickDetailsByGroupId(session.getGroupId()).size());
    }

    @Test
    public void aSessionWithoutKicksIsStoredWithCountZero() {
        launch();
        recordSession(0);

        MasterKickModel session = new DatabaseHandler(activity).getAllMasterKickDetails().get(0);
        // A session stopped with no kicks still gets a summary row, with count 0 and an empty
        // group id.
        assertEquals(0, session.getCount());
        assertEquals("", session.getGroupId());
    }

    @Test
    public void aRunningSessionSurvivesTabSwitchAndRestart() {
        launch();
        click(R.id.start_session_btn);
        click(R.id.add_notes_btn);
        answerDialog(R.id.notes_edt, "restless", R.id.save_btn);

        // No kick yet: Home is built again around an empty list.
        click(R.id.btn_logs);
        click(R.id.btn_home);
        assertEquals("Stop Session", text(R.id.start_session_btn));
        assertEquals("restless", text(R.id.add_notes_txt));
        assertTrue(rows(R.id.recycler).isEmpty());
        click(R.id.kicked_now_btn);
        assertEquals(1, rows(R.id.recycler).size());

        // A new start of the app (without drawing, where the timer would never let the looper idle).
        activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        settle();
        assertEquals("Stop Session", text(R.id.start_session_btn));
        assertEquals("restless", text(R.id.add_notes_txt));
        // The kick logged before the restart is still listed after it.
        assertTrue(rows(R.id.recycler).get(0).startsWith("1|"));
        click(R.id.kicked_now_btn);
        stopSession();
        MasterKickModel session = new DatabaseHandler(activity).getAllMasterKickDetails().get(0);
        // The count covers the kick from before the restart and the one after it, and the note set
        // before the restart is kept.
        assertEquals(2, session.getCount());
        assertEquals("restless", session.getNotes());
    }
}
