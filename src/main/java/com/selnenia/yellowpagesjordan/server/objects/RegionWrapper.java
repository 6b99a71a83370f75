/*
 * Parcelable list of Region objects tagged with an integer version, nested inside
 * GasStationsWrapper. The version is written before the list and read back in that same order.
 */
package com.selnenia.yellowpagesjordan.server.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnenia.yellowpagesjordan.utils.model.Region;

import java.util.ArrayList;

public class RegionWrapper implements Parcelable {

    private int VersionId;
    private ArrayList<Region> Regions;

    public int getVersionId() {
        return VersionId;
    }

    public void setVersionId(int versionId) {
        VersionId = versionId;
    }

    public ArrayList<Region> getRegions() {
        return Regions;
    }

    public void setRegions(ArrayList<Region> regions) {
        Regions = regions;
    }

    public RegionWrapper(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(VersionId);
        dest.writeList(Regions);
    }

    private void readFromParcel(Parcel in) {
        VersionId = in.readInt();
        // writeList sends each Region through Parcel's generic value writer, so Region must be a
        // type the Parcel can write. The Region class loader resolves those elements on read, and
        // a null list comes back as null.
        Regions = in.readArrayList(Region.class.getClassLoader());
    }

    public static final Creator<RegionWrapper> CREATOR = new Creator<RegionWrapper>() {
        @Override
        public RegionWrapper[] newArray(int size) {
            return new RegionWrapper[size];
        }

        @Override
        public RegionWrapper createFromParcel(Parcel source) {
            return new RegionWrapper(source);
        }
    };
}
