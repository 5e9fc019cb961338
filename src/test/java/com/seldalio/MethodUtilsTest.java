/*
 * Pins the text formats MethodUtils reads and writes: stored "yyyy-MM-dd HH:mm:ss" times shortened
 * for list labels, "yyyy-MM-dd HH:mm" session times shifted by a number of minutes, and the email
 * check, with empty or false results for bad input.
 */
package com.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldalio.utils.MethodUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodUtilsTest {

    @Test
    public void storedTimesFormatForTheListsAndOtherTextGivesEmpty() {
        assertEquals("2026 March", MethodUtils.formatYearMonth("2026-03-02 10:05:09"));
        assertEquals("2026 March 02", MethodUtils.formatYearMonthDay("2026-03-02 10:05:09"));
        assertEquals("2026-03-02 10:05", MethodUtils.formatWithoutSeconds("2026-03-02 10:05:09"));
        // A time without seconds does not match the full stored pattern, so it gives "" rather
        // than a partial result.
        assertEquals("", MethodUtils.formatWithoutSeconds("2026-03-02 10:05"));
        assertEquals("", MethodUtils.formatYearMonthDay(null));
    }

    @Test
    public void sessionTimesMoveAcrossDaysAndBadInputGivesEmpty() {
        // Going 10 minutes back from 00:05 crosses midnight into the previous date; the next case
        // crosses into a new year.
        assertEquals("2026-03-01 23:55", MethodUtils.reduceSessionTime("2026-03-02 00:05", 10));
        assertEquals("2027-01-01 00:05", MethodUtils.increaseSessionTime("2026-12-31 23:55", 10));
        assertEquals("", MethodUtils.reduceSessionTime("", 10));
    }

    @Test
    public void isValidEmailNeedsAWholeAddress() {
        assertTrue(MethodUtils.isValidEmail("mother@example.com"));
        assertFalse(MethodUtils.isValidEmail("mother@"));
        assertFalse(MethodUtils.isValidEmail(null));
    }
}
