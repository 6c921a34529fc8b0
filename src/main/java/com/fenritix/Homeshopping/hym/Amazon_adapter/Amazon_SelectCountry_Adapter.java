/*
 * Lists choices, each row with a name and an image, and starts a different screen depending on the
 * tapped position. Position 0 opens one activity, position 1 opens a web address through
 * ACTION_VIEW, and positions 2 to 5 open one shared activity after storing category 4 to 7 under
 * the "MyCategory" preferences. That stored range matches the allcat values 4 to 7 that
 * Amazon_Adapter uses to pick a favorite store. The two arrays are read at the same index, so
 * countryimg needs at least as many entries as countryname.
 */
package com.fenritix.Homeshopping.hym.Amazon_adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritix.Homeshopping.hym.Alliexpress_activity;
import com.fenritix.Homeshopping.hym.Amazon_classes.AmazonActivity;
import com.fenritix.Homeshopping.hym.R;
import com.squareup.picasso.Picasso;

public class Amazon_SelectCountry_Adapter extends RecyclerView.Adapter<Amazon_SelectCountry_Adapter.ViewHolder> {

    public Context context;
    /**
     * Public, so other classes can open the same preferences file by this name.
     */
    public static final String MyPREFERENCESSS = "MyCategory";
    private String[] countryname;
    private int[] countryimg;

    public Amazon_SelectCountry_Adapter(Context context, String[] countryname, int[] countryimg) {
        this.context = context;
        this.countryname = countryname;
        this.countryimg = countryimg;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custem_select_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.textView.setText(countryname[position]);
        // Loads a drawable resource id through Picasso, not a network address.
        Picasso.get().load(countryimg[position]).into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions from 6 up match no branch, so tapping them does nothing.
                if (position == 0) {
                    Intent intent = new Intent(context, Alliexpress_activity.class);
                    // NEW_TASK lets the start work from any Context, not only from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://rover.ebay.com/rover/1/711-53200-19255-0/1?ff3=4&pub=YOUR_PUBLISHER_ID&toolid=10001&campid=YOUR_CAMPAIGN_ID&customid=https%3A%2F%2Fwww.ebay.com%2Fv%2Fallcategories%2Fhealth-and-beauty%3F_sacat%3D26395&mpre=https%3A%2F%2Fwww.ebay.com%2Fv%2Fallcategories%2Fhealth-and-beauty%3F_sacat%3D26395"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(context, AmazonActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // startActivity comes first, but the new screen is created after this handler
                    // returns, and apply updates the in-memory preferences at once. A read of
                    // "category" there therefore sees the new value.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCESSS, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("category", 4);
                    editor.apply();
                } else if (position == 3) {
                    Intent intent = new Intent(context, AmazonActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCESSS, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("category", 5);
                    editor.apply();
                } else if (position == 4) {
                    Intent intent = new Intent(context, AmazonActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCESSS, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("category", 6);
                    editor.apply();
                } else if (position == 5) {
                    Intent intent = new Intent(context, AmazonActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCESSS, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("category", 7);
                    editor.apply();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the names alone, which is why countryimg must be at least this
        // long.
        return countryname.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.txt);
        }
    }
}
