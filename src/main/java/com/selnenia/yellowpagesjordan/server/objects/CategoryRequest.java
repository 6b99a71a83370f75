/*
 * Request body for the categories method: fixed user, password and method values plus the caller's
 * language.
 */
package com.selnenia.yellowpagesjordan.server.objects;

public class CategoryRequest {

    private String user="test";
    private String password = "test";
    private String method = "categories";
    private String lang;

    public CategoryRequest(String lang){
        this.lang = lang;
    }
}
