package com.fenritix.Homeshopping.hym.Amazon_classes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_Adapter;
import com.fenritix.Homeshopping.hym.R;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search on the Amazon product service of the region saved by the store picker; results
 * are shown by Amazon_Adapter in the saved display mode.
 */
public class Amazon_Search_Activity extends AppCompatActivity {
    EditText search_text;
    RecyclerView recycler;
    Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        search_text = (EditText) findViewById(R.id.search_text);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(search_text.getText().toString().trim());
            }
        });
    }

    private void search(String keywords) {
        recycler.setAdapter(null);
        if (keywords.isEmpty()) {
            Toast.makeText(this, R.string.search_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        final int category = Amazon_fragment.category(this);
        final int viewvalue = getSharedPreferences(AmazonActivity.MyPREFERENCEAMAZON, MODE_PRIVATE).getInt("viewvalue", 1);
        new Amazon_ItemSearch(this, category, null, keywords, 1) {
            @Override
            protected void onPostExecute(List<Item> items) {
                recycler.setLayoutManager(Amazon_fragment.layoutManager(Amazon_Search_Activity.this, viewvalue));
                recycler.setAdapter(new Amazon_Adapter(Amazon_Search_Activity.this,
                        items == null ? new ArrayList<Item>() : items, category, viewvalue));
            }
        }.execute();
        mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon Search").setAction(keywords).build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Amazon Search Activity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
