/*
 * Lists the stores as rows built from the stores string array and the drawables below, both handed
 * to Amazon_SelectCountry_Adapter.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_SelectCountry_Adapter;
import com.fenritix.Homeshopping.hym.R;

/**
 * Start screen: the store picker. Rows follow Amazon_SelectCountry_Adapter's positions: AliExpress,
 * eBay, then Amazon USA, UK, India and Germany.
 */
public class Amazon_Select_Country extends AnalyticsActivity {
    /**
     * Entry i pairs with the i-th name of the stores array, so both must keep the same six-entry
     * order.
     */
    int countryimg[] = {R.drawable.select_aliexpress, R.drawable.select_ebay, R.drawable.select_usa,
            R.drawable.select_uk, R.drawable.select_india, R.drawable.select_germany};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_list);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new Amazon_SelectCountry_Adapter(this, getResources().getStringArray(R.array.stores), countryimg));
    }
}
