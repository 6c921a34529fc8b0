package com.fenritix.Homeshopping.hym;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenritix.Homeshopping.hym.Amazon_classes.AnalyticsApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * About screen.
 */
public class AboutUsActivity extends AppCompatActivity {
    Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("About Us Activity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
