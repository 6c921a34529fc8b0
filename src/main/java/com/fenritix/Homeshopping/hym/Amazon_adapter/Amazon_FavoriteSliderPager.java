/*
 * Pages through a list of image sets, inflating one custemview_pager view per entry and loading
 * that entry's large image into it with Picasso. Each page view is its own key: instantiateItem
 * adds it to the container and returns it, isViewFromObject compares by identity, and destroyItem
 * removes that same view. The page count follows the list size.
 */
package com.fenritix.Homeshopping.hym.Amazon_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenritix.Homeshopping.hym.R;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ImageSet;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Amazon_FavoriteSliderPager extends PagerAdapter {
    private List<ImageSet> allImageUrls;
    private Context context;

    Amazon_FavoriteSliderPager(Context context, List<ImageSet> allImageUrls) {
        this.context = context;
        this.allImageUrls = allImageUrls;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View custemview_pager = inflater.inflate(R.layout.custemview_pager, container, false);

        ImageView img = custemview_pager.findViewById(R.id.img);

        // A load failure is caught. The page is added to the container and returned either way.
        try {

            // A null largeImage throws before Picasso is reached, and the catch leaves the image
            // view as the layout inflated it.
            Picasso.get()
                    .load(allImageUrls.get(position).largeImage.url)
                    .into(img);

        } catch (Exception e) {
            e.printStackTrace();
        }

        container.addView(custemview_pager);

        return custemview_pager;
    }

    @Override
    public int getCount() {
        return allImageUrls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the view that instantiateItem returned, so the cast and removal match
        // what was added.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because the key and the page view are the same object.
        return view == object;
    }
}
