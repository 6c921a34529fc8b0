/*
 * Keeps the Amazon favorites of region 7 under the name Amazon_DEU_Favorites.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

public class Amazon_DEU_SharedPreferenceFavorite extends Amazon_SharedPreferenceFavorite {

    public Amazon_DEU_SharedPreferenceFavorite() {
        super("Amazon_DEU_Favorites");
    }
}
