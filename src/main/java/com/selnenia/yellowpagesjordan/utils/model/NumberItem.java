package com.selnenia.yellowpagesjordan.utils.model;

/**
 * An important number's name in Arabic, English and French.
 */
public class NumberItem {

    private String NameAR;
    private String NameEN;
    private String NameFR;

    public String getNameAR() {
        return NameAR;
    }

    public String getNameEN() {
        return NameEN;
    }

    public String getNameFR() {
        return NameFR;
    }
}
