package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cause of a load failure. Written to a parcel as its ordinal, which ErrorCodeCreator reads back.
 */
public enum ErrorCode implements Parcelable {
	/**
	 * The ordinal is what a parcel carries, for example VAST_LOAD_TIMEOUT is 1. Reordering the
	 * constants changes what a parcel reads back as.
	 */
	UNEXPECTED_LOADING_ERROR, VAST_LOAD_TIMEOUT, UNKNOWN_ERROR;

	public static final Parcelable.Creator CREATOR = new ErrorCodeCreator();

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(ordinal());
	}
}
