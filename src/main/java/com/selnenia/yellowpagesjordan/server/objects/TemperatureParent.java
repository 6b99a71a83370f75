/*
 * Parcelable pair of TemperatureChild values, one metric and one imperial, passed through an
 * Android Parcel. writeToParcel and readFromParcel must both handle Metric before Imperial, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.selnenia.yellowpagesjordan.server.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class TemperatureParent implements Parcelable {

    private TemperatureChild Metric;
    private TemperatureChild Imperial;

    public TemperatureChild getMetric() {
        return Metric;
    }

    public void setMetric(TemperatureChild metric) {
        Metric = metric;
    }

    public TemperatureChild getImperial() {
        return Imperial;
    }

    public void setImperial(TemperatureChild imperial) {
        Imperial = imperial;
    }

    public TemperatureParent(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Metric, flags);
        dest.writeParcelable(Imperial, flags);
    }

    private void readFromParcel(Parcel in) {
        // Read order mirrors write order; swapping either side would give each field the other's
        // values.
        Metric = in.readParcelable(TemperatureChild.class.getClassLoader());
        Imperial = in.readParcelable(TemperatureChild.class.getClassLoader());
    }

    public static final Creator<TemperatureParent> CREATOR = new Creator<TemperatureParent>() {
        @Override
        public TemperatureParent[] newArray(int size) {
            return new TemperatureParent[size];
        }

        @Override
        public TemperatureParent createFromParcel(Parcel source) {
            return new TemperatureParent(source);
        }
    };
}
