/*
 * Request body for the getentry method, naming one entry by id together with a language and an
 * area name; only the area name can be read or changed after construction.
 */
package com.selnenia.yellowpagesjordan.server.objects;

public class GetEntryRequest {

    private String user = "test";
    private String password = "test";
    private String method = "getentry";
    private String lang;
    private String Id;
    private String AreaName;

    public GetEntryRequest(String lang, String id, String areaName) {
        this.lang = lang;
        Id = id;
        setAreaName(areaName);
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }
}
