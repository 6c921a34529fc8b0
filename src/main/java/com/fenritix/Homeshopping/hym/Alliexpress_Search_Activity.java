/*
 * Runs a keyword search when the button is tapped: the trimmed box text goes to search, which
 * starts an Alliexpress_ProductSearch and installs a new adapter when the answer arrives.
 * Amazon_Search_Activity overrides search to query Amazon while reusing this screen, the recycler
 * field and the analytics event.
 */
package com.fenritix.Homeshopping.hym;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.fenritix.Homeshopping.hym.Adapter.Alliexpress_Adapter;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_fragment;
import com.fenritix.Homeshopping.hym.Amazon_classes.AnalyticsActivity;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search on the AliExpress product-listing service, results in the rows of the category
 * pages. An empty box clears the list and says so.
 */
public class Alliexpress_Search_Activity extends AnalyticsActivity {
    EditText search_text;
    protected RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        search_text = findViewById(R.id.search_text);
        recycler = findViewById(R.id.recycler);
        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keywords = search_text.getText().toString().trim();
                // Dropping the old adapter first clears stale results at once, both for an empty
                // box and while a new request is pending.
                recycler.setAdapter(null);
                if (keywords.isEmpty()) {
                    Toast.makeText(Alliexpress_Search_Activity.this, R.string.search_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                search(keywords);
                // Each non-empty search is sent as an analytics event whose action is the keyword
                // text and whose category is the runtime class's simple name, so a subclass
                // reports under its own name.
                mTracker.send(new HitBuilders.EventBuilder().setCategory(getClass().getSimpleName()).setAction(keywords).build());
            }
        });
    }

    /**
     * Asks the service and lists what it answers; nothing when the request failed.
     */
    protected void search(String keywords) {
        // The mode is read once, before the request, so the layout manager and the adapter's row
        // layout agree even if the setting changes meanwhile.
        final int viewvalue = Alliexpress_fragment.viewvalue(this);
        new Alliexpress_ProductSearch(this, null, keywords) {
            @Override
            protected void onPostExecute(List<Alliexpress_Product> products) {
                recycler.setLayoutManager(Amazon_fragment.layoutManager(Alliexpress_Search_Activity.this, viewvalue));
                recycler.setAdapter(new Alliexpress_Adapter(Alliexpress_Search_Activity.this,
                        products == null ? new ArrayList<Alliexpress_Product>() : products, viewvalue));
            }
        }.execute();
    }
}
