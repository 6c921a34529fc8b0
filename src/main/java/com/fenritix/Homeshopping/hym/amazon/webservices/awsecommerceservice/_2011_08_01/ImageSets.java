package com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.util.List;

/**
 * The ImageSets element of an item: one ImageSet per picture.
 */
public class ImageSets {
    public List<ImageSet> imageSet;
}
