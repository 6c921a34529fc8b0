/*
 * Drives the AliExpress screens against the local AliExpress service that AppTest starts on port
 * 8092. It covers browsing the tabs in each display mode, opening a product page, toggling a
 * favorite, recording recently viewed products, and searching. The expected strings are titles
 * from aliexpress-catalogue.tsv, so editing that file changes what the assertions need. Stored
 * lists are checked by opening a fresh list screen, which reads them again from storage.
 */
package com.fenritix.Homeshopping.hym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class AliexpressTest extends AppTest {

    /**
     * Reads the title of a row by child index, so it reaches only rows that are currently laid
     * out.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.text_title)).getText().toString();
    }

    /** The titles a list screen shows once it has the given number of rows. */
    private static String titles(Activity screen, int rows) throws Exception {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler);
        // Waits for an exact count, so a list with extra rows fails the wait instead of being cut
        // short. With rows set to 0 it returns an empty string once the list is empty.
        waitFor(() -> list.getChildCount() == rows);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            titles.append(title(list, i)).append(';');
        }
        return titles.toString();
    }

    @Test
    public void tabsListTheirCategoryInEachModeAndOpenTheProduct() throws Exception {
        Alliexpress_activity activity = Robolectric.setupActivity(Alliexpress_activity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The pager adapter, the current page's view and its first rows all appear asynchronously,
        // hence the three-part wait.
        waitFor(() -> pager.getAdapter() != null && currentList(pager) != null && currentList(pager).getChildCount() > 0);
        assertEquals("Cotton Embroidery Thread Set 50 Colors", title(currentList(pager), 0));

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The third tab has exactly three rows in the catalogue.
        waitFor(() -> currentList(pager) != null && currentList(pager).getChildCount() == 3);
        assertEquals("Bamboo Bath Mat Non Slip", title(currentList(pager), 0));

        // m2 switches the lists to a grid and m1 switches them back; after each switch the pager
        // must stay on tab 2.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.m2));
        waitFor(() -> currentList(pager).getLayoutManager() instanceof GridLayoutManager && currentList(pager).getChildCount() == 3);
        assertEquals(2, pager.getCurrentItem());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.m1));
        waitFor(() -> !(currentList(pager).getLayoutManager() instanceof GridLayoutManager) && currentList(pager).getChildCount() == 3);
        assertEquals(2, pager.getCurrentItem());
        // In mode m1 each row's root view carries the id custem_allgame.
        assertEquals(R.id.custem_allgame, currentList(pager).getChildAt(0).getId());

        // Tapping the second row starts a VIEW intent on that product's AliExpress page.
        currentList(pager).getChildAt(1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.aliexpress.com/item/4000223344502.html", page.getDataString());
    }

    @Test
    public void heartAddsAndRemovesFavorites() throws Exception {
        Alliexpress_activity activity = Robolectric.setupActivity(Alliexpress_activity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null && currentList(pager) != null && currentList(pager).getChildCount() > 0);
        // The heart of the second row in the first tab.
        View heart = currentList(pager).getChildAt(1).findViewById(R.id.favtrate);
        heart.performClick();
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        // A new FavoriteActivity reads the store again, so it shows the product just added.
        assertEquals("Acrylic Paint Brush Set 12 pcs;", titles(Robolectric.setupActivity(FavoriteActivity.class), 1));

        // Clicking the same heart again takes the product out; the new favorites screen must then
        // reach zero rows, which titles waits for.
        heart.performClick();
        assertEquals("Remove", ShadowToast.getTextOfLatestToast());
        titles(Robolectric.setupActivity(FavoriteActivity.class), 0);
    }

    @Test
    public void recentlyViewedListsNewestFirstOnce() throws Exception {
        Alliexpress_activity activity = Robolectric.setupActivity(Alliexpress_activity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null && currentList(pager) != null && currentList(pager).getChildCount() > 2);
        // Opens rows 0 and then 2; the recent list must put row 2's product first.
        currentList(pager).getChildAt(0).performClick();
        currentList(pager).getChildAt(2).performClick();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.hymrecentlyviewed));
        assertEquals(Recent_View_Alliexpress.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Sewing Kit with Scissors and Needles;Cotton Embroidery Thread Set 50 Colors;",
                titles(Robolectric.setupActivity(Recent_View_Alliexpress.class), 2));

        // Opening row 0 again moves it to the front without adding a second entry, so the list
        // still has two rows.
        currentList(pager).getChildAt(0).performClick();
        assertEquals("Cotton Embroidery Thread Set 50 Colors;Sewing Kit with Scissors and Needles;",
                titles(Robolectric.setupActivity(Recent_View_Alliexpress.class), 2));
    }

    @Test
    public void searchListsTheMatchingProducts() throws Exception {
        Alliexpress_Search_Activity activity = Robolectric.setupActivity(Alliexpress_Search_Activity.class);
        // An empty query shows the search_empty toast and leaves the list without an adapter.
        activity.findViewById(R.id.search_button).performClick();
        assertEquals(activity.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter());

        ((TextView) activity.findViewById(R.id.search_text)).setText("Embroidery");
        // Two catalogue titles contain "Embroidery", and both are expected in this order.
        activity.findViewById(R.id.search_button).performClick();
        assertEquals("Cotton Embroidery Thread Set 50 Colors;Wooden Embroidery Hoop 8 inch;", titles(activity, 2));
    }
}
