package com.fenritix.Homeshopping.hym;

/**
 * The AliExpress products opened lately, newest first, in the rows of the category pages.
 */
public class Recent_View_Alliexpress extends FavoriteActivity {

    @Override
    protected Alliexpress_SharedPreference products() {
        return Alliexpress_SharedPreference.RECENT;
    }
}
