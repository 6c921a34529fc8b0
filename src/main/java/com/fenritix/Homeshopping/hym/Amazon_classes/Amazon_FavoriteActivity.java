package com.fenritix.Homeshopping.hym.Amazon_classes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_FavoriteAdapter;
import com.fenritix.Homeshopping.hym.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The favorites of the region saved by the store picker.
 */
public class Amazon_FavoriteActivity extends AppCompatActivity {
    Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_list);
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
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
            default:
                favorites = new Amazon_Usa_SharedPreferenceFavorite();
        }
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new Amazon_FavoriteAdapter(this, favorites.getFavorites(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Amazon Favorites Activity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
