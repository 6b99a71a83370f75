/*
 * Lists settings entries as text rows, each with an icon that shows the stored push-notification
 * setting; views are reused through a ViewHolder kept in the tag.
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

public class SettingsAdapter extends ArrayAdapter<String> {

    static class ViewHolder {
        protected TextView title;
        protected ImageView image;
    }

    public SettingsAdapter(Context context, ArrayList<String> objects) {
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

        holder.title.setText(getItem(position));

        // The icon does not depend on the row: every row shows the off icon when the notification
        // flag from LocalDataProvider is false and the on icon otherwise. Because the flag is read
        // on each call, refreshing the list after changing it is enough to update the icons.
        if(!LocalDataProvider.getInstance(getContext()).getNotification())
            holder.image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_push_off));
        else
            holder.image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_push_on));

        return view;
    }
}
