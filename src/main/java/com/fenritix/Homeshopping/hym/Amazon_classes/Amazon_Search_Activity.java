package com.fenritix.Homeshopping.hym.Amazon_classes;

import com.fenritix.Homeshopping.hym.Alliexpress_Search_Activity;
import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_Adapter;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen on the Amazon product service of the region saved by the store picker; results
 * are shown by Amazon_Adapter in the saved display mode.
 */
public class Amazon_Search_Activity extends Alliexpress_Search_Activity {

    @Override
    protected void search(String keywords) {
        final int category = Amazon_fragment.category(this);
        final int viewvalue = Amazon_fragment.viewvalue(this);
        new Amazon_ItemSearch(this, category, null, keywords, 1) {
            @Override
            protected void onPostExecute(List<Item> items) {
                recycler.setLayoutManager(Amazon_fragment.layoutManager(Amazon_Search_Activity.this, viewvalue));
                recycler.setAdapter(new Amazon_Adapter(Amazon_Search_Activity.this,
                        items == null ? new ArrayList<Item>() : items, category, viewvalue));
            }
        }.execute();
    }
}
