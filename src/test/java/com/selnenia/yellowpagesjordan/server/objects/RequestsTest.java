/*
 * Checks the JSON that Gson writes for each request type. Every request carries the same user and
 * password fields, a method name, the language, and its own fields under the server's capitalised
 * names.
 */
package com.selnenia.yellowpagesjordan.server.objects;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;

public class RequestsTest {

    private static final String LOGIN = "\"user\":\"test\",\"password\":\"test\",";

    private static void assertJson(String expected, String actual) {
        // Both sides are parsed to JSON trees, so field order does not matter. The login fields
        // are added to every expectation here.
        assertEquals(JsonParser.parseString("{" + LOGIN + expected + "}"), JsonParser.parseString(actual));
    }

    @Test
    public void requestsCarryLoginMethodAndFieldsUnderTheirNames() {
        Gson gson = new Gson();
        assertJson("\"method\":\"categories\",\"lang\":\"en\"", gson.toJson(new CategoryRequest("en")));
        assertJson("\"method\":\"randomads\",\"lang\":\"ar\"", gson.toJson(new RandomAdsRequest("ar")));
        assertJson("\"method\":\"areas\",\"lang\":\"fr\"", gson.toJson(new AreasRequest("fr")));
        assertJson("\"method\":\"activityads\",\"lang\":\"en\",\"CategoryName\":\"Banks\"",
                gson.toJson(new TargettedAdsRequest("en", "Banks")));
        // The order of constructor arguments differs between requests, so each call here also pins
        // which argument lands in which field.
        assertJson("\"method\":\"searchcategory\",\"lang\":\"en\",\"CategoryName\":\"Banks\",\"AreaName\":\"Amman\"",
                gson.toJson(new SearchCategoryRequest("Banks", "en", "Amman")));
        assertJson("\"method\":\"searchlocation\",\"lang\":\"en\",\"CategoryName\":\"Banks\",\"AreaName\":\"Amman\"",
                gson.toJson(new SearchLocationRequest("Amman", "en", "Banks")));
        assertJson("\"method\":\"getentry\",\"lang\":\"ar\",\"Id\":\"42\",\"AreaName\":\"Irbid\"",
                gson.toJson(new GetEntryRequest("ar", "42", "Irbid")));
        SearchRequest search = new SearchRequest("bank", "Banks", "Amman", "en");
        String searchJson = "\"method\":\"search\",\"lang\":\"en\",\"Searched\":\"bank\",\"CategoryName\":\"Banks\",\"AreaName\":\"Amman\"";
        assertJson(searchJson, gson.toJson(search));
        // SearchRequest's own toJson must give the same JSON as Gson.
        assertJson(searchJson, search.toJson());
    }
}
