/*
 * Shows the about screen by inflating activity_about once the superclass onCreate has run; it
 * holds no state.
 */
package com.fenritix.Homeshopping.hym;

import android.os.Bundle;

import com.fenritix.Homeshopping.hym.Amazon_classes.AnalyticsActivity;

/**
 * About screen.
 */
public class AboutUsActivity extends AnalyticsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
