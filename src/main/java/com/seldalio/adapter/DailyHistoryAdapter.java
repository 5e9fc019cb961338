/*
 * Shows one row per MasterKickModel with its session start and kick count, colored from the light
 * color in preferences. RecyclerView calls onCreateViewHolder to inflate a row and cache its views
 * in MyViewHolder, then onBindViewHolder to fill that holder for a position; getItemCount bounds
 * the positions.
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

import com.seldalio.R;
import com.seldalio.model.MasterKickModel;
import com.seldalio.utils.MethodUtils;

import java.util.List;

/**
 * Daily History Adapter class to display the daily logs
 */


public class DailyHistoryAdapter extends RecyclerView.Adapter<DailyHistoryAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself, not a copy; changes to it appear once the RecyclerView is told to
     * rebind.
     */
    private List<MasterKickModel> masterKickModels;

    private String light_color;
    private String dark_color;

    public DailyHistoryAdapter(Context context, List<MasterKickModel> modelList) {
        mContext = context;
        masterKickModels = modelList;
    }

    /*
     * holds the views of a row
     */

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date_value_txt, kicks_value_txt;
        public View view1, view2;
        public LinearLayout groupLayout1;

        public MyViewHolder(View view) {
            super(view);

            date_value_txt = (TextView) view.findViewById(R.id.date_value_txt);
            kicks_value_txt = (TextView) view.findViewById(R.id.kicks_value_txt);

            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);

            groupLayout1 = (LinearLayout) view.findViewById(R.id.group_layout_1);
        }
    }

    @Override
    public DailyHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout parameters are resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_logs_daily_history_list_row, parent, false);

        return new DailyHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DailyHistoryAdapter.MyViewHolder holder, int position) {
        MasterKickModel model = masterKickModels.get(position);
        // Concatenating with an empty string turns each value into a String, so setText shows it
        // as text whatever type the getter returns.
        holder.date_value_txt.setText("" + model.getStartSession());
        holder.kicks_value_txt.setText("" + model.getCount());

        // Colors are read from preferences on every bind, so recycled rows pick up the current
        // theme; the light color must parse, or parseColor throws.
        light_color = MethodUtils.getStringPreferences(mContext, "light_color");
        dark_color = MethodUtils.getStringPreferences(mContext, "dark_color");

        holder.date_value_txt.setTextColor(Color.parseColor(light_color));
        holder.kicks_value_txt.setTextColor(Color.parseColor(light_color));

        holder.view1.setBackgroundColor(Color.parseColor(light_color));
        holder.view2.setBackgroundColor(Color.parseColor(light_color));
    }

    //to return the number of rows
    @Override
    public int getItemCount() {
        return masterKickModels.size();
    }

}
