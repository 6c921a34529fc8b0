/*
 * Feeds a spinner from two parallel arrays, pairing the drawable id at each index of images with
 * the label at the same index of names; getView fills one possibly recycled row per position.
 */
package com.fenritix.Homeshopping.hym.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritix.Homeshopping.hym.R;

/**
 * Spinner rows of an image and a label; images and names are parallel arrays.
 */
public class AlliExpress_spinnerAdapter extends BaseAdapter {
    private Context context;
    private int[] images;
    private String[] names;

    public AlliExpress_spinnerAdapter(Context context, int[] images, String[] names) {
        this.context = context;
        this.images = images;
        this.names = names;
    }

    @Override
    public int getCount() {
        // The row count comes from names alone, so images must hold at least as many entries or
        // getView throws for the extra positions.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row handed back for reuse keeps its inflated layout; only its image and text are reset
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custem_select_country, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.img)).setImageResource(images[position]);
        ((TextView) convertView.findViewById(R.id.txt)).setText(names[position]);
        return convertView;
    }
}
