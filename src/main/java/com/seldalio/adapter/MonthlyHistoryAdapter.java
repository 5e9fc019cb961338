/*
 * Shows one row per MasterKickModel with the month text and kick count, taken from the model's
 * start-session and count getters. Rows are inflated in onCreateViewHolder, filled in
 * onBindViewHolder and counted by getItemCount. Text and separator colors are set from the light
 * color in preferences on every bind.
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
 * Monthly History Adapter class to display the monthly logs
 */


public class MonthlyHistoryAdapter extends RecyclerView.Adapter<MonthlyHistoryAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list, kept by reference; rows reflect its contents whenever the RecyclerView
     * rebinds.
     */
    private List<MasterKickModel> masterKickModels;

    private String light_color;
    private String dark_color;

    public MonthlyHistoryAdapter(Context context, List<MasterKickModel> modelList) {
        mContext = context;
        masterKickModels = modelList;
    }

    /*
     * holds the views of a row
     */

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView month_value_txt, kicks_value_txt;
        public View view1, view2;
        public LinearLayout groupLayout1;

        public MyViewHolder(View view) {
            super(view);

            month_value_txt = (TextView) view.findViewById(R.id.month_value_txt);
            kicks_value_txt = (TextView) view.findViewById(R.id.kicks_value_txt);

            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);

            groupLayout1 = (LinearLayout) view.findViewById(R.id.group_layout_1);
        }
    }

    @Override
    public MonthlyHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_logs_monthly_history_list_row, parent, false);

        return new MonthlyHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MonthlyHistoryAdapter.MyViewHolder holder, int position) {
        MasterKickModel model = masterKickModels.get(position);
        // The month cell shows getStartSession's value unchanged; concatenating with an empty
        // string turns both values into text for setText.
        holder.month_value_txt.setText("" + model.getStartSession());
        holder.kicks_value_txt.setText("" + model.getCount());

        // Looked up on each bind so rows recycled after a theme change repaint; the light color
        // must be a string that Color.parseColor accepts.
        light_color = MethodUtils.getStringPreferences(mContext, "light_color");
        dark_color = MethodUtils.getStringPreferences(mContext, "dark_color");

        holder.month_value_txt.setTextColor(Color.parseColor(light_color));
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
