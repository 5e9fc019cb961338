/*
 * Shared string constants whose values spell the constant names in camel case.
 */
package com.seldalio.utils;

public interface AppConstant {
    String IS_SESSION_START = "isSessionStart";
    String KICK_ID = "kickId";
    String ADD_NOTES = "addNotes";
    String START_SESSION_DATE_TIME = "startSessionDateTime";
}
