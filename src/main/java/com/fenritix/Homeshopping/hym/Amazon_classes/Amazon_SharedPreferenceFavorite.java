/*
 * Stores Amazon items through SharedPreferenceFavorite, read back as an Item array and keyed by
 * asin; each region subclass supplies its own preferences name.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

import com.fenritix.Homeshopping.hym.SharedPreferenceFavorite;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;

/**
 * Favorite Amazon items of one region, told apart by asin.
 */
public class Amazon_SharedPreferenceFavorite extends SharedPreferenceFavorite<Item> {

    Amazon_SharedPreferenceFavorite(String prefsName) {
        super(prefsName, Item[].class);
    }

    @Override
    protected String keyOf(Item product) {
        return product.asin;
    }
}
