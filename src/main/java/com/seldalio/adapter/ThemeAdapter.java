/*
 * Shows theme entries in a RecyclerView, one inflated row per ThemeModel, with the row's texts and
 * two divider views tinted from a color string kept in shared preferences. Each bind rereads the
 * stored active theme index and marks the row at that position "YES" and every other row "-".
 * Tapping a row's group layout passes that row's ThemeModel to the listener given to the
 * constructor, which decides what choosing a theme does.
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
import com.seldalio.model.ThemeModel;
import com.seldalio.utils.MethodUtils;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.MyViewHolder> {

    /**
     * Kept by reference, so list positions are the ones compared with the stored active index and
     * counted by getItemCount.
     */
    private List<ThemeModel> themeModelList ;
    private CustomItemClickListener customItemClickListener ;
    private Context mContext ;
    String dark_color;
    String light_color;

    public interface CustomItemClickListener{
        void onItemClick(ThemeModel themeModel);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView theme_name_txt,active_status_txt;
        public View view1 , view2  ;
        public LinearLayout groupLayout1 ;

        public MyViewHolder(View view) {
            super(view);
            theme_name_txt = (TextView) view.findViewById(R.id.theme_name_txt);
            active_status_txt = (TextView) view.findViewById(R.id.active_status_txt);
            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);
            groupLayout1 = (LinearLayout) view.findViewById(R.id.group_layout_1);
        }
    }

    public ThemeAdapter(Context context, List<ThemeModel> themeModels, CustomItemClickListener customItemClickListener) {
        this.mContext = context ;
        this.themeModelList = themeModels;
        this.customItemClickListener = customItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_more_theme_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ThemeModel themeModel = themeModelList.get(position);
        holder.theme_name_txt.setText(""+themeModel.getThemeName());

        // Preferences are read on every bind, so a row that is rebound after the active index or
        // colors change shows the new values.
        int themeIndex = MethodUtils.getIntegerPreferences(mContext, "is_active_theme");
        light_color = MethodUtils.getStringPreferences(mContext, "light_color");
        dark_color = MethodUtils.getStringPreferences(mContext, "dark_color");

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // light_color must hold a valid color before any row binds.
        holder.theme_name_txt.setTextColor(Color.parseColor(light_color));
        holder.active_status_txt.setTextColor(Color.parseColor(light_color));
        holder.view1.setBackgroundColor(Color.parseColor(light_color));
        holder.view2.setBackgroundColor(Color.parseColor(light_color));

        if ( themeIndex == position ){
            holder.active_status_txt.setText("YES");
        }else {
            holder.active_status_txt.setText("-");
        }

        // A fresh listener is set on each bind, replacing the recycled row's old one, so a tap
        // reports the model now shown in that row.
        holder.groupLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customItemClickListener.onItemClick(themeModel);

            }
        });
    }

    @Override
    public int getItemCount() {
        return themeModelList.size();
    }
}
