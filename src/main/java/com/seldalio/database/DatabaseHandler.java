/*
 * Keeps kick records in a local SQLite database with two tables: tbl_kick holds one row per kick,
 * and tbl_master_kick holds one summary row per session, tied to the kicks by a shared group id.
 * Rows in tbl_kick with status 0 form the open batch: updateGroupId stamps all of them with one
 * new UUID, and updateStatus then sets them to 1. The two calls must run in that order, because
 * once status is 1 no row matches updateGroupId. Readers map cursor columns by position into
 * KickedModel and MasterKickModel, and the statistics methods aggregate tbl_master_kick into
 * totals, extremes and the busiest day or hour.
 */
package com.seldalio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.seldalio.model.KickedModel;
import com.seldalio.model.MasterKickModel;
import com.seldalio.utils.MethodUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Database access for updating and retrieving data from database.
 */

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade drop and recreate both tables, discarding every stored
     * row.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "babykick";

    // tbl_kick
    private static final String TABLE_KICK = "tbl_kick";

    // tbl_kick fields
    private static final String KEY_ROW_ID = "id";
    /**
     * Column order in CREATE_KICK_TABLE sets cursor positions: id 0, kick_id 1, date 2, time 3,
     * status 4, group_id 5. The tbl_kick readers depend on these indexes.
     */
    private static final String KEY_KICK_ID = "kick_id";
    private static final String KEY_DATE = "date";
    private static final String KEY_TIME = "time";
    /**
     * A value of 0 marks kicks not yet grouped; updateStatus sets it to 1, which hides the row
     * from updateGroupId and getAllKickDetailsByStatus0.
     */
    private static final String KEY_STATUS = "status";
    private static final String KEY_GROUP_ID = "group_id";

    //table to store kick details
    private static final String CREATE_KICK_TABLE = "CREATE TABLE " + TABLE_KICK
            + "(" +
            KEY_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            KEY_KICK_ID + " INTEGER," +
            KEY_DATE + " TEXT," +
            KEY_TIME + " TEXT," +
            KEY_STATUS + " INTEGER," +
            KEY_GROUP_ID + " TEXT" + ")";

    //   tbl_master_kick
    private static final String TABLE_MASTER_KICK = "tbl_master_kick";

    /**
     * Column order in CREATE_MASTER_KICK_TABLE: id 0, group_id 1, kick_count 2, duration 3, day 4,
     * month 5, notes 6, startSession 7, stopSession 8, sessionHour 9. Queries that put
     * SUM(kick_count) before * shift each of these up by one.
     */
    private static final String KEY_MASTER_ROW_ID = "id";
    private static final String KEY_MASTER_GROUP_ID = "group_id";
    private static final String KEY_MASTER_KICK_COUNT = "kick_count";
    /**
     * Duration is TEXT, so MIN and MAX compare it as a string. That matches time order only when
     * every value uses the same zero-padded hh:mm:ss width that avgSession parses.
     */
    private static final String KEY_MASTER_DURATION = "duration";
    /**
     * Day, month and sessionHour are grouping and filter keys, matched by exact string equality.
     */
    private static final String KEY_MASTER_DAY = "day";
    private static final String KEY_MASTER_MONTH = "month";
    private static final String KEY_MASTER_NOTES = "notes";
    private static final String KEY_MASTER_SESSION_START = "startSession";
    private static final String KEY_MASTER_SESSION_STOP = "stopSession";

    private static final String KEY_MASTER_SESSION_HOUR = "sessionHour";


    //table to store master kick details
    private static final String CREATE_MASTER_KICK_TABLE = "CREATE TABLE " + TABLE_MASTER_KICK
            + "(" +
            KEY_MASTER_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            KEY_MASTER_GROUP_ID + " TEXT," +
            KEY_MASTER_KICK_COUNT + " INTEGER," +
            KEY_MASTER_DURATION + " TEXT," +
            KEY_MASTER_DAY + " TEXT," +
            KEY_MASTER_MONTH + " TEXT," +
            KEY_MASTER_NOTES + " TEXT," +
            KEY_MASTER_SESSION_START + " TEXT," +
            KEY_MASTER_SESSION_STOP + " TEXT," +
            KEY_MASTER_SESSION_HOUR + " TEXT" + ")";



    /**
     * SQLiteOpenHelper opens the file lazily; onCreate runs on the first getWritableDatabase call
     * when the database does not exist yet.
     */
    public DatabaseHandler(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_KICK_TABLE);// creating tbl_kick table
        db.execSQL(CREATE_MASTER_KICK_TABLE);// creating tbl_master_kick table
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration is done: both tables are dropped and recreated empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_KICK);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MASTER_KICK);
        onCreate(db);
    }

    // ------------------------ "tbl_kick" table methods ----------------//

    public void addKickDetails(KickedModel kickedModel) {
        // Inserts the model's fields as given, including status and group id. The connection is
        // closed afterwards, and the next getWritableDatabase call reopens it.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_KICK_ID, kickedModel.getKickId());
        values.put(KEY_DATE, kickedModel.getDate());
        values.put(KEY_TIME, kickedModel.getTime());
        values.put(KEY_STATUS, kickedModel.getStatus());
        values.put(KEY_GROUP_ID, kickedModel.getGroupId());
        // Inserting Row
        db.insert(TABLE_KICK, null, values);
        db.close();
    }

    /**
     * Sets every status-0 row to 1, whatever its group, and returns how many rows changed (0 if
     * none were open).
     */
    public int updateStatus() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_STATUS, 1);
        return db.update(TABLE_KICK,
                values,
                KEY_STATUS + " = 0 ",
                null);
    }

    public int updateGroupId() {

        // One UUID is drawn per call and shared by every currently open row. For example, three
        // kicks at status 0 all receive the same id.
        String unique_id = UUID.randomUUID().toString();//GROUP uniqueID

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_GROUP_ID, unique_id);
        return db.update(TABLE_KICK,
                values,
                KEY_STATUS + " = 0 ",
                null);
    }

    /**
     * Returns null rather than an empty list when no row has status 0, so callers must check for
     * null.
     */
    public ArrayList<KickedModel> getAllKickDetailsByStatus0() {

        ArrayList<KickedModel> kickedModelArrayList = null;
        String selectQuery = "SELECT * FROM " + TABLE_KICK
                + " WHERE " + KEY_STATUS + " = 0";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            kickedModelArrayList = new ArrayList<KickedModel>();

            do {
                KickedModel kickedModel = new KickedModel();

                // Index 0, the auto id, is not read; mapping starts at kick_id.
                kickedModel.setKickId(cursor.getInt(1));
                kickedModel.setDate(cursor.getString(2));
                kickedModel.setTime(cursor.getString(3));
                kickedModel.setStatus(cursor.getInt(4));
                kickedModel.setGroupId(cursor.getString(5));

                kickedModelArrayList.add(kickedModel);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return kickedModelArrayList;
    }

    /**
     * Like getAllKickDetailsByStatus0, this returns null when nothing matches the given group id.
     */
    public ArrayList<KickedModel> getAllKickDetailsByGroupId(String group_id) {

        ArrayList<KickedModel> kickedModelArrayList = null;
        String selectQuery = "SELECT * FROM " + TABLE_KICK
                + " WHERE " + KEY_GROUP_ID + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf on a null id yields the text "null", so a null argument searches for that
        // literal instead of failing in the binding.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(group_id)});

        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            kickedModelArrayList = new ArrayList<KickedModel>();

            do {
                KickedModel kickedModel = new KickedModel();

                kickedModel.setKickId(cursor.getInt(1));
                kickedModel.setDate(cursor.getString(2));
                kickedModel.setTime(cursor.getString(3));
                kickedModel.setStatus(cursor.getInt(4));
                kickedModel.setGroupId(cursor.getString(5));

                kickedModelArrayList.add(kickedModel);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return kickedModelArrayList;
    }


    //------------------------ "tbl_master_kick" table methods ----------------//

    public void addMasterKickDetails(MasterKickModel masterKickModel) {
        // Writes one summary row per session. Its group_id should equal the UUID stamped on that
        // session's kicks, so the group-based deletes and updates reach both tables.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_MASTER_GROUP_ID, masterKickModel.getGroupId());
        values.put(KEY_MASTER_KICK_COUNT, masterKickModel.getCount());
        values.put(KEY_MASTER_DURATION, masterKickModel.getDuration());
        values.put(KEY_MASTER_DAY, masterKickModel.getDay());
        values.put(KEY_MASTER_MONTH, masterKickModel.getMonth());
        values.put(KEY_MASTER_NOTES, masterKickModel.getNotes());
        values.put(KEY_MASTER_SESSION_START, masterKickModel.getStartSession());
        values.put(KEY_MASTER_SESSION_STOP, masterKickModel.getStopSession());
        values.put(KEY_MASTER_SESSION_HOUR, masterKickModel.getSessionHour());

        // Inserting Row
        db.insert(TABLE_MASTER_KICK, null, values);
        db.close();
    }

    public ArrayList<MasterKickModel> getAllMasterKickDetails() {

        // Returns null when the table is empty; otherwise it returns every session in the order
        // SQLite returns them.
        ArrayList<MasterKickModel> masterKickModelArrayList = null;
        String selectQuery = "SELECT * FROM " + TABLE_MASTER_KICK;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            masterKickModelArrayList = new ArrayList<MasterKickModel>();

            do {
                MasterKickModel masterKickModel = new MasterKickModel();

                masterKickModel.setId(cursor.getInt(0));
                masterKickModel.setGroupId(cursor.getString(1));
                masterKickModel.setCount(cursor.getInt(2));
                masterKickModel.setDuration(cursor.getString(3));
                masterKickModel.setDay(cursor.getString(4));
                masterKickModel.setMonth(cursor.getString(5));
                masterKickModel.setNotes(cursor.getString(6));
                // Start and stop times are stored raw but returned reformatted by MethodUtils and
                // uppercased, so these models hold display strings, not the stored values.
                masterKickModel.setStartSession(MethodUtils.formatWithoutSeconds(cursor.getString(7)).toUpperCase());
                masterKickModel.setStopSession(MethodUtils.formatWithoutSeconds(cursor.getString(8)).toUpperCase());
                masterKickModel.setSessionHour(cursor.getString(9));

                masterKickModelArrayList.add(masterKickModel);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return masterKickModelArrayList;
    }

    public ArrayList<MasterKickModel> getAllMasterKickDetailsGroupByDay() {

        ArrayList<MasterKickModel> masterKickModelArrayList = null;
        // The leading SUM shifts every table column up one index. With GROUP BY, the bare columns
        // come from one row of each day group that the query does not choose.
        String selectQuery = "SELECT SUM ( kick_count ), * FROM " + TABLE_MASTER_KICK + " GROUP BY day";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            masterKickModelArrayList = new ArrayList<MasterKickModel>();

            do {
                MasterKickModel masterKickModel = new MasterKickModel();

                // Count takes the group total at index 0, not the single row's kick_count at index
                // 3, which is skipped. Every other field is read one index later than its column
                // position.
                masterKickModel.setId(cursor.getInt(1));
                masterKickModel.setGroupId(cursor.getString(2));
                masterKickModel.setCount(cursor.getInt(0));
                masterKickModel.setDuration(cursor.getString(4));
                masterKickModel.setDay(cursor.getString(5));
                masterKickModel.setMonth(cursor.getString(6));
                masterKickModel.setNotes(cursor.getString(7));
                // Here the session times are formatted as year, month and day, matching the
                // per-day grouping.
                masterKickModel.setStartSession(MethodUtils.formatYearMonthDay(cursor.getString(8)).toUpperCase());
                masterKickModel.setStopSession(MethodUtils.formatYearMonthDay(cursor.getString(9)).toUpperCase());
                masterKickModel.setSessionHour(cursor.getString(10));

                masterKickModelArrayList.add(masterKickModel);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return masterKickModelArrayList;
    }

    public ArrayList<MasterKickModel> getAllMasterKickDetailsGroupByMonth() {

        ArrayList<MasterKickModel> masterKickModelArrayList = null;
        // Same mapping as the per-day query, but grouped by month, with session times formatted as
        // year and month.
        String selectQuery = "SELECT SUM ( kick_count ), * FROM " + TABLE_MASTER_KICK + " GROUP BY month";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            masterKickModelArrayList = new ArrayList<MasterKickModel>();

            do {
                MasterKickModel masterKickModel = new MasterKickModel();

                masterKickModel.setId(cursor.getInt(1));
                masterKickModel.setGroupId(cursor.getString(2));
                masterKickModel.setCount(cursor.getInt(0));
                masterKickModel.setDuration(cursor.getString(4));
                masterKickModel.setDay(cursor.getString(5));
                masterKickModel.setMonth(cursor.getString(6));
                masterKickModel.setNotes(cursor.getString(7));
                masterKickModel.setStartSession(MethodUtils.formatYearMonth(cursor.getString(8)).toUpperCase());
                masterKickModel.setStopSession(MethodUtils.formatYearMonth(cursor.getString(9)).toUpperCase());
                masterKickModel.setSessionHour(cursor.getString(10));

                masterKickModelArrayList.add(masterKickModel);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return masterKickModelArrayList;
    }

    /**
     * Removes every kick carrying the group id. Use it together with
     * deleteRecordFromMasterKickTable to remove a whole session.
     */
    public void deleteRecordFromKickTable(String group_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_KICK_QUERY = "DELETE FROM " + TABLE_KICK
                + " WHERE " + KEY_GROUP_ID + " = ?";
        db.execSQL(DELETE_KICK_QUERY, new Object[]{String.valueOf(group_id)});
    }

    public void deleteRecordFromMasterKickTable(String group_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_MASTER_KICK_QUERY = "DELETE FROM " + TABLE_MASTER_KICK
                + " WHERE " + KEY_MASTER_GROUP_ID + " = ?";
        db.execSQL(DELETE_MASTER_KICK_QUERY, new Object[]{String.valueOf(group_id)});
    }

    /**
     * The group id is trimmed before matching, so a null id throws NullPointerException. Returns
     * the number of summary rows updated.
     */
    public int updateAddNotesOfMasterKickTable(String notes, String group_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_MASTER_NOTES, notes);
        return db.update(TABLE_MASTER_KICK,
                values,
                KEY_MASTER_GROUP_ID + " = ?",
                new String[]{group_id.trim()});
    }

    /**
     * Overwrites the stored raw start time for the group and returns the count of rows changed.
     */
    public int updateStartSession(String start_session, String group_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_MASTER_SESSION_START, start_session);
        return db.update(TABLE_MASTER_KICK,
                values,
                KEY_MASTER_GROUP_ID + " = ?",
                new String[]{String.valueOf(group_id)});
    }

    /**
     * Overwrites the stored raw stop time for the group and returns the count of rows changed.
     */
    public int updateStopSession(String stop_session, String group_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_MASTER_SESSION_STOP, stop_session);
        return db.update(TABLE_MASTER_KICK,
                values,
                KEY_MASTER_GROUP_ID + " = ?",
                new String[]{String.valueOf(group_id)});
    }

    /**
     * An aggregate without GROUP BY always yields exactly one row, so this branch runs even on an
     * empty table, where the SUM is NULL.
     */
    public int totalKicks(){
        int total_kick = 0 ;
        String selectQuery = "SELECT SUM ( kick_count ) FROM " + TABLE_MASTER_KICK ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        if (count>0){
            total_kick = cursor.getInt(0) ;
        }
        cursor.close();
        return total_kick ;
    }

    public int totalSession(){
        int total_session = 0 ;
        // Counts summary rows, one for each addMasterKickDetails call not later deleted.
        String selectQuery = "SELECT count ( * ) FROM " + TABLE_MASTER_KICK ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        if (count>0){
            total_session = cursor.getInt(0) ;
        }
        cursor.close();
        return total_session ;
    }

    public String longestSession(){
        // Stays "0" when the table is empty, because MAX then returns NULL.
        String longest_session = "0";
        String selectQuery = "SELECT max ( duration ) FROM " + TABLE_MASTER_KICK ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        if (count>0){
            if ( cursor.getString(0) != null ){
                longest_session = cursor.getString(0) ;
            }
        }
        cursor.close();
        return longest_session ;
    }

    public String shortestSession(){
        // Stays "0" when the table is empty, because MIN then returns NULL.
        String shortest_session = "0";
        String selectQuery = "SELECT min ( duration ) FROM " + TABLE_MASTER_KICK ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        if (count>0){
            if ( cursor.getString(0) != null ){
                shortest_session = cursor.getString(0) ;
            }
        }
        cursor.close();
        return shortest_session ;
    }
    /**
     * Averages two hh:mm:ss strings, usually the longest and shortest session. For example,
     * "01:00:30" and "00:20:10" give 3630 + 1210 = 4840 seconds, halved to 2420, which is 0 h, 40
     * min, 20 s, or "00:40:20".
     */
    public static String avgSession(String maxTime, String minTime){
        String answer_value = "0";
        String[] maxParts = maxTime.split(":")   ;
        String[] minParts = minTime.split(":") ;

        // Input without exactly three colon parts, such as the "0" returned for an empty table,
        // gives "0". Non-numeric parts throw NumberFormatException.
        if ( maxParts.length == 3 && minParts.length == 3 ){

            ArrayList<Integer> values = new ArrayList<>();

            values.add( Integer.parseInt(maxParts[0]) * 3600);
            values.add( Integer.parseInt(maxParts[1]) * 60);
            values.add( Integer.parseInt(maxParts[2]));

            values.add( Integer.parseInt(minParts[0]) * 3600);
            values.add( Integer.parseInt(minParts[1]) * 60);
            values.add( Integer.parseInt(minParts[2]));

            int total_value = values.get(0)+values.get(1)+values.get(2)+
                    values.get(3)+values.get(4)+values.get(5);

            // Integer division drops a half second, so an odd total of 3601 becomes 1800.
            int answer = total_value / 2;
            int hours = answer / 3600;
            int mins = (answer % 3600) / 60 ;
            int secs = answer % 60 ;

            answer_value = String.format("%02d", hours)  +":"+ String.format("%02d", mins) +":"+
                    String.format("%02d", secs);
        }

        return answer_value ;
    }

    public String mostActiveDay(){
        String active_day = "0" ;
        // Sums kicks per day and keeps the largest group. An empty table gives no groups, so count
        // is 0 and "0" is returned.
        String selectQuery = "SELECT SUM(kick_count) AS kick_sum,* FROM "
                + TABLE_MASTER_KICK + " GROUP BY day ORDER BY kick_sum DESC limit 1 " ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        if (count>0){
            // Index 5 is the day column, shifted by the kick_sum column in front of *.
            active_day = cursor.getString(5);
        }
        cursor.close();
        return active_day ;
    }

    public String mostActiveHour(){
        String active_hour = "0" ;
        String selectQuery = "SELECT SUM(kick_count) AS kick_sum,* FROM "
                + TABLE_MASTER_KICK + " GROUP BY sessionHour ORDER BY kick_sum DESC limit 1 " ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        if (count>0){
            // Index 10 is sessionHour, again shifted one place by kick_sum.
            active_hour = cursor.getString(10);
        }
        cursor.close();
        return active_hour ;
    }

    public int getDailyActiveData(String day){
        int total_kick = 0 ;
        // With no GROUP BY this always returns one row. Its SUM is NULL when no session has the
        // given day.
        String selectQuery = "SELECT SUM(kick_count),* FROM"
                +  " " + TABLE_MASTER_KICK + " WHERE day = ?" ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(day)});
        cursor.moveToFirst();
        int count = cursor.getCount();
        if (count>0){
            total_kick = cursor.getInt(0) ;
        }
        cursor.close();
        return total_kick ;
    }

    public int getHourlyActiveData(String hours){
        int total_kick = 0 ;
        // Same single-row aggregate as the per-day total, filtered on the exact sessionHour
        // string.
        String selectQuery = "SELECT SUM(kick_count),* FROM"
                +  " " + TABLE_MASTER_KICK + " WHERE sessionHour = ?" ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(hours)});
        cursor.moveToFirst();
        int count = cursor.getCount();
        if (count>0){
            total_kick = cursor.getInt(0) ;
        }
        cursor.close();
        return total_kick ;
    }

    public void deleteEntireRecords(){
        // Empties both tables but keeps their schema. AUTOINCREMENT counters are not reset, so new
        // rows continue from the highest id used before.
        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_KICK_QUERY = "DELETE FROM " + TABLE_KICK ;
        String DELETE_MASTER_KICK_QUERY = "DELETE FROM " + TABLE_MASTER_KICK ;

        db.execSQL(DELETE_KICK_QUERY);
        db.execSQL(DELETE_MASTER_KICK_QUERY);
    }
}
