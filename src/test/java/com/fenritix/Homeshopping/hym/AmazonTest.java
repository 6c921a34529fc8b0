/*
 * Drives the Amazon screens against the local Amazon service that AppTest starts on port 8091. The
 * region is chosen through the "category" value in the MyCategory preferences, as the store picker
 * writes it; StoreTest shows that 4 is Amazon USA and 5 is Amazon UK. The tests cover listing and
 * paging a browse node, the display modes including the picture slider, and the price fallback and
 * row recycling of Amazon_Adapter. They also cover a refused request, favorites kept per region,
 * and search. Some tests build Item objects by hand and drive the adapter directly, without going
 * through the service.
 */
package com.fenritix.Homeshopping.hym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_Adapter;
import com.fenritix.Homeshopping.hym.Amazon_classes.AmazonActivity;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_FavoriteActivity;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_ItemSearch;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_Product_description;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_Search_Activity;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_UK_SharedPreferenceFavorite;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_Usa_SharedPreferenceFavorite;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Image;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemAttributes;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.OfferSummary;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Price;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AmazonTest extends AppTest {

    /** Opens the Amazon screen of a region, as the store picker leaves it, with its first tab loaded. */
    private static AmazonActivity openRegion(int category) throws Exception {
        // commit writes at once, unlike apply, so the region is in place before the activity reads
        // it during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyCategory", Context.MODE_PRIVATE).edit().putInt("category", category).commit();
        AmazonActivity activity = Robolectric.setupActivity(AmazonActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Returns only after the first tab's list has rows, so callers can read them straight
        // away.
        waitFor(() -> pager.getAdapter() != null && currentList(pager) != null && currentList(pager).getChildCount() > 0);
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void firstTabListsTheNodesProductsAndAppendsTheNextPage() throws Exception {
        AmazonActivity activity = openRegion(4);
        RecyclerView list = currentList((ViewPager) activity.findViewById(R.id.pager));
        View row = list.getChildAt(0);
        // The first catalogue item for this node supplies the title, the shown price and the sales
        // rank, which is shown after "Rank: ".
        assertEquals("Shea Butter Body Lotion 16 oz", text(row, R.id.text_title));
        assertEquals("$10.49", text(row, R.id.text_price));
        assertEquals("Rank: 1520", text(row, R.id.sales_rank));

        // Scrolling to the last row must load the next page and append it, bringing the adapter to
        // 12 items.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // The row click starts Amazon_Product_description; building that screen from the same
        // intent checks that it shows the same title as the row.
        list.getChildAt(0).performClick();
        Intent description = shadowOf(activity).getNextStartedActivity();
        assertEquals(Amazon_Product_description.class.getName(), description.getComponent().getClassName());
        Amazon_Product_description screen = Robolectric.buildActivity(Amazon_Product_description.class, description).setup().get();
        assertEquals(text(list.getChildAt(0), R.id.text_title), ((TextView) screen.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void displayModesChangeTheRowsAndKeepTheTab() throws Exception {
        AmazonActivity activity = openRegion(4);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab has three rows.
        waitFor(() -> currentList(pager) != null && currentList(pager).getChildCount() == 3);

        // m2 switches the list to a grid, and the pager must stay on tab 1.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.m2));
        waitFor(() -> currentList(pager).getLayoutManager() instanceof GridLayoutManager && currentList(pager).getChildCount() == 3);
        assertEquals(1, pager.getCurrentItem());

        // m3 puts a picture slider in each row, with one dot per picture; this item has two
        // pictures, so there are two dots and two slider pages.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.m3));
        waitFor(() -> currentList(pager).getChildCount() > 0 && currentList(pager).getChildAt(0).findViewById(R.id.vp_slider) != null);
        assertEquals(1, pager.getCurrentItem());
        View row = currentList(pager).getChildAt(0);
        ViewPager slider = (ViewPager) row.findViewById(R.id.vp_slider);
        LinearLayout dots = (LinearLayout) row.findViewById(R.id.ll_dots);
        assertEquals(2, dots.getChildCount());
        assertEquals(2, slider.getAdapter().getCount());
        // The slider moves on by itself. While page 1 shows, its dot is orange and the other dot
        // is not; then the slider comes back to page 0.
        waitFor(() -> slider.getCurrentItem() == 1);
        int orange = activity.getResources().getColor(R.color.orange);
        assertEquals(orange, ((TextView) dots.getChildAt(1)).getCurrentTextColor());
        assertFalse(orange == ((TextView) dots.getChildAt(0)).getCurrentTextColor());
        waitFor(() -> slider.getCurrentItem() == 0);
    }

    /**
     * Builds an item with only price fields set. A null string leaves that Price null, and
     * offers=false leaves offerSummary itself null.
     */
    private static Item item(String listPrice, String lowestNew, String lowestUsed, boolean offers) {
        Item item = new Item();
        item.itemAttributes = new ItemAttributes();
        item.itemAttributes.listPrice = price(listPrice);
        if (offers) {
            item.offerSummary = new OfferSummary();
            item.offerSummary.lowestNewPrice = price(lowestNew);
            item.offerSummary.lowestUsedPrice = price(lowestUsed);
        }
        return item;
    }

    private static Price price(String formatted) {
        if (formatted == null) {
            return null;
        }
        Price price = new Price();
        price.formattedPrice = formatted;
        return price;
    }

    /** Binds one row holder of a mode 1 list to each item in turn, as scrolling recycles it, once its picture shows. */
    private static View bindInTurn(Context context, int region, Item... items) throws InterruptedException {
        // Region is the category number and 1 is the display mode. The FrameLayout is only the
        // parent handed to createViewHolder.
        RecyclerView.Adapter adapter = new Amazon_Adapter(context, Arrays.asList(items), region, 1);
        // A single holder is bound to every position in turn, as RecyclerView reuses holders while
        // scrolling.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        ImageView picture = (ImageView) holder.itemView.findViewById(R.id.img);
        for (int i = 0; i < items.length; i++) {
            adapter.bindViewHolder(holder, i);
            // Waits for a picture only when the item has one. The flag is a new local on each
            // pass, so the lambda can capture it.
            boolean hasPicture = items[i] != null && items[i].largeImage != null;
            waitFor(() -> !hasPicture || picture.getDrawable() != null);
        }
        return holder.itemView;
    }

    @Test
    public void rowPriceFallsBackAndARecycledRowKeepsNothingOfTheLastItem() throws Exception {
        // The first item has a list price and a picture served by the local Amazon service; the
        // second has neither. After rebinding, the holder must show an empty price and no picture.
        Item shown = item("$1", null, null, true);
        shown.largeImage = new Image();
        shown.largeImage.url = "http://127.0.0.1:8091/images/blue.png";
        View row = bindInTurn(RuntimeEnvironment.getApplication(), 4, shown, item(null, null, null, true));
        // The price is empty, not the previous "$1".
        assertEquals("", text(row, R.id.text_price));
        assertNull(((ImageView) row.findViewById(R.id.img)).getDrawable());

        // price() takes the lowest new price first, then the list price, then the lowest used
        // price; with none set it returns null. For example, ($1, none, $3) gives $1.
        assertEquals("$2", Amazon_Adapter.price(item("$1", "$2", "$3", true)));
        assertEquals("$1", Amazon_Adapter.price(item("$1", null, "$3", true)));
        assertEquals("$3", Amazon_Adapter.price(item(null, null, "$3", true)));
        assertEquals("$1", Amazon_Adapter.price(item("$1", null, null, false)));
        assertNull(Amazon_Adapter.price(item(null, null, null, true)));
    }

    @Test
    public void failedRequestGivesNoItems() throws Exception {
        // Stores the result as text, so a null list ("null") can be told apart from an empty one
        // ("[]").
        final List<Object> answers = new ArrayList<>();
        // Neither browse node nor keywords: the service refuses the request.
        new Amazon_ItemSearch(RuntimeEnvironment.getApplication(), 4, null, null, 1) {
            // onPostExecute runs on the main looper, which waitFor drives.
            @Override
            protected void onPostExecute(List<Item> items) {
                answers.add(String.valueOf(items));
            }
        }.execute();
        waitFor(() -> !answers.isEmpty());
        // A refused request hands null to the callback, not an empty list.
        assertEquals("null", answers.get(0));
    }

    @Test
    public void heartKeepsFavoritesPerRegion() throws Exception {
        AmazonActivity activity = openRegion(4);
        RecyclerView list = currentList((ViewPager) activity.findViewById(R.id.pager));
        // The heart of the first row in the USA list.
        View heart = list.getChildAt(0).findViewById(R.id.favtrate);
        heart.performClick();
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        // The heart's tag records its state: "red" when the product is a favorite, "grey" when it
        // is not.
        assertEquals("red", heart.getTag());

        // A new store object reads what was saved, as after a restart; other regions keep their own.
        assertEquals("B0HYM00001", new Amazon_Usa_SharedPreferenceFavorite().getFavorites(activity).get(0).asin);
        // The UK store is kept apart, so it stays empty.
        assertTrue(new Amazon_UK_SharedPreferenceFavorite().getFavorites(activity).isEmpty());
        // The favorites screen lists the one saved product; its row carries a slider with both of
        // its pictures.
        Amazon_FavoriteActivity favorites = Robolectric.setupActivity(Amazon_FavoriteActivity.class);
        RecyclerView favoriteList = (RecyclerView) favorites.findViewById(R.id.recycler);
        waitFor(() -> favoriteList.getChildCount() == 1);
        assertEquals("Shea Butter Body Lotion 16 oz", text(favoriteList.getChildAt(0), R.id.text_title));
        assertEquals(2, ((ViewPager) favoriteList.getChildAt(0).findViewById(R.id.vp_slider)).getAdapter().getCount());

        // A null item is bound while the region has favorites.
        bindInTurn(activity, 4, (Item) null);

        // A list for another region, made later, leaves this list on its own region.
        new Amazon_Adapter(activity, new ArrayList<Item>(), 5, 1);
        // Clicking again must act on region 4: the tag turns grey and the USA store is empty
        // again.
        heart.performClick();
        assertEquals("grey", heart.getTag());
        assertTrue(new Amazon_Usa_SharedPreferenceFavorite().getFavorites(activity).isEmpty());
    }

    @Test
    public void searchListsTheMatchingItems() throws Exception {
        // Region 4 is written with commit before the search screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyCategory", Context.MODE_PRIVATE).edit().putInt("category", 4).commit();
        Amazon_Search_Activity activity = Robolectric.setupActivity(Amazon_Search_Activity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler);
        // An empty query shows the search_empty toast and sets no adapter.
        activity.findViewById(R.id.search_button).performClick();
        assertEquals(activity.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());

        ((TextView) activity.findViewById(R.id.search_text)).setText("shimmer");
        // The lowercase query still finds two titles written "Shimmer", expected in this order.
        activity.findViewById(R.id.search_button).performClick();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Shimmer Body Oil with Vitamin E", text(list.getChildAt(0), R.id.text_title));
        assertEquals("Shimmer Body Powder Rose Gold", text(list.getChildAt(1), R.id.text_title));
    }
}
