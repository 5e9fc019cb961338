/*
 * Shows one session group: its kick rows from the database, its start and stop times, and its
 * note, all chosen by the group_id preference. onCreateView binds the views, reads group_id,
 * start, stop and note from preferences, fills a one-column RecyclerView through HomeAdapter and
 * themes the screen. The fragment is the click listener for four buttons: two open a number dialog
 * that moves the start or the stop time, one edits the note, one deletes the group and asks
 * MainActivity to show a LogsFragment. Each saved edit is written to the matching field,
 * preference, on-screen label and database row. onCreateView must run before any click, since the
 * handlers use databaseHandler, group_id and the bound views.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.seldalio.R;
import com.seldalio.activity.MainActivity;
import com.seldalio.adapter.HomeAdapter;
import com.seldalio.database.DatabaseHandler;
import com.seldalio.model.KickedModel;
import com.seldalio.utils.GridSpacingItemDecoration;
import com.seldalio.utils.MethodUtils;

import java.util.ArrayList;

public class SessionDetailsHistoryFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onCreateView; null until the view has been built.
     */
    private DatabaseHandler databaseHandler;
    /**
     * Bound fields are package-private because the generated injector in this package assigns them
     * directly.
     */
    @InjectView(R.id.recycler)

    RecyclerView recyclerView;
    private HomeAdapter homeAdapter;
    /**
     * Loaded once in onCreateView; edits made in this screen do not reload it.
     */
    private ArrayList<KickedModel> kickedModelsList;

    @InjectView(R.id.bottomButtonPanel)
    LinearLayout bottomButtonPanel;
    @InjectView(R.id.adjust_start_btn)
    Button adjustStartBtn;
    @InjectView(R.id.view4)
    View view4;
    @InjectView(R.id.adjust_end_btn)
    Button adjustEndBtn;
    @InjectView(R.id.view5)
    View view5;
    @InjectView(R.id.edit_notes_btn)
    Button editNotesBtn;
    @InjectView(R.id.view6)
    View view6;
    @InjectView(R.id.view7)
    View view7;
    @InjectView(R.id.delete_session_btn)
    Button deleteSessionBtn;
    @InjectView(R.id.time_txt)
    TextView timeTxt;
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
    @InjectView(R.id.session_txt)
    TextView sessionTxt;
    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.group_layout_1)
    LinearLayout groupLayout1;
    @InjectView(R.id.count_value_txt)
    TextView countValueTxt;
    @InjectView(R.id.default_value_txt)
    TextView defaultValueTxt;
    @InjectView(R.id.add_notes_txt)
    TextView addNotesTxt;

    /**
     * Copies of the preferences with the same keys; the dialogs update the field and the
     * preference together.
     */
    private String group_id;
    private String start_session;
    private String stop_session;
    private String add_notes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        View view = inflater.inflate(R.layout.fragment_session_details_history, container, false);
        // Must run before any bound field is touched; until then every @InjectView field is null.
        ButterKnife.inject(this, view);

        databaseHandler = new DatabaseHandler(getActivity());
        // These four values are read once per view creation. Later edits in this screen update the
        // fields and the preferences, so a view built again shows them.
        group_id = MethodUtils.getStringPreferences(getActivity(), "group_id");
        start_session = MethodUtils.getStringPreferences(getActivity(), "start_session");
        stop_session = MethodUtils.getStringPreferences(getActivity(), "stop_session");
        add_notes = MethodUtils.getStringPreferences(getActivity(), "add_notes");

        // A span count of 1 makes the grid a single-column list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, MethodUtils.dpToPx(getActivity(), 0), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The same group_id that the delete and update calls use, so the list shows the rows those
        // calls change.
        kickedModelsList = databaseHandler.getAllKickDetailsByGroupId(group_id);

        // When the handler returns null, no adapter is set and the list stays empty.
        if (kickedModelsList != null) {
            homeAdapter = new HomeAdapter(getActivity(), kickedModelsList);
            recyclerView.setAdapter(homeAdapter);
        }
        // Label format, for example start "10:00" and stop "11:30" give "10:00 TO 11:30"; both
        // adjust dialogs rebuild it the same way.
        defaultValueTxt.setText(start_session + " TO " + stop_session);
        addNotesTxt.setText(add_notes);

        // Needs the bound views, so it must follow ButterKnife.inject.
        changeScreenColor();

        adjustStartBtn.setOnClickListener(this);
        adjustEndBtn.setOnClickListener(this);
        editNotesBtn.setOnClickListener(this);
        deleteSessionBtn.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {

        // One handler serves the four buttons; the switch picks the action by view id, and any
        // other id does nothing.
        int id = view.getId();

        switch (id) {

            case R.id.adjust_start_btn:

                adjustStartDialog();

                break;
            case R.id.adjust_end_btn:

                adjustEndDialog();

                break;

            case R.id.edit_notes_btn:

                editNotesDialog();

                break;

            case R.id.delete_session_btn:


                // Removes the group's kick rows first, then its master row, both keyed by
                // group_id.
                databaseHandler.deleteRecordFromKickTable(group_id);
                databaseHandler.deleteRecordFromMasterKickTable(group_id);

                // The screen is swapped only when MainActivity has an instance; otherwise this
                // fragment stays shown.
                if (MainActivity.getInstance() != null)
                    MainActivity.getInstance().updateFragment(new LogsFragment());


                break;
        }
    }

    public void editNotesDialog() {

        LayoutInflater layoutInflater = this.getActivity().getLayoutInflater();
        // No parent is given because the dialog, not a view group, hosts the inflated view.
        View customView = layoutInflater.inflate(R.layout.add_notes_dialog, null, false);

        final LinearLayout dialogBackgroundLayout = (LinearLayout) customView
                .findViewById(R.id.dialogBackgroundLayout);
        final EditText notesEditText = (EditText) customView
                .findViewById(R.id.notes_edt);
        final Button cancelButton = (Button) customView.findViewById(R.id.cancel_btn);
        final Button saveButton = (Button) customView.findViewById(R.id.save_btn);
        final View view1 = customView.findViewById(R.id.view1);

        // setCancelable(false) stops back presses and outside touches from closing the dialog, so
        // only its cancel and save buttons close it.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(customView).setCancelable(false).create();

        // Colors are read again for each dialog; both preferences must hold strings
        // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");

        dialogBackgroundLayout.setBackgroundColor(Color.parseColor(dark_color));
        cancelButton.setBackgroundColor(Color.parseColor(light_color));
        saveButton.setBackgroundColor(Color.parseColor(light_color));
        view1.setBackgroundColor(Color.parseColor(dark_color));
        notesEditText.setTextColor(Color.parseColor(light_color));

        alertDialog.show();

        // Re-reads the preference so the edit box starts from the last saved note rather than from
        // an older field value.
        add_notes = MethodUtils.getStringPreferences(getActivity(), "add_notes");

        notesEditText.setText(add_notes);

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                alertDialog.dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // The dialog closes first; the note is then stored whatever the input.
                alertDialog.dismiss();

                // Empty input removes the note: the preference, the label, the add_notes field and
                // the database row are all cleared.
                if (notesEditText.getText().toString().isEmpty()) {
                    MethodUtils.setStringPreferences(getActivity(), "add_notes", "");
                    addNotesTxt.setText("");
                    add_notes = "";
                    databaseHandler.updateAddNotesOfMasterKickTable(add_notes, group_id);
                } else {

                    // Non-empty input: the same text goes to the label, the preference, the
                    // add_notes field and the database row for group_id.
                    addNotesTxt.setText(notesEditText.getText().toString());
                    MethodUtils.setStringPreferences(getActivity(), "add_notes", notesEditText.getText().toString());
                    add_notes = notesEditText.getText().toString();
                    databaseHandler.updateAddNotesOfMasterKickTable(add_notes, group_id);
                }
            }
        });
    }

    public void adjustStartDialog() {

        LayoutInflater layoutInflater = this.getActivity().getLayoutInflater();
        // The same dialog layout serves adjustEndDialog; only the save handler differs.
        View customView = layoutInflater.inflate(R.layout.kicked_earlier_dialog, null, false);

        final LinearLayout dialogBackgroundLayout = (LinearLayout) customView
                .findViewById(R.id.dialogBackgroundLayout);
        final EditText sessionEditText = (EditText) customView
                .findViewById(R.id.session_edt);
        final Button cancelButton = (Button) customView.findViewById(R.id.cancel_btn);
        final Button saveButton = (Button) customView.findViewById(R.id.save_btn);
        final View view1 = customView.findViewById(R.id.view1);

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(customView).setCancelable(false).create();

        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");

        dialogBackgroundLayout.setBackgroundColor(Color.parseColor(dark_color));
        cancelButton.setBackgroundColor(Color.parseColor(light_color));
        saveButton.setBackgroundColor(Color.parseColor(light_color));
        view1.setBackgroundColor(Color.parseColor(dark_color));
        sessionEditText.setTextColor(Color.parseColor(light_color));

        alertDialog.show();


        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                alertDialog.dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // The raw text of the box; the number it holds is handed on unchanged.
                String sessionValue = sessionEditText.getText().toString();

                if (sessionValue.isEmpty()) {
                    MethodUtils.reduceSessionTime(start_session, 0);
                } else {
                    // The entered number goes to MethodUtils.reduceSessionTime with the current
                    // start. The result is written to the database row for group_id, with the
                    // seconds that its readers parse, to the field and to the "start_session"
                    // preference.
                    String update_start_session = MethodUtils.reduceSessionTime(start_session, Integer.parseInt(sessionValue));
                    // Example: if reduceSessionTime returns "09:45", the row gets "09:45:00" while
                    // the field, the preference and the label get "09:45". The database is written
                    // before the field changes.
                    databaseHandler.updateStartSession(update_start_session + ":00", group_id);
                    start_session = update_start_session;
                    MethodUtils.setStringPreferences(getActivity(), "start_session", start_session);
                    defaultValueTxt.setText(start_session + " TO " + stop_session);
                    alertDialog.dismiss();
                }
            }
        });
    }

    public void adjustEndDialog() {

        LayoutInflater layoutInflater = this.getActivity().getLayoutInflater();
        // Same layout and theming as adjustStartDialog; the stop time is moved instead of the
        // start.
        View customView = layoutInflater.inflate(R.layout.kicked_earlier_dialog, null, false);

        final LinearLayout dialogBackgroundLayout = (LinearLayout) customView
                .findViewById(R.id.dialogBackgroundLayout);
        final EditText sessionEditText = (EditText) customView
                .findViewById(R.id.session_edt);
        final Button cancelButton = (Button) customView.findViewById(R.id.cancel_btn);
        final Button saveButton = (Button) customView.findViewById(R.id.save_btn);
        final View view1 = customView.findViewById(R.id.view1);

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(customView).setCancelable(false).create();

        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");

        dialogBackgroundLayout.setBackgroundColor(Color.parseColor(dark_color));
        cancelButton.setBackgroundColor(Color.parseColor(light_color));
        saveButton.setBackgroundColor(Color.parseColor(light_color));
        view1.setBackgroundColor(Color.parseColor(dark_color));
        sessionEditText.setTextColor(Color.parseColor(light_color));

        alertDialog.show();


        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                alertDialog.dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                String sessionValue = sessionEditText.getText().toString();

                if (sessionValue.isEmpty()) {
                    MethodUtils.reduceSessionTime(stop_session, 0);
                } else {
                    // The entered number goes to MethodUtils.increaseSessionTime with the current
                    // stop. The field, the "stop_session" preference and the label change before
                    // the database row does.
                    String update_stop_session = MethodUtils.increaseSessionTime(stop_session, Integer.parseInt(sessionValue));
                    stop_session = update_stop_session;
                    MethodUtils.setStringPreferences(getActivity(), "stop_session", stop_session);
                    defaultValueTxt.setText(start_session + " TO " + stop_session);
                    // With a result of "12:15", the row gets "12:15:00" and the label reads start
                    // + " TO 12:15".
                    databaseHandler.updateStopSession(update_stop_session + ":00", group_id);
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Themes the bound views from the two color preferences: group layouts, the four buttons and
     * view4 to view7 take dark_color, while addNotesTxt's text and view1 to view3 take
     * light_color. It runs only from onCreateView, so a color change shows when the view is built
     * again.
     */
    private void changeScreenColor() {


        // Both values must parse with Color.parseColor; an unparsable string throws
        // IllegalArgumentException during onCreateView.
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

        adjustStartBtn.setBackgroundColor(Color.parseColor(dark_color));
        adjustEndBtn.setBackgroundColor(Color.parseColor(dark_color));
        editNotesBtn.setBackgroundColor(Color.parseColor(dark_color));
        deleteSessionBtn.setBackgroundColor(Color.parseColor(dark_color));

    }
}
