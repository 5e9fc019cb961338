package com.seldalio.model;

/**
 * One kick of a session: its number, date and time, status (0 while the session runs, 1 once it
 * is stopped) and the group id that ties it to its session.
 */
public class KickedModel {

    private int kickId;
    private String date;
    private String time;
    private int status;
    private String groupId;

    public int getKickId() {
        return kickId;
    }

    public void setKickId(int kickId) {
        this.kickId = kickId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
