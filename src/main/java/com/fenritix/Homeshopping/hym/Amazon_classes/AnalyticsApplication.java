package com.fenritix.Homeshopping.hym.Amazon_classes;

import android.app.Application;

import com.fenritix.Homeshopping.hym.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Application class; every screen gets its analytics tracker from here.
 */
public class AnalyticsApplication extends Application {
    private Tracker mTracker;

    /**
     * The one tracker of this app, made on first use.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_trackingId));
        }
        return mTracker;
    }
}
