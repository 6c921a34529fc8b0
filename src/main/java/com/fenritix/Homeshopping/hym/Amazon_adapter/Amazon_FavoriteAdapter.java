/*
 * Shows stored favorite Amazon items in amazon3 rows, using Amazon_Adapter's static price and rank
 * helpers so these rows read like the category lists. Each row gets its own ViewPager adapter over
 * the image list of the item's first ImageSets entry.
 */
package com.fenritix.Homeshopping.hym.Amazon_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenritix.Homeshopping.hym.R;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;

import java.util.List;

/**
 * Rows of the Amazon favorites screen: title, price and rank, with the item's images paged by
 * Amazon_FavoriteSliderPager.
 */
public class Amazon_FavoriteAdapter extends RecyclerView.Adapter<Amazon_FavoriteAdapter.ViewHolder> {
    private Context context;
    private List<Item> favorites;

    public Amazon_FavoriteAdapter(Context context, List<Item> favorites) {
        this.context = context;
        this.favorites = favorites;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.amazon3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = favorites.get(position);
        // Title and price both come from itemAttributes, so both are skipped when an item has
        // none.
        if (item.itemAttributes != null) {
            holder.text_title.setText(item.itemAttributes.title);
            holder.text_price.setText(Amazon_Adapter.price(item));
        }
        // Rank is set whether or not attributes exist, since rank is given the whole item.
        holder.sales_rank.setText(Amazon_Adapter.rank(item));
        // Each guard avoids a null or empty step: an item parsed without an ImageSets element has
        // imageSets null, and the slider gets an adapter only when the first entry holds a list.
        if (item.imageSets != null && !item.imageSets.isEmpty() && item.imageSets.get(0).imageSet != null) {
            holder.vp_slider.setAdapter(new Amazon_FavoriteSliderPager(context, item.imageSets.get(0).imageSet));
        }
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_title, text_price, sales_rank;
        ViewPager vp_slider;

        ViewHolder(View itemView) {
            super(itemView);
            text_title = itemView.findViewById(R.id.text_title);
            text_price = itemView.findViewById(R.id.text_price);
            sales_rank = itemView.findViewById(R.id.sales_rank);
            vp_slider = itemView.findViewById(R.id.vp_slider);
        }
    }
}
