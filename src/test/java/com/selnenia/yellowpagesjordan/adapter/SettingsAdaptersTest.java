/*
 * Checks that the numbers, settings and language adapters draw their rows from the values
 * LocalDataProvider reads. Each test writes straight into the same "settings" preferences file and
 * then builds a fresh adapter or refills a row, so the row shows whatever is stored at that
 * moment.
 */
package com.selnenia.yellowpagesjordan.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnenia.yellowpagesjordan.ListScreen;
import com.selnenia.yellowpagesjordan.R;
import com.selnenia.yellowpagesjordan.utils.model.NumberItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsAdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences.Editor settings() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
    }

    private static ImageView image(View row) {
        return row.findViewById(R.id.row_settings_image);
    }

    @Test
    public void numbersShowTheNameInTheStoredLanguage() {
        // One NumberItem with a distinct name per language, so the shown text tells which language
        // was used.
        NumberItem police = new Gson().fromJson("{\"NameAR\":\"shurta\",\"NameEN\":\"police\",\"NameFR\":\"gendarmerie\"}", NumberItem.class);
        // Storing null removes the key, so the first case checks the English default. The last
        // three cases each pick one stored language.
        String[][] cases = {{null, "police"}, {"ar", "shurta"}, {"fr", "gendarmerie"}, {"en", "police"}};
        for (String[] languageAndName : cases) {
            settings().putString("language", languageAndName[0]).commit();
            ListView list = ListScreen.show(new NumbersAdapter(context, new ArrayList<>(Arrays.asList(police))));
            assertEquals(languageAndName[1], ((TextView) list.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void settingsRowsShowTheStoredNotificationFlag() {
        ArrayList<String> rows = new ArrayList<>(Arrays.asList("Notifications", "Sound"));
        ListView list = ListScreen.show(new SettingsAdapter(context, rows));
        // With nothing stored, the second row shows the on icon, matching the default of true.
        assertEquals(R.drawable.ic_push_on, shadowOf(image(list.getChildAt(1)).getDrawable()).getCreatedFromResId());

        // Turning the flag off and building a new adapter must switch that row's icon, while its
        // title stays the given string.
        settings().putBoolean("notification", false).commit();
        list = ListScreen.show(new SettingsAdapter(context, rows));
        assertEquals("Sound", ((TextView) list.getChildAt(1).findViewById(R.id.row_settings_title)).getText().toString());
        assertEquals(R.drawable.ic_push_off, shadowOf(image(list.getChildAt(1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void languageListChecksTheStoredLanguageAndClearsTheOtherRow() {
        settings().putString("language", "ar").commit();
        SettingsLanguagesAdapter adapter = new SettingsLanguagesAdapter(context, new ArrayList<>(Arrays.asList("Arabic", "English")));
        ListView list = ListScreen.show(adapter);
        View arabic = list.getChildAt(0);
        // The Arabic row is marked as checked through its image background. The English row has no
        // background at all.
        assertEquals(R.drawable.settings_language_checked_icon, shadowOf(image(arabic).getBackground()).getCreatedFromResId());
        assertNull(image(list.getChildAt(1)).getBackground());

        // After the stored language changes, refilling the Arabic row through convertView must
        // clear its mark, and a fresh English row must carry it.
        settings().putString("language", "en").commit();
        assertNull(image(adapter.getView(0, arabic, list)).getBackground());
        assertEquals(R.drawable.settings_language_checked_icon,
                shadowOf(image(adapter.getView(1, null, list)).getBackground()).getCreatedFromResId());
    }
}
