/*
 * The lowest new and lowest used offer prices of an item.
 */
package com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

public class OfferSummary {
    public Price lowestNewPrice;
    public Price lowestUsedPrice;
}
