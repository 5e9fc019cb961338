/*
 * Shows kick statistics read from a DatabaseHandler in one RecyclerView and switches between three
 * lists: general totals, counts per weekday and counts per hour. Each of the three builder methods
 * clears the shared statsModelArrayList, fills it with StatsModel title/value rows and installs a
 * fresh GeneralStatsAdapter. The buttons handled in onClick pick a builder and show the matching
 * groupLayout2, 3 or 4. That visibility also records which panel is current: after the delete
 * dialog wipes the records, it reads the visibility to rebuild the same list. Colours for layouts,
 * dividers, buttons and the dialog come from the light_color and dark_color preferences.
 */
package com.seldalio.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.seldalio.R;
import com.seldalio.adapter.GeneralStatsAdapter;
import com.seldalio.database.DatabaseHandler;
import com.seldalio.model.StatsModel;
import com.seldalio.utils.GridSpacingItemDecoration;
import com.seldalio.utils.MethodUtils;

import java.util.ArrayList;

/**
 * Acts as the click listener for its own four bottom buttons and dispatches on the clicked view's
 * id.
 */
public class StatsFragment extends Fragment implements View.OnClickListener {

    /**
     * The injected fields are package-private so the injector in this package can assign them.
     * They are null until ButterKnife.inject runs in onCreateView.
     */
    @InjectView(R.id.group_layout_1)
    LinearLayout groupLayout1;
    @InjectView(R.id.title_txt)
    TextView titleTxt;
    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.group_layout_2)
    LinearLayout groupLayout2;
    @InjectView(R.id.statistic_txt)
    TextView statisticTxt;
    @InjectView(R.id.view2)
    View view2;
    @InjectView(R.id.value_txt)
    TextView valueTxt;
    @InjectView(R.id.group_layout_3)
    LinearLayout groupLayout3;
    @InjectView(R.id.day_txt)
    TextView dayTxt;
    @InjectView(R.id.view3)
    View view3;
    @InjectView(R.id.kicks_txt)
    TextView kicksTxt;
    @InjectView(R.id.group_layout_4)
    LinearLayout groupLayout4;
    @InjectView(R.id.hour_txt)
    TextView hourTxt;
    @InjectView(R.id.view4)
    View view4;
    @InjectView(R.id.kicks_for_hourly_txt)
    TextView kicksForHourlyTxt;
    @InjectView(R.id.bottomButtonPanel)
    LinearLayout bottomButtonPanel;
    @InjectView(R.id.general_stats_btn)
    Button generalStatsBtn;
    @InjectView(R.id.view5)
    View view5;
    @InjectView(R.id.daily_activity_btn)
    Button dailyActivityBtn;
    @InjectView(R.id.view6)
    View view6;
    @InjectView(R.id.hourly_activity_btn)
    Button hourlyActivityBtn;
    @InjectView(R.id.view7)
    View view7;
    @InjectView(R.id.delete_history_btn)
    Button deleteHistoryBtn;

    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Each statistic is held as a String because it goes straight into StatsModel.setValue. Every
     * one starts as "0", and "0" is what the general list shows if the database reads fail before
     * the first assignment.
     */
    private String mostActiveHours="0",mostActiveDay="0",kickPerDay="0",kickPerSession="0",longestSession="0",shortestSession="0",
            avgSessionLength="0",totalSession="0",totalKicks="0";
    /**
     * Created in onCreateView and then used by every builder method and by the delete dialog.
     */
    private DatabaseHandler databaseHandler;
    /**
     * One list instance is reused for all three panels, so each builder must clear it before
     * adding rows.
     */
    private ArrayList<StatsModel> statsModelArrayList;
    private GeneralStatsAdapter generalStatsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the system adds it to
        // the container.
        View rootView=inflater.inflate(R.layout.fragment_stats,container,false);

        // Must run before any injected field is touched. The recycler setup and the colour calls
        // below would otherwise hit null fields.
        ButterKnife.inject(this,rootView);

        databaseHandler=new DatabaseHandler(getActivity());
        statsModelArrayList=new ArrayList<>();

        // A span count of 1 makes the grid a single column, one StatsModel row per line.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setHasFixedSize(true);

        // The span count of 1 matches the layout manager, and the spacing is 0 dp passed through
        // MethodUtils.dpToPx.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, MethodUtils.dpToPx(getActivity(),0), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Values must be loaded before setGeneralStatsData, which only copies the fields into
        // rows. The general list is therefore what first appears in the RecyclerView.
        getGeneralStatsValue();
        setGeneralStatsData();
        changeScreenColor();

        // The buttons are wired only after the first list is built and the colours are applied.
        generalStatsBtn.setOnClickListener(this);
        dailyActivityBtn.setOnClickListener(this);
        hourlyActivityBtn.setOnClickListener(this);
        deleteHistoryBtn.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();

        switch (id)
        {
            case R.id.general_stats_btn:
                // Each of the three panel cases makes exactly one of groupLayout2, 3 and 4
                // visible. The delete dialog's Yes handler relies on this to know which list to
                // rebuild.
                groupLayout2.setVisibility(View.VISIBLE);
                groupLayout3.setVisibility(View.GONE);
                groupLayout4.setVisibility(View.GONE);
                titleTxt.setText("GENERAL STATS");

                // The general case queries the database again before rebuilding, so the totals
                // reflect records added since the last view.
                getGeneralStatsValue();
                setGeneralStatsData();

                break;
            case R.id.daily_activity_btn:
                groupLayout2.setVisibility(View.GONE);
                groupLayout3.setVisibility(View.VISIBLE);
                groupLayout4.setVisibility(View.GONE);
                titleTxt.setText("DAILY ACTIVITY");

                // Daily and hourly rows are queried inside their builders, so no separate load
                // step is needed.
                setDailyActivityData();

                break;
            case R.id.hourly_activity_btn:
                groupLayout2.setVisibility(View.GONE);
                groupLayout3.setVisibility(View.GONE);
                groupLayout4.setVisibility(View.VISIBLE);
                titleTxt.setText("HOURLY ACTIVITY");

                setHourlyActivityData();

                break;
            // The delete button only opens the confirmation dialog; its Yes rebuilds the visible
            // panel.
            case R.id.delete_history_btn:

                deleteDialog();

                break;
        }
    }

    /**
     * Reads the totals and session figures from the database into the String fields. Any exception
     * is caught and printed, so a failure partway leaves the earlier fields updated and the later
     * ones at their previous values.
     */
    private void getGeneralStatsValue()
    {
        try {

            // The counts are turned into Strings here and then parsed back as floats for the
            // division below.
            totalKicks = String.valueOf(databaseHandler.totalKicks());
            totalSession=String.valueOf(databaseHandler.totalSession());
            // Guards against 0 sessions, where 0f/0f would give NaN; then the value is "0". With 25
            // kicks over 4 sessions the value is "6.25"; with 20 over 4 it is "5.0".
            if(Float.parseFloat(totalSession)>0) {
                kickPerSession = String.valueOf(Float.parseFloat(totalKicks) / Float.parseFloat(totalSession));
            } else {
                kickPerSession = "0";
            }
            longestSession=databaseHandler.longestSession();
            shortestSession=databaseHandler.shortestSession();
            // The average is derived only from the longest and shortest session strings just read,
            // so those two must be assigned first.
            avgSessionLength=DatabaseHandler.avgSession(longestSession,shortestSession);
            mostActiveDay=databaseHandler.mostActiveDay();
            mostActiveHours=databaseHandler.mostActiveHour();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the eight cached general fields into rows in a fixed order, without querying the
     * database. Calling it without getGeneralStatsValue first shows stale values.
     */
    private void setGeneralStatsData()
    {
        // Without the clear, repeated taps on the general button would append another eight rows
        // each time.
        statsModelArrayList.clear();
        StatsModel statsModel=new StatsModel();
        statsModel.setTitle("MOST ACTIVE HOUR");
        statsModel.setValue(mostActiveHours);
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("MOST ACTIVE DAY");
        statsModel.setValue(mostActiveDay);
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("KICK PER SESSION");
        statsModel.setValue(kickPerSession);
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("LONGEST SESSION");
        statsModel.setValue(longestSession);
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("SHORTEST SESSION");
        statsModel.setValue(shortestSession);
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("AVG SESSION LENGTH");
        statsModel.setValue(avgSessionLength);
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("TOTAL SESSION");
        statsModel.setValue(totalSession);
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("TOTAL KICKS");
        statsModel.setValue(totalKicks);
        statsModelArrayList.add(statsModel);

        // A new adapter is built over the same list instead of notifying the old one. Setting it
        // on the RecyclerView replaces whatever panel was shown before.
        generalStatsAdapter=new GeneralStatsAdapter(getActivity(),statsModelArrayList);
        recyclerView.setAdapter(generalStatsAdapter);

    }

    /**
     * Builds seven rows from Sunday to Saturday. Each day name serves both as the row title and as
     * the key passed to getDailyActiveData.
     */
    private void setDailyActivityData()
    {
        statsModelArrayList.clear();

        StatsModel statsModel=new StatsModel();
        statsModel.setTitle("Sunday");
        // Appending "" turns whatever getDailyActiveData returns into the String that setValue
        // takes.
        statsModel.setValue(databaseHandler.getDailyActiveData("Sunday")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("Monday");
        statsModel.setValue(databaseHandler.getDailyActiveData("Monday")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("Tuesday");
        statsModel.setValue(databaseHandler.getDailyActiveData("Tuesday")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("Wednesday");
        statsModel.setValue(databaseHandler.getDailyActiveData("Wednesday")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("Thursday");
        statsModel.setValue(databaseHandler.getDailyActiveData("Thursday")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("Friday");
        statsModel.setValue(databaseHandler.getDailyActiveData("Friday")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("Saturday");
        statsModel.setValue(databaseHandler.getDailyActiveData("Saturday")+"");
        statsModelArrayList.add(statsModel);

        generalStatsAdapter=new GeneralStatsAdapter(getActivity(),statsModelArrayList);
        recyclerView.setAdapter(generalStatsAdapter);
    }

    /**
     * Builds 24 one-hour rows. Each label is both the title and the lookup key, so changing a
     * label changes what getHourlyActiveData is asked for.
     */
    private void setHourlyActivityData()
    {
        statsModelArrayList.clear();

        StatsModel statsModel=new StatsModel();
        statsModel.setTitle("00:00 - 01:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("00:00 - 01:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("01:00 - 02:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("01:00 - 02:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("02:00 - 03:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("02:00 - 03:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("03:00 - 04:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("03:00 - 04:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("04:00 - 05:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("04:00 - 05:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("05:00 - 06:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("05:00 - 06:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("06:00 - 07:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("06:00 - 07:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("07:00 - 08:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("07:00 - 08:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("08:00 - 09:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("08:00 - 09:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("09:00 - 10:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("09:00 - 10:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("10:00 - 11:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("10:00 - 11:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("11:00 - 12:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("11:00 - 12:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("12:00 - 13:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("12:00 - 13:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("13:00 - 14:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("13:00 - 14:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("14:00 - 15:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("14:00 - 15:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("15:00 - 16:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("15:00 - 16:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("16:00 - 17:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("16:00 - 17:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("17:00 - 18:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("17:00 - 18:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("18:00 - 19:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("18:00 - 19:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("19:00 - 20:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("19:00 - 20:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("20:00 - 21:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("20:00 - 21:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("21:00 - 22:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("21:00 - 22:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        statsModel.setTitle("22:00 - 23:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("22:00 - 23:00")+"");
        statsModelArrayList.add(statsModel);

        statsModel=new StatsModel();
        // The last slot runs from 23:00 to 00:00 and wraps past midnight.
        statsModel.setTitle("23:00 - 00:00");
        statsModel.setValue(databaseHandler.getHourlyActiveData("23:00 - 00:00")+"");
        statsModelArrayList.add(statsModel);

        generalStatsAdapter=new GeneralStatsAdapter(getActivity(),statsModelArrayList);
        recyclerView.setAdapter(generalStatsAdapter);
    }

    /**
     * Opens a confirmation dialog that deletes every record on Yes. Cancelling is turned off, so
     * only the No or Yes button closes it.
     */
    public void deleteDialog(){

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // The root is null because the AlertDialog supplies the parent when setView is applied.
        View deleteDialogView = layoutInflater.inflate(R.layout.delete_history_dialog, null, false);

        LinearLayout dialogBackgroundLayout=(LinearLayout)deleteDialogView.findViewById(R.id.dialogBackgroundLayout);
        // This local view1 is the dialog's own divider and shadows the fragment's view1 field,
        // which stays unchanged.
        View view1=deleteDialogView.findViewById(R.id.view1);
        Button noButton = (Button) deleteDialogView.findViewById(R.id.no_btn);
        Button yesButton = (Button) deleteDialogView.findViewById(R.id.yes_btn);

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(deleteDialogView).setCancelable(false).create();

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
        // preferences must already hold valid colour strings such as "#336699".
        String light_color= MethodUtils.getStringPreferences(getActivity(),"light_color");
        String dark_color=MethodUtils.getStringPreferences(getActivity(),"dark_color");

        dialogBackgroundLayout.setBackgroundColor(Color.parseColor(dark_color));
        noButton.setBackgroundColor(Color.parseColor(light_color));
        yesButton.setBackgroundColor(Color.parseColor(light_color));
        view1.setBackgroundColor(Color.parseColor(dark_color));

        alertDialog.show();

        noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes first, then the records are deleted, and then the visible list
                // is rebuilt from the now-emptied database.
                alertDialog.dismiss();

                databaseHandler.deleteEntireRecords();

                // Groups 3 and 4 are checked before falling back to general. For example, after
                // Hourly is tapped, groupLayout3 is GONE and groupLayout4 is VISIBLE, so the
                // hourly rows are rebuilt. If neither is visible, the general totals are reloaded
                // and shown.
                if (groupLayout3.getVisibility() == View.VISIBLE) {
                    setDailyActivityData();
                } else if (groupLayout4.getVisibility() == View.VISIBLE) {
                    setHourlyActivityData();
                } else {
                    getGeneralStatsValue();
                    setGeneralStatsData();
                }
            }
        });
    }

    /**
     * Applies the preference colours once, at view creation, so a changed preference shows only
     * when the view is created again. The dark colour goes to the four group layouts, the bottom
     * dividers view5 to view7 and all four buttons. The light colour goes to dividers view1 to
     * view4.
     */
    private void changeScreenColor()
    {
        String light_color=MethodUtils.getStringPreferences(getActivity(),"light_color");
        String dark_color=MethodUtils.getStringPreferences(getActivity(),"dark_color");

        groupLayout1.setBackgroundColor(Color.parseColor(dark_color));
        groupLayout2.setBackgroundColor(Color.parseColor(dark_color));
        groupLayout3.setBackgroundColor(Color.parseColor(dark_color));
        groupLayout4.setBackgroundColor(Color.parseColor(dark_color));

        view1.setBackgroundColor(Color.parseColor(light_color));
        view2.setBackgroundColor(Color.parseColor(light_color));
        view3.setBackgroundColor(Color.parseColor(light_color));
        view4.setBackgroundColor(Color.parseColor(light_color));

        // The bottom-panel dividers take the same dark colour as the buttons beside them, unlike
        // the light upper dividers.
        view5.setBackgroundColor(Color.parseColor(dark_color));
        view6.setBackgroundColor(Color.parseColor(dark_color));
        view7.setBackgroundColor(Color.parseColor(dark_color));

        generalStatsBtn.setBackgroundColor(Color.parseColor(dark_color));
        dailyActivityBtn.setBackgroundColor(Color.parseColor(dark_color));
        hourlyActivityBtn.setBackgroundColor(Color.parseColor(dark_color));
        deleteHistoryBtn.setBackgroundColor(Color.parseColor(dark_color));

    }
}
