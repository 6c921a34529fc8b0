/*
 * Binds product items into list rows, filling title, price and rank text, a picture or an
 * auto-advancing image slider, and a favorite heart. onCreateViewHolder picks the layout from
 * viewvalue, ViewHolder looks up its views, and onBindViewHolder fills them with the static price
 * and rank helpers. The heart's tag, "red" or "grey", is shared state between checkfavData, which
 * sets it from the favorite store on every bind, and favoriteData, which flips it and updates that
 * store on click. Tapping a card stores the item in the static senditem field and then starts the
 * description screen.
 */
package com.fenritix.Homeshopping.hym.Amazon_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_DEU_SharedPreferenceFavorite;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_IN_SharedPreferenceFavorite;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_Product_description;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_UK_SharedPreferenceFavorite;
import com.fenritix.Homeshopping.hym.Amazon_classes.Amazon_Usa_SharedPreferenceFavorite;
import com.fenritix.Homeshopping.hym.R;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ImageSet;
import com.fenritix.Homeshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows a list of Item rows in one of three layouts, picked by viewvalue: 1 uses
 * amazon_custemhome, 2 uses amazon2 and 3 uses amazon3 with an image slider. Favorites go to one
 * of four stores, picked by allcat 4, 5, 6 or 7.
 */
public class Amazon_Adapter extends RecyclerView.Adapter<Amazon_Adapter.ViewHolder> {
    private Context context;
    private List<Item> items;
    /**
     * The constructor always overwrites this default. ViewHolder reads it too, so the layout
     * chosen in onCreateViewHolder and the decision to look up vp_slider come from the same value.
     */
    private int viewvalue = 1;

    /**
     * Static, so one value is shared by every adapter instance, and each card tap overwrites it
     * with the tapped row's item.
     */
    public static Item senditem;

    /**
     * Decides which favorite store this adapter reads and writes.
     */
    public int allcat = 1;


    /**
     * All four stores are created up front, and each favorite call uses only the one that matches
     * allcat.
     */
    private Amazon_UK_SharedPreferenceFavorite amazon_uk_sharedPreferenceFavorite;
    private Amazon_Usa_SharedPreferenceFavorite amazon_usa_sharedPreferenceFavorite;
    private Amazon_IN_SharedPreferenceFavorite amazon_in_sharedPreferenceFavorite;
    private Amazon_DEU_SharedPreferenceFavorite amazon_deu_sharedPreferenceFavorite;

