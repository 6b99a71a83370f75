/*
 * Shows NumberItem entries as single-text rows, picking the name in the language currently stored
 * by LocalDataProvider; rows are recycled through a ViewHolder held in the view tag.
 */
package com.selnenia.yellowpagesjordan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selnenia.yellowpagesjordan.R;
import com.selnenia.yellowpagesjordan.local.LocalDataProvider;
import com.selnenia.yellowpagesjordan.utils.model.NumberItem;

import java.util.ArrayList;

public class NumbersAdapter extends ArrayAdapter<NumberItem> {

    static class ViewHolder {
        protected TextView title;
    }

    /**
     * The row layout handed to the superclass is the same one getView inflates itself.
     */
    public NumbersAdapter(Context context, ArrayList<NumberItem> objects) {
        super(context, R.layout.row_numbers, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            view = layoutInflater.inflate(R.layout.row_numbers, null);

            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.row_settings_title);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The language is read again for every row: ar selects the Arabic name, fr the French one,
        // and any other value, including an unknown code, falls back to English.
        if(LocalDataProvider.getInstance(getContext()).getLanguage().equals("ar"))
            holder.title.setText(getItem(position).getNameAR());
        else if(LocalDataProvider.getInstance(getContext()).getLanguage().equals("fr"))
            holder.title.setText(getItem(position).getNameFR());
        else
            holder.title.setText(getItem(position).getNameEN());

        return view;
    }
}
