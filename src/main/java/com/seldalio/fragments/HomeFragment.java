/*
 * Runs a kick-counting session screen: the buttons start a session, record kicks now or some
 * minutes back, attach notes and stop the session. Session state lives in preferences (started
 * flag, start time, kick count, notes), so a view built again restores the timer, list, count and
 * notes from them. Each kick is written to the database and appended to the list that the adapter
 * shows. A Runnable on a Handler redraws the elapsed time. Stopping the session stops it, writes
 * one summary row built from the session's kicks and times, then clears the list and the stored
 * state. Colours for the screen and every dialog come from the "light_color" and "dark_color"
 * preferences.
 */
package com.seldalio.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.seldalio.R;
import com.seldalio.adapter.HomeAdapter;
import com.seldalio.database.DatabaseHandler;
import com.seldalio.model.KickedModel;
import com.seldalio.model.MasterKickModel;
import com.seldalio.utils.AppConstant;
import com.seldalio.utils.GridSpacingItemDecoration;
import com.seldalio.utils.MethodUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The four buttons share this fragment as their click listener, and onClick tells them apart by
 * view id.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * These fields stay null until ButterKnife.inject in onCreateView fills them through the
     * generated injector, so no method touching them may run before that.
     */
    @InjectView(R.id.group_layout_1)
    LinearLayout groupLayout1;
    @InjectView(R.id.count_value_txt)
    TextView countValueTxt;
    @InjectView(R.id.default_value_txt)
    TextView defaultValueTxt;
    @InjectView(R.id.session_txt)
    TextView sessionTxt;
    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.group_layout_2)
    LinearLayout groupLayout2;
    @InjectView(R.id.kick_txt)
    TextView kickTxt;
    @InjectView(R.id.view2)
    View view2;
    @InjectView(R.id.date_txt)
    TextView dateTxt;
    @InjectView(R.id.view3)
    View view3;
    @InjectView(R.id.time_txt)
    TextView timeTxt;
    @InjectView(R.id.bottomButtonPanel)
    LinearLayout bottomButtonPanel;
    @InjectView(R.id.kicked_now_btn)
    Button kickedNowBtn;
    @InjectView(R.id.view4)
    View view4;
    @InjectView(R.id.kicked_earlier_btn)
    Button kickedEarlierBtn;
    @InjectView(R.id.view5)
    View view5;
    @InjectView(R.id.add_notes_btn)
    Button addNotesBtn;
    @InjectView(R.id.view6)
    View view6;
    @InjectView(R.id.view7)
    View view7;
    @InjectView(R.id.start_session_btn)
    Button startSessionBtn;

    @InjectView(R.id.recycler)
    RecyclerView recyclerView;

    @InjectView(R.id.add_notes_txt)
    TextView addNotesTxt;

    /**
     * StartTime is on the SystemClock.uptimeMillis clock, not wall time; the runnable subtracts it
     * from the current uptime to get elapsed milliseconds.
     */
    private long MillisecondTime, StartTime, TimeBuff, UpdateTime = 0L;
    private int Seconds, Minutes, Hours;
    /**
     * Mirrors the IS_SESSION_START preference; each place that changes one also changes the other.
     */
    private boolean isSession = false;
    private DatabaseHandler databaseHandler;

    private HomeAdapter homeAdapter;
    /**
     * Must be the same instance the current adapter holds, or notifyDataSetChanged shows nothing
     * new; fillData replaces list and adapter together to keep this.
     */
    private ArrayList<KickedModel> kickedModelsList;
    /**
     * Start and stop are formatted as yyyy-MM-dd HH:mm:ss; stopTimer sets the stop time and
     * sessionHour, and all three are copied into the summary row.
     */
    private String startSessionDateTime, stopSessionDateTime, sessionHour;
    /**
     * Number of kicks in the current session, stored under KICK_ID and shown by the runnable; it
     * is reset to 0 when a session stops.
     */
    private int kickId = 0;
    private String notes = "";

    private Handler handler;

    /**
     * Minutes entered in the earlier-kick dialog; insertKickedDetails moves the kick time back by
     * this much and then resets it to 0, so the next kick counts as now.
     */
    private int earlierSessionTime = 0;

    /**
     * The order matters: views are injected first, and the handler exists before a running session
     * restarts the runnable that posts to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.inject(this, view);

        handler = new Handler();
        databaseHandler = new DatabaseHandler(getActivity());
        kickedModelsList = new ArrayList<>();

        // A one-column grid with zero item spacing, so kicks appear as a single vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, MethodUtils.dpToPx(getActivity(), 0), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts on the empty list; if a session is running, fillData below swaps in a list and
        // adapter loaded from the database.
        homeAdapter = new HomeAdapter(getActivity(), kickedModelsList);
        recyclerView.setAdapter(homeAdapter);

        //Check if session started or not
        if (MethodUtils.isKeyExist(getActivity(), AppConstant.IS_SESSION_START)) {
            // The flag is read only when the key exists; otherwise no session is assumed.
            isSession = MethodUtils.getBooleanPreferences(getActivity(), AppConstant.IS_SESSION_START);
            if (isSession) {
                //Change button text to stop session
                startSessionBtn.setText("Stop Session");
                //Restart Timer from the start stored when the session began
                startSessionDateTime = MethodUtils.getStringPreferences(getActivity(), AppConstant.START_SESSION_DATE_TIME);
                // Rebuilds the uptime start from the stored wall-clock start. For a stored
                // 10:00:00 read at 10:05:00, elapsed is 300000 ms, so StartTime = uptime − 300000
                // and the timer shows 00:05:00. Both this parse and startTimer use the same
                // pattern in the default time zone. On a ParseException, StartTime keeps whatever
                // it already held.
                try {
                    StartTime = SystemClock.uptimeMillis() - (System.currentTimeMillis()
                            - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startSessionDateTime).getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A zero delay queues the first redraw on the main thread right away.
                handler.postDelayed(runnable, 0);
                //Fill data into view
                fillData();
            }
        } else {
            isSession = false;
        }

        //Get kick id for current session
        if (MethodUtils.isKeyExist(getActivity(), AppConstant.KICK_ID)) {
            // Restores the kick count, so numbering goes on from the last kick of a running
            // session.
            kickId = MethodUtils.getIntegerPreferences(getActivity(), AppConstant.KICK_ID);
        }

        //Check if notes already added or not
        if (MethodUtils.isKeyExist(getActivity(), AppConstant.ADD_NOTES)) {
            notes = MethodUtils.getStringPreferences(getActivity(), AppConstant.ADD_NOTES);
            addNotesTxt.setText(notes);
        } else {
            // Writes an empty note so that later reads of ADD_NOTES find the key.
            MethodUtils.setStringPreferences(getActivity(), AppConstant.ADD_NOTES, "");
        }

        changeScreenColor();

        kickedNowBtn.setOnClickListener(this);
        kickedEarlierBtn.setOnClickListener(this);
        addNotesBtn.setOnClickListener(this);
        startSessionBtn.setOnClickListener(this);

        return view;
    }

    /**
     * Dispatches by view id to the four button handlers.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Kicking with no session running first starts one at zero minutes, then records the
            // kick either way.
            case R.id.kicked_now_btn:
                if (!isSession) {
                    //Change button text to stop session
                    startSessionBtn.setText("Stop Session");
                    isSession = true;
                    //Save session status in preference
                    MethodUtils.setBooleanPreferences(getActivity(), AppConstant.IS_SESSION_START, true);

                    //Start timer
                    startTimer(0);
                }

                //Insert current kicked details into db
                insertKickedDetails(false);

                break;
            // The dialog handles session start and the kick itself on save.
            case R.id.kicked_earlier_btn:

                kickedEarlierDialog();

                break;

            // Notes can be edited only during a session; otherwise an info dialog is shown.
            case R.id.add_notes_btn:

                if (isSession) {                                                
                    addNotesDialog();                  
                } else {
                    addNotesInfoDialog();
                }
                break;

            // Stopping goes through a confirmation dialog; starting sets the timer, button text,
            // preference and flag at once.
            case R.id.start_session_btn:

                if (isSession) {
                   stopSessionDialog();
                } else {

                    //Start Timer
                    startTimer(0);

                    //Change button text to stop session
                    startSessionBtn.setText("Stop Session");

                    //Save session status in preference
                    MethodUtils.setBooleanPreferences(getActivity(), AppConstant.IS_SESSION_START, true);

                    isSession = true;
                }

                break;
            default:
                break;
        }
    }

    /**
     * Records a kick from a given number of minutes ago. The timer is backdated by the same amount
     * when no session runs or the kick comes before its start, and the kick is placed at the top of
     * the list.
     */
    public void kickedEarlierDialog() {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View openDialog = layoutInflater.inflate(R.layout.kicked_earlier_dialog, null, false);

        LinearLayout dialogBackgroundLayout = (LinearLayout) openDialog.findViewById(R.id.dialogBackgroundLayout);
        EditText sessionEditText = (EditText) openDialog.findViewById(R.id.session_edt);
        Button cancelButton = (Button) openDialog.findViewById(R.id.cancel_btn);
        Button saveButton = (Button) openDialog.findViewById(R.id.save_btn);
        View view1 = openDialog.findViewById(R.id.view1);

        // Not cancelable, so only the dialog's own buttons close it.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(openDialog).setCancelable(false).create();
        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");


        dialogBackgroundLayout.setBackgroundColor(Color.parseColor(dark_color));
        cancelButton.setBackgroundColor(Color.parseColor(light_color));
        saveButton.setBackgroundColor(Color.parseColor(light_color));
        view1.setBackgroundColor(Color.parseColor(dark_color));
        sessionEditText.setTextColor(Color.parseColor(light_color));

        alertDialog.show();

        sessionEditText.setTextColor(Color.parseColor(light_color));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String minutesText = sessionEditText.getText().toString();
                
                // Empty input shows a toast and leaves the dialog open.
                if (minutesText.isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter time in minutes", Toast.LENGTH_SHORT).show();
                } else {
                    alertDialog.dismiss();
                    // Integer.parseInt accepts only a decimal integer that fits in an int; other
                    // text throws NumberFormatException out of this listener.
                    earlierSessionTime = Integer.parseInt(minutesText);

                    //Start Timer, unless the running session already covers the kick
                    if (!isSession || earlierSessionTime * 60 * 1000L > SystemClock.uptimeMillis() - StartTime) {
                        startTimer(Integer.parseInt(minutesText));
                    }

                    if (!isSession) {
                        //Change button text to stop session
                        startSessionBtn.setText("Stop Session");
                        isSession = true;

                        //Save session status in preference
                        MethodUtils.setBooleanPreferences(getActivity(), AppConstant.IS_SESSION_START, true);
                    }

                    //Insert current kicked details into db
                    insertKickedDetails(true);
                }
            }
        });
    }

    /**
     * Prefills the editor with the current notes. Save dismisses first, so an empty entry closes
     * the dialog with a toast and keeps the old notes; otherwise the text goes to the label and
     * the ADD_NOTES preference.
     */
    public void addNotesDialog() {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View openDialog = layoutInflater.inflate(R.layout.add_notes_dialog, null, false);

        LinearLayout dialogBackgroundLayout = (LinearLayout) openDialog.findViewById(R.id.dialogBackgroundLayout);
        EditText notesEditText = (EditText) openDialog.findViewById(R.id.notes_edt);
        Button cancelButton = (Button) openDialog.findViewById(R.id.cancel_btn);
        Button saveButton = (Button) openDialog.findViewById(R.id.save_btn);
        View view1 = openDialog.findViewById(R.id.view1);

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(openDialog).setCancelable(false).create();
        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");

        dialogBackgroundLayout.setBackgroundColor(Color.parseColor(dark_color));
        cancelButton.setBackgroundColor(Color.parseColor(light_color));
        saveButton.setBackgroundColor(Color.parseColor(light_color));
        view1.setBackgroundColor(Color.parseColor(dark_color));
        notesEditText.setTextColor(Color.parseColor(light_color));

        alertDialog.show();

        if (!addNotesTxt.getText().toString().isEmpty()) {
            notesEditText.setText(addNotesTxt.getText().toString());
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                if (notesEditText.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter notes", Toast.LENGTH_SHORT).show();
                } else {
                    addNotesTxt.setText(notesEditText.getText().toString());
                    MethodUtils.setStringPreferences(getActivity(), AppConstant.ADD_NOTES, notesEditText.getText().toString());
                }
            }
        });
    }

    /**
     * Shown instead of the notes editor when no session is running; its only button closes it.
     */
    public void addNotesInfoDialog() {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View openDialog = layoutInflater.inflate(R.layout.add_notes_dialog1, null, false);

        LinearLayout dialogBackgroundLayout = (LinearLayout) openDialog.findViewById(R.id.dialogBackgroundLayout);
        Button okButton = (Button) openDialog.findViewById(R.id.ok_btn);

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(openDialog).setCancelable(false).create();
       
        alertDialog.show();
        
        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");

        dialogBackgroundLayout.setBackgroundColor(Color.parseColor(dark_color));
        okButton.setBackgroundColor(Color.parseColor(light_color));

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Confirms stopping. On yes, stopTimer runs first because it sets stopSessionDateTime and
     * sessionHour, which the summary row copies. updateGroupId runs before the row is built, since
     * the row takes its group id from the first kick fetched. The list, preferences and labels are
     * cleared only after the database steps.
     */
    public void stopSessionDialog() {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View openDialog = layoutInflater.inflate(R.layout.stop_session_dialog, null, false);

        LinearLayout dialogBackgroundLayout = (LinearLayout) openDialog.findViewById(R.id.dialogBackgroundLayout);
        Button noButton = (Button) openDialog.findViewById(R.id.no_btn);
        Button yesButton = (Button) openDialog.findViewById(R.id.yes_btn);
        View view1 = openDialog.findViewById(R.id.view1);

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(openDialog).setCancelable(false).create();
       
        alertDialog.show();
        
        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");


        dialogBackgroundLayout.setBackgroundColor(Color.parseColor(dark_color));
        noButton.setBackgroundColor(Color.parseColor(light_color));
        yesButton.setBackgroundColor(Color.parseColor(light_color));
        view1.setBackgroundColor(Color.parseColor(dark_color));

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Stop Timer
                stopTimer();

                //Update group id
                databaseHandler.updateGroupId();

                //Add kick details into master table
                addKickDetailsInMasterTable();

                //Update status
                databaseHandler.updateStatus();

                // Clears the list the adapter holds and refreshes it, so the screen empties
                // without a new adapter.
                kickedModelsList.clear();
                homeAdapter.notifyDataSetChanged();

                //Change button text to start session
                startSessionBtn.setText("Start Session");

                //Save session status in preference
                MethodUtils.setBooleanPreferences(getActivity(), AppConstant.IS_SESSION_START, false);
                isSession = false;

                // Resets the stored count and notes, so the next session starts from kick 1 with
                // no notes.
                MethodUtils.setIntegerPreferences(getActivity(), AppConstant.KICK_ID, 0);
                MethodUtils.setStringPreferences(getActivity(), AppConstant.ADD_NOTES, "");
                kickId = 0;
                addNotesTxt.setText("");

                alertDialog.dismiss();
            }
        });
    }

    /**
     * Sets the MILLISECOND field to a negative value, which lenient Calendar carries into the
     * larger fields. At 10:07:42.512 with minutes 5, the field becomes −300000, giving
     * 10:02:42.000. With minutes 0 it only drops the milliseconds. StartTime is moved back by the
     * same 300000 ms on the uptime clock.
     */
    private void startTimer(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, -(minutes * 60 * 1000));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        startSessionDateTime = simpleDateFormat.format(calendar.getTime());
        // Kept so that Home built again while the session runs goes on from this start.
        MethodUtils.setStringPreferences(getActivity(), AppConstant.START_SESSION_DATE_TIME, startSessionDateTime);

        StartTime = SystemClock.uptimeMillis() - minutes * 60 * 1000;

        handler.postDelayed(runnable, 0);
    }

    /**
     * The timer redraws this view only; a view built again restarts it from the stored start.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
    }

    /**
     * Turns elapsed milliseconds into HH:mm:ss. For example, 3725400 ms gives 3725 s, which is 62
     * min 5 s, which is 1 h 2 min, shown as "01:02:05". With kickId 3 the count reads "3 KICK IN
     * ".
     */
    public Runnable runnable = new Runnable() {

        public void run() {

            MillisecondTime = SystemClock.uptimeMillis() - StartTime;

            UpdateTime = TimeBuff + MillisecondTime;

            Seconds = (int) (UpdateTime / 1000);

            Minutes = Seconds / 60;

            Seconds = Seconds % 60;

            Hours = Minutes / 60;

            Minutes = Minutes % 60;

            // Each pass swaps the default banner for the count and timer labels, so they appear on
            // the first run.
            defaultValueTxt.setVisibility(View.GONE);
            countValueTxt.setVisibility(View.VISIBLE);
            sessionTxt.setVisibility(View.VISIBLE);
            countValueTxt.setText(kickId + " KICK IN ");
            sessionTxt.setText(String.format("%02d", Hours) + ":"
                    + String.format("%02d", Minutes) + ":"
                    + String.format("%02d", Seconds));

            // Posts itself again at once, so it keeps redrawing until stopTimer or onDestroyView
            // removes it.
            handler.postDelayed(this, 0);
        }

    };

    /**
     * Zeroes the timing fields, shows the banner, and removes the runnable. sessionTxt is hidden
     * but keeps its last text, which addKickDetailsInMasterTable reads as the duration. It also
     * records the stop time and the one-hour slot containing it.
     */
    private void stopTimer() {
        MillisecondTime = 0L;
        StartTime = 0L;
        TimeBuff = 0L;
        UpdateTime = 0L;
        Seconds = 0;
        Minutes = 0;
        Hours = 0;
        earlierSessionTime = 0;
        defaultValueTxt.setVisibility(View.VISIBLE);
        defaultValueTxt.setText("BABYKICK - BABY KICKS COUNTER ");
        sessionTxt.setVisibility(View.GONE);
        countValueTxt.setVisibility(View.GONE);

        handler.removeCallbacks(runnable);

        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        stopSessionDateTime = simpleDateFormat.format(calendar.getTime());

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm:ss");
        String[] splitData = simpleDateFormat1.format(calendar.getTime()).split(":");

        // The slot comes from the stop hour. Stopping at 23:40:10 gives startHour 23; stopHour 24
        // wraps to 0, giving "23:00 - 00:00".
        int startHour = Integer.parseInt(splitData[0]);
        int stopHour = startHour + 1;

        if (stopHour == 24) {
            stopHour = 0;
        }

        sessionHour = String.format("%02d", startHour) + ":00" + " - " + String.format("%02d", stopHour) + ":00";
    }

    /**
     * Increments and stores the count before building the row, so the first kick of a session gets
     * id 1. Each new row has status 0 and an empty group id. An earlier kick goes to the top of
     * the list, a current one to the bottom. Any exception is printed and swallowed, possibly
     * after the count has already gone up.
     */
    private void insertKickedDetails(boolean isEarlier) {

        try {

            kickId = kickId + 1;
            MethodUtils.setIntegerPreferences(getActivity(), AppConstant.KICK_ID, kickId);


            //Kick time is now, moved back by the minutes entered for an earlier kick
            Calendar calendar = Calendar.getInstance();
            // Calendar.add also adjusts the date: 10 minutes back from 00:05:00 gives 23:55:00 on
            // the previous day, and strDate follows.
            calendar.add(Calendar.MINUTE, -earlierSessionTime);
            earlierSessionTime = 0;

            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
            String strTime = sdfTime.format(calendar.getTime());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy MMM dd");
            String strDate = sdf.format(calendar.getTime());

            KickedModel kickedModel = new KickedModel();
            kickedModel.setDate(strDate);
            kickedModel.setTime(strTime);
            kickedModel.setStatus(0);
            kickedModel.setKickId(kickId);
            kickedModel.setGroupId("");
            databaseHandler.addKickDetails(kickedModel);

            if (isEarlier) {
                kickedModelsList.add(0, kickedModel);
            } else {
                kickedModelsList.add(kickedModel);
            }

            homeAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the session's kicks from the database and builds a new adapter around them, so later
     * inserts and refreshes reach what is displayed.
     */
    private void fillData() {
        kickedModelsList = databaseHandler.getAllKickDetailsByStatus0();
        // A running session with no kick yet has no row, and the query gives null for that.
        if (kickedModelsList == null) kickedModelsList = new ArrayList<>();
        homeAdapter = new HomeAdapter(getActivity(), kickedModelsList);
        recyclerView.setAdapter(homeAdapter);
    }

    /**
     * Writes exactly one summary row per stop. With kicks, the count is the number of rows and the
     * group id comes from the first. With none, the count is 0 and the group id is empty. The
     * duration is the timer's last text. The day and month names come from the stop moment, and
     * the notes from ADD_NOTES, which is cleared only after this call.
     */
    private void addKickDetailsInMasterTable() {

        ArrayList<KickedModel> kickedModelArrayList = databaseHandler.getAllKickDetailsByStatus0();

        if (kickedModelArrayList != null && !kickedModelArrayList.isEmpty()) {

            int count = kickedModelArrayList.size();
            String duration = sessionTxt.getText().toString();

            final Date date = new Date();

            String day = (String) DateFormat.format("EEEE",
                    date);

            String month = (String) DateFormat.format("MMMM",
                    date);

            String notes = MethodUtils.getStringPreferences(getActivity(), AppConstant.ADD_NOTES);

            MasterKickModel masterKickModel = new MasterKickModel();
            masterKickModel.setGroupId(kickedModelArrayList.get(0).getGroupId());
            masterKickModel.setCount(count);
            masterKickModel.setDay(day);
            masterKickModel.setDuration(duration);
            masterKickModel.setMonth(month);
            masterKickModel.setNotes(notes);
            masterKickModel.setStartSession(startSessionDateTime);
            masterKickModel.setStopSession(stopSessionDateTime);
            masterKickModel.setSessionHour(sessionHour);
            databaseHandler.addMasterKickDetails(masterKickModel);

        } else {

            int count = 0;
            String duration = sessionTxt.getText().toString();

            final Date date = new Date();

            String day = (String) DateFormat.format("EEEE",
                    date);

            String month = (String) DateFormat.format("MMMM",
                    date);

            String notes = MethodUtils.getStringPreferences(getActivity(), AppConstant.ADD_NOTES);

            MasterKickModel masterKickModel = new MasterKickModel();
            masterKickModel.setGroupId("");
            masterKickModel.setCount(count);
            masterKickModel.setDay(day);
            masterKickModel.setDuration(duration);
            masterKickModel.setMonth(month);
            masterKickModel.setNotes(notes);
            masterKickModel.setStartSession(startSessionDateTime);
            masterKickModel.setStopSession(stopSessionDateTime);
            masterKickModel.setSessionHour(sessionHour);
            databaseHandler.addMasterKickDetails(masterKickModel);
        }
    }

    /**
     * Applies the theme colours: dark for the panels, buttons and lower dividers, light for the
     * notes text and the top three dividers.
     */
    private void changeScreenColor() {

        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");


        groupLayout1.setBackgroundColor(Color.parseColor(dark_color));
        groupLayout2.setBackgroundColor(Color.parseColor(dark_color));
        addNotesTxt.setTextColor(Color.parseColor(light_color));
        view1.setBackgroundColor(Color.parseColor(light_color));
        view2.setBackgroundColor(Color.parseColor(light_color));
        view3.setBackgroundColor(Color.parseColor(light_color));
        view4.setBackgroundColor(Color.parseColor(dark_color));
        view5.setBackgroundColor(Color.parseColor(dark_color));
        view6.setBackgroundColor(Color.parseColor(dark_color));
        view7.setBackgroundColor(Color.parseColor(dark_color));

        kickedNowBtn.setBackgroundColor(Color.parseColor(dark_color));
        kickedEarlierBtn.setBackgroundColor(Color.parseColor(dark_color));
        addNotesBtn.setBackgroundColor(Color.parseColor(dark_color));
        startSessionBtn.setBackgroundColor(Color.parseColor(dark_color));
    }
}
