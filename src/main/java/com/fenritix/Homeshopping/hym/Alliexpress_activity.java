/*
 * Runs a two-level category browser with an options menu of outside links. A toolbar spinner picks
 * a top list, and its index is stored in the default SharedPreferences under "pos" and restored on
 * create. The listener pairs that index with one name array and one id array, builds a
 * ViewPagerAdap from them and binds it to the ViewPager, and the TabLayout is then rebuilt to
 * match. Menu items m1–m3 write a "viewvalue" into the MyPrefsAlli file, refresh the pager and
 * reselect the current tab; other items share a store link, open sibling apps or their store
 * pages, or open a Custom Tab. Each of these user actions sends a Google Analytics event through
 * the tracker set in onCreate.
 */
package com.fenritix.Homeshopping.hym;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.fenritix.Homeshopping.hym.Adapter.AlliExpress_spinnerAdapter;
import com.fenritix.Homeshopping.hym.Adapter.ViewPagerAdap;
import com.fenritix.Homeshopping.hym.Amazon_classes.AnalyticsApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Builds a new adapter every time the spinner changes, so pages and tabs always come from the
 * arrays of the latest selection.
 */
public class Alliexpress_activity extends AppCompatActivity {

    /**
     * Name of the private preferences file that the m1, m2 and m3 menu items write the integer
     * "viewvalue" into; this class writes it but never reads it back.
     */
    public static final String MyPREFERENCESALLI = "MyPrefsAlli";
    /**
     * Tab strip that mirrors the pager; it is rebound with setupWithViewPager after each new
     * adapter so its titles follow the adapter's pages.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Image views used as buttons: one opens the search screen and the other the favourites
     * screen, each also sending an analytics event.
     */
    ImageView text_serach,favorite_tv;
    /**
     * Spinner labels, passed with flags to the spinner adapter; index i of this array goes with
     * index i of flags, so both must keep the same length.
     */
    String catname[] = {"Home Product", "Hot Home Product"};
    /**
     * Analytics tracker from the application object; it is assigned at the start of onCreate,
     * before any listener that sends through it can fire.
     */
    Tracker mTracker;
    AlliExpress_spinnerAdapter alliExpress_spinnerAdapter;
    /**
     * Spinner index read back from the "pos" preference; it is 0 on a first launch when nothing
     * has been saved yet.
     */
    public int Select_Pos;
    Spinner tollspinner;
    /**
     * Icon resources for the spinner rows, matched to catname by position.
     */
    int flags[] = {R.drawable.ic_kitchen_dining_and_bar, R.drawable.ic_burn21};

    /**
     * Tab titles for the top-level list; this array and the id array below are parallel, so title
     * k and id k are handed to the adapter together and both hold 21 entries.
     */
    String cateKitchenDiningandBar[] =
            {
                    "Stores", "Arts,Crafts & Sewing",
                    "Bathroom Products", "Festive & Party Supplies", "Garden Supplies",
                    "Home Decor","Home Storage & Organization","Home Textile",	"Household Cleaning Tools & Accessories",
                    "Household Merchandises","Kitchen,Dining & bar","Pet Products","Air Conditioning Appliances",
                    "Cleaning Appliances","Home Appliance Parts","Home Heaters","Kitchen Appliances",
                    "Laundry Appliances","Refrigerators & Freezers","Water Heaters","Water Treatment Appliances"};
    /**
     * Category ids kept as strings, one per title above; adding or removing a title means adding
     * or removing the id at the same index, or titles and ids drift out of step.
     */
    String cateKitchenDiningandBarid[] =
            {
                    "", "200003937", "100003467", "100001824", "125", "3710",
                    "1541", "405", "1514", "200033149", "200000920",
                    "100006664", "100000037",	"100000038", "100000039", "100000040",
                    "100000041",
                    "100000042",
                    "100000136",
                    "100000043",
                    "100000044",
            };
    /**
     * Three tabs; this is the list bound when the spinner reports index 4, and its id array below
     * also has three entries.
     */
    String categoryFestiveandPartySupplies[] = {"Popular","Event & Party","Christmas"};
    String categoryFestiveandPartySuppliesid[] = {"100002992","200215609","200215585"};

