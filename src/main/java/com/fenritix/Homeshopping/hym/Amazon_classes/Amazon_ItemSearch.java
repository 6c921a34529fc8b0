/*
 * Builds the ItemSearch URL in the constructor from the region's base address, then on a
 * background thread downloads the XML and walks it once with a pull parser. The parser keeps the
 * current Item, ImageSet, Image and Price as cursors, creating objects on start tags and filling
 * text on end tags, so each value lands on whatever cursor its nearest enclosing element set.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;

import com.fenritix.Homeshopping.hym.R;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Image;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ImageSet;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ImageSets;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemAttributes;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.OfferSummary;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Price;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One ItemSearch request to the Amazon product service of a region (category 4 USA, 5 UK, 6 India,
 * 7 Germany), by browse node or keywords, for one result page. The caller overrides onPostExecute,
 * which gets the page's items, or null when the request failed.
 */
public class Amazon_ItemSearch extends AsyncTask<Void, Void, List<Item>> {
    private final String address;

    public Amazon_ItemSearch(Context context, int category, String browseNode, String keywords, int page) {
        // Subtracting 4 maps region 4 to index 0 and 7 to index 3; a category below 4 or past the
        // array's end throws here in the constructor, not in the background.
        Uri.Builder builder = Uri.parse(context.getResources().getStringArray(R.array.amazon_service_urls)[category - 4]).buildUpon()
                .appendQueryParameter("Service", "AWSECommerceService")
                .appendQueryParameter("Version", "2011-08-01")
                .appendQueryParameter("Operation", "ItemSearch")
                .appendQueryParameter("SearchIndex", "All")
                .appendQueryParameter("ResponseGroup", "Images,ItemAttributes,OfferSummary,SalesRank")
                .appendQueryParameter("ItemPage", String.valueOf(page));
        // BrowseNode and Keywords are added only when non-null: a category tab sends a node, the
        // search screen sends keywords.
        if (browseNode != null) {
            builder.appendQueryParameter("BrowseNode", browseNode);
        }
        if (keywords != null) {
            builder.appendQueryParameter("Keywords", keywords);
        }
        address = builder.build().toString();
    }

    @Override
    protected List<Item> doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return parse(in);
            }
        } catch (Exception e) {
            // Network, HTTP and parse failures alike are logged with the address and reported as
            // null, which callers tell apart from an empty page.
            Log.w("Amazon_ItemSearch", address, e);
            return null;
        }
    }

    /**
     * Reads the Item elements of an ItemSearchResponse.
     */
    static List<Item> parse(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        List<Item> items = new ArrayList<>();
        Item item = null;
        ImageSet imageSet = null;
        Image image = null;
        Price price = null;
        // Holds the trimmed content of the latest text event; each start tag clears it, so an
        // element with no text of its own yields null rather than earlier text.
        String text = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.TEXT) {
                text = parser.getText().trim();
            } else if (event == XmlPullParser.START_TAG) {
                text = null;
                String name = parser.getName();
                if (name.equals("Item")) {
                    item = new Item();
                    items.add(item);
                } else if (item == null) {
                    // Start tags before the first Item or between Items are skipped, so same-named
                    // elements elsewhere change nothing.
                    continue;
                } else if (name.equals("ItemAttributes")) {
                    item.itemAttributes = new ItemAttributes();
                } else if (name.equals("OfferSummary")) {
                    item.offerSummary = new OfferSummary();
                } else if (name.equals("ImageSets")) {
                    ImageSets imageSets = new ImageSets();
                    imageSets.imageSet = new ArrayList<>();
                    // ImageSets is modelled as a one-entry list whose single entry collects every
                    // ImageSet; readers use imageSets.get(0).
                    item.imageSets = Collections.singletonList(imageSets);
                } else if (name.equals("ImageSet")) {
                    imageSet = new ImageSet();
                    item.imageSets.get(0).imageSet.add(imageSet);
                } else if (name.equals("LargeImage")) {
                    image = new Image();
                    // A LargeImage inside an ImageSet belongs to that set; one directly under Item
                    // becomes the item's own picture, which the description screen shows.
                    if (imageSet != null) {
                        imageSet.largeImage = image;
                    } else {
                        item.largeImage = image;
                    }
                } else if (name.equals("ListPrice")) {
                    // price now points at the new Price so the following FormattedPrice end tag
                    // fills it; ListPrice expects ItemAttributes to have opened first, the two
                    // offer prices expect OfferSummary.
                    price = item.itemAttributes.listPrice = new Price();
                } else if (name.equals("LowestNewPrice")) {
                    price = item.offerSummary.lowestNewPrice = new Price();
                } else if (name.equals("LowestUsedPrice")) {
                    price = item.offerSummary.lowestUsedPrice = new Price();
                }
            } else if (event == XmlPullParser.END_TAG && item != null) {
                String name = parser.getName();
                if (name.equals("ASIN")) {
                    item.asin = text;
                } else if (name.equals("SalesRank")) {
                    // The text is parsed as a BigInteger, so a non-numeric rank throws and the
                    // whole request returns null.
                    item.salesRank = new BigInteger(text);
                } else if (name.equals("Title")) {
                    item.itemAttributes.title = text;
                } else if (name.equals("URL")) {
                    image.url = text;
                } else if (name.equals("FormattedPrice")) {
                    price.formattedPrice = text;
                } else if (name.equals("ImageSet")) {
                    // Clearing the cursor makes a later LargeImage outside any set count as the
                    // item's own.
                    imageSet = null;
                } else if (name.equals("Item")) {
                    // After an Item closes, tags up to the next Item are ignored by both branches.
                    item = null;
                }
            }
        }
        return items;
    }
}
