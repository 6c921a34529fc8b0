/*
 * Persists a typed product list as a single Gson JSON string under one key in a named
 * SharedPreferences file. Every change reads the whole list, edits it in memory and writes it all
 * back, so the stored string is the only shared state. Subclasses supply the file name, the array
 * class used for decoding and the identity key.
 */
package com.fenritix.Homeshopping.hym;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list of products kept as JSON in one SharedPreferences file, so it survives a restart.
 * Products are told apart by keyOf, ignoring case.
 */
public abstract class SharedPreferenceFavorite<T> {
    private static final String FAVORITES = "favorites";
    private final String prefsName;
    /**
     * An array class is needed because Gson cannot recover the element type of a generic List at
     * runtime.
     */
    private final Class<T[]> type;

    protected SharedPreferenceFavorite(String prefsName, Class<T[]> type) {
        this.prefsName = prefsName;
        this.type = type;
    }

    protected abstract String keyOf(T product);

    public void saveFavorites(Context context, List<T> favorites) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(FAVORITES, new Gson().toJson(favorites));
        // apply writes in the background; a following getFavorites in the same process already
        // sees the new value.
        editor.apply();
    }

    /**
     * Appends with no key check, so adding the same product twice stores two entries.
     */
    public void addFavorite(Context context, T product) {
        List<T> favorites = getFavorites(context);
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    /**
     * Removes only the first entry whose key matches ignoring case, so "ab1" matches "AB1"; the
     * list is saved even when nothing matched.
     */
    public void removeFavorite(Context context, T product) {
        List<T> favorites = getFavorites(context);
        for (int i = 0; i < favorites.size(); i++) {
            if (keyOf(favorites.get(i)).equalsIgnoreCase(keyOf(product))) {
                favorites.remove(i);
                break;
            }
        }
        saveFavorites(context, favorites);
    }

    /**
     * The stored list, oldest first; empty when nothing is stored.
     */
    public ArrayList<T> getFavorites(Context context) {
        String json = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(FAVORITES, null);
        ArrayList<T> favorites = new ArrayList<>();
        if (json != null) {
            // Arrays.asList is fixed size, so it is copied into a new ArrayList that callers can
            // add to and remove from.
            favorites.addAll(Arrays.asList(new Gson().fromJson(json, type)));
        }
        return favorites;
    }
}
