/*
 * Carries a region's name across a Parcel. writeToParcel writes the one string, the Parcel
 * constructor reads it back, and CREATOR lets Android rebuild instances and arrays.
 */
package com.selnenia.yellowpagesjordan.utils.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable region, carrying its name.
 */
public class Region implements Parcelable {

    /**
     * Capitalised to match the server's JSON key, as the tests' Gson input shows.
     */
    private String Name;

    public Region(Parcel in) {
        Name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }

        @Override
        public Region createFromParcel(Parcel source) {
            return new Region(source);
        }
    };
}
