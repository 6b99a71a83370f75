/*
 * Fills a list of business search results, one row per Search item, showing title, location, a
 * phone or mobile number, activities in brackets, an image, an optional distance and two groups of
 * rounded chips built from the brand and keyword strings. Rows are inflated once and then reused
 * through a ViewHolder kept in the view tag, so each call to getView rewrites every field and
 * clears the chip containers first. sortLocationsByNearest reorders the shared list in place and
 * turns on the distance column; after it, the list has to be told to redraw.
 */
package com.selnenia.yellowpagesjordan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.yellowpagesjordan.R;
import com.selnenia.yellowpagesjordan.controllers.AppController;
import com.selnenia.yellowpagesjordan.utils.lazyimage.LazyImage;
import com.selnenia.yellowpagesjordan.utils.model.Search;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    /**
     * The list passed to the constructor is kept as is, not copied, so sorting here reorders the
     * caller's list too.
     */
    private ArrayList<Search> items;
    private Context myContext;
    /**
     * Turned on only by sortLocationsByNearest; while it is false the distance label is hidden and
     * the stored coordinates are not read.
     */
    private boolean sortedByDistance = false;
    private double myLatitude = 0.0, myLongitude = 0.0;

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        protected LazyImage image = null;
        protected TextView name = null;
        protected TextView location = null;
        protected TextView number = null;
        protected TextView distance = null;
        protected TextView activity = null;
        protected FlowLayout brandsFL = null;
        protected FlowLayout keywordFL = null;
        protected LinearLayout keywordsLL;
        protected LinearLayout brandsLL;
    }

    /**
     * Cuts d to c decimals by scaling, casting to int and scaling back, so it truncates rather
     * than rounds: 3.47 with c = 1 gives 34.7, then 34, then 3.4. Negative values move toward
     * zero.
     */
    public static double roundToDecimals(double d, int c) {
        int temp = (int) (d * Math.pow(10, c));
        return temp / Math.pow(10, c);
    }
    public CategoryAdapter(Context context, ArrayList<Search> it) {
        items = it;
        myContext = context;
        sortedByDistance = false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(myContext);
            view = inflater.inflate(R.layout.row_category, null);

            holder = new ViewHolder();
            holder.image = view.findViewById(R.id.category_image);
            holder.name = view.findViewById(R.id.category_name);
            holder.location = view.findViewById(R.id.category_location);
            holder.number = view.findViewById(R.id.category_number);
            holder.distance = view.findViewById(R.id.category_distance);
            holder.activity = view.findViewById(R.id.category_activity);
            holder.brandsFL = view.findViewById(R.id.brandsFL);
            holder.keywordFL = view.findViewById(R.id.keywordFL);
            holder.brandsLL = view.findViewById(R.id.brandsLL);
            holder.keywordsLL = view.findViewById(R.id.keywordsLL);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.name.setText(((Search) getItem(position)).getTitle());
        holder.location.setText(((Search) getItem(position)).getLocation());

        // The landline number is preferred; the mobile number is shown only when the phone is null
        // or empty.
        if(!TextUtils.isEmpty(((Search) getItem(position)).getPhone()))
            holder.number.setText(((Search) getItem(position)).getPhone());
        else
            holder.number.setText(((Search) getItem(position)).getMobile());

        holder.activity.setText("("+((Search) getItem(position)).getActivities()+")");
        // The image is loaded through the shared buffer held by the application object, so the
        // context's application must be an AppController or the cast fails.
        holder.image.loadBitmap(((AppController) myContext.getApplicationContext()).getBufferProvider().getImageBuffer(), ((Search) getItem(position)).getImage());

        // Visibility is set in both branches because a reused row may still carry the state of the
        // item it showed before.
        if(sortedByDistance) {
            holder.distance.setVisibility(View.VISIBLE);
            double distance = ((Search) getItem(position)).getDistance(myLatitude, myLongitude);
            // A distance of exactly 999999 is shown as a tilde; any other value is truncated to
            // one decimal and suffixed with km, so 12.38 becomes 12.3km.
            if(distance != 999999)
                holder.distance.setText(String.valueOf(roundToDecimals(distance, 1)) + "km");
            else
                holder.distance.setText("~");
        } else
            holder.distance.setVisibility(View.GONE);



///////////////////BRANDS/////////////////////////////////////////////////
        holder.brandsFL.setVisibility(View.VISIBLE);
        holder.brandsLL.setVisibility(View.VISIBLE);
        // Chips from the row's previous item are removed first; without this a recycled row would
        // keep stacking new chips on top of old ones.
        holder.brandsFL.removeAllViews();
        for (int j = 0; j < ((Search) getItem(position)).getBrandsList().size(); j++) {
            // Each brand entry may hold a bracketed, quoted list: after trimming and upper-casing,
            // the bracket-quote pairs and remaining quotes are stripped and the text is split on
            // commas with any spaces around them. For example ["nike", "adidas"] becomes NIKE,
            // ADIDAS and then the chips NIKE and ADIDAS. An empty entry still splits into one
            // empty string and so gives one empty chip.
            String s = ((Search) getItem(position)).getBrandsList().get(j).trim().toUpperCase();
            s = s.replace("[\"", "");
            s = s.replace("\"]", "");
            s = s.replace("\"", "");
            List<String> items = Arrays.asList(s.split("\\s*,\\s*"));
            Log.e("ss", "" + s);
            Log.e("items", "" + items.size());
            for (int i = 0; i < items.size(); i++) {
                // Every chip gets its own drawable and layout params: a pale grey pill with 45 px
                // corners, black text, 20 px padding and 15 px margins, sized to wrap its text.
                FlowLayout.LayoutParams lparams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                TextView brandTV = new TextView(myContext);
                Log.e(" -->", items.get(i));
                brandTV.setText(items.get(i));
                GradientDrawable shape = new GradientDrawable();
                shape.setCornerRadius(45);
                shape.setColor(Color.parseColor("#EBEBEB"));
                brandTV.setBackground(shape);
                brandTV.setTextColor(Color.parseColor("#000000"));
                brandTV.setPadding(20, 20, 20, 20);
                lparams.setMargins(15, 15, 15, 15);
                brandTV.setLayoutParams(lparams);
                holder.brandsFL.addView(brandTV);
            }
        }
///////////////////BRANDS/////////////////////////////////////////////////


//////////////////////////////////////////KEYWORDS//////////////////////////////////
        holder.keywordsLL.setVisibility(View.VISIBLE);
        holder.keywordFL.setVisibility(View.VISIBLE);
        holder.keywordsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Keywords go through the same clear, strip, split and chip steps as brands, only into the
        // keyword container.
        holder.keywordFL.removeAllViews();
        for (int j = 0; j < ((Search) getItem(position)).getKeywordsList().size(); j++) {
            String s = ((Search) getItem(position)).getKeywordsList().get(j).trim().toUpperCase();
            s = s.replace("[\"", "");
            s = s.replace("\"]", "");
            s = s.replace("\"", "");
            List<String> items = Arrays.asList(s.split("\\s*,\\s*"));
            Log.e("ss", "" + s);
            Log.e("items", "" + items.size());
            for (int i = 0; i < items.size(); i++) {
                FlowLayout.LayoutParams lparams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                TextView keywordTV = new TextView(myContext);
                Log.e(" -->", items.get(i));
                keywordTV.setText(items.get(i));
                GradientDrawable keywordShape = new GradientDrawable();
                keywordShape.setCornerRadius(45);
                keywordShape.setColor(Color.parseColor("#EBEBEB"));
                keywordTV.setBackground(keywordShape);
                keywordTV.setTextColor(Color.parseColor("#000000"));
                keywordTV.setPadding(20, 20, 20, 20);
                lparams.setMargins(15, 15, 15, 15);
                keywordTV.setLayoutParams(lparams);
                holder.keywordFL.addView(keywordTV);

            }
        }
//////////////////////////////////////////KEYWORDS//////////////////////////////////


        return view;
    }

    /**
     * Stores the reference point for the distance labels, turns them on and sorts the list
     * ascending by each item's distance from that point, so the nearest comes first. Only the data
     * order changes here; notifyDataSetChanged must be called afterwards for the rows to be
     * redrawn.
     */
    public void sortLocationsByNearest(final double latitude, final double longitude) {
        myLatitude = latitude;
        myLongitude = longitude;
        sortedByDistance = true;
        Collections.sort(items, new Comparator<Search>() {
            @Override
            public int compare(Search lhs, Search rhs) {
                // Distances are boxed so Double.compareTo can order them; each comparison computes
                // both distances again.
                Double rhsDistance = rhs.getDistance(latitude, longitude);
                Double lhsDistance = lhs.getDistance(latitude, longitude);
                return (lhsDistance.compareTo(rhsDistance));
            }
        });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a sort the same id refers to a different item.
        return position;
    }
}
