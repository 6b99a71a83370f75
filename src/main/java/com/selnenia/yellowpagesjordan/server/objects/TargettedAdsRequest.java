/*
 * Request body for the activityads method, carrying a language and the category name the ads
 * should match.
 */
package com.selnenia.yellowpagesjordan.server.objects;

public class TargettedAdsRequest {

    private String user="test";
    private String password = "test";
    private String method = "activityads";
    private String lang;
    private String CategoryName;

    public TargettedAdsRequest(String lang, String categoryName){
        this.lang = lang;
        CategoryName = categoryName;
    }
}
