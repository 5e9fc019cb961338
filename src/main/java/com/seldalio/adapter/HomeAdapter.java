/*
 * Shows one row per KickedModel with its kick id, upper-cased date and time. onCreateViewHolder
 * inflates a row and caches its three texts and three separators in MyViewHolder. onBindViewHolder
 * fills them for a position and paints them with the light color read from preferences, and
 * getItemCount gives the list size as the row count.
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
import com.seldalio.model.KickedModel;
import com.seldalio.utils.MethodUtils;

import java.util.List;

/**
 * Home Adapter class to show kicks info
 */

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list, kept by reference; its size at each call is the row count.
     */
    private List<KickedModel> kickedModelList;
    private String light_color;
    private String dark_color;

    public HomeAdapter(Context context, List<KickedModel> modelList) {
        mContext = context;
        kickedModelList = modelList;
    }

    /*
     * holds the views of a row
     */

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView kickValueTxt, dateValueTxt, timeValueTxt;
        public View view1, view2, view3;
        public LinearLayout groupLayout1;

        public MyViewHolder(View view) {
            super(view);

            kickValueTxt = (TextView) view.findViewById(R.id.kick_value_txt);
            dateValueTxt = (TextView) view.findViewById(R.id.date_value_txt);
            timeValueTxt = (TextView) view.findViewById(R.id.time_value_txt);

            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);
            view3 = view.findViewById(R.id.view3);

            groupLayout1 = (LinearLayout) view.findViewById(R.id.group_layout_1);
        }
    }

    @Override
    public HomeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row itself and uses the parent only
        // for layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_list_row, parent, false);

        return new HomeAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeAdapter.MyViewHolder holder, int position) {
        KickedModel model = kickedModelList.get(position);
        // Concatenation with an empty string makes each value a String for setText. The date is
        // upper-cased first, so a date such as "mar 5" shows as "MAR 5", and a null date would
        // throw.
        holder.kickValueTxt.setText("" + model.getKickId());
        holder.dateValueTxt.setText("" + model.getDate().toUpperCase());
        holder.timeValueTxt.setText("" + model.getTime());

        // Read on each bind so a recycled row takes the current theme; a stored value that
        // Color.parseColor cannot read would throw.
        light_color = MethodUtils.getStringPreferences(mContext, "light_color");
        dark_color = MethodUtils.getStringPreferences(mContext, "dark_color");

        holder.kickValueTxt.setTextColor(Color.parseColor(light_color));
        holder.dateValueTxt.setTextColor(Color.parseColor(light_color));
        holder.timeValueTxt.setTextColor(Color.parseColor(light_color));

        holder.view1.setBackgroundColor(Color.parseColor(light_color));
        holder.view2.setBackgroundColor(Color.parseColor(light_color));
        holder.view3.setBackgroundColor(Color.parseColor(light_color));

    }

    //to return the number of rows
    @Override
    public int getItemCount() {
        return kickedModelList.size();
    }
}
