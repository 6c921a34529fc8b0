/*
 * Shows one stored AliExpress product list in a RecyclerView, reading the display mode once and
 * handing it to both the layout manager and the adapter so they agree on the row shape. Subclasses
 * change only which stored list is shown, by overriding products(); Recent_View_Alliexpress swaps
 * in the RECENT list.
 */
package com.fenritix.Homeshopping.hym;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.fenritix.Homeshopping.hym.Adapter.Alliexpress_Adapter;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_fragment;
import com.fenritix.Homeshopping.hym.Amazon_classes.AnalyticsActivity;

/**
 * The AliExpress favorites, in the rows of the category pages.
 */
public class FavoriteActivity extends AnalyticsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_list);
        RecyclerView recycler = findViewById(R.id.recycler);
        int viewvalue = Alliexpress_fragment.viewvalue(this);
        recycler.setLayoutManager(Amazon_fragment.layoutManager(this, viewvalue));
        // The list is read from storage once, here at creation, through the products() hook.
        recycler.setAdapter(new Alliexpress_Adapter(this, products().getFavorites(this), viewvalue));
    }

    /**
     * The stored list this screen shows.
     */
    protected Alliexpress_SharedPreference products() {
        return Alliexpress_SharedPreference.FAVORITES;
    }
}
