/*
 * Checks that wrapper and temperature objects survive a trip through a Parcel. The JSON is parsed
 * with Gson, written to a Parcel, read back through the type's CREATOR and turned back into JSON,
 * which must equal the input.
 */
package com.selnenia.yellowpagesjordan.server.objects;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    private static <T extends Parcelable> void assertSameThroughParcel(String json, Class<T> type, Parcelable.Creator<T> creator) {
        Gson gson = new Gson();
        Parcel parcel = Parcel.obtain();
        gson.fromJson(json, type).writeToParcel(parcel, 0);
        // Rewind before reading, since writing leaves the position at the end.
        parcel.setDataPosition(0);
        // JSON trees are compared, so key order does not matter.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(gson.toJson(creator.createFromParcel(parcel))));
        parcel.recycle();
    }

    @Test
    public void responsesComeBackEqualThroughAParcel() {
        assertSameThroughParcel("{\"Response\":1,\"Data\":{\"VersionId\":3,\"Regions\":[{\"Name\":\"Amman\"},{\"Name\":\"Irbid\"}]}}",
                GasStationsWrapper.class, GasStationsWrapper.CREATOR);
        // A response with no Regions must come back without them.
        assertSameThroughParcel("{\"Response\":0,\"Data\":{\"VersionId\":1}}", GasStationsWrapper.class, GasStationsWrapper.CREATOR);
        assertSameThroughParcel("{\"Metric\":{\"Value\":21.5,\"Unit\":\"C\"},\"Imperial\":{\"Value\":70.7,\"Unit\":\"F\"}}",
                TemperatureParent.class, TemperatureParent.CREATOR);
    }
}
