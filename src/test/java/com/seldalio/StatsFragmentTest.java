/*
 * Stores three sessions through DatabaseHandler and opens the Stats tab. The tests read each of
 * its views from one shared list: general stats, kicks per weekday and kicks per hour block. They
 * also check that deleting the whole history asks first and then empties the session and kick
 * tables.
 */
package com.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.seldalio.database.DatabaseHandler;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class StatsFragmentTest extends AppTestSupport {

    private DatabaseHandler db;

    private void openStatsWithSessions() {
        launch();
        db = new DatabaseHandler(activity);
        // Sessions: a is Monday, 4 kicks, 10:30 long at 14h; b is Tuesday, 6 kicks, 05:10 at 14h;
        // c is Tuesday, 5 kicks, 08:00 at 23h.
        storeSession(db, "a", 4, "00:10:30", "Monday", "March", "2026-03-02 14:00:00", "2026-03-02 14:10:30", "14:00 - 15:00");
        storeSession(db, "b", 6, "00:05:10", "Tuesday", "March", "2026-03-03 14:20:00", "2026-03-03 14:25:10", "14:00 - 15:00");
        storeSession(db, "c", 5, "00:08:00", "Tuesday", "March", "2026-03-03 23:10:00", "2026-03-03 23:18:00", "23:00 - 00:00");
        click(R.id.btn_stats);
    }

    @Test
    public void generalStatsSummariseTheSessions() {
        openStatsWithSessions();
        assertEquals("GENERAL STATS", text(R.id.title_txt));
        // Totals: 4+6+5 = 15 kicks over 3 sessions is 5.0 per session. The 14h block has two
        // sessions and Tuesday has two, so both rank as most active.
        assertEquals(Arrays.asList(
                "MOST ACTIVE HOUR|14:00 - 15:00",
                "MOST ACTIVE DAY|Tuesday",
                "KICK PER SESSION|5.0",
                "LONGEST SESSION|00:10:30",
                "SHORTEST SESSION|00:05:10",
                "AVG SESSION LENGTH|00:07:50",
                "TOTAL SESSION|3",
                "TOTAL KICKS|15"), rows(R.id.recyclerView));
    }

    @Test
    public void dailyActivitySumsKicksPerWeekday() {
        openStatsWithSessions();
        click(R.id.daily_activity_btn);
        assertEquals("DAILY ACTIVITY", text(R.id.title_txt));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_layout_3).getVisibility());
        // Tuesday adds b and c: 6+5 = 11. Days with no sessions still get a row showing 0.
        assertEquals(Arrays.asList("SUNDAY|0", "MONDAY|4", "TUESDAY|11", "WEDNESDAY|0", "THURSDAY|0",
                "FRIDAY|0", "SATURDAY|0"), rows(R.id.recyclerView));
    }

    @Test
    public void hourlyActivitySumsKicksPerHourBlock() {
        openStatsWithSessions();
        click(R.id.hourly_activity_btn);
        assertEquals("HOURLY ACTIVITY", text(R.id.title_txt));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_layout_4).getVisibility());
        List<String> rows = rows(R.id.recyclerView);
        // There is one row per hour and row i starts at hour i. Row 14 is 4+6 = 10, and the last
        // block wraps to 00:00.
        assertEquals(24, rows.size());
        assertEquals("00:00 - 01:00|0", rows.get(0));
        assertEquals("14:00 - 15:00|10", rows.get(14));
        assertEquals("23:00 - 00:00|5", rows.get(23));
    }

    @Test
    public void deleteHistoryAsksAndEmptiesBothTables() {
        openStatsWithSessions();
        click(R.id.delete_history_btn);
        assertEquals("Are you sure you want to delete the whole history?",
                dialogText(R.id.message_txt));
        // Answering No leaves all three sessions stored.
        answerDialog(0, null, R.id.no_btn);
        assertEquals(3, db.totalSession());

        click(R.id.delete_history_btn);
        answerDialog(0, null, R.id.yes_btn);
        assertEquals(0, db.totalSession());
        assertNull(db.getAllKickDetailsByGroupId("a"));
        assertFalse(dialog().isShowing());
        click(R.id.general_stats_btn);
        // With no sessions left, the per-session figure shows 0 rather than the 5.0 format.
        assertEquals("KICK PER SESSION|0", rows(R.id.recyclerView).get(2));
    }
}
