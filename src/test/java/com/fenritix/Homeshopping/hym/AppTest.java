package com.fenritix.Homeshopping.hym;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.squareup.picasso.PicassoProvider;

import java.net.BindException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ProductServices;

/**
 * Runs the app's screens under Robolectric, with the product service replacements of
 * stubs/services listening where the app's settings point.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServices() throws Exception {
        try {
            ProductServices.startAmazon(8091, Paths.get("stubs/services/amazon-catalogue.tsv"));
            ProductServices.startAliExpress(8092, Paths.get("stubs/services/aliexpress-catalogue.tsv"));
        } catch (BindException alreadyRunning) {
            // Started by an earlier test class.
        }
    }

    /** Robolectric does not start the manifest's content providers: start Picasso's, as Android does. */
    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenritix.Homeshopping.hym.com.squareup.picasso");
    }

    /** The options menu the activity put in its toolbar, once it is there. */
    protected static Menu toolbarMenu(Activity activity) throws InterruptedException {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().size() > 0);
        return toolbar.getMenu();
    }

    /** Runs the main looper, with the clock, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The list of the pager's current tab. */
    protected static RecyclerView currentList(ViewPager pager) {
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return (RecyclerView) page.getView();
    }
}
