/*
 * Checks through Robolectric that CategoryAdapter fills each row from a Search parsed by Gson, and
 * that sorting by a point reorders the list and shows distances. Rows are laid out in a real
 * ListView and then refilled, so leftovers from another item would show.
 */
package com.selnenia.yellowpagesjordan.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnenia.yellowpagesjordan.ListScreen;
import com.selnenia.yellowpagesjordan.R;
import com.selnenia.yellowpagesjordan.utils.model.Search;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CategoryAdapterTest {

    private static ArrayList<Search> results(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<Search>>() {}.getType());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Joins the text of each chip in a flow layout, each followed by a semicolon, so an empty
     * layout gives an empty string.
     */
    private static String chips(View row, int id) {
        ViewGroup flow = row.findViewById(id);
        StringBuilder chips = new StringBuilder();
        for (int i = 0; i < flow.getChildCount(); i++)
            chips.append(((TextView) flow.getChildAt(i)).getText()).append(';');
        return chips.toString();
    }

    @Test
    public void rowsShowTheResultAndTheirOwnChips() {
        // The first item has an empty Phone, a brand entry that is itself a JSON array string, and
        // an Activities value. The second item has no Activities and no KeywordsList.
        CategoryAdapter adapter = new CategoryAdapter(RuntimeEnvironment.getApplication(), results("["
                + "{\"Title\":\"Bakery\",\"Location\":\"Amman\",\"Phone\":\"\",\"Mobile\":\"0791\",\"Activities\":\"Food\","
                + "\"BrandsList\":[\"[\\\"abc\\\",\\\"def\\\"]\"],\"KeywordsList\":[\"bread\"]},"
                + "{\"Title\":\"Bank\",\"Location\":\"Irbid\",\"Phone\":\"0622\",\"Mobile\":\"0792\",\"BrandsList\":[\"gold\"]}]"));
        ListView list = ListScreen.show(adapter);
        View row = list.getChildAt(0);
        // With Phone empty, the Mobile number is shown, and the activity is wrapped in brackets.
        assertEquals("Bakery|Amman|0791|(Food)", text(row, R.id.category_name) + "|" + text(row, R.id.category_location)
                + "|" + text(row, R.id.category_number) + "|" + text(row, R.id.category_activity));
        // The brand string is split into its two entries, and both are upper-cased.
        assertEquals("ABC;DEF;", chips(row, R.id.brandsFL));
        assertEquals("BREAD;", chips(row, R.id.keywordFL));
        // Before any sort, no distance is shown.
        assertEquals(View.GONE, row.findViewById(R.id.category_distance).getVisibility());

        // Passing row 0 as convertView makes the adapter refill it, so the bakery's chips must be
        // gone.
        View reused = adapter.getView(1, row, list);
        assertEquals("0622", text(reused, R.id.category_number));
        assertEquals("GOLD;", chips(reused, R.id.brandsFL));
        assertEquals("", chips(reused, R.id.keywordFL));
    }

    @Test
    public void sortByNearestPutsTheNearestFirstAndShowsDistances() {
        ArrayList<Search> results = results("[{\"Title\":\"far\",\"Latitude\":32.55,\"Longitude\":35.85},"
                + "{\"Title\":\"unknown\"},{\"Title\":\"near\",\"Latitude\":32.0,\"Longitude\":36.0}]");
        CategoryAdapter adapter = new CategoryAdapter(RuntimeEnvironment.getApplication(), results);
        ListView list = ListScreen.show(adapter);
        adapter.sortLocationsByNearest(31.95, 35.91);
        adapter.notifyDataSetChanged();
        // The distances follow from Search.getDistance measured from (31.95, 35.91). The result
        // without coordinates sorts last and shows a tilde.
        String[] expected = {"near", "10.1km", "far", "66.9km", "unknown", "~"};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[2 * i], results.get(i).getTitle());
            assertEquals(expected[2 * i + 1], text(adapter.getView(i, null, list), R.id.category_distance));
        }
    }
}