    /**
     * The list is kept by reference, so addItem appends into the same list object the caller
     * passed in.
     */
    public Amazon_Adapter(Context context, List<Item> items, int allcat, int viewvalue) {
        this.context = context;
        this.viewvalue = viewvalue;
        this.allcat = allcat;
        this.items = items;

        amazon_uk_sharedPreferenceFavorite = new Amazon_UK_SharedPreferenceFavorite();
        amazon_usa_sharedPreferenceFavorite = new Amazon_Usa_SharedPreferenceFavorite();
        amazon_in_sharedPreferenceFavorite = new Amazon_IN_SharedPreferenceFavorite();
        amazon_deu_sharedPreferenceFavorite = new Amazon_DEU_SharedPreferenceFavorite();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        if (viewvalue == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.amazon_custemhome, parent, false);
        } else if (viewvalue == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.amazon3, parent, false);
        } else {
            // amazon2 serves mode 2, and any mode other than 1 or 3 as well.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.amazon2, parent, false);
        }

        return new ViewHolder(view);
    }


    /**
     * notifyDataSetChanged rebinds every visible row, so checkfavData runs again and mode-3
     * sliders restart their timers.
     */
    public void addItem(List<Item> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = items.get(position);

        if (item != null) {
            // A null itemAttributes throws at the title check and lands in this outer catch, which
            // skips price and rank as well. The inner tries only keep a price failure from
            // stopping the rank.
            try {
                if (item.itemAttributes.title != null) {
                    holder.text_title.setText(item.itemAttributes.title);
                    holder.text_title.setSelected(true);
                }


                try {
                    // If no price is present, the text is cleared.
                    String price = price(item);
                    holder.text_price.setText(price != null ? price : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    holder.sales_rank.setText(rank(item));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener keeps the item from this bind, so a click always toggles the row's current
        // item.
        holder.imageFavrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                favoriteData(holder, item);
            }
        });

        // This must run on every bind, because it sets the tag that favoriteData reads and resets
        // a recycled holder's heart to match the new item.
        checkfavData(holder, item);

        // Only modes 1 and 2 load a single picture into img. Mode 3 shows its pictures through the
        // slider instead.
        if (viewvalue == 1 || viewvalue == 2) {

            if (item != null) {

                if (item.largeImage != null && item.largeImage.url != null) {
                    Picasso.get()
                            .load(item.largeImage.url)
                            .into(holder.img);
                } else {
                    // No picture: stops a load still under way for this row and clears the last one.
                    Picasso.get().load((String) null).into(holder.img);
                }
            }
        }

        if (viewvalue == 3) {

            // init runs first so that addBottomDots sizes the dots from this row's image list,
            // with the first dot marked.
            init(holder, position);
            addBottomDots(0, holder);
            // The runnable advances this row's slider every 3 seconds and schedules itself again,
            // until the row is bound anew or leaves the window.
            final Handler handler = new Handler();
            final Runnable update = new Runnable() {
                public void run() {
                    // Each bind stores a new runnable in holder.slide, so a chain started by an
                    // earlier bind fails the first test and stops posting itself.
                    if (holder.slide != this || holder.slider_image_list == null || holder.vp_slider.getWindowToken() == null) {
                        return;
                    }
                    int page_position = holder.vp_slider.getCurrentItem();
                    // With 4 images, page 3 reaches size minus 1 and wraps to 0, while page 1
                    // advances to 2.
                    if (page_position >= holder.slider_image_list.size() - 1) {
                        page_position = 0;
                    } else {
                        page_position = page_position + 1;
                    }
                    holder.vp_slider.setCurrentItem(page_position, true);
                    handler.postDelayed(this, 3000);
                }
            };
            // This is set before the first post, so the first run already passes the holder.slide
            // check.
            holder.slide = update;
            handler.postDelayed(update, 3000);

        }

        holder.custem_allgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, so the item is read from the list as it
                // stands when the tap happens.
                senditem = items.get(position);

                Intent intent = new Intent(context, Amazon_Product_description.class);
                // Only the layout mode travels in the Intent. The item itself is handed over
                // through senditem.
                intent.putExtra("viewid", viewvalue);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Inner class, so it reads the adapter's viewvalue. Any view missing from the inflated
     * layout stays null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, imageFavrite;
        TextView sales_rank, text_price, text_title;
        CardView custem_allgame;
        ViewPager vp_slider;
        LinearLayout ll_dots;
        List<ImageSet> slider_image_list;
        Amazon_SliderPagerAdapter sliderPagerAdapter;
        Runnable slide;

        ViewHolder(View itemView) {
            super(itemView);

            // In other modes vp_slider stays null. Only mode 3 reaches the slider code that uses
            // it.
            if (viewvalue == 3) {
                vp_slider = itemView.findViewById(R.id.vp_slider);
            }

            img = itemView.findViewById(R.id.img);
            sales_rank = itemView.findViewById(R.id.sales_rank);
            text_price = itemView.findViewById(R.id.text_price);
            text_title = itemView.findViewById(R.id.text_title);
            custem_allgame = itemView.findViewById(R.id.custem_allgame);
            imageFavrite = itemView.findViewById(R.id.favtrate);
            ll_dots = itemView.findViewById(R.id.ll_dots);
        }
    }


    /**
     * Reads the image list of the first imageSets entry. A missing entry or a null field throws
     * and is caught, leaving the holder's earlier list and adapter in place.
     */
    private void init(final ViewHolder holder, int position) {
        try {

            if (items.get(position).imageSets.get(0).imageSet != null) {
                holder.slider_image_list = items.get(position).imageSets.get(0).imageSet;

                holder.sliderPagerAdapter = new Amazon_SliderPagerAdapter(context, holder.slider_image_list);
                holder.vp_slider.setAdapter(holder.sliderPagerAdapter);

                // A recycled holder would otherwise keep listeners from earlier binds, and each of
                // them would redraw the dots on every page change.
                holder.vp_slider.clearOnPageChangeListeners();
                holder.vp_slider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float f, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        addBottomDots(i, holder);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the whole dot row on each call, one black bullet per image, then colors the current
     * page's dot orange. A null image list throws at the size call and is caught.
     */
    private void addBottomDots(int currentPage, ViewHolder holder) {
        TextView[] dots;
        try {
            dots = new TextView[holder.slider_image_list.size()];

            holder.ll_dots.removeAllViews();
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new TextView(context);
                dots[i].setText(Html.fromHtml("&#8226;"));
                dots[i].setTextSize(35);
                dots[i].setTextColor(Color.BLACK);
                holder.ll_dots.addView(dots[i]);
            }
            // With an empty list no dot is colored, and a currentPage past the last dot throws and
            // is caught.
            if (dots.length > 0)
                dots[currentPage].setTextColor(ContextCompat.getColor(context, R.color.orange));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The price a row shows: lowest new, then list price, then lowest used. Without an offer
     * summary only the list price is tried. Null when none is present.
     */
    public static String price(Item item) {
        if (item.offerSummary != null) {
            if (item.offerSummary.lowestNewPrice != null) {
                return item.offerSummary.lowestNewPrice.formattedPrice;
            } else if (item.itemAttributes.listPrice != null) {
                return item.itemAttributes.listPrice.formattedPrice;
            } else if (item.offerSummary.lowestUsedPrice != null) {
                return item.offerSummary.lowestUsedPrice.formattedPrice;
            }
        } else if (item.itemAttributes.listPrice != null) {
            return item.itemAttributes.listPrice.formattedPrice;
        }
        return null;
    }

    /**
     * The rank as returned, or "(N/A)" when absent.
     */
    public static String rank(Item item) {
        // The "Rank: " prefix is part of both results, so the caller sets the text as given.
        return item.salesRank != null ? "Rank: " + item.salesRank : "Rank: (N/A)";
    }

    /**
     * Flips the heart for one row, writing to the store that allcat picks. For an allcat outside 4
     * to 7 neither the store, the tag nor the icon changes. The tag must already be set by
     * checkfavData, because getTag is dereferenced directly.
     */
    public void favoriteData(ViewHolder holder, Item item) {
        // The match ignores case, and any tag other than "grey" counts as favorited and leads to
        // removal.
        if (holder.imageFavrite.getTag().toString().equalsIgnoreCase("grey")) {

            if (allcat == 4) {

                amazon_usa_sharedPreferenceFavorite.addFavorite(context, item);
                Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
                holder.imageFavrite.setTag("red");
                holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);

            } else if (allcat == 5) {

                amazon_uk_sharedPreferenceFavorite.addFavorite(context, item);
                Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
                holder.imageFavrite.setTag("red");
                holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);

            } else if (allcat == 6) {

                amazon_in_sharedPreferenceFavorite.addFavorite(context, item);
                Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
                holder.imageFavrite.setTag("red");
                holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);

            } else if (allcat == 7) {

                amazon_deu_sharedPreferenceFavorite.addFavorite(context, item);
                Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
                holder.imageFavrite.setTag("red");
                holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);
            }
        } else {

            if (allcat == 4) {
                amazon_usa_sharedPreferenceFavorite.removeFavorite(context, item);
                holder.imageFavrite.setTag("grey");
                holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
                Toast.makeText(context, "Remove", Toast.LENGTH_SHORT).show();
            } else if (allcat == 5) {
                amazon_uk_sharedPreferenceFavorite.removeFavorite(context, item);
                holder.imageFavrite.setTag("grey");
                holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
                Toast.makeText(context, "Remove", Toast.LENGTH_SHORT).show();
            } else if (allcat == 6) {
                amazon_in_sharedPreferenceFavorite.removeFavorite(context, item);
                holder.imageFavrite.setTag("grey");
                holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
                Toast.makeText(context, "Remove", Toast.LENGTH_SHORT).show();

            } else if (allcat == 7) {
                amazon_deu_sharedPreferenceFavorite.removeFavorite(context, item);
                holder.imageFavrite.setTag("grey");
                holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
                Toast.makeText(context, "Remove", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Reads the store again on each bind, so a favorite changed elsewhere shows after the row is
     * bound again.
     */
    public void checkfavData(ViewHolder holder, Item item) {
        if (checkFavoriteItem(item)) {
            holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);
            holder.imageFavrite.setTag("red");
        } else {
            holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
            holder.imageFavrite.setTag("grey");
        }
    }

    /**
     * Matches on asin, ignoring case. For a null item or an allcat outside 4 to 7 the result is
     * always false.
     * Every stored favorite needs a non-null asin.
     */
    private boolean checkFavoriteItem(Item checkProduct) {
        boolean check = false;
        List<Item> favorites = null;

        if (allcat == 4) {
            favorites = amazon_usa_sharedPreferenceFavorite.getFavorites(context);
        } else if (allcat == 5) {
            favorites = amazon_uk_sharedPreferenceFavorite.getFavorites(context);
        } else if (allcat == 6) {
            favorites = amazon_in_sharedPreferenceFavorite.getFavorites(context);
        } else if (allcat == 7) {
            favorites = amazon_deu_sharedPreferenceFavorite.getFavorites(context);
        }

        if (favorites != null && checkProduct != null) {
            for (Item product : favorites) {
                // The loop stops at the first match, so duplicate stored entries do not change the
                // result.
                if (product.asin.equalsIgnoreCase(checkProduct.asin)) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

}
