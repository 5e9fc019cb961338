/*
 * Holds one stopped session's summary as a plain bean; every field has a getter and a setter
 * except id, which can only be set.
 */
package com.seldalio.model;

/**
 * Summary of one stopped session: its kick count, duration, day, month, notes, start and stop
 * times and hour block.
 */
public class MasterKickModel {

    private int id;
    /**
     * Matches the group id of that session's kick rows; the tests expect an empty string, with
     * count 0, when the session had no kicks.
     */
    private String groupId;
    private int count;
    /**
     * Elapsed time as HH:mm:ss, which the tests check with minutes and seconds below 60.
     */
    private String duration;
    /**
     * Full weekday and month names, as the DateFormat patterns EEEE and MMMM give them.
     */
    private String day;
    private String month;
    private String notes;
    /**
     * Start and stop as year-month-day hours:minutes text.
     */
    private String startSession;
    private String stopSession;
    /**
     * A one-hour block such as 10:00 - 11:00, whose end hour is the start hour plus one, wrapping
     * at 24.
     */
    private String sessionHour;

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getStartSession() {
        return startSession;
    }

    public void setStartSession(String startSession) {
        this.startSession = startSession;
    }

    public String getStopSession() {
        return stopSession;
    }

    public void setStopSession(String stopSession) {
        this.stopSession = stopSession;
    }

    public String getSessionHour() {
        return sessionHour;
    }

    public void setSessionHour(String sessionHour) {
        this.sessionHour = sessionHour;
    }
}
