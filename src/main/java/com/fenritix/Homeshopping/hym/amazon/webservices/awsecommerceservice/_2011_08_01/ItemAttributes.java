package com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.math.BigInteger;

public class ItemAttributes {
    public String title;
    public Price listPrice;
    public BigInteger numberOfPages;
}
