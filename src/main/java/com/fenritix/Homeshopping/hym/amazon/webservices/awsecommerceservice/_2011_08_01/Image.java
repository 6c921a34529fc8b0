/*
 * A picture reference from the product service, held as its URL.
 */
package com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

public class Image {
    public String url;
}
