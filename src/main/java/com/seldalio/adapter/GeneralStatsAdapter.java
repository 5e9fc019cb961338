/*
 * Lists StatsModel entries as title and value rows, using the same inflate, bind and count cycle
 * as the other list adapters. Every bind reads the light color from preferences and applies it to
 * both texts and to the row's two separator views.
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
import com.seldalio.model.StatsModel;
import com.seldalio.utils.MethodUtils;

import java.util.List;

/**
 * General Stats Adapter class to display all the general stats info
 */

public class GeneralStatsAdapter extends RecyclerView.Adapter<GeneralStatsAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference; getItemCount reads its size on each call, so the list must not be null.
     */
    private List<StatsModel> statsModelsList;

    String light_color;
    String dark_color;

    public GeneralStatsAdapter(Context context, List<StatsModel> modelList) {
        mContext = context;
        statsModelsList = modelList;
    }

    /*
     * holds the views of a row
     */

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView statistic_value_txt, value_txt;
        public View view1, view2;
        public LinearLayout groupLayout1;

        public MyViewHolder(View view) {
            super(view);

            statistic_value_txt = (TextView) view.findViewById(R.id.statistic_value_txt);
            value_txt = (TextView) view.findViewById(R.id.value_txt);

            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);

            groupLayout1 = (LinearLayout) view.findViewById(R.id.group_layout_1);
        }
    }

    @Override
    public GeneralStatsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, since RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_stats_general_stats_list_row, parent, false);

        return new GeneralStatsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GeneralStatsAdapter.MyViewHolder holder, int position) {
        // Reading the colors on each bind keeps recycled rows in step with the current theme; a
        // light color that Color.parseColor cannot read makes the bind throw.
        light_color = MethodUtils.getStringPreferences(mContext, "light_color");
        dark_color = MethodUtils.getStringPreferences(mContext, "dark_color");

        holder.statistic_value_txt.setTextColor(Color.parseColor(light_color));
        holder.value_txt.setTextColor(Color.parseColor(light_color));

        holder.view1.setBackgroundColor(Color.parseColor(light_color));
        holder.view2.setBackgroundColor(Color.parseColor(light_color));

        StatsModel model = statsModelsList.get(position);
        // The title is upper-cased before display, so a title "kicks per hour" shows as "KICKS PER
        // HOUR", and a null title would throw here. The value goes through string concatenation
        // and so displays whatever text its type yields.
        holder.statistic_value_txt.setText("" + model.getTitle().toUpperCase());
        holder.value_txt.setText("" + model.getValue());

    }

    //to return the number of rows
    @Override
    public int getItemCount() {
        return statsModelsList.size();
    }


}
