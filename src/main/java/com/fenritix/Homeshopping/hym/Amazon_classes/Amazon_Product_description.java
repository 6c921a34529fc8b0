/*
 * Shows one Amazon item handed over through the static Amazon_Adapter.senditem, which must be set
 * before this activity starts: its large image, title, price and rank.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_Adapter;
import com.fenritix.Homeshopping.hym.R;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.squareup.picasso.Picasso;

/**
 * Details of the item a list row was tapped on, Amazon_Adapter.senditem.
 */
public class Amazon_Product_description extends AnalyticsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_description);
        Item item = Amazon_Adapter.senditem;
        // The picture is the item-level LargeImage, not one from its image sets; image and title
        // are skipped when their parts are missing.
        if (item.largeImage != null && item.largeImage.url != null) {
            Picasso.get().load(item.largeImage.url).into((ImageView) findViewById(R.id.img));
        }
        if (item.itemAttributes != null) {
            ((TextView) findViewById(R.id.text_title)).setText(item.itemAttributes.title);
        }
        ((TextView) findViewById(R.id.text_price)).setText(Amazon_Adapter.price(item));
        ((TextView) findViewById(R.id.sales_rank)).setText(Amazon_Adapter.rank(item));
    }
}
