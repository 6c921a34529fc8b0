/*
 * Keeps the Amazon favorites of region 5 under the name Amazon_UK_Favorites.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

public class Amazon_UK_SharedPreferenceFavorite extends Amazon_SharedPreferenceFavorite {

    public Amazon_UK_SharedPreferenceFavorite() {
        super("Amazon_UK_Favorites");
    }
}