    /**
     * The "Popular" entry here carries id 3710, the same id that Home Decor has in the top-level
     * list; several other sub-lists follow this pattern, such as 405 for Home Textile and 1541 for
     * storage.
     */
    String cateHomeDecor[] = {"Popular","Wall Stickers","Painting & Calligraphy","Ornaments","Clocks","Photo Albums",
            "Candles & Holders","Frame","Vases"};
    String cateHomeDecorid[] = {"3710","200002937","1704","200215351","1528","1905","200215639","100002973","200002934"};


    /**
     * Nine titles matched by nine ids below; bound for spinner index 2.
     */
    String cateHomeTextile[] = {"Popular","Bedding","Pillows","Towels","Curtains","Table & Sofa Linens"
            ,"Bedding Sets","Cushion","Carpets & Rugs"};
    String cateHomeTextileid[] = {"405","200020001","200214060","200214182","40502","200020009",
            "40601","40503","200022002"};
    /**
     * Nine titles and nine ids; bound for spinner index 3.
     */
    String cateArtsCraftsandSewing[] = {"Popular","Apparel Sewing & Fabric","Needle Arts & Crafts","Fabric"
    ,"Cross-Stitch","Diamond Painting Cross Stitch","Sewing Machines","Scrapbooking & Stamping","Embossing"};
    String cateArtsCraftsandSewingid[] = {"200154001","200168001","200190011","200003017","200215780",
            "200194007","329","200194001","200215756"};
    /**
     * Nine titles and nine ids; bound for spinner index 5.
     */
    String cateHomeStorageandOrganization[] = {"Popular","Clothing & Wardrobe Storage","Kitchen Storage & Organization",
    "Laundry Storage & Organization","Bathroom Storage & Organization","Home Office Storage","Hooks & Rails",
            "Storage Bags","Storage Baskets"};
    String cateHomeStorageandOrganizationid[] = {"1541","200215646","200215651","200215652","200216256",
            "200215647","100004867","154101","154104"};
    /**
     * Nine titles and nine ids; bound for spinner index 6.
     */
    String cateBathroomProducts[] = {"Popular","Towels","Bath Brushes, Sponges & Scrubbers","Bath Mats","Bathroom Scales",
    "Shower Caps","Shower Curtains","Toilet Seat Covers","Toothbrush & Toothpaste Holders"};
    String cateBathroomProductsid[] = {"100004814","200214182","154001","154002","100006591",
            "154005","154006","154009","200217213"};
    /**
     * Four titles and four ids; bound for spinner index 7.
     */
    String cateHouseholdCleaning[] = {"Popular","Household Cleaning Tools",
            "Laundry Products","Household Cleaning Protections"};
    String cateHouseholdCleaningid[] = {"200003136","200003139","1516","200003140"};

    /**
     * Reports whether a package is installed by asking PackageManager for its info: a successful
     * lookup gives true and NameNotFoundException gives false. The parameter holds a package name
     * despite being called uri, and the GET_ACTIVITIES flag only decides what the lookup returns,
     * which is discarded here.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed ;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }


    /**
     * Six titles and six ids; bound for spinner index 8.
     */
    String catePetProducts[] = {"Popular","Cat Supplies","Fish & Aquatic Supplies","Small Animal Supplies",
    "Bird Supplies",	"Farm Animal Supplies"};
    String catePetProductsid[] = {"100006206","200002071","200002906","200215838",
            "200002064","200002896"};

