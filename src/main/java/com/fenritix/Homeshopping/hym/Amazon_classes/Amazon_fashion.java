/*
 * Works as a launcher shortcut: it starts the installed app's launch intent, else falls back to a
 * market: link and then to the web store page, and finishes right after so it does not stay on the
 * back stack.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the fashion shopping app when it is installed, else its store page, then closes.
 */
public class Amazon_fashion extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appName = "com.fenritix.fashion.hym";
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(appName);
        if (launchIntent != null) {
            startActivity(launchIntent);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
            } catch (ActivityNotFoundException e) {
                // This https fallback runs only when no installed app handles market: links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
            }
        }
        finish();
    }
}
