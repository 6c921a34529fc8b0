package com.fenritix.Homeshopping.hym.Amazon_adapter;

import android.content.Context;

import com.fenritix.Homeshopping.hym.Adapter.AlliExpress_spinnerAdapter;

/**
 * The spinner adapter of the Amazon screen: the same rows, with names given first.
 */
public class Amazon_spinnerAdapter extends AlliExpress_spinnerAdapter {

    public Amazon_spinnerAdapter(Context context, String[] names, int[] images) {
        super(context, images, names);
    }
}
