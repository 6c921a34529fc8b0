/*
 * Binds AliExpress products to RecyclerView rows, choosing the row layout once from the display
 * mode given to the constructor. Each bind reads the product's favorite state from
 * Alliexpress_SharedPreference.FAVORITES to pick the heart icon, and the heart's click handler
 * toggles that stored state and repaints the icon. Tapping the row body first records the product
 * in RECENT, then opens its productUrl in a custom tab tinted with colorPrimary.
 */
package com.fenritix.Homeshopping.hym.Adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenritix.Homeshopping.hym.Alliexpress_Product;
import com.fenritix.Homeshopping.hym.Alliexpress_SharedPreference;
import com.fenritix.Homeshopping.hym.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * AliExpress product rows: image, title, price and a favorite heart. Mode 1 uses
 * amazon_custemhome, modes 2 and 3 the large image of amazon2. A tap records the product as
 * recently viewed and opens its page in a custom tab.
 */
public class Alliexpress_Adapter extends RecyclerView.Adapter<Alliexpress_Adapter.ViewHolder> {
    private Context context;
    private List<Alliexpress_Product> products;
    private int viewvalue;

    public Alliexpress_Adapter(Context context, List<Alliexpress_Product> products, int viewvalue) {
        this.context = context;
        this.products = products;
        this.viewvalue = viewvalue;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any mode other than 1 falls to amazon2, so modes 2 and 3 share a row layout and differ
        // only by the layout manager the caller sets, a two-column grid for mode 2.
        int layout = viewvalue == 1 ? R.layout.amazon_custemhome : R.layout.amazon2;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Alliexpress_Product product = products.get(position);
        holder.text_title.setText(product.productTitle);
        holder.text_price.setText(product.salePrice);
        if (product.imageUrl != null) {
            Picasso.get().load(product.imageUrl).into(holder.img);
        }
        // The state is read from storage on every bind rather than kept in the adapter, so a
        // change made on another screen shows as soon as the row binds again.
        showFavorite(holder, Alliexpress_SharedPreference.FAVORITES.contains(context, product));
        holder.favtrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state is the inverse of what storage holds now, not of the icon, so a
                // stale icon cannot make the toggle go the wrong way.
                boolean favorite = !Alliexpress_SharedPreference.FAVORITES.contains(context, product);
                if (favorite) {
                    Alliexpress_SharedPreference.FAVORITES.addFavorite(context, product);
                } else {
                    Alliexpress_SharedPreference.FAVORITES.removeFavorite(context, product);
                }
                showFavorite(holder, favorite);
                Toast.makeText(context, favorite ? "Added" : "Remove", Toast.LENGTH_SHORT).show();
            }
        });
        holder.custem_allgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recording comes before the launch, so the product enters the recent list even if
                // opening the tab then fails.
                Alliexpress_SharedPreference.RECENT.addRecent(context, product);
                CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
                customTabsIntent.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                customTabsIntent.build().launchUrl(context, Uri.parse(product.productUrl));
            }
        });
    }

    /**
     * Black heart for a stored favorite, gray otherwise; used at bind time and again after each
     * toggle.
     */
    private void showFavorite(ViewHolder holder, boolean favorite) {
        holder.favtrate.setImageResource(favorite ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_gray);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * custem_allgame is the clickable container that opens the product page; favtrate is the
         * heart toggle.
         */
        ImageView img, favtrate;
        TextView text_title, text_price;
        View custem_allgame;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            favtrate = itemView.findViewById(R.id.favtrate);
            text_title = itemView.findViewById(R.id.text_title);
            text_price = itemView.findViewById(R.id.text_price);
            custem_allgame = itemView.findViewById(R.id.custem_allgame);
        }
    }
}
