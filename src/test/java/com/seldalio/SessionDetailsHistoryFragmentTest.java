/*
 * Each test stores one session through DatabaseHandler, opens its details from the logs list, and
 * acts on it. The tests cover showing the session, shifting its start or end by a number of
 * minutes typed into a dialog, editing its notes, and deleting it. Results are read back from the
 * database and from the list screens to show that each change is saved, and is reused when the
 * session is opened again.
 */
package com.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldalio.database.DatabaseHandler;
import com.seldalio.fragments.LogsFragment;

import org.junit.Test;

import java.util.Arrays;

public class SessionDetailsHistoryFragmentTest extends AppTestSupport {

    /**
     * Created after launch on the running activity, so it reads the same stored sessions that the
     * screens write.
     */
    private DatabaseHandler db;

    /** Logs with one stored session of two kicks, its details opened. */
    private void openDetails() {
        launch();
        db = new DatabaseHandler(activity);
        // The helper also stores the two kicks and the notes text that the first test expects to
        // see.
        storeSession(db, "g1", 2, "00:30:00", "Monday", "March", "2026-03-02 10:00:00", "2026-03-02 10:30:00", "10:00 - 11:00");
        click(R.id.btn_logs);
        tapSession(0);
    }

    @Test
    public void detailsShowTheKicksTimesAndNotes() {
        openDetails();
        // Start and stop are shown without their seconds and joined by TO.
        assertEquals("2026-03-02 10:00 TO 2026-03-02 10:30", text(R.id.default_value_txt));
        assertEquals("notes of g1", text(R.id.add_notes_txt));
        assertEquals(Arrays.asList("1|2026 MAR 02|10:01:00", "2|2026 MAR 02|10:02:00"), rows(R.id.recycler));
    }

    @Test
    public void adjustStartMovesTheStoredStartEarlier() {
        openDetails();
        click(R.id.adjust_start_btn);
        // An empty minute count is refused: the dialog stays open and the stored start is
        // unchanged.
        answerDialog(R.id.session_edt, "", R.id.save_btn);
        assertTrue(dialog().isShowing());
        assertEquals("2026-03-02 10:00", db.getAllMasterKickDetails().get(0).getStartSession());

        // Ten minutes before 10:00 gives 09:50.
        answerDialog(R.id.session_edt, "10", R.id.save_btn);
        assertEquals("2026-03-02 09:50 TO 2026-03-02 10:30", text(R.id.default_value_txt));

        activity.onBackPressed();
        settle();
        assertEquals("2026-03-02 09:50|00:30:00|2", rows(R.id.recycler).get(0));
        click(R.id.daily_history_btn);
        assertEquals("2026 MARCH 02|2", rows(R.id.recycler).get(0));

        // Reopening the session must show the saved start, not the one it was first stored with.
        click(R.id.session_history_btn);
        tapSession(0);
        assertEquals("2026-03-02 09:50 TO 2026-03-02 10:30", text(R.id.default_value_txt));
        click(R.id.adjust_start_btn);
        // The shift applies to the saved 09:50, so 60 minutes gives 08:50.
        answerDialog(R.id.session_edt, "60", R.id.save_btn);
        assertEquals("2026-03-02 08:50", db.getAllMasterKickDetails().get(0).getStartSession());
    }

    @Test
    public void adjustEndMovesTheStoredStopLater() {
        openDetails();
        click(R.id.adjust_end_btn);
        // 10:30 plus 15 minutes gives 10:45 for the stop time.
        answerDialog(R.id.session_edt, "15", R.id.save_btn);
        assertEquals("2026-03-02 10:00 TO 2026-03-02 10:45", text(R.id.default_value_txt));

        activity.onBackPressed();
        settle();
        tapSession(0);
        assertEquals("2026-03-02 10:00 TO 2026-03-02 10:45", text(R.id.default_value_txt));
        click(R.id.adjust_end_btn);
        // Counting from the saved 10:45, 20 more minutes gives 11:05.
        answerDialog(R.id.session_edt, "20", R.id.save_btn);
        assertEquals("2026-03-02 11:05", db.getAllMasterKickDetails().get(0).getStopSession());
    }

    @Test
    public void editNotesSavesThemToTheSession() {
        openDetails();
        click(R.id.edit_notes_btn);
        answerDialog(R.id.notes_edt, "kicks after music", R.id.save_btn);

        assertEquals("kicks after music", text(R.id.add_notes_txt));
        assertEquals("kicks after music", db.getAllMasterKickDetails().get(0).getNotes());

        click(R.id.edit_notes_btn);
        // Unlike an empty minute count, empty notes are accepted and saved as "".
        answerDialog(R.id.notes_edt, "", R.id.save_btn);
        assertEquals("", text(R.id.add_notes_txt));
        assertEquals("", db.getAllMasterKickDetails().get(0).getNotes());
    }

    @Test
    public void deleteSessionRemovesItFromBothTablesAndReturnsToLogs() {
        openDetails();
        click(R.id.delete_session_btn);

        assertTrue(screen() instanceof LogsFragment);
        // Both lookups give null rather than an empty list once no rows are left.
        assertNull(db.getAllMasterKickDetails());
        assertNull(db.getAllKickDetailsByGroupId("g1"));
    }
}
