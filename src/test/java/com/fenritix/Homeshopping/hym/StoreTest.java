/*
 * Checks the store picker and the top-level navigation of the AliExpress and Amazon screens. This
 * covers the listed stores and what each row opens, the restored spinner group and tab counts, the
 * toolbar menus, share and about, the links to sibling apps, and the analytics screen hit. The
 * picker records the chosen Amazon region in MyCategory as 4 to 7, which the other Amazon tests
 * set directly.
 */
package com.fenritix.Homeshopping.hym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_ViewPagerAdap;
import com.fenritix.Homeshopping.hym.Amazon_classes.AmazonActivity;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_Select_Country;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_fashion;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class StoreTest extends AppTest {

    /** Starts the app as its launcher does, prints the store rows and taps each. */
    @Test
    public void storePickerListsTheStoresAndOpensEach() throws Exception {
        Amazon_Select_Country picker = Robolectric.setupActivity(Amazon_Select_Country.class);
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.recycler);
        // Waits until all six store rows are laid out, so each child index equals its list
        // position.
        waitFor(() -> list.getChildCount() == 6);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.txt)).getText().toString());
        }
        // Printed for the test log; the assertion below fixes the exact order.
        System.out.println("Store picker shows: " + rows);
        assertEquals("[AliExpress, eBay, Amazon USA, Amazon UK, Amazon India, Amazon Germany]", rows.toString());

        // AliExpress opens its own activity, while eBay opens a web address containing ebay.com.
        list.getChildAt(0).performClick();
        assertEquals(Alliexpress_activity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).performClick();
        assertTrue(shadowOf(picker).getNextStartedActivity().getDataString().contains("ebay.com"));
        // Rows 2 to 5 each open AmazonActivity and store category i + 2; for example, Amazon UK at
        // row 3 stores 5.
        for (int i = 2; i < 6; i++) {
            list.getChildAt(i).performClick();
            assertEquals(AmazonActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
            assertEquals(i + 2, picker.getSharedPreferences("MyCategory", Context.MODE_PRIVATE).getInt("category", 0));
        }
    }

    @Test
    public void aliexpressScreenHasGroupsTabsAndMenu() throws Exception {
        // "pos" in the default preferences holds the saved AliExpress group, and group 1 must be
        // restored in the spinner.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("pos", 1).commit();
        Alliexpress_activity activity = Robolectric.setupActivity(Alliexpress_activity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, ((Spinner) activity.findViewById(R.id.tollspinner)).getCount());
        assertEquals(1, ((Spinner) activity.findViewById(R.id.tollspinner)).getSelectedItemPosition());
        // Group 1 has 21 tabs, the first titled "Stores".
        assertEquals("Stores", ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
        assertEquals(21, pager.getAdapter().getCount());
        // toolbarMenu waits for the menu to be filled before the lookup.
        assertTrue(toolbarMenu(activity).findItem(R.id.m3) != null);

        // Share sends text ending with the app's store id.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.hymshare));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.fenritix.Homeshopping.hym"));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.hymaboutus));
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The about screen's content view is a single TextView showing about_text.
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        TextView aboutText = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), aboutText.getText().toString());
        // The sibling app is not installed: its store page opens.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.toys));
        assertEquals("market://details?id=com.fenritix.toyshopping.hym", shadowOf(activity).getNextStartedActivity().getDataString());

        // Tracker log lines carry each hit as Measurement Protocol parameters, where t is the hit
        // type and cd is the screen name.
        assertTrue(ShadowLog.getLogsForTag("Tracker").stream()
                .anyMatch(log -> log.msg.contains("&cd=Alliexpress  Activityshow Category") && log.msg.contains("&t=screenview")));
    }

    @Test
    public void amazonScreenRestoresTheRegionsGroup() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Region 5 (Amazon UK), with its saved group "posuk" set to 2.
        context.getSharedPreferences("MyCategory", Context.MODE_PRIVATE).edit().putInt("category", 5).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("posuk", 2).commit();
        AmazonActivity activity = Robolectric.setupActivity(AmazonActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        // The UK screen offers 18 groups; group 2 is restored, and its first tab is "Body Sprays".
        assertEquals(18, ((Spinner) activity.findViewById(R.id.tollspinner)).getCount());
        assertEquals(2, ((Spinner) activity.findViewById(R.id.tollspinner)).getSelectedItemPosition());
        assertEquals("Body Sprays", pager.getAdapter().getPageTitle(0).toString());
        assertTrue(toolbarMenu(activity).findItem(R.id.bookpro) != null);

        // Each luxury make-up tab loads the node of its own label, as in the nail care group.
        ((Spinner) activity.findViewById(R.id.tollspinner)).setSelection(13);
        waitFor(() -> pager.getAdapter().getCount() == 13);
        assertEquals("Top Coats", pager.getAdapter().getPageTitle(12).toString());
        assertEquals("2805304031", ((Amazon_ViewPagerAdap) pager.getAdapter()).getItem(12).getArguments().getString("browseNode"));

        // hymstore returns to the store picker. fashion opens Amazon_fashion, which on setup
        // starts the market page of the fashion app.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.hymstore));
        assertEquals(Amazon_Select_Country.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.fashion));
        Intent fashion = shadowOf(activity).getNextStartedActivity();
        assertEquals(Amazon_fashion.class.getName(), fashion.getComponent().getClassName());
        Amazon_fashion opened = Robolectric.buildActivity(Amazon_fashion.class, fashion).setup().get();
        assertEquals("market://details?id=com.fenritix.fashion.hym", shadowOf(opened).getNextStartedActivity().getDataString());
    }
}
