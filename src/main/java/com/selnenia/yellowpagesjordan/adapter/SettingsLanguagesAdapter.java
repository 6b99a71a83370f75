/*
 * Lists the language choices for the settings dialog and marks the row of the language currently
 * stored by LocalDataProvider with a check icon set as the image background; rows reuse a
 * ViewHolder from the view tag.
 */
package com.selnenia.yellowpagesjordan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnenia.yellowpagesjordan.R;
import com.selnenia.yellowpagesjordan.local.LocalDataProvider;

import java.util.ArrayList;

public class SettingsLanguagesAdapter extends ArrayAdapter<String> {

    static class ViewHolder {
        protected TextView title;
        protected ImageView image;
    }

    public SettingsLanguagesAdapter(Context context, ArrayList<String> objects) {
        super(context, R.layout.row_settings_dialog, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            view = layoutInflater.inflate(R.layout.row_settings_dialog, null);

            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.row_settings_title);
            holder.image = view.findViewById(R.id.row_settings_image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The label comes straight from the list; the check mark below is tied to the position,
        // not to this text.
        holder.title.setText(getItem(position));

        // Only positions 0 and 1 are handled, so the list must put Arabic first and English second
        // for the mark to land on the right row; with the stored language en, row 1 gets the check
        // and row 0 is cleared.
        switch (position){
            case 0:
                // Resource 0 removes the background, which clears a check left over on a recycled
                // row.
                if(LocalDataProvider.getInstance(getContext()).getLanguage().equals("ar"))
                    holder.image.setBackgroundResource(R.drawable.settings_language_checked_icon);
                else
                    holder.image.setBackgroundResource(0);
                break;
            case 1:
                if(LocalDataProvider.getInstance(getContext()).getLanguage().equals("en"))
                    holder.image.setBackgroundResource(R.drawable.settings_language_checked_icon);
                else
                    holder.image.setBackgroundResource(0);
                break;
        }

        return view;
    }
}
