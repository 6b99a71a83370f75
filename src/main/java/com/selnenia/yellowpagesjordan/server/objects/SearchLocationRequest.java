/*
 * Request body for the searchlocation method, carrying an area name, language and category name;
 * only the area name is exposed after construction.
 */
package com.selnenia.yellowpagesjordan.server.objects;

public class SearchLocationRequest {

    private String user="test";
    private String password = "test";
    private String method = "searchlocation";
    private String AreaName;
    private String lang;
    private String CategoryName;

    /**
     * Argument order is area, language, category, which differs from SearchCategoryRequest.
     */
    public SearchLocationRequest(String areaName, String lang, String categoryName){
        AreaName = areaName;
        this.lang = lang;
        CategoryName = categoryName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }
}
