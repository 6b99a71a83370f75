/*
 * Request body for the search method, holding the searched text, a category, an area and a
 * language, and able to turn itself into JSON.
 */
package com.selnenia.yellowpagesjordan.server.objects;

import com.google.gson.Gson;

public class SearchRequest {

    private String user="test";
    private String password = "test";
    private String method = "search";
    private String lang;

    private String Searched;


    private String CategoryName;
    private String AreaName;

    public SearchRequest(String searched, String categoryName, String areaName, String lang){
        setSearched(searched);
        CategoryName = categoryName;
        AreaName = areaName;
        this.lang = lang;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getSearched() {
        return Searched;
    }

    public void setSearched(String searched) {
        Searched = searched;
    }

    public String toJson(){
        // Gson writes each non-transient field under its declared name, so the fixed user,
        // password and method values are included and the capitalized names become the keys; a
        // null field such as CategoryName is left out.
        return new Gson().toJson(this);
    }
}
