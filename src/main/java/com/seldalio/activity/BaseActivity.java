package com.seldalio.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base Activity class  for all the activity of our application
 */

public class BaseActivity extends AppCompatActivity{

    /**
     * Forwards to the superclass; this is the PersistableBundle variant of onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

}
