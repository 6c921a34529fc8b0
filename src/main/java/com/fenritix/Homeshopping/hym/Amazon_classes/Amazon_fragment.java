package com.fenritix.Homeshopping.hym.Amazon_classes;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_Adapter;
import com.fenritix.Homeshopping.hym.R;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the Amazon screen: the ItemSearch results of one browse node, shown in the display
 * mode saved under "viewvalue". The next result page is appended when the list reaches its end.
 */
public class Amazon_fragment extends Fragment {
    private static final String BROWSE_NODE = "browseNode";
    private List<Item> items = new ArrayList<>();
    private Amazon_Adapter adapter;
    private LinearLayoutManager layoutManager;
    private int page = 0;
    private boolean loading, lastPage;

    public static Amazon_fragment newInstance(String browseNodeId) {
        Amazon_fragment fragment = new Amazon_fragment();
        Bundle args = new Bundle();
        args.putString(BROWSE_NODE, browseNodeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recycler = (RecyclerView) inflater.inflate(R.layout.recycler_list, container, false);
        int viewvalue = viewvalue(getContext());
        layoutManager = layoutManager(getContext(), viewvalue);
        recycler.setLayoutManager(layoutManager);
        adapter = new Amazon_Adapter(getContext(), items, category(getContext()), viewvalue);
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() >= items.size() - 1) {
                    loadNextPage();
                }
            }
        });
        if (items.isEmpty()) {
            loadNextPage();
        }
        return recycler;
    }

    /**
     * The region saved by the store picker, 4 to 7.
     */
    public static int category(Context context) {
        return context.getSharedPreferences(AmazonActivity.MyPREFERENCESSS, Context.MODE_PRIVATE).getInt("category", 4);
    }

    /**
     * The display mode the m1, m2 and m3 menu items saved, 1 when none was.
     */
    public static int viewvalue(Context context) {
        return context.getSharedPreferences(AmazonActivity.MyPREFERENCEAMAZON, Context.MODE_PRIVATE).getInt("viewvalue", 1);
    }

    /**
     * Mode 2 shows two cards a row; modes 1 and 3 one row each.
     */
    public static LinearLayoutManager layoutManager(Context context, int viewvalue) {
        return viewvalue == 2 ? new GridLayoutManager(context, 2) : new LinearLayoutManager(context);
    }

    private void loadNextPage() {
        if (loading || lastPage) {
            return;
        }
        loading = true;
        new Amazon_ItemSearch(getContext(), category(getContext()), getArguments().getString(BROWSE_NODE), null, page + 1) {
            @Override
            protected void onPostExecute(List<Item> result) {
                loading = false;
                // A failed request leaves the list as it is; the next scroll asks again.
                if (result == null) {
                    return;
                }
                page++;
                lastPage = result.isEmpty();
                adapter.addItem(result);
            }
        }.execute();
    }
}
