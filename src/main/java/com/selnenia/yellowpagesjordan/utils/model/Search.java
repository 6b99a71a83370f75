/*
 * Holds one search result parsed from the server's JSON, whose keys match the capitalised field
 * names. It also works out the result's distance from a given point with the haversine formula.
 */
package com.selnenia.yellowpagesjordan.utils.model;

import java.util.ArrayList;

/**
 * A search result as the server sends it.
 */
public class Search {

    private static final double EARTH_RADIUS_KM = 6371;

    private String Title;
    private String Location;
    private String Phone;
    private String Mobile;
    private String Activities;
    private String Image;
    /**
     * Boxed so that a result without coordinates keeps null here, which getDistance turns into its
     * 999999 value.
     */
    private Double Latitude;
    private Double Longitude;
    /**
     * These start empty, so a result whose JSON omits a list still gives an empty list.
     */
    private ArrayList<String> BrandsList = new ArrayList<String>();
    private ArrayList<String> KeywordsList = new ArrayList<String>();

    public String getTitle() {
        return Title;
    }

    public String getLocation() {
        return Location;
    }

    public String getPhone() {
        return Phone;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getActivities() {
        return Activities;
    }

    public String getImage() {
        return Image;
    }

    public ArrayList<String> getBrandsList() {
        return BrandsList;
    }

    public ArrayList<String> getKeywordsList() {
        return KeywordsList;
    }

    /**
     * Great-circle distance in km from the given point to this result, or 999999 when the result
     * has no coordinates.
     */
    public double getDistance(double latitude, double longitude) {
        if (Latitude == null || Longitude == null)
            return 999999;
        double dLat = Math.toRadians(Latitude - latitude);
        double dLon = Math.toRadians(Longitude - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(Latitude))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // From (31.95, 35.91) to (32.0, 36.0) this gives about 10.1 km, the value the adapter test
        // expects.
        return EARTH_RADIUS_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
