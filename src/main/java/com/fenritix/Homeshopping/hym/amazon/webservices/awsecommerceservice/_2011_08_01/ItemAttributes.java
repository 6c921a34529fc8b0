/*
 * The title and list price from an item's descriptive attributes.
 */
package com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

public class ItemAttributes {
    public String title;
    public Price listPrice;
}
