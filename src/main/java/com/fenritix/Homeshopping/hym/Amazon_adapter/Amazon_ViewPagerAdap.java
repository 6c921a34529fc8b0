/*
 * Builds one Amazon_fragment per tab from categoryid at the same index, titled from category. The
 * count comes from category, so categoryid needs at least that many entries.
 */
package com.fenritix.Homeshopping.hym.Amazon_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_fragment;

public class Amazon_ViewPagerAdap extends FragmentStatePagerAdapter {

    private String[] category;
    private String[] categoryid;

    public Amazon_ViewPagerAdap(FragmentManager fm, String[] category, String[] categoryid) {
        super(fm);
        this.category = category;
        this.categoryid = categoryid;
    }

    @Override
    public Fragment getItem(int position) {

        return Amazon_fragment.newInstance(categoryid[position]);
    }

    @Override
    public int getCount() {
        return category.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return category[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged drop and rebuild all fragments, so
        // changed arrays take effect.
        return POSITION_NONE;
    }
}
