/*
 * Tests DatabaseHandler directly against the Robolectric application's database: the defaults of
 * empty tables, the static duration average, and how stopping a session groups its kicks.
 */
package com.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.seldalio.database.DatabaseHandler;
import com.seldalio.model.KickedModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /**
     * Built once per test instance; the empty-table test relies on each test starting with no
     * stored rows.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Adds a running kick (status 0) with no group id yet; number is both the kick id and the last
     * seconds digit of its time, so it suits numbers 1 to 9.
     */
    private void kick(int number) {
        KickedModel kick = new KickedModel();
        kick.setKickId(number);
        kick.setDate("2026 MAR 02");
        kick.setTime("10:00:0" + number);
        kick.setStatus(0);
        kick.setGroupId("");
        db.addKickDetails(kick);
    }

    @Test
    public void emptyTablesGiveTheDefaults() {
        assertEquals(0, db.totalKicks());
        assertEquals(0, db.totalSession());
        assertEquals("0", db.longestSession());
        assertEquals("0", db.shortestSession());
        assertEquals("0", db.mostActiveDay());
        assertEquals("0", db.mostActiveHour());
        assertEquals(0, db.getDailyActiveData("Monday"));
        assertEquals(0, db.getHourlyActiveData("10:00 - 11:00"));
        // List queries give null, not an empty list, when nothing matches.
        assertNull(db.getAllKickDetailsByStatus0());
        assertNull(db.getAllMasterKickDetails());
        assertNull(db.getAllMasterKickDetailsGroupByDay());
        assertNull(db.getAllMasterKickDetailsGroupByMonth());
    }

    @Test
    public void avgSessionIsTheMidpointOfTwoDurations() {
        // 630 s and 311 s sum to 941 s; half of that, with the remainder dropped, is 470 s, which
        // is 00:07:50.
        assertEquals("00:07:50", DatabaseHandler.avgSession("00:10:30", "00:05:11"));
        assertEquals("0", DatabaseHandler.avgSession("0", "0"));
    }

    @Test
    public void stoppingGroupsOnlyTheRunningSessionsKicks() {
        kick(1);
        kick(2);
        // updateGroupId gives the running kicks one group id, and updateStatus then marks them
        // stopped, so the next group takes only the later kicks.
        db.updateGroupId();
        String first = db.getAllKickDetailsByStatus0().get(0).getGroupId();
        db.updateStatus();
        kick(1);
        db.updateGroupId();
        String second = db.getAllKickDetailsByStatus0().get(0).getGroupId();
        db.updateStatus();

        assertNotEquals(first, second);
        assertEquals(2, db.getAllKickDetailsByGroupId(first).size());
        assertEquals(1, db.getAllKickDetailsByGroupId(second).size());
        assertNull(db.getAllKickDetailsByStatus0());
    }
}
