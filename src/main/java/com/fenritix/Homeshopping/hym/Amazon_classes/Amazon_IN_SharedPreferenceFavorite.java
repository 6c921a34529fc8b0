/*
 * Keeps the Amazon favorites of region 6 under the name Amazon_IN_Favorites.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

public class Amazon_IN_SharedPreferenceFavorite extends Amazon_SharedPreferenceFavorite {

    public Amazon_IN_SharedPreferenceFavorite() {
        super("Amazon_IN_Favorites");
    }
}
