package com.fenritix.Homeshopping.hym;

/**
 * One product of the AliExpress product-listing service.
 */
public class Alliexpress_Product {
    public String productId;
    public String productTitle;
    public String productUrl;
    public String imageUrl;
    public String salePrice;
}
