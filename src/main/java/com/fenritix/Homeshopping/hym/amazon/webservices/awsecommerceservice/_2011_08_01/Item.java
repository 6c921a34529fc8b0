/*
 * The fields of one product as the app reads them.
 */
package com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.math.BigInteger;
import java.util.List;

/**
 * One product of an ItemSearch answer.
 */
public class Item {
    public String asin;
    public BigInteger salesRank;
    public Image largeImage;
    /**
     * Pictures nest two lists deep, because each ImageSets holds its own ImageSet list.
     */
    public List<ImageSets> imageSets;
    public ItemAttributes itemAttributes;
    public OfferSummary offerSummary;
}
