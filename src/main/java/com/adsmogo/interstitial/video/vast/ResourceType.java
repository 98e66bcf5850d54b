package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kind of a VAST resource. Written to a parcel as its ordinal, which ResourceTypeCreator reads back.
 */
public enum ResourceType implements Parcelable {
	/**
	 * The ordinal is written, for example HTML_RESOURCE as 2. Adding constants anywhere but the
	 * end shifts the later ones.
	 */
	STATIC_RESOURCE, IFRAME_RESOURCE, HTML_RESOURCE;

	public static final Parcelable.Creator CREATOR = new ResourceTypeCreator();

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(ordinal());
	}
}
