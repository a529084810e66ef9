/*
 * Holds a chosen map position and city name and writes them to and reads them from a Parcel, so
 * the pair can travel wherever Parcelables are passed. writeToParcel and Creator.createFromParcel
 * must keep the same field order.
 */
package com.velsazo.mijnstucommapp.models.jobs.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedLocation implements Parcelable {
    private final LatLng latLng;
    private final String city;

    public static final Parcelable.Creator<SelectedLocation> CREATOR = new Creator();

    public SelectedLocation(LatLng latLng, String city) {
        this.latLng = latLng;
        this.city = city;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final String getCity() {
        return this.city;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The LatLng goes first and the city second; createFromParcel reads them in this order, so
        // both methods must change together.
        out.writeParcelable(this.latLng, flags);
        out.writeString(this.city);
    }

    @Override
    public String toString() {
        return "latLng:" + this.latLng + " city:" + this.city;
    }

    @Override
    public int describeContents() {
        // 0 marks that the parcel holds no file descriptors.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<SelectedLocation> {
        @Override
        public final SelectedLocation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the LatLng with this class's class loader, then the city, mirroring the order
            // writeToParcel uses.
            return new SelectedLocation((LatLng) parcel.readParcelable(SelectedLocation.class.getClassLoader()), parcel.readString());
        }

        @Override
        public final SelectedLocation[] newArray(int size) {
            // Fills the array with nulls for the Parcelable framework to populate.
            return new SelectedLocation[size];
        }
    }
}
