package com.fenritix.Homeshopping.hym;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenritix.Homeshopping.hym.Adapter.Alliexpress_Adapter;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_fragment;

import java.util.List;

/**
 * One tab of the AliExpress screen: the products of one category id, in the display mode saved
 * under "viewvalue".
 */
public class Alliexpress_fragment extends Fragment {
    private static final String CATEGORY_ID = "categoryId";

    public static Alliexpress_fragment newInstance(String categoryId) {
        Alliexpress_fragment fragment = new Alliexpress_fragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final RecyclerView recycler = (RecyclerView) inflater.inflate(R.layout.recycler_list, container, false);
        final int viewvalue = viewvalue(getContext());
        recycler.setLayoutManager(Amazon_fragment.layoutManager(getContext(), viewvalue));
        new Alliexpress_ProductSearch(getContext(), getArguments().getString(CATEGORY_ID), null) {
            @Override
            protected void onPostExecute(List<Alliexpress_Product> products) {
                // A failed request leaves the page empty.
                if (products != null) {
                    recycler.setAdapter(new Alliexpress_Adapter(recycler.getContext(), products, viewvalue));
                }
            }
        }.execute();
        return recycler;
    }

    /**
     * The display mode the m1, m2 and m3 menu items saved, 1 when none was.
     */
    static int viewvalue(Context context) {
        return context.getSharedPreferences(Alliexpress_activity.MyPREFERENCESALLI, Context.MODE_PRIVATE).getInt("viewvalue", 1);
    }
}
