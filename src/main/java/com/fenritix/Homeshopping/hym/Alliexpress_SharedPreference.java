package com.fenritix.Homeshopping.hym;

import android.content.Context;

import java.util.List;

/**
 * AliExpress products kept in SharedPreferences, told apart by productId: the favorites, and the
 * recently viewed ones, newest first.
 */
public class Alliexpress_SharedPreference extends SharedPreferenceFavorite<Alliexpress_Product> {
    public static final Alliexpress_SharedPreference FAVORITES = new Alliexpress_SharedPreference("Alliexpress_Favorites");
    public static final Alliexpress_SharedPreference RECENT = new Alliexpress_SharedPreference("Alliexpress_Recent");

    private Alliexpress_SharedPreference(String prefsName) {
        super(prefsName, Alliexpress_Product[].class);
    }

    @Override
    protected String keyOf(Alliexpress_Product product) {
        return product.productId;
    }

    public boolean contains(Context context, Alliexpress_Product product) {
        for (Alliexpress_Product favorite : getFavorites(context)) {
            if (keyOf(favorite).equalsIgnoreCase(keyOf(product))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the product first, removing an earlier entry of it.
     */
    public void addRecent(Context context, Alliexpress_Product product) {
        removeFavorite(context, product);
        List<Alliexpress_Product> recent = getFavorites(context);
        recent.add(0, product);
        saveFavorites(context, recent);
    }
}
