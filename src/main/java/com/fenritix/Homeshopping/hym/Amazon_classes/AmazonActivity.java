/*
 * Shows a browser of beauty-product categories for one of four catalogues, which the analytics
 * events label USA, GBR, INDIA and DEU. A toolbar Spinner lists the top-level categories, and a
 * ViewPager with a TabLayout shows the subcategories of the chosen row. onCreate reads the stored
 * "category" value and hands it to catchange. catchange picks the matching title and icon arrays,
 * restores the last chosen row from the default SharedPreferences and installs a listener. On each
 * selection that listener builds a new Amazon_ViewPagerAdap from a pair of subcategory title and
 * id arrays. The options menu opens other screens or apps, or stores a "viewvalue" choice and
 * refreshes the current adapter, and nearly every action sends a Google Analytics hit.
 */
package com.fenritix.Homeshopping.hym.Amazon_classes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.fenritix.Homeshopping.hym.AboutUsActivity;
import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_ViewPagerAdap;
import com.fenritix.Homeshopping.hym.Amazon_adapter.Amazon_spinnerAdapter;
import com.fenritix.Homeshopping.hym.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AmazonActivity extends AppCompatActivity {
    /**
     * Tab strip tied to viewPager. Its tabs come from whichever adapter a spinner listener last
     * installed, so it has nothing to show until a spinner row has been selected.
     */
    TabLayout tabLayout;
    /**
     * Pager whose adapter is replaced on every spinner selection. The "viewvalue" menu cases read
     * its current item so they can restore the same tab after a refresh.
     */
    ViewPager viewPager;
    /**
     * Assigned only by the share menu case, which replaces it with a fresh intent on each use; no
     * other method reads it.
     */
    Intent sendIntent;
    /**
     * Current pager adapter, assigned only inside the spinner listeners in catchange. The menu
     * cases that write "viewvalue" call notifyDataSetChanged on it, so they depend on a spinner
     * selection having already happened.
     */
    Amazon_ViewPagerAdap amazon_viewPagerAdap;
    /**
     * Image views used as buttons: text_serach opens Amazon_Search_Activity and favorite_tv opens
     * Amazon_FavoriteActivity, both wired in onCreate.
     */
    ImageView text_serach, favorite_tv;
    /**
     * Set in onCreate from the application object. Click handlers, spinner cases, menu cases and
     * onResume all send hits through it, so it must be assigned before any of them runs.
     */
    Tracker mTracker;

    /**
     * Spinner rows for category value 4. Row i is drawn with comimg[i] and handled by case i of
     * the value-4 listener. For example, row 5 "Hair Care" loads subusa_haircare with
     * subusa_haircareid. Rows 9 to 14 are the "(Luxury)" variants, backed by the subusaluxury_
     * arrays. Reordering this array without reordering comimg and the switch cases would mismatch
     * labels, icons and tabs.
     */
    String com[] = {
            "Makeup",
            "Bath & Shower",
            "Nail Art & Polish",
            "Skin Care",
            "Fragrance",
            "Hair Care",
            "Shave & Hair Removal",
            "Oral Care",
            "Tools & Accessories",
            "Makeup (Luxury)",
            "Nail Art & Polish (Luxury)",
            "Skin Care (Luxury)",
            "Fragrance (Luxury)",
            "Hair Care (Luxury)",
            "Tools & Accessories (Luxury)"};

    /**
     * Fifteen icons for the value-4 spinner, matched to com purely by position; several drawables
     * are reused across the four icon arrays.
     */
    int comimg[] = {
            R.drawable.np_mackupkit,
            R.drawable.np_tawal,
            R.drawable.np_nails,
            R.drawable.np_skin,
            R.drawable.np_frag,
            R.drawable.main_comb,
            R.drawable.np_saving,
            R.drawable.np_oral,
            R.drawable.np_tool,
            R.drawable.lu_mackup,
            R.drawable.lc_nail,
            R.drawable.lu_skincare,
            R.drawable.lu_fragnance,
            R.drawable.lu_haircare,
            R.drawable.lu_toolaccessory
    };

    /**
     * Spinner rows for category value 5: 18 entries, where rows 0 to 8 use the subuk_ lists and
     * rows 9 to 17 use the subukluxery_ lists, one case each in the value-5 listener. Row 4
     * "Make-up & Nails" loads subuk_mackup, while row 5 "Nail Care" loads subuk_nailcare.
     */
    String[] uk = {
            "Bags & Cases",
            "Bath & Body",
            "Fragrances",
            "Hair Care",
            "Make-up & Nails",
            "Nail Care",
            "Shaving",
            "Skin Care",
            "Tools & Accessories",
            "Bags & Cases (Luxury)",
            "Bath & Body (Luxury)",
            "Fragrances (Luxury)",
            "Hair Care (Luxury)",
            "Make-up & Nails (Luxury)",
            "Nail Care (Luxury)",
            "Shaving (Luxury)",
            "Skin Care (Luxury)",
            "Tools & Accessories (Luxury)"
    };

    /**
     * Eighteen icons indexed like uk. Both arrays go into the spinner adapter together, so any
     * added row needs an entry here at the same index and a new case in the value-5 switch.
     */
    int[] ukimg = {
            R.drawable.np_mackupkit,
            R.drawable.np_skin,
            R.drawable.np_frag,
            R.drawable.main_comb,
            R.drawable.main_nails,
            R.drawable.np_nails,
            R.drawable.np_saving,
            R.drawable.main_skincare_luxury,
            R.drawable.np_tool,
            R.drawable.lu_mackup,
            R.drawable.lu_bathbody,
            R.drawable.lu_fragnance,
            R.drawable.lu_haircare,
            R.drawable.lu_mackupnails,
            R.drawable.lc_nail,
            R.drawable.lu_saving,
            R.drawable.lu_skincare,
            R.drawable.lu_toolaccessory
    };

    /**
     * Spinner rows for category value 6. The trailing comma after the last entry adds no element,
     * so there are 10 rows, matching cases 0 to 9 of the value-6 listener; rows 5 to 9 use the
     * subinluxury_ lists.
     */
    String[] in = {
            "Skin Care",
            "Hair Care",
            "Bath & Shower",
            "Fragrance",
            "Make-up & Nails",
            "Skin Care (Luxury)",
            "Hair Care & Styling (Luxury)",
            "Bath & Shower (Luxury)",
            "Fragrance (Luxury)",
            "Make-up & Nails (Luxury)",
    };

    /**
     * Ten icons, one per row of in, in the same order.
     */
    int[] inimg = {
            R.drawable.main_skincare_luxury,
            R.drawable.main_comb,
            R.drawable.np_skin,
            R.drawable.np_frag,
            R.drawable.np_mackupkit,
            R.drawable.lu_skincare,
            R.drawable.lu_haircare,
            R.drawable.lu_bathbody,
            R.drawable.lu_fragnance,
            R.drawable.lu_mackup
    };

    /**
     * Spinner rows for category value 7: 13 rows (the trailing comma adds none) matching cases 0
     * to 12. Rows 7 to 12 use the subdeuluxury_ lists, and row 11 "Body Care (Luxury)" loads
     * subdeuluxury_bodycare.
     */
    String[] de = {
            "Make-up",
            "Fragrance",
            "Hair Care & Styling",
            "Nail Care",
            "Bath & Body",
            "Skin Care",
            "Tools & Accessories",
            "Make-up (Luxury)",
            "Fragrance (Luxury)",
            "Hair Care & Styling (Luxury)",
            "Nail Polish (Luxury)",
            "Body Care (Luxury)",
            "Skin Care (Luxury)",
    };

    /**
     * Thirteen icons indexed like de and passed with it to the spinner adapter.
     */
    int[] deimg = {
            R.drawable.np_mackupkit,
            R.drawable.np_frag,
            R.drawable.main_comb,
            R.drawable.np_nails,
            R.drawable.np_skin,
            R.drawable.np_oral,
            R.drawable.np_tool,
            R.drawable.lu_mackup,
            R.drawable.lu_fragnance,
            R.drawable.lu_haircare,
            R.drawable.lc_nail,
            R.drawable.lu_bathbody,
            R.drawable.lu_skincare
    };

    /**
     * Tab titles for value-4 row 0 "Makeup". Together with subusa_makeupid they form the two
     * arguments of a new Amazon_ViewPagerAdap. Both arrays hold 7 entries in the same order.
     */
    String[] subusa_makeup = {
            "Body",
            "Eyes",
            "Face",
            "Lips",
            "Makeup Palettes",
            "Makeup Remover",
            "Makeup Sets"
    };


    /**
     * Identifiers kept as strings, one per title of subusa_makeup. A value such as 2265896011
     * exceeds 2147483647, the int maximum, so parsing these with Integer.parseInt would throw
     * NumberFormatException; text storage avoids that.
     */
    String[] subusa_makeupid = {
            "11058291",
            "11058331",
            "11058691",
            "11059031",
            "2265896011",
            "11059231",
            "11059301"
    };


    /**
     * Two tab titles for value-4 row 1 "Bath & Shower", paired by position with
     * subusa_bathandsaverid; that category's pager therefore has only two pages.
     */
    String[] subusa_bathandsaver = {
            "Bath",
            "Bathing Accessories"
    };

    String[] subusa_bathandsaverid = {
            "11055991",
            "11056491"
    };


    /**
     * Five tab titles for value-4 row 2 "Nail Art & Polish", paired with the five strings in
     * subusa_nailid.
     */
    String[] subusa_nail = {
            "Base & Top Coats",
            "False Nails & Accessories",
            "Nail Art Accessories",
            "Nail Polish",
            "Nail Polish Remover"
    };

    /**
     * The first entry, 17269950011, has eleven digits and does not fit in an int, so any code that
     * converts these ids needs a long or must keep them as text.
     */
    String[] subusa_nailid = {
            "17269950011",
            "16261986011",
            "13106071",
            "11059321",
            "11059371"
    };

    /**
     * Seven tab titles for value-4 row 3 "Skin Care", listed in the same order as
     * subusa_skincareid.
     */
    String[] subusa_skincare = {
            "Body",
            "Eyes",
            "Face",
            "Lip Balms",
            "Maternity",
            "Sets",
            "Sunscreens & Tanning Products"
    };

    String[] subusa_skincareid = {
            "11060521",
            "11061941",
            "11060711",
            "16262038011",
            "11062371",
            "11062581",
            "15239990011"
    };

    /**
     * Six tab titles for value-4 row 4 "Fragrance", paired with subusa_fragnanceid.
     */
    String[] subusa_fragnance = {
            "Body Sprays",
            "Cologne",
            "Eau de Parfum",
            "Eau de Toilette",
            "Essential Oils",
            "Sets"
    };

    String[] subusa_fragnanceid = {
            "3783161",
            "11057051",
            "11057071",
            "11057081",
            "11057091",
            "11057111"
    };

    /**
     * Eleven tab titles for value-4 row 5 "Hair Care", matched by index with the eleven ids in
     * subusa_haircareid.
     */
    String[] subusa_haircare = {
            "Shampoo",
            "Conditioner",
            "Styling Products",
            "Hair & Scalp Care",
            "Hair Loss Products",
            "Hair Accessories",
            "Styling Tools & Appliances",
            "Hair Color",
            "Hair Cutting Tools",
            "Extensions, Wigs & Accessories",
            "Hair Perms, Relaxers & Texturizers"
    };

    String[] subusa_haircareid = {
            "11057651",
            "11057251",
            "11057841",
            "11057241",
            "10898755011",
            "11057971",
            "11058091",
            "10728531",
            "10676449011",
            "13105931",
            "16236250011"
    };

    /**
     * Ten tab titles for value-4 row 6 "Shave & Hair Removal", paired with subusa_savingandhairid.
     */
    String[] subusa_savingandhair = {
            "Bleaching",
            "Depilatories",
            "Electric Shavers",
            "Epilators, Groomers & Trimmers",
            "Laser, Light & Electrolysis Hair Removal",
            "Razors & Blades",
            "Shaving & Grooming Sets",
            "Shaving Creams, Lotions & Gels",
            "Tweezers",
            "Waxing"
    };

    String[] subusa_savingandhairid = {
            "3779061",
            "3779081",
            "13295180011",
            "13269998011",
            "13406780011",
            "13269991011",
            "13270009011",
            "13270009011",
            "3779181",
            "3779251"
    };

    /**
     * Eleven tab titles for value-4 row 7 "Oral Care", paired with subusa_oralid.
     */
    String[] subusa_oral = {
            "Breath Fresheners",
            "Children's Dental Care",
            "Dental Floss & Picks",
            "Denture Care",
            "Dry Mouth Relief",
            "Mouthwash",
            "Pain Relief & Orthodontics",
            "Teeth Whitening",
            "Tongue Cleaners",
            "Toothbrushes",
            "Toothpaste"
    };

    String[] subusa_oralid = {
            "3777911",
            "13213837011",
            "3778071",
            "3778111",
            "14255252011",
            "3778161",
            "8297397011",
            "3778441",
            "3777991",
            "8517148011",
            "8517149011"
    };

    /**
     * Ten tab titles for value-4 row 8 "Tools & Accessories", paired with subusa_toolaccesorryid.
     */
    String[] subusa_toolaccesorry = {
            "Bags & Cases",
            "Bathing Accessories",
            "Cotton Balls & Swabs",
            "Hair Cutting Tools",
            "Hair Styling Tools & Appliances",
            "Makeup Brushes & Tools",
            "Mirrors & Magnifiers",
            "Salon & Spa Equipment",
            "Shave & Hair Removal",
            "Skin Care Tools"
    };

    String[] subusa_toolaccesorryid = {
            "11062751",
            "11056491",
            "3784921",
            "10676449011",
            "11058091",
            "11059391",
            "11063411",
            "15144566011",
            "3778591",
            "13861652011"
    };

    /**
     * Seven tab titles for value-4 row 9 "Makeup (Luxury)". They repeat the plain makeup titles,
     * but the paired subusaluxury_mackupid array carries different identifiers.
     */
    String[] subusaluxury_mackup = {
            "Body",
            "Eyes",
            "Face",
            "Lips",
            "Makeup Palettes",
            "Makeup Remover",
            "Makeup Sets"
    };


    String[] subusaluxury_mackupid = {
            "7243369011",
            "7243376011",
            "7243384011",
            "7243391011",
            "7243398011",
            "7243399011",
            "7243403011"
    };


    /**
     * Three tab titles for value-4 row 10 "Nail Art & Polish (Luxury)". The partner array is named
     * subusaluxury_nails_id, with an extra underscore, which matters when the case line names it.
     */
    String[] subusaluxury_nails = {
            "Nail Polish",
            "Nail Polish Remover",
            "Top & Base Coats"
    };

    String[] subusaluxury_nails_id = {
            "7243406011",
            "7243407011",
            "7243409011"
    };

    /**
     * Seven tab titles for value-4 row 11 "Skin Care (Luxury)", paired with
     * subusaluxury_skincareid.
     */
    String[] subusaluxury_skincare = {
            "Body",
            "Eyes",
            "Face",
            "Lip Balms",
            "Maternity",
            "Sets",
            "Sunscreens & Tanning Products"
    };


    String[] subusaluxury_skincareid = {
            "7243410011",
            "7243416011",
            "7243420011",
            "7930743011",
            "7243444011",
            "7243445011",
            "7243446011"
    };

    /**
     * Six tab titles for value-4 row 12 "Fragrance (Luxury)", paired with
     * subusaluxury_fragranceid.
     */
    String[] subusaluxury_fragrance = {
            "Body Sprays",
            "Cologne",
            "Eau de Parfum",
            "Eau de Toilette",
            "Essential Oils",
            "Sets"
    };

    String[] subusaluxury_fragranceid = {
            "7243354011",
            "7243355011",
            "7243356011",
            "7243357011",
            "7243358011",
            "7243359011"
    };

    /**
     * Eleven tab titles for value-4 row 13 "Hair Care (Luxury)", paired with
     * subusaluxury_haircareid.
     */
    String[] subusaluxury_haircare = {
            "Shampoo",
            "Conditioner",
            "Styling Products",
            "Hair & Scalp Care",
            "Hair Loss Products",
            "Hair Accessories",
            "Styling Tools & Appliances",
            "Hair Color",
            "Hair Cutting Tools",
            "Extensions, Wigs & Accessories",
            "Hair Perms, Relaxers & Texturizers"
    };

    String[] subusaluxury_haircareid = {
            "7437358011",
            "7437331011",
            "7437359011",
            "10898752011",
            "7437340011",
            "7437385011",
            "7437371011",
            "7437333011",
            "10932721011",
            "7437363011",
            "7437345011"
    };

    /**
     * Eight tab titles for value-4 row 14 "Tools & Accessories (Luxury)", the last row of com,
     * paired with subusaluxury_toolacccesorryid.
     */
    String[] subusaluxury_toolacccesorry = {
            "Bags & Cases",
            "Epilators",
            "Hair Cutting Tools",
            "Hair Styling Tools & Appliances",
            "Makeup Brushes & Tools",
            "Mirrors",
            "Skin Care Tools",
            "Waxing"
    };
    String[] subusaluxury_toolacccesorryid = {
            "7437396011",
            "7437412011",
            "10932721011",
            "7437371011",
            "7437444011",
            "7437462011",
            "14392700011",
            "7437480011"
    };

    /**
     * Three tab titles for value-5 row 0 "Bags & Cases", paired with subuk_bagscasesid.
     */
    String[] subuk_bagscases = {
            "Atomisers",
            "Make-up Bags",
            "Toiletry Bags"
    };

    String[] subuk_bagscasesid = {
            "2799758031",
            "118491031",
            "1722529031"
    };

    /**
     * Six tab titles for value-5 row 1 "Bath & Body", paired with subuk_bathbodyid.
     */
    String[] subuk_bathbody = {
            "Bath Additives",
            "Bathing Accessories",
            "Cleansers",
            "Deodorants & Anti-Perspirants",
            "Scrubs & Body Treatments",
            "Sets"
    };

    String[] subuk_bathbodyid = {
            "74129031",
            "3091967031",
            "3091971031",
            "74128031",
            "344282031",
            "3091975031"
    };

    /**
     * Seven tab titles for value-5 row 2 "Fragrances", paired with subuk_fragnanceid.
     */
    String[] subuk_fragnance = {
            "Body Sprays",
            "Eau de Cologne",
            "Eau de Perfume",
            "Eau de Toilette",
            "Perfume Extract",
            "Perfume Oils",
            "Sets"
    };


    String[] subuk_fragnanceid = {
            "2790135031",
            "2790136031",
            "2790134031",
            "2790138031",
            "2790139031",
            "2790140031",
            "2790141031"
    };

    /**
     * Six tab titles for value-5 row 3 "Hair Care", paired with subuk_haircareid.
     */
    String[] subuk_haircare = {
            "Gift Sets",
            "Hair Care Products",
            "Hair Colour",
            "Hair Styling Accessories",
            "Styling Products",
            "Styling Tools"
    };

    String[] subuk_haircareid = {
            "4769963031",
            "2867975031",
            "74093031",
            "74099031",
            "66469031",
            "74099031"
    };

    /**
     * Eight tab titles for value-5 row 4 "Make-up & Nails", paired with subuk_mackupid.
     */
    String[] subuk_mackup = {
            "Body",
            "Eyes",
            "Face",
            "Lips",
            "Make-up Palettes",
            "Make-up Removers",
            "Make-up Sets",
            "Make-up Tools & Accessories"
    };

    String[] subuk_mackupid = {
            "118443031",
            "118424031",
            "118430031",
            "118436031",
            "3014168031",
            "3014169031",
            "3014170031",
            "118444031"
    };

    /**
     * Twelve tab titles for value-5 row 5 "Nail Care", the longest non-luxury value-5 list, paired
     * with subuk_nailcareid.
     */
    String[] subuk_nailcare = {
            "Base Coats",
            "Foot Creams",
            "Foot Soaks",
            "Hand & Nail Creams",
            "Moisturising Gloves",
            "Moisturising Socks",
            "Nail Design",
            "Nail Polish",
            "Nail Treatments",
            "Scrubs",
            "Tools & Accessories",
            "Top Coats"
    };

    String[] subuk_nailcareid = {
            "5554367031",
            "2805298031",
            "2805299031",
            "2805300031",
            "2805301031",
            "2805302031",
            "2909180031",
            "118483031",
            "2909208031",
            "2909217031",
            "5521656031",
            "2805304031"
    };

    /**
     * Six tab titles for value-5 row 6 "Shaving". The trailing comma adds no element, so the count
     * stays equal to subuk_savingid.
     */
    String[] subuk_saving = {
            "Accessories",
            "Hair Removal",
            "Manual Shaving",
            "Post-Treatments",
            "Pre-Treatments",
            "Trimmers, Clippers & Body Groomers",
    };

    String[] subuk_savingid = {
            "3082180031",
            "3082193031",
            "3082208031",
            "3082219031",
            "3082225031",
            "3082236031",
    };

    /**
     * Eight tab titles for value-5 row 7 "Skin Care", paired with subuk_skincareid.
     */
    String[] subuk_skincare = {
            "Body",
            "Eyes",
            "Face",
            "Gift Sets",
            "Hands & Feet",
            "Lips",
            "Neck & Decollete",
            "Sun Care & Tanning"
    };

    String[] subuk_skincareid = {
            "344269031",
            "118465031",
            "118466031",
            "118475031",
            "2805295031",
            "118467031",
            "2805307031",
            "74133031"
    };

    /**
     * Four tab titles for value-5 row 8 "Tools & Accessories", paired with subuk_toolacceesorryid.
     */
    String[] subuk_toolacceesorry = {
            "Bags & Cases",
            "Cotton Balls & Pads",
            "Make-up Tools & Accessories",
            "Tissues"
    };

    String[] subuk_toolacceesorryid = {
            "118491031",
            "2991676031",
            "118444031",
            "118455031"
    };

    /**
     * Three tab titles for value-5 row 9 "Bags & Cases (Luxury)", paired with
     * subukluxery_bagcasesid.
     */
    String[] subukluxery_bagcases={
            "Atomisers",
            "Make-up Bags",
            "Toiletry Bags"
    };

    String[] subukluxery_bagcasesid= {
            "3807299031",
            "3807300031",
            "3807317031"
    };

    /**
     * Six tab titles for value-5 row 10 "Bath & Body (Luxury)", paired with
     * subukluxery_bathbodyid.
     */
    String[] subukluxery_bathbody={
            "Bath Additives",
            "Bathing Accessories",
            "Cleansers",
            "Deodorants & Anti-Perspirants",
            "Scrubs & Body Treatments",
            "Sets"
    };

    String[] subukluxery_bathbodyid= {
            "3411826031",
            "3411854031",
            "3411867031",
            "4223121031",
            "3411930031",
            "3411941031"
    };

    /**
     * Seven tab titles for value-5 row 11 "Fragrances (Luxury)", paired with
     * subukluxery_fragnanceid.
     */
    String[] subukluxery_fragnance={
            "Body Sprays",
            "Eau de Cologne",
            "Eau de Perfume",
            "Eau de Toilette",
            "Perfume Extract",
            "Perfume Oils",
            "Sets"
    };

    String[] subukluxery_fragnanceid= {
            "3415270031",
            "3415269031",
            "3414897031",
            "4541038031",
            "3415266031",
            "3415265031",
            "3415264031"
    };


    /**
     * Six tab titles for value-5 row 12 "Hair Care (Luxury)", paired with subukluxery_haircareid.
     */
    String[] subukluxery_haircare={
            "Gift Sets",
            "Hair Care Products",
            "Hair Colour",
            "Hair Styling Accessories",
            "Styling Products",
            "Styling Tools"
    };

    String[] subukluxery_haircareid={
            "4746860031",
            "3415589031",
            "3415588031",
            "3415587031",
            "3415584031",
            "3415583031"
    };


    /**
     * Thirteen tab titles for value-5 row 13 "Make-up & Nails (Luxury)". Besides the make-up
     * entries, it carries nail and tool entries, each matched by position in subukluxery_mackupid.
     */
    String[] subukluxery_mackup={
            "Body",
            "Eyes",
            "Face",
            "Lips",
            "Make-up Palettes",
            "Make-up Removers",
            "Make-up Sets",
            "Make-up Tools & Accessories",
            "Nail Polish",
            "Nail Treatments",
            "Scrubs",
            "Tools & Accessories",
            "Top Coats"
    };


    String[] subukluxery_mackupid= {
            "3415490031",
            "3415488031",
            "3415485031",
            "3415483031",
            "3415547031",
            "3415481031",
            "3415548031",
            "3807297031",
            "118483031",
            "2909208031",
            "2909217031",
            "5521656031",
            "2805304031"
    };

    /**
     * Thirteen tab titles for value-5 row 14 "Nail Care (Luxury)", including "Gel Polish", which
     * has no plain counterpart in subuk_nailcare; paired with subukluxery_nailcareid.
     */
    String[] subukluxery_nailcare={
            "Base Coats",
            "Foot Creams",
            "Foot Soaks",
            "Gel Polish",
            "Hand & Nail Creams",
            "Moisturising Gloves",
            "Moisturising Socks",
            "Nail Design",
            "Nail Polish",
            "Nail Treatments",
            "Scrubs",
            "Tools & Accessories",
            "Top Coats"
    };

    String[] subukluxery_nailcareid= {
            "5854125031",
            "3419803031",
            "3419802031",
            "5521657031",
            "3419801031",
            "3419800031",
            "3419799031",
            "3415664031",
            "2908723031",
            "3415663031",
            "3419797031",
            "3415660031",
            "5854124031"
    };

    /**
     * Six tab titles for value-5 row 15 "Shaving (Luxury)", paired with subukluxery_savingid.
     */
    String[] subukluxery_saving={
            "Accessories",
            "Hair Removal",
            "Manual Shaving",
            "Post-Treatments",
            "Pre-Treatments",
            "Trimmers, Clippers & Body Groomers"
    };

    String[] subukluxery_savingid= {
            "66465031",
            "3869264031",
            "3082208031",
            "3082219031",
            "3082225031",
            "3082236031"
    };

    /**
     * Nine tab titles for value-5 row 16 "Skin Care (Luxury)", one more than the plain list
     * because of "Skin Care Supplements"; paired with subukluxery_skincareid.
     */
    String[] subukluxery_skincare={
            "Body",
            "Eyes",
            "Face",
            "Gift Sets",
            "Hands & Feet",
            "Lips",
            "Neck & Decollete",
            "Skin Care Supplements",
            "Sun Care & Tanning"
    };

    String[] subukluxery_skincareid= {
            "3419784031",
            "3419783031",
            "3419782031",
            "3419781031",
            "3419779031",
            "3419778031",
            "3419780031",
            "4746859031",
            "3419777031"
    };

    /**
     * Three tab titles for value-5 row 17, the last uk row, paired with
     * subukluxery_toolacceesorryid.
     */
    String[] subukluxery_toolacceesorry={
            "Bags & Cases",
            "Cotton Balls & Pads",
            "Make-up Tools & Accessories"
    };

    String[] subukluxery_toolacceesorryid= {
            "3807295031",
            "3807296031",
            "3807297031"
    };

    /**
     * Tab titles for value-6 row 0 "Skin Care", given to the pager adapter together with
     * subin_skincareid.
     */
    String[] subin_skincare={
            "Body",
            "Face",
            "Eyes",
            "Lips",
            "Feet"
    };

    String[] subin_skincareid = {
            "1374408031",
            "1374414031",
            "1374413031",
            "1374438031",
            "1374431031",
            "1374611031"
    };
    /**
     * Eleven tab titles for value-6 row 1 "Hair Care", paired with subin_haircareid.
     */
    String[] subin_haircare={
            "Shampoos",
            "Conditioners",
            "Hair Oils",
            "Hair & Scalp Treatments",
            "Hair Masks & Packs",
            "Hair Serums",
            "Hair Lotions & Tonics",
            "Hair Creams",
            "Dry Shampoos & Conditioners",
            "Hair Care sets",
            "Hennas"
    };

    String[] subin_haircareid = {
            "1374334031",
            "1374306031",
            "3507139031",
            "1374305031",
            "9851599031",
            "1374342031",
            "9851600031",
            "9851598031",
            "1374320031",
            "1374308031",
            "1374315031"
    };
    /**
     * Four tab titles for value-6 row 2 "Bath & Shower", paired with subin_bathid.
     */
    String[] subin_bath={
            "Body Washes",
            "Soaps",
            "Sets",
            "Deodorants & Antiperspirants"
    };

    String[] subin_bathid = {
            "1374292031",
            "1374295031",
            "1374297031",
            "1374596031"
    };
    /**
     * Eight tab titles for value-6 row 3 "Fragrance", paired with subin_fragnanceid.
     */
    String[] subin_fragnance={
            "Deodrants & Roll-ons",
            "Eau de Toilette",
            "Eau de Parfum",
            "Eau de Cologne",
            "Perfume",
            "Attar",
            "Body Sprays & Mists",
            "Sets"
    };

    String[] subin_fragnanceid = {
            "1463348031",
            "1374301031",
            "1374300031",
            "1374299031",
            "1374302031",
            "9851608031",
            "9851607031",
            "1374304031"
    };
    /**
     * Three tab titles for value-6 row 4 "Make-up & Nails", paired with subin_mackupnailsid.
     */
    String[] subin_mackupnails={
            "Face",
            "Lips",
            "Make-up Removers"
    };

    String[] subin_mackupnailsid = {
            "1374371031",
            "1374379031",
            "1374387031"
    };

    /**
     * Seven tab titles for value-6 row 5 "Skin Care (Luxury)", paired with subinluxury_skincareid.
     */
    String[] subinluxury_skincare={
            "Body",
            "Face",
            "Eyes",
            "Lips",
            "Feet",
            "Hands & Feet",
            "Gift Sets"
    };

    String[] subinluxury_skincareid = {
            "5365351031",
            "5365352031",
            "5365353031",
            "5365354031",
            "5382984031",
            "5382984031",
            "5365355031"
    };
    /**
     * A single tab title for value-6 row 6, so that category's pager shows one page and its tab
     * strip one tab.
     */
    String[] subinluxury_haircare={
            "Hair Care & Styling"
    };

    String[] subinluxury_haircareid = {
            "5364913031"
    };

    /**
     * Five tab titles for value-6 row 7 "Bath & Shower (Luxury)". The first four ids in
     * subinluxury_bathid are the same strings as in subin_bathid.
     */
    String[] subinluxury_bath={
            "Body Washes",
            "Soaps",
            "Sets",
            "Deodorants & Antiperspirants",
            "Bath Additives"
    };

    String[] subinluxury_bathid = {
            "1374292031",
            "1374295031",
            "1374297031",
            "1374596031",
            "1374277031"
    };
    /**
     * Four tab titles for value-6 row 8 "Fragrance (Luxury)", paired with subinluxury_fragnanceid.
     */
    String[] subinluxury_fragnance={
            "Eau de Toilette",
            "Eau de Perfume",
            "Body Sprays",
            "Candles & Home Scents"
    };

    String[] subinluxury_fragnanceid = {
            "5365194031",
            "5365193031",
            "5366937031",
            "5365191031"
    };
    /**
     * Three tab titles for value-6 row 9, the last in row, paired with subinluxury_mackupnailsid.
     */
    String[] subinluxury_mackupnails={
            "Face",
            "Lips",
            "Make-up Removers"
    };

    String[] subinluxury_mackupnailsid = {
            "1374371031",
            "5365202031",
            "5365203031"
    };

    /**
     * Eight tab titles for value-7 row 0 "Make-up", paired with subdeu_mackupid.
     */
    String[] subdeu_mackup={
            "Body",
            "Eyes",
            "Face",
            "Lips",
            "Make-up Palettes",
            "Make-up Removers",
            "Make-up Sets",
            "Make-up Tools & Accessories"
    };

    String[] subdeu_mackupid = {
            "3055625031",
            "161320031",
            "161321031",
            "161322031",
            "3055641031",
            "3055642031",
            "591312031",
            "3055643031"
    };
    /**
     * Five tab titles for value-7 row 1 "Fragrance", paired with subdeu_fragnanceid.
     */
    String[] subdeu_fragnance={
            "Body Sprays",
            "Eau de Cologne",
            "Eau de Perfume",
            "Eau De Toilette",
            "Perfume Oils"
    };

    String[] subdeu_fragnanceid = {
            "2795108031",
            "2795109031",
            "2795110031",
            "2795111031",
            "2795113031"
    };
    /**
     * Six tab titles for value-7 row 2 "Hair Care & Styling", paired with
     * subdeu_haircarestylingid.
     */
    String[] subdeu_haircarestyling={
            "Gifts Sets",
            "Hair Care Products",
            "Hair Colour",
            "Hair Styling Accessories",
            "Styling Products",
            "Styling Tools"
    };

    String[] subdeu_haircarestylingid = {
            "4769966031",
            "64269031",
            "64489031",
            "64497031",
            "2867675031",
            "2867675031"
    };
    /**
     * Eight tab titles for value-7 row 3 "Nail Care", paired with subdeu_nailcareid.
     */
    String[] subdeu_nailcare={
            "Base Coat",
            "Hand & Feet Care",
            "Nail Design",
            "Nail Treatments",
            "Polish",
            "Polish Remover",
            "Tools & Accessories",
            "Top Coat"
    };

    String[] subdeu_nailcareid = {
            "2975664031",
            "4660231031",
            "591298031",
            "2975664031",
            "161345031",
            "179343031",
            "2975674031",
            "5554372031"
    };

    /**
     * Six tab titles for value-7 row 4 "Bath & Body", paired with subdeu_bathbodyid.
     */
    String[] subdeu_bathbody={
            "Bath Additives",
            "Bathing Accessories",
            "Cleansers",
            "Deodorants & Anti-Perspirants",
            "Scrubs & Body Treatments",
            "Sets"
    };

    String[] subdeu_bathbodyid = {
            "64805031",
            "3311495031",
            "3311502031",
            "64798031",
            "3311503031",
            "72036031"
    };
    /**
     * Eight tab titles for value-7 row 5 "Skin Care", paired with subdeu_skincareid.
     */
    String[] subdeu_skincare= {
            "Body",
            "Eyes",
            "Face",
            "Gift Sets",
            "Hands & Feet",
            "Lips",
            "Neck & Decollete",
            "Sun Care & Tanning"
    };

    String[] subdeu_skincareid = {
            "122882031",
            "161309031",
            "161310031",
            "2987392031",
            "2987393031",
            "161312031",
            "161311031",
            "64804031"
    };
    /**
     * Four tab titles for value-7 row 6 "Tools & Accessories", paired with
     * subdeu_toolandaccesoryid.
     */
    String[] subdeu_toolandaccesory= {
            "Bags & Cases",
            "Cotton Balls & Pads",
            "Cotton Buds",
            "Make-up Tools & Accessories"
    };


    String[] subdeu_toolandaccesoryid= {
            "3055657031",
            "3973558031",
            "64807031",
            "3055643031"
    };

    /**
     * Eight tab titles for value-7 row 7 "Make-up (Luxury)", paired with subdeuluxury_mackupid.
     */
    String[] subdeuluxury_mackup={
            "Body",
            "Eyes",
            "Face",
            "Lips",
            "Make-up Palettes",
            "Make-up Removers",
            "Make-up Sets",
            "Make-up Tools & Accessories"
    };

    String[] subdeuluxury_mackupid = {
            "3815716031",
            "3815714031",
            "3815715031",
            "3815717031",
            "3815719031",
            "3815718031",
            "3815720031",
            "3924365031"
    };

    /**
     * Seven tab titles for value-7 row 8 "Fragrance (Luxury)", paired with
     * subdeuluxury_fragnanceid.
     */
    String[] subdeuluxury_fragnance={
            "Body Sprays",
            "Eau de Cologne",
            "Eau de Perfume",
            "Eau De Toilette",
            "Kits",
            "Perfume",
            "Perfume Oils"
    };

    String[] subdeuluxury_fragnanceid = {
            "3815706031",
            "3815704031",
            "3815702031",
            "3815703031",
            "3815692031",
            "3815688031",
            "3815688031"
    };

    /**
     * Seven tab titles for value-7 row 9, one more than the plain list because of "Hairdresser
     * Furnishings"; paired with subdeuluxury_haircarestylingid.
     */
    String[] subdeuluxury_haircarestyling={
            "Gifts Sets",
            "Hair Care Products",
            "Hair Colour",
            "Hair Styling Accessories",
            "Hairdresser Furnishings",
            "Styling Products",
            "Styling Tools"
    };

    String[] subdeuluxury_haircarestylingid = {
            "4850232031",
            "3927427031",
            "3927424031",
            "3927425031",
            "3927428031",
            "3927426031",
            "3927432031"
    };

    /**
     * Nine tab titles for value-7 row 10 "Nail Polish (Luxury)", paired with
     * subdeuluxury_nailpolishid.
     */
    String[] subdeuluxury_nailpolish={
            "Base & Top Coat",
            "Foot Creams",
            "Hand & Nail Creams",
            "Nail Design",
            "Nail Treatments",
            "Polish",
            "Polish Remover",
            "Scrubs",
            "Tools"
    };

    String[] subdeuluxury_nailpolishid = {
            "3924017031",
            "3922772031",
            "3922773031",
            "3923190031",
            "3924018031",
            "3923191031",
            "3924015031",
            "3923188031",
            "3924025031"
    };

    /**
     * Six tab titles for value-7 row 11 "Body Care (Luxury)", paired with subdeuluxury_bodycareid.
     */
    String[] subdeuluxury_bodycare={
            "Bath Additives",
            "Bathing Accessories",
            "Cleansers",
            "Deodorisers",
            "Scrubs & Body Treatments",
            "Sets"
    };

    String[] subdeuluxury_bodycareid = {
            "64805031",
            "3311495031",
            "3927393031",
            "3927208031",
            "3311503031",
            "3927397031"
    };

    String[] subdeuluxury_skincare={
            "Bath & Body",
            "Eyes",
            "Face",
            "Gift Sets",
            "Hands & Feet",
            "Lips",
            "Neck & D\u00e9collet\u00e9",
            "Sun Care & Tanning"
            };

    String[] subdeuluxury_skincareid = {
            "3922068031",
            "3922067031",
            "3922069031",
            "3922070031",
            "3922768031",
            "3922797031",
            "3922767031",
            "3922802031"
    };


    /**
     * Spinner in the toolbar. catchange gives it its row adapter and selection listener, and that
     * listener is the only code that fills the pager.
     */
    Spinner tollspinner;
    /**
     * Spinner adapter built in catchange from one title array and its matching icon array.
     */
    Amazon_spinnerAdapter amazon_spinnerAdapter;
    /**
     * Name of the preferences file that holds "viewvalue", written with 1, 2 or 3 by the matching
     * menu cases.
     */
    public static final String MyPREFERENCEAMAZON = "MyPrefsAmazon";
    /**
     * Name of the preferences file whose "category" key picks the catalogue in onCreate; this
     * class only reads it, defaulting to 4.
     */
    public static final String MyPREFERENCESSS="MyCategory";
    /**
     * Spinner row restored by catchange from the default SharedPreferences. Being static, it is
     * one value shared by all instances and outlives this activity.
     */
    public static int Select_Posamazon;
    /**
     * Catalogue selector: 4, 5, 6 and 7 choose the com, uk, in and de row sets. It starts at 4 and
     * is overwritten in onCreate from the "category" preference.
     */
    public   int catvalue=4;
    /**
     * Sets up the screen in a fixed order: tracker, store flag, views, then catchange, which needs
     * tollspinner already found. Then come the toolbar, click handlers and tab listener. The pager
     * stays empty until the Spinner reports its restored selection to the listener that catchange
     * installed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amazon);

        // Casts the application object; it must be an AnalyticsApplication, otherwise this line
        // throws ClassCastException before anything else is set up.
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();


        // Every create of this screen writes 8 under "storeview" in "MyPrefs". apply() saves
        // asynchronously, so a read right after still sees the new value in memory.
        SharedPreferences sharedPreference = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt("storeview",8);
        editor.apply();

        // The views are looked up before catchange runs, because catchange and its listener use
        // tollspinner, viewPager and tabLayout directly.
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);
        text_serach = findViewById(R.id.text_serach);
        favorite_tv = findViewById(R.id.favorite_tv);
        tollspinner=findViewById(R.id.tollspinner) ;


        // Reads the catalogue choice from the "MyCategory" file; if nothing was stored, 4 is used,
        // which gives the com rows.
        catvalue=getSharedPreferences(MyPREFERENCESSS, Context.MODE_PRIVATE).getInt("category",4);
        // Passing a value other than 4 to 7 leaves the spinner without an adapter, so the pager
        // and tabs stay empty.
        catchange(catvalue);

        // Making the toolbar the action bar is what lets onCreateOptionsMenu place menu_amazon on
        // it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The hit is sent after startActivity, so a failure to start the activity would skip the
        // event.
        favorite_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), Amazon_FavoriteActivity.class);
                startActivity(intent);
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon Favorites Activity").setAction("Cliked").build());
            }
        });
        // Opens the search screen with the base context as the intent's context; the event uses
        // its own category string, separate from the favourites one.
        text_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), Amazon_Search_Activity.class);
                startActivity(intent);
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon Search Activity").setAction("Cliked").build());
            }
        });
        // Links tabs and pager before any adapter exists. Each spinner case links them again after
        // installing its new adapter.
        tabLayout.setupWithViewPager(viewPager);

        // Extra listener on top of TabLayout's own pager link. Its only effects are moving the
        // pager to the tapped tab and logging one event per selection.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the tab's page by index; tab positions and pager pages come
                // from the same adapter, so the indexes line up.
                viewPager.setCurrentItem(tab.getPosition());
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon Subcategory(Tab Selected)").setAction("Cliked").build());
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_amazon, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case returns true to consume the click; unhandled ids fall through to the
        // superclass at the end.
        int id = item.getItemId();
        // Package name checked by appInstalledOrNot and used in the store link for this case; the
        // next case uses its own name.
        String appName = "com.fenritix.bookstore.hym";
        switch (id) {
            // If the package is present, the app is launched through its launch intent; otherwise
            // the store page is opened. The event is sent in both paths.
            case R.id.bookfree:
                if (appInstalledOrNot(appName)) {
                    // Launch the app directly when it is already installed
                    startActivity(getPackageManager().getLaunchIntentForPackage(appName));


                } else {
                    // Not installed: redirect to the store listing
                    try {
                        // Tries the market: scheme first, which needs an app that handles it.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + appName)));
                    } catch (ActivityNotFoundException e) {
                        // Reached when no activity accepts market: links; the same listing is then
                        // opened over https, usually in a browser.
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + appName)));
                    }
                }
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon Free eBooks Application").setAction("Cliked").build());

                return true;

            // Same install check, launch and store fallback as the case above, but with a second
            // package name and its own event category.
            case R.id.bookpro:

                String appName1 = "com.fenritix.bookstorepro.hym";
                if (appInstalledOrNot(appName1)) {
                    // Launch the app directly when it is already installed
                    startActivity(getPackageManager().getLaunchIntentForPackage(appName1));
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + appName1)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + appName1)));
                    }
                }
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon Book Store Pro Application").setAction("Cliked").build());
                return true;

            // Opens the fashion screen on top of this one, so the back button returns here.
            case R.id.fashion:
                startActivity(new Intent(AmazonActivity.this, Amazon_fashion.class));
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon Fashion App Clicked").setAction("Clicked").build());
                return true;

            // Opens the catalogue selection screen and finishes this activity, so back does not
            // return to the old catalogue. finish() does not end this method, so the event below
            // is still sent.
            case R.id.hymstore:
                startActivity(new Intent(AmazonActivity.this, Amazon_Select_Country.class));
                finish();
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Alliexpress Acitvity Clicked").setAction("Clicked").build());
                return true;

            // Consumes the click without doing anything, keeping it from reaching the superclass.
            case R.id.hymview:
                return true;

            // Stores 1 as "viewvalue", then refreshes the current adapter. apply() updates the
            // in-memory preferences at once, so code reading them during the refresh already sees
            // 1.
            case R.id.m1:
                SharedPreferences sharedPreferencem1 = getSharedPreferences(MyPREFERENCEAMAZON, Context.MODE_PRIVATE);
                SharedPreferences.Editor editorm1 = sharedPreferencem1.edit();
                editorm1.putInt("viewvalue", 1);
                editorm1.apply();
                // The current page is captured before the refresh, because the refresh can move
                // the pager away from it.
                final int pos1 = viewPager.getCurrentItem();
                // Throws NullPointerException if no spinner row has been selected yet, since the
                // adapter is assigned only by the spinner listeners.
                amazon_viewPagerAdap.notifyDataSetChanged();
                // The tab is selected again after a 50 ms delay on the main thread, so the
                // selection happens after the refresh has rebuilt the pages. For example, with tab
                // 3 showing, pos1 is 3 and tab 3 is reselected.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // getTabAt returns null when pos1 is not below the current tab count.
                        tabLayout.getTabAt(pos1).select();
                    }
                }, 50);
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon View 1").setAction("Clicked").build());
                return true;

            // Same steps as the case above, storing 2 as "viewvalue".
            case R.id.m2:
                SharedPreferences sharedPreferencem2 = getSharedPreferences(MyPREFERENCEAMAZON, Context.MODE_PRIVATE);
                SharedPreferences.Editor editorm2 = sharedPreferencem2.edit();
                editorm2.putInt("viewvalue", 2);
                editorm2.apply();
                // Current page saved before the refresh, for the delayed reselect below.
                final int pos2 = viewPager.getCurrentItem();
                amazon_viewPagerAdap.notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos2).select();
                    }
                }, 50);
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon View2").setAction("Cliked").build());
                return true;

            // Same steps again, storing 3; its event is labelled as the large-product display.
            case R.id.m3:
                SharedPreferences sharedPreferencem3 = getSharedPreferences(MyPREFERENCEAMAZON, Context.MODE_PRIVATE);
                SharedPreferences.Editor editorm3 = sharedPreferencem3.edit();
                editorm3.putInt("viewvalue", 3);
                editorm3.apply();
                // Page index captured for the reselect that runs 50 ms later.
                final int pos3 = viewPager.getCurrentItem();
                amazon_viewPagerAdap.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos3).select();
                    }
                }, 50);
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon Display of large product").setAction("Cliked").build());
                return true;
            // Opens the shared about screen on top of this one.
            case R.id.hymaboutus:
                startActivity(new Intent(AmazonActivity.this, AboutUsActivity.class));
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon option menu").setAction("About US Activity Clicked").build());
                return true;

            // Shares a plain-text message with a store link built from this app's own package
            // name.
            case R.id.hymshare:
                sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi from HYM team. Download our app from the link:-https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                // Started without a chooser; if no app accepts ACTION_SEND with text/plain,
                // startActivity throws ActivityNotFoundException, which this case does not catch.
                startActivity(sendIntent);

                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon Option Menu Share App").setAction("Share App Link").build());

                return true;

            // Consumed with no action.
            case R.id.hymshopmore:

                return true;

        }

        // Ids not handled above, such as framework items, go to the default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Returns whether a package is installed by asking PackageManager for its info. A missing
     * package throws NameNotFoundException, which becomes false; the GET_ACTIVITIES flag only
     * shapes the returned info, which is ignored.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Sets up the toolbar Spinner for catalogue value 4, 5, 6 or 7. Each branch loads its row
     * titles and icons, restores that catalogue's last row from its own key (posusa, posuk, posin,
     * posde) and installs a listener. On each selection, the listener stores the row and installs
     * the matching pager adapter. Other values change nothing.
     */
    public void catchange(int value){
        // Value 4: com rows with their position saved under "posusa".
        if(value==4){
            // Defaults to row 0 when nothing is stored, so a first visit opens "Makeup".
            Select_Posamazon= PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("posusa", 0);
            // The application context is passed to the adapter, not the activity.
            amazon_spinnerAdapter=new Amazon_spinnerAdapter(getApplicationContext(),com,comimg);
            tollspinner.setAdapter(amazon_spinnerAdapter);
            // Set before the listener is attached. The Spinner still reports this selection to the
            // listener once it lays out, and that report builds the first pager adapter.
            tollspinner.setSelection(Select_Posamazon);
            // Every case in this switch follows one pattern: new adapter from a title and id pair,
            // install it, re-link the tabs, send a hit. There is one case per com row, 0 to 14,
            // and no default.
            tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Saved before the switch on every selection, so the next catchange call
                    // restores this row.
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posusa", position).apply();

                    switch (position){
                        // Row 0 "Makeup": a new adapter over 7 titles and ids replaces the
                        // previous one, using the same support FragmentManager.
                        case 0:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusa_makeup,subusa_makeupid);
                            // Installing the adapter makes the pager build its pages from the new
                            // lists.
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            // Re-linking makes the TabLayout fill its tabs from the new adapter's
                            // page titles.
                            tabLayout.setupWithViewPager(viewPager);
                            // The category string is shared by every case in this listener; only
                            // the action names the chosen row.
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Mackup").build());
                            break;

                        // Row 1 "Bath & Shower": two pages.
                        case 1:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusa_bathandsaver,subusa_bathandsaverid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Bath & Shower").build());
                            break;

                        // Row 2 "Nail Art & Polish": five pages.
                        case 2:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusa_nail,subusa_nailid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Nail Art & Polish").build());
                            break;
                        // Row 3 "Skin Care": seven pages.
                        case 3:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusa_skincare,subusa_skincareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Skincare").build());
                            break;

                        // Row 4 "Fragrance": six pages.
                        case 4:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusa_fragnance,subusa_fragnanceid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Fragrance").build());
                            break;

                        // Row 5 "Hair Care": eleven pages.
                        case 5:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusa_haircare,subusa_haircareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Hair Care").build());
                            break;

                        // Row 6 "Shave & Hair Removal": ten pages.
                        case 6:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusa_savingandhair,subusa_savingandhairid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Shave & Hair Removal").build());
                            break;


                        // Row 7 "Oral Care": eleven pages.
                        case 7:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusa_oral,subusa_oralid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Oral Care").build());
                            break;


                        // Row 8 "Tools & Accessories": ten pages, the last non-luxury row.
                        case 8:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusa_toolaccesorry,subusa_toolaccesorryid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Tools & Accessories").build());
                            break;

                       // Row 9, first luxury row: seven pages from subusaluxury_mackup.
                       case 9:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusaluxury_mackup,subusaluxury_mackupid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Mackup(Luxury)").build());
                            break;

                        // Row 10: three pages; note the id array name subusaluxury_nails_id.
                        case 10:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusaluxury_nails,subusaluxury_nails_id);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Nail Art & Polish (Luxury)").build());
                            break;

                        // Row 11: seven pages of luxury skin care.
                        case 11:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusaluxury_skincare,subusaluxury_skincareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Skin Care(Luxury)").build());
                            break;


                        // Row 12: six pages of luxury fragrance.
                        case 12:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusaluxury_fragrance,subusaluxury_fragranceid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Fragnance(Luxury)").build());
                            break;

                        // Row 13: eleven pages of luxury hair care.
                        case 13:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusaluxury_haircare,subusaluxury_haircareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Hair Care(Luxury)").build());
                            break;

                        // Row 14, the last com row: eight pages of luxury tools.
                        case 14:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subusaluxury_toolacccesorry,subusaluxury_toolacccesorryid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon USA Main Cateogry").setAction("Tools & Accessories(Luxury)").build());
                            break;

                    }


                }

                // Left empty, so the pager keeps whatever adapter it had.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        else if (value==5){
            // Value 5: uk rows, position under "posuk", defaulting to row 0 "Bags & Cases".
            Select_Posamazon= PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("posuk", 0);

            // Eighteen rows with their icons; the value-5 switch below has one case for each.
            amazon_spinnerAdapter=new Amazon_spinnerAdapter(getApplicationContext(),uk,ukimg);
            tollspinner.setAdapter(amazon_spinnerAdapter);
            // As in the value-4 branch, this restored row is reported to the listener after layout
            // and builds the first pager.
            tollspinner.setSelection(Select_Posamazon);
            tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Saved under "posuk", kept separate from the other catalogues, so switching
                    // catalogue does not lose this row.
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posuk", position).apply();

                    switch (position){
                        // Row 0: three pages. Like the value-4 cases, each case here replaces the
                        // adapter, re-links the tabs and logs under one shared category.
                        case 0:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subuk_bagscases,subuk_bagscasesid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Bags & Cases").build());
                            break;

                        // Row 1 "Bath & Body": six pages.
                        case 1:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subuk_bathbody,subuk_bathbodyid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Bath & Body").build());
                            break;

                        // Row 2 "Fragrances": seven pages.
                        case 2:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subuk_fragnance,subuk_fragnanceid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Fragrances").build());
                            break;
                        // Row 3 "Hair Care": six pages.
                        case 3:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subuk_haircare,subuk_haircareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Hair Care").build());
                            break;


                        // Row 4 "Make-up & Nails": eight pages from subuk_mackup.
                        case 4:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subuk_mackup,subuk_mackupid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Make Up & Nails").build());
                            break;

                        // Row 5 "Nail Care": twelve pages.
                        case 5:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subuk_nailcare,subuk_nailcareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Nail Care").build());
                            break;

                        // Row 6 "Shaving": six pages.
                        case 6:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subuk_saving,subuk_savingid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Shaving").build());
                            break;

                        // Row 7 "Skin Care": eight pages.
                        case 7:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subuk_skincare,subuk_skincareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Skin Care").build());
                            break;

                        // Row 8: four pages, the last non-luxury row.
                        case 8:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subuk_toolacceesorry,subuk_toolacceesorryid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Tools & Accessoroes").build());
                            break;

                        // Row 9, first luxury row: three pages.
                        case 9:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subukluxery_bagcases,subukluxery_bagcasesid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Bags & Cases(Luxury)").build());
                            break;

                        // Row 10: six pages of luxury bath and body.
                        case 10:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subukluxery_bathbody,subukluxery_bathbodyid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Bath & Body(Luxury)").build());
                            break;

                        // Row 11: seven pages of luxury fragrance.
                        case 11:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subukluxery_fragnance,subukluxery_fragnanceid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Fragrance(Luxury)").build());
                            break;

                        // Row 12: six pages of luxury hair care.
                        case 12:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subukluxery_haircare,subukluxery_haircareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Hair Care(Luxury)").build());
                            break;


                        // Row 13: thirteen pages, covering make-up, nail and tool entries.
                        case 13:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subukluxery_mackup,subukluxery_mackupid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Make Up & Nails(Luxury)").build());
                            break;

                        // Row 14: thirteen pages of luxury nail care.
                        case 14:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subukluxery_nailcare,subukluxery_nailcareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Nail Care(Luxury)").build());
                            break;

                        // Row 15: six pages of luxury shaving.
                        case 15:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subukluxery_saving,subukluxery_savingid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Shaving(Luxury)").build());
                            break;

                        // Row 16: nine pages of luxury skin care.
                        case 16:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subukluxery_skincare,subukluxery_skincareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Skin Care(Luxury)").build());
                            break;

                        // Row 17, the last uk row: three pages.
                        case 17:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subukluxery_toolacceesorry,subukluxery_toolacceesorryid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon GBR Main Cateogry").setAction("Tools & Accessories(Luxury)").build());
                            break;

                    }


                }

                // Empty, so the current pager is left unchanged when the selection clears.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        else if (value==6){
            // Value 6: in rows, position under "posin", defaulting to row 0 "Skin Care".
            Select_Posamazon= PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("posin", 0);
            // Ten rows with their icons.
            amazon_spinnerAdapter=new Amazon_spinnerAdapter(getApplicationContext(),in,inimg);
            tollspinner.setAdapter(amazon_spinnerAdapter);
            // Restored row, delivered to the listener after layout like the other branches.
            tollspinner.setSelection(Select_Posamazon);
            tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stored under its own key before the switch.
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posin", position).apply();

                    switch (position){
                        // Row 0 "Skin Care": the adapter gets subin_skincare and subin_skincareid.
                        case 0:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subin_skincare,subin_skincareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon INDIA Main Cateogry").setAction("Skin Care").build());
                            break;

                        // Row 1 "Hair Care": eleven pages.
                        case 1:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subin_haircare,subin_haircareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon INDIA Main Cateogry").setAction("Hair Care").build());
                            break;

                        // Row 2 "Bath & Shower": four pages.
                        case 2:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subin_bath,subin_bathid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon INDIA Main Cateogry").setAction("Bath & Shower").build());
                            break;

                        // Row 3 "Fragrance": eight pages.
                        case 3:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subin_fragnance,subin_fragnanceid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon INDIA Main Cateogry").setAction("Fragrance").build());
                            break;


                        // Row 4 "Make-up & Nails": three pages, the last non-luxury row.
                        case 4:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subin_mackupnails,subin_mackupnailsid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon INDIA Main Cateogry").setAction("Make-up & Nails").build());
                            break;

                        // Row 5, first luxury row: seven pages.
                        case 5:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subinluxury_skincare,subinluxury_skincareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon INDIA Main Cateogry").setAction("Skin Care(Luxury)").build());
                            break;

                        // Row 6: a single page.
                        case 6:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subinluxury_haircare,subinluxury_haircareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon INDIA Main Cateogry").setAction("Hair Care & Styling(Luxury)").build());
                            break;

                        // Row 7: five pages.
                        case 7:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subinluxury_bath,subinluxury_bathid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon INDIA Main Cateogry").setAction("Bath & Shower(Luxury)").build());
                            break;

                        // Row 8: four pages.
                        case 8:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subinluxury_fragnance,subinluxury_fragnanceid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon INDIA Main Cateogry").setAction("Fragrance(Luxury)").build());
                            break;

                        // Row 9, the last in row: three pages.
                        case 9:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subinluxury_mackupnails,subinluxury_mackupnailsid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon INDIA Main Cateogry").setAction("Make-Up & Nails(Luxury)").build());
                            break;

                    }


                }

                // Empty; the pager keeps its adapter.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        else if(value==7){
            // Value 7: de rows, position under "posde", defaulting to row 0 "Make-up".
            Select_Posamazon= PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("posde", 0);
            // Thirteen rows with their icons.
            amazon_spinnerAdapter=new Amazon_spinnerAdapter(getApplicationContext(),de,deimg);
            tollspinner.setAdapter(amazon_spinnerAdapter);
            // Restored row, reported to the listener once the Spinner lays out.
            tollspinner.setSelection(Select_Posamazon);
            tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Saved before the switch so the row survives the next catchange call.
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posde", position).apply();

                    switch (position){
                        // Row 0 "Make-up": eight pages.
                        case 0:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeu_mackup,subdeu_mackupid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Make Up").build());
                            break;
                        // Row 1 "Fragrance": five pages.
                        case 1:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeu_fragnance,subdeu_fragnanceid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Fragrance").build());
                            break;

                        // Row 2 "Hair Care & Styling": six pages.
                        case 2:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeu_haircarestyling,subdeu_haircarestylingid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Hair Care & Styling").build());
                            break;

                        // Row 3 "Nail Care": eight pages.
                        case 3:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeu_nailcare,subdeu_nailcareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Nail Care").build());
                            break;

                        // Row 4 "Bath & Body": six pages.
                        case 4:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeu_bathbody,subdeu_bathbodyid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Bath & Body").build());
                            break;

                        // Row 5 "Skin Care": eight pages.
                        case 5:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeu_skincare,subdeu_skincareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Skin Care").build());
                            break;

                        // Row 6: four pages, the last non-luxury row.
                        case 6:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeu_toolandaccesory,subdeu_toolandaccesoryid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Tool & Accessories").build());
                            break;

                        // Row 7, first luxury row: eight pages.
                        case 7:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeuluxury_mackup,subdeuluxury_mackupid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Make-up(Luxury)").build());
                            break;

                        // Row 8: seven pages.
                        case 8:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeuluxury_fragnance,subdeuluxury_fragnanceid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Fragrance(Luxury)").build());
                            break;

                        // Row 9: seven pages.
                        case 9:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeuluxury_haircarestyling,subdeuluxury_haircarestylingid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Hair Care & Styling(Luxury)").build());
                            break;

                        // Row 10 "Nail Polish (Luxury)": nine pages.
                        case 10:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeuluxury_nailpolish,subdeuluxury_nailpolishid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Nail Polish(Luxury)").build());
                            break;

                        // Row 11 "Body Care (Luxury)": six pages.
                        case 11:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeuluxury_bodycare,subdeuluxury_bodycareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Body Care(Luxury)").build());
                            break;

                        // Row 12, the last de row: eight pages; its "Neck & Décolleté" tab title
                        // comes from unicode escapes.
                        case 12:amazon_viewPagerAdap=new Amazon_ViewPagerAdap(getSupportFragmentManager(),subdeuluxury_skincare,subdeuluxury_skincareid);
                            viewPager.setAdapter(amazon_viewPagerAdap);
                            tabLayout.setupWithViewPager(viewPager);
                            mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon DEU Main Cateogry").setAction("Skin Care(Luxury)").build());
                            break;
                    }


                }

                // Empty; no change when the selection clears.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }


    }
    /**
     * Sets the screen name and sends a screen-view hit on every resume: right after onCreate, and
     * again each time the user returns from an opened screen or app.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is set on the shared tracker before the hit is built, so this view, and
        // any later hits from that tracker, carry it until another screen name is set.
        mTracker.setScreenName("Amazon Activityshow Category");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
