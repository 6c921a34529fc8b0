package com.fenritix.Homeshopping.hym;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.fenritix.Homeshopping.hym.Adapter.Alliexpress_Adapter;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_fragment;
import com.fenritix.Homeshopping.hym.Amazon_classes.AnalyticsApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search on the AliExpress product-listing service, results in the rows of the category
 * pages.
 */
public class Alliexpress_Search_Activity extends AppCompatActivity {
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
        final int viewvalue = Alliexpress_fragment.viewvalue(this);
        new Alliexpress_ProductSearch(this, null, keywords) {
            @Override
            protected void onPostExecute(List<Alliexpress_Product> products) {
                recycler.setLayoutManager(Amazon_fragment.layoutManager(Alliexpress_Search_Activity.this, viewvalue));
                recycler.setAdapter(new Alliexpress_Adapter(Alliexpress_Search_Activity.this,
                        products == null ? new ArrayList<Alliexpress_Product>() : products, viewvalue));
            }
        }.execute();
        mTracker.send(new HitBuilders.EventBuilder().setCategory("Alliexpress Search").setAction(keywords).build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Alliexpress Search Activity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
