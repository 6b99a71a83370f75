/*
 * Request body for the areas method: fixed user, password and method values plus the caller's
 * language.
 */
package com.selnenia.yellowpagesjordan.server.objects;

public class AreasRequest {

    private String user="test";
    private String password = "test";
    private String method = "areas";
    private String lang;

    public AreasRequest(String lang){
        this.lang = lang;
    }
}
