/*
 * Parcelable holder that pairs an integer response code with a RegionWrapper so both can cross an
 * Android Parcel together. writeToParcel and readFromParcel must handle the fields in the same
 * order: the int first, then the nested parcelable. The platform rebuilds instances through
 * CREATOR, which calls the Parcel constructor.
 */
package com.selnenia.yellowpagesjordan.server.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class GasStationsWrapper implements Parcelable {

    private int Response;
    private RegionWrapper Data;

    public int getResponse() {
        return Response;
    }

    public void setResponse(int response) {
        Response = response;
    }

    public RegionWrapper getDataWrapper() {
        return Data;
    }

    public void setDataWrapper(RegionWrapper data) {
        Data = data;
    }

    public GasStationsWrapper(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Response);
        dest.writeParcelable(Data, flags);
    }

    private void readFromParcel(Parcel in) {
        Response = in.readInt();
        // The RegionWrapper class loader lets the Parcel find the nested type's CREATOR, and a
        // Data written as null reads back as null.
        Data = in.readParcelable(RegionWrapper.class.getClassLoader());
    }

    public static final Creator<GasStationsWrapper> CREATOR = new Creator<GasStationsWrapper>() {
        @Override
        public GasStationsWrapper[] newArray(int size) {
            return new GasStationsWrapper[size];
        }

        @Override
        public GasStationsWrapper createFromParcel(Parcel source) {
            return new GasStationsWrapper(source);
        }
    };
}
