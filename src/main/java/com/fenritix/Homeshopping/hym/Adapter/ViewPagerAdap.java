package com.fenritix.Homeshopping.hym.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.fenritix.Homeshopping.hym.Alliexpress_fragment;
import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_ViewPagerAdap;

/**
 * One Alliexpress_fragment per category id, titled by name; every page is rebuilt on
 * notifyDataSetChanged, as in Amazon_ViewPagerAdap.
 */
public class ViewPagerAdap extends Amazon_ViewPagerAdap {
    private String[] categoryid;

    public ViewPagerAdap(FragmentManager fm, String[] category, String[] categoryid) {
        super(fm, category, categoryid);
        this.categoryid = categoryid;
    }

    @Override
    public Fragment getItem(int position) {
        return Alliexpress_fragment.newInstance(categoryid[position]);
    }
}
