package com.selnenia.yellowpagesjordan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.robolectric.Robolectric;

/**
 * Shows an adapter in a list on a screen, as the app's screens do, and lays it out.
 */
public class ListScreen {

    public static ListView show(ListAdapter adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }
}
