/*
 * Hosts the app's four tabs: each tab button swaps a fragment into one container and repaints the
 * tab bar from two color strings kept in preferences. onCreate seeds those colors on first launch,
 * binds the views, stores the fragment manager and shows the home tab. onClick and onBackPressed
 * then route every screen switch through updateFragment. The instance is published in a static
 * field on each onStart so adapters can ask it to change screens.
 */
package com.seldalio.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.seldalio.R;
import com.seldalio.fragments.HomeFragment;
import com.seldalio.fragments.LogsFragment;
import com.seldalio.fragments.MoreFragment;
import com.seldalio.fragments.StatsFragment;
import com.seldalio.utils.MethodUtils;

/**
 * Main Activity class to create all the ui and operation
 */

public class MainActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.btn_home)
    Button homeButton;
    @InjectView(R.id.btn_logs)
    Button logsButton;
    @InjectView(R.id.btn_stats)
    Button statsButton;
    @InjectView(R.id.btn_more)
    Button moreButton;
    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.view2)
    View view2;
    @InjectView(R.id.view3)
    View view3;

    /**
     * Set in onStart and read through getInstance; it is null until the activity first starts.
     */
    static MainActivity mainActivity;
    private Fragment fragment = null;
    /**
     * Static and assigned in onCreate; updateFragment uses it, so no fragment can be shown before
     * onCreate has run.
     */
    private static FragmentManager fragmentManager;

    private int themeIndex = 0;

    public static MainActivity getInstance() {
        return mainActivity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainActivity = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView, since the injector looks the ids up in that layout, and must
        // precede changeColor, which paints the injected views.
        ButterKnife.inject(this);

        /*
         * setting default theme & color scheme for first time call only
         */

        if (!MethodUtils.isKeyExist(this, "is_active_theme")) {
            // Runs only when the key has never been stored: theme 0 and the two default colors are
            // saved, so the parseColor calls here and in the adapters find valid strings.
            MethodUtils.setIntegerPreferences(this, "is_active_theme", 0);

            MethodUtils.setStringPreferences(this, "light_color", "#3e91c9");
            MethodUtils.setStringPreferences(this, "dark_color", "#2E86C1");
        } else {
            themeIndex = MethodUtils.getIntegerPreferences(this, "is_active_theme");
        }

        // Highlights the home tab to match the HomeFragment shown below.
        changeColor(1);

        fragmentManager = getSupportFragmentManager();

        /*
         * initially home fragment will load
         */

        fragment = new HomeFragment();
        // Replaces whatever the container holds; no back-stack entry is added here, so back
        // navigation is decided in onBackPressed.
        updateFragment(fragment);

        homeButton.setOnClickListener(this);
        logsButton.setOnClickListener(this);
        statsButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    //method for updating new fragments
    public void updateFragment(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = fragmentManager
                .beginTransaction();
        mFragmentTransaction.replace(R.id.main_container_wrapper, fragment);
        mFragmentTransaction.commit();
    }


    @Override
    public void onClick(View v) {
        // Each tab click builds a new fragment instance and passes the matching tab number to
        // changeColor; ids other than the four tabs do nothing.
        switch (v.getId()) {
            //Home button click event
            case R.id.btn_home:
                fragment = new HomeFragment();
                updateFragment(fragment);

                changeColor(1);
                break;

            //Logs button click event
            case R.id.btn_logs:
                fragment = new LogsFragment();
                updateFragment(fragment);

                changeColor(2);
                break;

            //Stats button click event
            case R.id.btn_stats:
                fragment = new StatsFragment();
                updateFragment(fragment);

                changeColor(3);
                break;

            //More button click event
            case R.id.btn_more:
                fragment = new MoreFragment();
                updateFragment(fragment);

                changeColor(4);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment currently in the container decides the target by its class name: session
        // details go back to the logs tab, the account screen goes back to the more tab, and
        // anything else falls to the default back handling.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container_wrapper);

        if (fragment.getClass().getName().equals("com.seldalio.fragments.SessionDetailsHistoryFragment")) {
            LogsFragment ll = new LogsFragment();
            updateFragment(ll);
        } else if (fragment.getClass().getName().equals("com.seldalio.fragments.AccountFragment")) {
            MoreFragment mf = new MoreFragment();
            updateFragment(mf);
        } else {
            super.onBackPressed();
        }
    }

    /*
     * for changing theme color
     */
    public void changeColor(int selectButton) {
        themeIndex = MethodUtils.getIntegerPreferences(this, "is_active_theme");

        // Both values must be strings that Color.parseColor accepts, such as the seeded "#3e91c9";
        // otherwise the parse throws.
        String light_color = MethodUtils.getStringPreferences(this, "light_color");
        String dark_color = MethodUtils.getStringPreferences(this, "dark_color");

        // All four tabs are first reset to the light color and the separators set to dark; then
        // only the tab numbered selectButton is repainted dark. For example, 3 leaves home, logs
        // and more light and makes stats dark, while a value outside 1 to 4 leaves every tab
        // light.
        homeButton.setBackgroundColor(Color.parseColor(light_color));
        logsButton.setBackgroundColor(Color.parseColor(light_color));
        statsButton.setBackgroundColor(Color.parseColor(light_color));
        moreButton.setBackgroundColor(Color.parseColor(light_color));

        view1.setBackgroundColor(Color.parseColor(dark_color));
        view2.setBackgroundColor(Color.parseColor(dark_color));
        view3.setBackgroundColor(Color.parseColor(dark_color));

        if (selectButton == 1) {
            homeButton.setBackgroundColor(Color.parseColor(dark_color));
        } else if (selectButton == 2) {
            logsButton.setBackgroundColor(Color.parseColor(dark_color));
        } else if (selectButton == 3) {
            statsButton.setBackgroundColor(Color.parseColor(dark_color));
        } else if (selectButton == 4) {
            moreButton.setBackgroundColor(Color.parseColor(dark_color));
        }
    }

}
