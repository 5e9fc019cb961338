/*
 * Shows a screen with rate, change-theme and account buttons, painted from the stored "dark_color"
 * preference. onCreateView inflates the layout, injects the views, sets up a one-column list and
 * applies the colors. Tapping change theme fills the list with six fixed theme entries. Picking
 * one stores its index under "is_active_theme", writes the matching light and dark colors, asks
 * MainActivity to recolor and repaints this screen. themeModelArrayList and themeAdapter are
 * shared by setThemeData and onItemClick, so a row click relies on setThemeData having built the
 * adapter first.
 */
package com.seldalio.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.seldalio.activity.MainActivity;
import com.seldalio.adapter.ThemeAdapter;
import com.seldalio.model.ThemeModel;
import com.seldalio.utils.GridSpacingItemDecoration;
import com.seldalio.utils.MethodUtils;

import java.util.ArrayList;

/**
 * Buttons are routed to onClick and list rows to onItemClick.
 */
public class MoreFragment extends Fragment implements View.OnClickListener, ThemeAdapter.CustomItemClickListener {

    @InjectView(R.id.group_layout_1)
    LinearLayout groupLayout1;
    @InjectView(R.id.thank_you_txt)
    TextView thankYouTxt;
    @InjectView(R.id.bottomButtonPanel)
    LinearLayout bottomButtonPanel;
    @InjectView(R.id.rate_app_btn)
    Button rateAppBtn;
    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.change_theme_btn)
    Button changeThemeBtn;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.view2)
    View view2;
    @InjectView(R.id.account_btn)
    Button accountBtn;

    /**
     * Stays null until setThemeData runs.
     */
    private ThemeAdapter themeAdapter;
    /**
     * Recreated empty on each onCreateView; only setThemeData fills it.
     */
    private ArrayList<ThemeModel> themeModelArrayList;


    /**
     * Fragments need a public no-argument constructor so the platform can recreate them.
     */
    public MoreFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_more, container, false);

        // Must come before any use of the injected fields below, which are null until then.
        ButterKnife.inject(this, view);
        themeModelArrayList = new ArrayList<>();


        // A span count of 1 makes the grid a single-column list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, MethodUtils.dpToPx(getActivity(), 0), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        rateAppBtn.setOnClickListener(this);
        changeThemeBtn.setOnClickListener(this);
        accountBtn.setOnClickListener(this);
        // Paints the screen from the saved "dark_color" so it matches the stored theme on first
        // display.
        changeScreenColor();
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rate_app_btn:
                // The market scheme asks an installed store app to open this app's own package
                // page.
                final Uri uri = Uri.parse("market://details?id=".concat(getActivity().getPackageName()));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // No store app installed, open the store page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=".concat(getActivity().getPackageName()))));
                }
                break;

            case R.id.change_theme_btn:
                // Each tap rebuilds the list from scratch, so BLUE is marked active again whatever
                // theme is stored.
                setThemeData();
                break;

            case R.id.account_btn:
                // When no instance is available, the fragment switch is skipped.
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().updateFragment(new AccountFragment());
                }
                break;
        }
    }


    /**
     * Adds six entries, BLUE through RED, each with an index equal to its list position 0 to 5.
     * onItemClick and getColor rely on that match. Only BLUE starts with status true.
     */
    private void setThemeData() {
        themeModelArrayList.clear();

        ThemeModel themeModel = new ThemeModel();
        themeModel.setThemeName("BLUE");
        themeModel.setStatus(true);
        themeModel.setIndex(0);
        themeModelArrayList.add(themeModel);

        ThemeModel themeModel1 = new ThemeModel();
        themeModel1.setThemeName("GREEN");
        themeModel1.setStatus(false);
        themeModel1.setIndex(1);
        themeModelArrayList.add(themeModel1);

        ThemeModel themeModel2 = new ThemeModel();
        themeModel2.setThemeName("ORANGE");
        themeModel2.setStatus(false);
        themeModel2.setIndex(2);
        themeModelArrayList.add(themeModel2);

        ThemeModel themeModel3 = new ThemeModel();
        themeModel3.setThemeName("PINK");
        themeModel3.setStatus(false);
        themeModel3.setIndex(3);
        themeModelArrayList.add(themeModel3);

        ThemeModel themeModel4 = new ThemeModel();
        themeModel4.setThemeName("PURPLE");
        themeModel4.setStatus(false);
        themeModel4.setIndex(4);
        themeModelArrayList.add(themeModel4);

        ThemeModel themeModel5 = new ThemeModel();
        themeModel5.setThemeName("RED");
        themeModel5.setStatus(false);
        themeModel5.setIndex(5);
        themeModelArrayList.add(themeModel5);


        // A new adapter is created on every call, with this fragment as the row click listener.
        themeAdapter = new ThemeAdapter(getActivity(), themeModelArrayList, this);
        recyclerView.setAdapter(themeAdapter);

    }

    @Override
    public void onItemClick(ThemeModel themeModel) {
        // getColor reads this stored index back, so it must be written first.
        MethodUtils.setIntegerPreferences(getActivity(), "is_active_theme", themeModel.getIndex());
        // Marks the entry whose position equals the clicked index; for ORANGE, index 2 sets entry
        // 2 to true and the loop stops. An index outside the list size changes nothing.
        for (int i = 0; i < themeModelArrayList.size(); i++) {
            if (i == themeModel.getIndex()) {
                themeModelArrayList.get(i).setStatus(true);
                break;
            }
        }

        // Must precede changeScreenColor so the new "dark_color" is stored before it is read.
        getColor();
        if (MainActivity.getInstance() != null) {
            // Runs before this screen repaints itself.
            MainActivity.getInstance().changeColor(4);
        }
        changeScreenColor();
        // Makes the adapter rebind its rows so they show the updated status values.
        themeAdapter.notifyDataSetChanged();
    }


    // Stores the light and dark colors of the active theme
    private void getColor() {
        // Uses the stored index, not the clicked model, so it depends on onItemClick saving it
        // first.
        int index = MethodUtils.getIntegerPreferences(getActivity(), "is_active_theme");

        // Each case writes a light and dark pair; index 2 writes "#f79a49" and "#f4882a". An index
        // outside 0 to 5 matches no case, so both preferences keep their previous values.
        switch (index) {
            case 0:

                MethodUtils.setStringPreferences(getActivity(), "light_color", "#3e91c9");
                MethodUtils.setStringPreferences(getActivity(), "dark_color", "#2E86C1");
                break;


            case 1:
                MethodUtils.setStringPreferences(getActivity(), "light_color", "#7ab556");
                // Color.parseColor accepts the eight-digit alpha form as well as the six-digit
                // one, so this value parses like the others.
                MethodUtils.setStringPreferences(getActivity(), "dark_color", "#FF669947");
                break;

            case 2:
                MethodUtils.setStringPreferences(getActivity(), "light_color", "#f79a49");
                MethodUtils.setStringPreferences(getActivity(), "dark_color", "#f4882a");
                break;

            case 3:
                MethodUtils.setStringPreferences(getActivity(), "light_color", "#f53cb4");
                MethodUtils.setStringPreferences(getActivity(), "dark_color", "#de1f9b");
                break;

            case 4:
                MethodUtils.setStringPreferences(getActivity(), "light_color", "#cf3cf7");
                MethodUtils.setStringPreferences(getActivity(), "dark_color", "#b61ae1");
                break;

            case 5:
                MethodUtils.setStringPreferences(getActivity(), "light_color", "#ef3c35");
                MethodUtils.setStringPreferences(getActivity(), "dark_color", "#dc1c15");
                break;
        }
    }

    /**
     * Reads "dark_color" once and parses it for each of six views; "light_color" is not used here.
     */
    private void changeScreenColor() {
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");

        groupLayout1.setBackgroundColor(Color.parseColor(dark_color));
        rateAppBtn.setBackgroundColor(Color.parseColor(dark_color));
        changeThemeBtn.setBackgroundColor(Color.parseColor(dark_color));
        view1.setBackgroundColor(Color.parseColor(dark_color));
        view2.setBackgroundColor(Color.parseColor(dark_color));
        accountBtn.setBackgroundColor(Color.parseColor(dark_color));
    }
}
