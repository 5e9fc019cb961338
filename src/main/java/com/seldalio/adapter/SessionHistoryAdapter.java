/*
 * Lists sessions, one MasterKickModel per row with start, duration and kick count, and opens a
 * session's details on tap. Binding fills and colors the row, then sets a click listener on its
 * group layout. A tap on a session with kicks saves the session's fields in preferences and asks
 * the running MainActivity, through its static instance, to show SessionDetailsHistoryFragment.
 * MainActivity's back handling then returns to the logs tab.
 */
package com.seldalio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldalio.R;
import com.seldalio.activity.MainActivity;
import com.seldalio.fragments.SessionDetailsHistoryFragment;
import com.seldalio.model.MasterKickModel;
import com.seldalio.utils.MethodUtils;

import java.util.List;

/**
 * Session History Adapter class to display all session info
 */

public class SessionHistoryAdapter extends RecyclerView.Adapter<SessionHistoryAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference; getItemCount and each bind read the caller's list directly.
     */
    private List<MasterKickModel> masterKickModels;

    private String light_color;
    private String dark_color;

    public SessionHistoryAdapter(Context context, List<MasterKickModel> modelList) {
        mContext = context;
        masterKickModels = modelList;
    }

    /*
     * holds the views of a row
     */

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView start_value_txt, duration_value_txt, kick_value_txt;
        public View view1, view2, view3;
        public LinearLayout groupLayout1;

        public MyViewHolder(View view) {
            super(view);

            start_value_txt = (TextView) view.findViewById(R.id.start_value_txt);
            duration_value_txt = (TextView) view.findViewById(R.id.duration_value_txt);
            kick_value_txt = (TextView) view.findViewById(R.id.kick_value_txt);

            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);
            view3 = view.findViewById(R.id.view3);

            groupLayout1 = (LinearLayout) view.findViewById(R.id.group_layout_1);
        }
    }

    @Override
    public SessionHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_logs_session_history_list_row, parent, false);

        return new SessionHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SessionHistoryAdapter.MyViewHolder holder, int position) {
        // Declared final so the anonymous click listener below can capture this row's model.
        final MasterKickModel model = masterKickModels.get(position);
        holder.start_value_txt.setText("" + model.getStartSession());
        holder.duration_value_txt.setText("" + model.getDuration());
        holder.kick_value_txt.setText("" + model.getCount());

        // Colors are read on every bind; the light color must be parseable by Color.parseColor, or
        // the bind throws.
        light_color = MethodUtils.getStringPreferences(mContext, "light_color");
        dark_color = MethodUtils.getStringPreferences(mContext, "dark_color");

        holder.start_value_txt.setTextColor(Color.parseColor(light_color));
        holder.duration_value_txt.setTextColor(Color.parseColor(light_color));
        holder.kick_value_txt.setTextColor(Color.parseColor(light_color));

        holder.view1.setBackgroundColor(Color.parseColor(light_color));
        holder.view2.setBackgroundColor(Color.parseColor(light_color));
        holder.view3.setBackgroundColor(Color.parseColor(light_color));

        /*
         *  storing session & kick related info into preferences
         */

        holder.groupLayout1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only sessions with at least one kick navigate: a count of 3 stores the four keys
                // and swaps fragments, while a count of 0 shows a toast and stays on the list.
                // Each bind sets a fresh listener, so a recycled holder acts on its current row.
                if (model.getCount() > 0) {
                    // The keys are written before the fragment swap, so anything reading group_id,
                    // start_session, stop_session or add_notes after the tap sees this row's
                    // values; each tap overwrites the values from the previous one.
                    MethodUtils.setStringPreferences(mContext, "group_id", model.getGroupId());
                    MethodUtils.setStringPreferences(mContext, "start_session", model.getStartSession());
                    MethodUtils.setStringPreferences(mContext, "stop_session", model.getStopSession());
                    MethodUtils.setStringPreferences(mContext, "add_notes", model.getNotes());

                    // getInstance is null until MainActivity's first onStart; in that case the tap
                    // stores the keys but does not navigate.
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().updateFragment(new SessionDetailsHistoryFragment());
                    }
                } else {
                    Toast.makeText(mContext, "Does't have kick in this session", Toast.LENGTH_SHORT).show();
                }

            }

        });
    }

    //to return the number of rows
    @Override
    public int getItemCount() {
        return masterKickModels.size();
    }


}
