/*
 * Static helpers for the default SharedPreferences, dp-to-pixel conversion, timestamp reformatting
 * and email checks. The preference setters write synchronously and do nothing on a null context,
 * while the getters fall back to false, 0 or null. The date helpers parse fixed patterns and
 * return an empty string if parsing fails. The output of formatWithoutSeconds matches the input
 * pattern of reduceSessionTime and increaseSessionTime, so its result can be passed straight to
 * either.
 */
package com.seldalio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Patterns;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MethodUtils {

    public static void setBooleanPreferences(Context context, String key, Boolean value) {
        if (context != null) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean(key, value);
            // commit writes to disk on the calling thread and returns a success flag that is not
            // checked here.
            editor.commit();
        }
    }

    /**
     * Returns false both for a stored false and for a missing key; use isKeyExist to tell these
     * apart.
     */
    public static Boolean getBooleanPreferences(Context context, String key) {
        if (context != null)
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
        else
            return false;
    }
    public static void setIntegerPreferences(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    /**
     * Gives 0 when the key is absent, so a stored 0 cannot be told apart from an absent key.
     */
    public static int getIntegerPreferences(Context context, String key) {
        if (context != null)
            return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
        else
            return 0;
    }

    public static void setStringPreferences(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    /**
     * Gives null both when the key is absent and when the context is null.
     */
    public static String getStringPreferences(Context context, String key) {
        if (context != null)
            return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        else
            return null;
    }

    /**
     * Unlike the getters, this dereferences the context without a check, so the context must be
     * non-null.
     */
    public static boolean isKeyExist(Context mContext, String key) {
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sharedpreferences.contains(key);
    }

    /**
     * The result is scaled by the display density and rounded, so 16 dp at density 2.0 gives 32.0,
     * which rounds to 32 px.
     */
    public static int dpToPx(Context mContext, int dp) {
        Resources r = mContext.getResources();
        return Math.round(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Returns the year followed by the full month name in the default locale; a null or unparsable
     * input is caught and yields "".
     */
    public static String formatYearMonth(String date) {
        String str = "";
        try {
            SimpleDateFormat inputSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = inputSDF.parse(date);
            SimpleDateFormat outputSDF = new SimpleDateFormat("yyyy MMMM");
            str = outputSDF.format(date1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String formatYearMonthDay(String date) {
        String str = "";
        try {
            SimpleDateFormat inputSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = inputSDF.parse(date);
            SimpleDateFormat outputSDF = new SimpleDateFormat("yyyy MMMM dd");
            str = outputSDF.format(date1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Seconds are dropped, not rounded, so "…:30:59" becomes "…:30".
     */
    public static String formatWithoutSeconds(String date) {
        String str = "";
        try {
            SimpleDateFormat inputSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = inputSDF.parse(date);
            SimpleDateFormat outputSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            str = outputSDF.format(date1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Calendar.add carries across day boundaries, so subtracting 30 minutes from "… 00:10" gives
     * "… 23:40" on the previous day.
     */
    public static String reduceSessionTime(String date, int minute) {
        String str = "";
        try {
            SimpleDateFormat inputSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date1 = inputSDF.parse(date);
            Calendar now = Calendar.getInstance();
            now.setTime(date1);
            now.add(Calendar.MINUTE, -minute);

            SimpleDateFormat outputSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            str = outputSDF.format(now.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
    /**
     * A negative minute moves the time backwards, which has the same effect as reduceSessionTime.
     */
    public static String increaseSessionTime(String date, int minute) {
        String str = "";
        try {
            SimpleDateFormat inputSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date1 = inputSDF.parse(date);
            Calendar now = Calendar.getInstance();
            now.setTime(date1);
            now.add(Calendar.MINUTE, minute);

            SimpleDateFormat outputSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            str = outputSDF.format(now.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * A null email returns false instead of throwing, because the check short-circuits before the
     * matcher is called.
     */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