    /**
     * Six titles and six ids; bound for spinner index 9.
     */
    String cateGardenSupplies[] = {"Popular","BBQ","Watering & Irrigation","Garden Pots & Planters",
    "Outdoor Furniture","Shade"};
    String cateGardenSuppliesid[] = {"125","100001712","100001749","100001728",
            "150302","100001720"};
    /**
     * Four titles and four ids; bound for spinner index 10.
     */
    String cateHouseholdMerchandises[] = {"Popular","Lighters & Smoking Accessories",
            "Rain Gear","Temperature Gauges"};
    String cateHouseholdMerchandisesid[] = {"200215281","1526","100004950",
            "100004955"};
    /**
     * The pager adapter currently bound; it is replaced in the spinner listener, and the
     * favourites click and the m1–m3 menu items call notifyDataSetChanged on whichever one is
     * current.
     */
    ViewPagerAdap adapter;
    /**
     * Kept as a field and rebuilt from scratch each time the share item is chosen.
     */
    Intent sendIntent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alliexpress_activity);


        //for google analytics counting
        AnalyticsApplication application=(AnalyticsApplication)getApplication();
        // Later sends all use this tracker, so it is fetched before any listener that refers to it
        // is attached.
        mTracker=application.getDefaultTracker();

        // Writes 9 under "storeview" into a third preferences file, "MyPrefs", separate from both
        // MyPrefsAlli and the default preferences; apply saves in the background without blocking
        // onCreate.
        SharedPreferences.Editor prefsEditor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        prefsEditor.putInt("storeview", 9);
        prefsEditor.apply();


        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);
        text_serach = findViewById(R.id.text_serach);
        favorite_tv = findViewById(R.id.favorite_tv);
        tollspinner = findViewById(R.id.tollspinner);

        // Reads the saved spinner index from the default preferences, the same store the listener
        // writes "pos" into.
        Select_Pos = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("pos", 0);
        alliExpress_spinnerAdapter = new AlliExpress_spinnerAdapter(getApplicationContext(), flags, catname);
        tollspinner.setAdapter(alliExpress_spinnerAdapter);
        // Restores the saved index before the listener is attached; the spinner still reports its
        // selection to the listener once laid out, and that report is what first fills the pager.
        tollspinner.setSelection(Select_Pos);

        tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Saves the index before the pager is rebuilt, so the next launch reopens the same
                // top list even if building the pages fails.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("pos", i).apply();
                // Each case picks one title array and its matching id array, then builds a new
                // adapter, binds it and resyncs the tabs. For example, i = 4 gives three tabs
                // titled Popular, Event & Party and Christmas. An index with no case leaves the
                // current adapter in place and sends no event.
                switch (i) {
                    case 0:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), cateKitchenDiningandBar,cateKitchenDiningandBarid);
                        viewPager.setAdapter(adapter);
                        // Needed after every setAdapter: the tab strip takes its tab count and
                        // titles from the bound adapter, so skipping this would leave tabs from
                        // the previous list.
                        tabLayout.setupWithViewPager(viewPager);


                        // Sends an event in the shared "Alliexpress Main Cateogry" category with
                        // an action string set per case; the strings are fixed text and do not
                        // come from the chosen arrays.
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main Cateogry")
                                .setAction("Mackup Selected")
                                .build());
                        break;
                    case 1:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), cateKitchenDiningandBar,cateKitchenDiningandBarid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);

                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main Cateogry")
                                .setAction("Fragnance Selected")
                                .build());
                        break;
                    case 2:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), cateHomeTextile,cateHomeTextileid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);

                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main Cateogry")
                                .setAction("Haircare Styling  Selected")
                                .build());
                        break;
                    case 3:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), cateArtsCraftsandSewing,cateArtsCraftsandSewingid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);

                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main Cateogry")
                                .setAction("Health Care Selected")
                                .build());
                        break;
                    case 4:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), categoryFestiveandPartySupplies,categoryFestiveandPartySuppliesid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);

                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main Cateogry")
                                .setAction("Bath & Shower Selected")
                                .build());
                        break;
                    case 5:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), cateHomeStorageandOrganization,cateHomeStorageandOrganizationid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);

                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main Cateogry")
                                .setAction("Nail Art & Tool Selected")
                                .build());
                        break;
                    case 6:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), cateBathroomProducts,cateBathroomProductsid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);

                        // The category text here has two spaces, so in reports it is a separate
                        // category from the one used by the other cases.
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main  Cateogry")
                                .setAction("Oral Hygiene Selected")
                                .build());
                        break;
                    case 7:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), cateHouseholdCleaning,cateHouseholdCleaningid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);

                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main Cateogry")
                                .setAction("Shaving & Hair Removal Selected")
                                .build());
                        break;
                    case 8:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), catePetProducts,catePetProductsid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);

                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main Cateogry")
                                .setAction("Skin Care Selected")
                                .build());
                        break;
                    case 9:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), cateGardenSupplies,cateGardenSuppliesid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);

                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main Cateogry")
                                .setAction("Tools & Accessories Selected")
                                .build());
                        break;
                    case 10:
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), cateHouseholdMerchandises,cateHouseholdMerchandisesid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);

                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Main Cateogry")
                                .setAction("Tools & Accessories Selected")
                                .build());
                        break;

                }

            }

            // Does nothing, so the pager keeps whatever adapter was last bound.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, which is where onCreateOptionsMenu inflates its items.
        setSupportActionBar(toolbar);

        favorite_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the favourites screen, records the click, then asks the current pager
                // adapter to refresh its pages.
                startActivity(new Intent(Alliexpress_activity.this, FavoriteActivity.class));
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Favorites Activity")
                        .setAction("Cliked")
                        .build());
                adapter.notifyDataSetChanged();
            }
        });

        text_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen and records the click; the pager here is left unchanged.
                startActivity(new Intent(Alliexpress_activity.this, Alliexpress_Search_Activity.class));
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Search Activity")
                        .setAction("Cliked")
                        .build());
            }
        });

        // Binds the tabs before any spinner selection has set an adapter; the listener's own
        // setupWithViewPager call later rebinds them to the real pages.
        tabLayout.setupWithViewPager(viewPager);
        // Added alongside the listener that setupWithViewPager installs, so a tab tap both moves
        // the pager and counts one analytics event.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the page with the same index as the tab, so tab k shows page
                // k.
                viewPager.setCurrentItem(tab.getPosition());
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress  Subcategory (Tab Selected)")
                        .setAction("Selected")
                        .build());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu resource; returning true is what makes it appear.
        getMenuInflater().inflate(R.menu.menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Shares a plain-text message whose store link ends in getPackageName, so the link
            // follows the app id and needs no change if the id changes.
            case R.id.hymshare:
                sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Hi from HYM team. Download our app from the link:-" + "https://play.google.com/store/apps/details?id="
                                + getPackageName());
                sendIntent.setType("text/plain");
                // Starts the send intent directly, so the system picks or asks which app receives
                // the text.
                startActivity(sendIntent);
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Alliexpress option menu Share App").setAction("App Link Share").build());
                return true;

            case R.id.hymaboutus:
                startActivity(new Intent(Alliexpress_activity.this, AboutUsActivity.class));
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress option menu")
                        .setAction("About US Activity Cliked")
                        .build());
                return true;

            case R.id.hymrecentlyviewed:
                startActivity(new Intent(Alliexpress_activity.this, Recent_View_Alliexpress.class));
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Recently View").setAction("Clicked").build());
                return true;

            case R.id.hymshopmore:

                return true;

            case R.id.hymstore:

                return true;

            case R.id.hymview:

                return true;

            // Saves layout choice 1, keeps the current page index, refreshes the adapter, and then
            // reselects that tab. For example, if the user is on tab 3 and picks m1, "viewvalue"
            // becomes 1 and tab 3 is selected again.
            case R.id.m1:
                SharedPreferences.Editor prefsEditor1 = getSharedPreferences(MyPREFERENCESALLI, MODE_PRIVATE).edit();
                prefsEditor1.putInt("viewvalue", 1);
                prefsEditor1.apply();
                // The index is captured before the refresh because the refresh can rebuild the
                // tabs; it is declared final so the Runnable below can use it.
                final int pos1 = viewPager.getCurrentItem();
                adapter.notifyDataSetChanged();

                // The Handler is bound to the main thread's looper, so the reselect runs there 50
                // ms later rather than straight after the refresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos1).select();
                    }
                }, 50);
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Alliexpress View 1").setAction("Clicked").build());
                return true;
            // Same steps as m1, but saves layout choice 2 and logs the kept index under the
            // "devuser" tag.
            case R.id.m2:
                SharedPreferences.Editor prefsEditor2 = getSharedPreferences(MyPREFERENCESALLI, MODE_PRIVATE).edit();
                prefsEditor2.putInt("viewvalue", 2);
                prefsEditor2.apply();
                final int pos2 = viewPager.getCurrentItem();
                adapter.notifyDataSetChanged();

                Log.d("devuser", "" + pos2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos2).select();
                    }
                }, 50);
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Alliexpress View2").setAction("Clicked").build());

                return true;
            // Same steps as m2, but saves layout choice 3.
            case R.id.m3:
                SharedPreferences.Editor prefsEditor3 = getSharedPreferences(MyPREFERENCESALLI, MODE_PRIVATE).edit();
                prefsEditor3.putInt("viewvalue", 3);
                prefsEditor3.apply();

                final int pos3 = viewPager.getCurrentItem();
                adapter.notifyDataSetChanged();

                Log.d("devuser", "" + pos3);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos3).select();
                    }
                }, 50);
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Alliexpress Display of large product").setAction("Show").build());
                return true;


            // Launches the sibling app if it is installed. Otherwise it opens the app's page
            // through the market: URI, and if no activity handles that scheme, the
            // ActivityNotFoundException catch falls back to the web store page. The analytics
            // event is sent in every case.
            case R.id.beauty:

                boolean beauty = appInstalledOrNot("com.hymproject.main");
                if (beauty) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.hymproject.main"));

                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hymproject.main")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.hymproject.main")));
                    }
                }

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Beauty Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;


            // Same install-or-store pattern as above, with its own package name and analytics
            // category.
            case R.id.bookfree:

                boolean bookfree = appInstalledOrNot("com.fenritix.bookstore.hym");
                if (bookfree) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.fenritix.bookstore.hym"));

                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenritix.bookstore.hym")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenritix.bookstore.hym")));
                    }
                }

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Free eBooks Application")
                        .setAction("Clicked")
                        .build());
                return true;

            // Same install-or-store pattern, with its own package name and analytics category.
            case R.id.cheap:

                boolean cheap = appInstalledOrNot("com.fenritix.cheapshopping.hym");
                if (cheap) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.fenritix.cheapshopping.hym"));

                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenritix.cheapshopping.hym")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenritix.cheapshopping.hym")));
                    }
                }

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Cheap Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;

            // Opens a fixed URL in a Custom Tab instead of a separate browser app; the toolbar
            // colour must be set on the builder before build(), because the built intent carries
            // it.
            case R.id.ebay:

