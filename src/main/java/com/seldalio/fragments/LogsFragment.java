/*
 * Shows a history of kick sessions in one RecyclerView and lets the user switch between three
 * views: each session, totals by day, and totals by month. It can also email the session list.
 * onCreateView inflates the layout, binds the widgets, opens a DatabaseHandler, loads the session
 * view and applies two colours read from preferences. The four bottom buttons all go to onClick.
 * That handler shows one header group, sets the title and calls a fill method that reloads from
 * the database and attaches a new adapter. The database handler and the last loaded list are
 * shared by the fill methods. The email dialog shares the handler too and runs the same session
 * query for itself.
 */
package com.seldalio.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.seldalio.R;
import com.seldalio.adapter.DailyHistoryAdapter;
import com.seldalio.adapter.MonthlyHistoryAdapter;
import com.seldalio.adapter.SessionHistoryAdapter;
import com.seldalio.database.DatabaseHandler;
import com.seldalio.model.MasterKickModel;
import com.seldalio.utils.GridSpacingItemDecoration;
import com.seldalio.utils.MethodUtils;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener itself, so a single switch on the view id serves all four bottom
 * buttons.
 */
public class LogsFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds whichever list the most recent fill method loaded; the new adapter is handed this same
     * list.
     */
    private ArrayList<MasterKickModel> masterKickModelArrayList = null;
    /**
     * Set in onCreateView before any fill method runs; the fill methods and the email save handler
     * need it to be non-null.
     */
    private DatabaseHandler databaseHandler = null;

    @InjectView(R.id.group_layout_1)
    LinearLayout groupLayout1;
    @InjectView(R.id.title_txt)
    TextView titleTxt;
    /**
     * groupLayout2, 3 and 4 hold the session, daily and monthly headers; after any history button
     * click, exactly one of them is visible.
     */
    @InjectView(R.id.group_layout_2)
    LinearLayout groupLayout2;
    @InjectView(R.id.start_txt)
    TextView startTxt;
    @InjectView(R.id.duration_txt)
    TextView durationTxt;
    @InjectView(R.id.kicks_txt)
    TextView kicksTxt;
    @InjectView(R.id.group_layout_3)
    LinearLayout groupLayout3;
    @InjectView(R.id.date_txt)
    TextView dateTxt;
    @InjectView(R.id.kick_for_daily_txt)
    TextView kickForDailyTxt;
    @InjectView(R.id.group_layout_4)
    LinearLayout groupLayout4;
    @InjectView(R.id.month_txt)
    TextView monthTxt;
    @InjectView(R.id.kick_for_month_txt)
    TextView kickForMonthTxt;
    @InjectView(R.id.session_history_btn)
    Button sessionHistoryBtn;
    @InjectView(R.id.daily_history_btn)
    Button dailyHistoryBtn;
    @InjectView(R.id.monthly_history_btn)
    Button monthlyHistoryBtn;
    @InjectView(R.id.email_history_btn)
    Button emailHistoryBtn;
    @InjectView(R.id.recycler)
    RecyclerView recyclerView;
    @InjectView(R.id.bottomButtonPanel)
    LinearLayout bottomButtonPanel;
    /**
     * view1 to view5 only receive the light colour and view6 to view9 the dark colour in
     * changeScreenColor; nothing else here touches them.
     */
    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.view2)
    View view2;
    @InjectView(R.id.view3)
    View view3;
    @InjectView(R.id.view4)
    View view4;
    @InjectView(R.id.view5)
    View view5;
    @InjectView(R.id.view6)
    View view6;
    @InjectView(R.id.view7)
    View view7;
    @InjectView(R.id.view8)
    View view8;
    @InjectView(R.id.view9)
    View view9;

    /**
     * Each fill method builds a new adapter, so these fields keep the latest instance of each
     * kind, and only one of them is attached at a time.
     */
    private SessionHistoryAdapter sessionHistoryAdapter;
    private DailyHistoryAdapter dailyHistoryAdapter;
    private MonthlyHistoryAdapter monthlyHistoryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_logs, container, false);
        // Injection must run before anything reads the annotated fields, because
        // fillSessionHistory and changeScreenColor below both use them.
        ButterKnife.inject(this, rootView);
        // Has to be created before fillSessionHistory, which queries it at once.
        databaseHandler = new DatabaseHandler(getActivity());
        // The screen opens on the session view; the header visibility at this point comes from the
        // layout resource.
        fillSessionHistory();
        changeScreenColor();

        // Listeners are set after injection, since the button fields are null until then.
        sessionHistoryBtn.setOnClickListener(this);
        dailyHistoryBtn.setOnClickListener(this);
        monthlyHistoryBtn.setOnClickListener(this);
        emailHistoryBtn.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The three history ids switch both the header and the list, while the email id only opens
        // a dialog and leaves the current view as it is.
        switch (v.getId()) {
            case R.id.session_history_btn:
                groupLayout2.setVisibility(View.VISIBLE);
                groupLayout3.setVisibility(View.GONE);
                groupLayout4.setVisibility(View.GONE);
                titleTxt.setText("SESSION HISTORY");
                fillSessionHistory();
                break;
            case R.id.daily_history_btn:
                groupLayout2.setVisibility(View.GONE);
                groupLayout3.setVisibility(View.VISIBLE);
                groupLayout4.setVisibility(View.GONE);
                titleTxt.setText("DAILY HISTORY");
                fillDailyHistory();
                break;
            case R.id.monthly_history_btn:
                groupLayout2.setVisibility(View.GONE);
                groupLayout3.setVisibility(View.GONE);
                groupLayout4.setVisibility(View.VISIBLE);
                titleTxt.setText("MONTHLY HISTORY");
                fillMonthlyHistory();
                break;
            case R.id.email_history_btn:
                emailDialog();
                break;
        }
    }

    /**
     * Builds a modal dialog that asks for an address, checks it, and then hands a plain-text
     * report of every session to an email app.
     */
    public void emailDialog() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.email_dialog, null, false);
        LinearLayout dialogBackgroundLayout = (LinearLayout) dialogView.findViewById(R.id.dialogBackgroundLayout);
        final EditText emailEditText = (EditText) dialogView.findViewById(R.id.email_edt);
        final Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_btn);
        final Button saveButton = (Button) dialogView.findViewById(R.id.save_btn);

        // setCancelable(false) means back presses and outside taps do not close it; only Cancel or
        // a valid Save dismisses it.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(dialogView).setCancelable(false).create();
        alertDialog.show();

        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");

        // Both colour strings must be in a form Color.parseColor accepts, such as "#RRGGBB";
        // otherwise it throws an IllegalArgumentException.
        dialogBackgroundLayout.setBackgroundColor(Color.parseColor(dark_color));
        cancelButton.setBackgroundColor(Color.parseColor(light_color));
        saveButton.setBackgroundColor(Color.parseColor(light_color));
        // This view1 is looked up inside the dialog layout and is not the fragment's view1 field.
        dialogView.findViewById(R.id.view1).setBackgroundColor(Color.parseColor(dark_color));
        emailEditText.setTextColor(Color.parseColor(light_color));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toEmail = emailEditText.getText().toString();
                // An empty entry and an entry rejected by isValidEmail get different messages, and
                // in both cases the dialog stays open for another try.
                if (toEmail.isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter valid email", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (!MethodUtils.isValidEmail(toEmail)) {
                        Toast.makeText(getActivity(), "Invalid email", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        //where we send mail
                        alertDialog.dismiss();

                        String emailString = "";
                        // This local list shadows the field, so sending email does not change
                        // which list the RecyclerView is showing.
                        ArrayList<MasterKickModel> masterKickModelArrayList = databaseHandler.getAllMasterKickDetails();
                        if (masterKickModelArrayList != null) {
                            for (MasterKickModel masterKickModel : masterKickModelArrayList) {
                                // Each session becomes a dashed separator line, five labelled
                                // lines and three newlines. For example, two sessions give two
                                // such blocks, and a null list gives an empty body.
                                emailString += "-----------------------------------------" +
                                        "\nSession Start : " + masterKickModel.getStartSession() +
                                        "\nSession End : " + masterKickModel.getStopSession() +
                                        "\nSession Duration : " + masterKickModel.getDuration() +
                                        "\nNumber of Kicks : " + masterKickModel.getCount() +
                                        "\nNotes : " + masterKickModel.getNotes() + "\n\n\n";
                            }
                        }

                        // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle
                        // email, with the typed address as recipient.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + toEmail));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Baby kick session history");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, emailString);
                        startActivity(Intent.createChooser(emailIntent, "Chooser Title"));
                    }
                }
            }
        });
    }

    /**
     * Loads every session record; if the query returns null, the RecyclerView keeps whatever
     * adapter and layout it had before.
     */
    private void fillSessionHistory() {
        masterKickModelArrayList = databaseHandler.getAllMasterKickDetails();
        if (masterKickModelArrayList != null) {
            // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            // The spacing passed is 0 dp, converted to pixels by dpToPx, for a single column.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, MethodUtils.dpToPx(getActivity(), 0), true));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            sessionHistoryAdapter = new SessionHistoryAdapter(getActivity(), masterKickModelArrayList);
            recyclerView.setAdapter(sessionHistoryAdapter);
        }
    }

    /**
     * Same steps as fillSessionHistory, but uses the records returned by the day-grouped query and
     * the daily adapter.
     */
    private void fillDailyHistory() {
        masterKickModelArrayList = databaseHandler.getAllMasterKickDetailsGroupByDay();
        if (masterKickModelArrayList != null) {
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, MethodUtils.dpToPx(getActivity(), 0), true));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            dailyHistoryAdapter = new DailyHistoryAdapter(getActivity(), masterKickModelArrayList);
            recyclerView.setAdapter(dailyHistoryAdapter);
        }
    }

    /**
     * Same steps again, using the month-grouped query and the monthly adapter.
     */
    private void fillMonthlyHistory() {
        masterKickModelArrayList = databaseHandler.getAllMasterKickDetailsGroupByMonth();
        if (masterKickModelArrayList != null) {
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, MethodUtils.dpToPx(getActivity(), 0), true));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            monthlyHistoryAdapter = new MonthlyHistoryAdapter(getActivity(), masterKickModelArrayList);
            recyclerView.setAdapter(monthlyHistoryAdapter);
        }
    }

    /**
     * Applies the two-colour scheme. Header groups, views 6 to 9 and the four buttons get the dark
     * colour, while views 1 to 5 get the light colour. It runs only from onCreateView, so a
     * changed preference shows the next time the view is created.
     */
    private void changeScreenColor() {
        // Each call reads the preferences afresh; both strings must parse with Color.parseColor,
        // or the first failing call throws.
        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");

        groupLayout1.setBackgroundColor(Color.parseColor(dark_color));
        groupLayout2.setBackgroundColor(Color.parseColor(dark_color));
        groupLayout3.setBackgroundColor(Color.parseColor(dark_color));
        groupLayout4.setBackgroundColor(Color.parseColor(dark_color));

        view1.setBackgroundColor(Color.parseColor(light_color));
        view2.setBackgroundColor(Color.parseColor(light_color));
        view3.setBackgroundColor(Color.parseColor(light_color));
        view4.setBackgroundColor(Color.parseColor(light_color));
        view5.setBackgroundColor(Color.parseColor(light_color));

        view6.setBackgroundColor(Color.parseColor(dark_color));
        view7.setBackgroundColor(Color.parseColor(dark_color));
        view8.setBackgroundColor(Color.parseColor(dark_color));
        view9.setBackgroundColor(Color.parseColor(dark_color));

        sessionHistoryBtn.setBackgroundColor(Color.parseColor(dark_color));
        dailyHistoryBtn.setBackgroundColor(Color.parseColor(dark_color));
        monthlyHistoryBtn.setBackgroundColor(Color.parseColor(dark_color));
        emailHistoryBtn.setBackgroundColor(Color.parseColor(dark_color));
    }
}
