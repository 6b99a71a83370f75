/*
 * Request body for the searchcategory method, carrying a category name, language and area name;
 * only the area name is exposed after construction.
 */
package com.selnenia.yellowpagesjordan.server.objects;

public class SearchCategoryRequest {

    private String user="test";
    private String password = "test";
    private String method = "searchcategory";
    private String lang;
    private String CategoryName;
    private String AreaName;

    /**
     * Argument order is category, language, area, while SearchLocationRequest starts with the
     * area, so callers must not swap them.
     */
    public SearchCategoryRequest(String categoryName, String lang, String areaName){
        this.lang = lang;
        CategoryName = categoryName;
        AreaName = areaName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }
}