//    Intent toolbar setup
                CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
//    set toolbar colour before invoking build()
                customTabsIntent.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                CustomTabsIntent customTabs = customTabsIntent.build();
//    and launch the desired Url with CustomTabsIntent.launchUrl()

                String url = "http://rover.ebay.com/rover/1/711-53200-19255-0/1?ff3=4&pub=EBAY_PUBLISHER_ID&toolid=10001&campid=EBAY_CAMPAIGN_ID&customid=&mpre=https%3A%2F%2Fwww.ebay.com%2Fv%2Fallcategories%2Fhome-and-garden%3F_sacat%3D11700";

                // Uses the activity as the context to launch the tab, so it opens from this
                // screen.
                customTabs.launchUrl(this, Uri.parse(url));

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Ebay Store")
                        .setAction("Clicked")
                        .build());
                return true;


            // Same install-or-store pattern, with its own package name and analytics category.
            case R.id.electronic:

                boolean elecshop = appInstalledOrNot("com.fenritix.electronic.hym");
                if (elecshop) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.fenritix.electronic.hym"));

                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenritix.electronic.hym")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenritix.electronic.hym")));
                    }
                }

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Electronic Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;

            // Same install-or-store pattern, with its own package name and analytics category.
            case R.id.fashion:
                boolean fashion = appInstalledOrNot("com.fenritix.fashion.hym");
                if (fashion) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.fenritix.fashion.hym"));

                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenritix.fashion.hym")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenritix.fashion.hym")));
                    }
                }

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Fashion Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;

            // Same install-or-store pattern, with its own package name and analytics category.
            case R.id.mama:

                boolean mama = appInstalledOrNot("com.fenritix.mama.hym");
                if (mama) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.fenritix.mama.hym"));

                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenritix.mama.hym")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenritix.mama.hym")));
                    }
                }

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Mama Shopping Application")
                        .setAction("Clicked")
                        .build());

                return true;

            // Same install-or-store pattern, with its own package name and analytics category.
            case R.id.sports:

                boolean sports = appInstalledOrNot("com.fenritix.sportsshopping.hym");
                if (sports) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.fenritix.sportsshopping.hym"));

                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenritix.sportsshopping.hym")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenritix.sportsshopping.hym")));
                    }
                }

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Sports Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;

            // Same install-or-store pattern, with its own package name and analytics category.
            case R.id.toys:

                boolean toys = appInstalledOrNot("com.fenritix.toyshopping.hym");
                if (toys) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.fenritix.toyshopping.hym"));

                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenritix.toyshopping.hym")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenritix.toyshopping.hym")));
                    }
                }

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Toys Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;


            // Items not handled above go to the superclass, which returns false unless the
            // framework itself handles the item.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Runs on every return to the foreground, so coming back from favourites, search or another
     * app counts as a new screen view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is set on the tracker itself, so it is attached to this screen-view hit
        // and to later hits from this tracker until it is set again.
        mTracker.setScreenName("Alliexpress  Activityshow Category");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }


}
