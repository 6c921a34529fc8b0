/*
 * Builds the query URL once in the constructor, then fetches it off the main thread and maps the
 * JSON body's result.products array onto Alliexpress_Product fields by name with Gson. Callers
 * subclass it anonymously and read the list in onPostExecute.
 */
package com.fenritix.Homeshopping.hym;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * One request to the AliExpress product-listing service, by category id or keywords. The caller
 * overrides onPostExecute, which gets the products, or null when the request failed.
 */
public class Alliexpress_ProductSearch extends AsyncTask<Void, Void, List<Alliexpress_Product>> {
    private final String address;

    public Alliexpress_ProductSearch(Context context, String categoryId, String keywords) {
        Uri.Builder builder = Uri.parse(context.getString(R.string.aliexpress_service_url)).buildUpon()
                .appendQueryParameter("pageNo", "1");
        // Each filter is added only when non-null, so a keyword search sends no categoryId and a
        // category page sends no keywords; pageNo is always 1.
        if (categoryId != null) {
            builder.appendQueryParameter("categoryId", categoryId);
        }
        if (keywords != null) {
            builder.appendQueryParameter("keywords", keywords);
        }
        address = builder.build().toString();
    }

    @Override
    protected List<Alliexpress_Product> doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (Reader in = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return Arrays.asList(new Gson().fromJson(JsonParser.parseReader(in).getAsJsonObject()
                        .getAsJsonObject("result").getAsJsonArray("products"), Alliexpress_Product[].class));
            }
        } catch (Exception e) {
            Log.w("Alliexpress_ProductSearch", address, e);
            // Any failure, from a timeout to a body without result or products, is logged with the
            // address and becomes null.
            return null;
        }
    }
}
