package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kind of a load failure. Written to a parcel as its ordinal, which ErrorTypeCreator reads back.
 */
public enum ErrorType implements Parcelable {
	/**
	 * This is the only constant, so a parcel always carries 0.
	 */
	LOAD;

	public static final Parcelable.Creator CREATOR = new ErrorTypeCreator();

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(ordinal());
	}
}
