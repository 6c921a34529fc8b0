/*
 * Keeps the Amazon favorites of region 4 under the name Amazon_Usa_Favorites.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

public class Amazon_Usa_SharedPreferenceFavorite extends Amazon_SharedPreferenceFavorite {

    public Amazon_Usa_SharedPreferenceFavorite() {
        super("Amazon_Usa_Favorites");
    }
}
