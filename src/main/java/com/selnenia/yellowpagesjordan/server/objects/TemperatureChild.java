/*
 * Carries one temperature reading, a value and its unit, across a Parcel. The Parcel constructor
 * must read the fields in the order writeToParcel writes them, value first and then unit, or the
 * bytes are misread.
 */
package com.selnenia.yellowpagesjordan.server.objects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable reading: a value and its unit.
 */
public class TemperatureChild implements Parcelable {

    private double Value;
    private String Unit;

    public TemperatureChild(Parcel in) {
        Value = in.readDouble();
        Unit = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(Value);
        dest.writeString(Unit);
    }

    /**
     * Android finds this static CREATOR by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<TemperatureChild> CREATOR = new Creator<TemperatureChild>() {
        @Override
        public TemperatureChild[] newArray(int size) {
            return new TemperatureChild[size];
        }

        @Override
        public TemperatureChild createFromParcel(Parcel source) {
            return new TemperatureChild(source);
        }
    };
}
