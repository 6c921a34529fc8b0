/*
 * Picks the favorites store of the saved region and lists its items in a vertical list; the list
 * is read once at creation, so later changes show only when the screen is created again.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_FavoriteAdapter;
import com.fenritix.Homeshopping.hym.R;

/**
 * The favorites of the region saved by the store picker.
 */
public class Amazon_FavoriteActivity extends AnalyticsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_list);
        Amazon_SharedPreferenceFavorite favorites;
        switch (Amazon_fragment.category(this)) {
            case 5:
                favorites = new Amazon_UK_SharedPreferenceFavorite();
                break;
            case 6:
                favorites = new Amazon_IN_SharedPreferenceFavorite();
                break;
            case 7:
                favorites = new Amazon_DEU_SharedPreferenceFavorite();
                break;
            // Region 4 and any other value fall back to the USA store; 5, 6 and 7 map to UK, India
            // and Germany, as in Amazon_ItemSearch.
            default:
                favorites = new Amazon_Usa_SharedPreferenceFavorite();
        }
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new Amazon_FavoriteAdapter(this, favorites.getFavorites(this)));
    }
}
