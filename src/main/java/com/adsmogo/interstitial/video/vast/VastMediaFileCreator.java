package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reader for MediaFileCreator; the read order mirrors its writeToParcel: mediaUrl, bitrate,
 * mimeType, codec, tracking.
 */
final class VastMediaFileCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		MediaFileCreator mediaFile = new MediaFileCreator();
		mediaFile.mediaUrl = parcel.readString();
		mediaFile.bitrate = parcel.readInt();
		mediaFile.mimeType = parcel.readString();
		mediaFile.codec = parcel.readString();
		// The class loader must know VastTrackingEvents. A null that was written reads back as
		// null.
		mediaFile.tracking = (VastTrackingEvents) parcel.readParcelable(VastTrackingEvents.class.getClassLoader());
		return mediaFile;
	}

	@Override
	public final Object[] newArray(int size) {
		// An array of MediaFileCreator, the type createFromParcel returns.
		return new MediaFileCreator[size];
	}
}
