/*
 * Holds one video media file of a VAST ad: its URL, MIME type, codec, bitrate and tracking events,
 * and writes them to an Android Parcel. Equality and hashing use only the media URL, so two
 * instances with the same URL but different codec or tracking compare equal.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频文件信息
 * 
 */
public final class MediaFileCreator implements Parcelable {

	/** File Url */
	String mediaUrl = null;

	/** Video Mime Type */
	String mimeType = null;

	/** Codec */
	String codec;

	int bitrate;

	/** Tracking events */
	VastTrackingEvents tracking = null;

	/**
	 * @return the tracking
	 */
	public final VastTrackingEvents getTracking() {
		return tracking;
	}

	/**
	 * @param tracking
	 *            the tracking to set
	 */
	protected final void setTracking(VastTrackingEvents tracking) {
		this.tracking = tracking;
	}

	/**
	 * @param mediaUrl
	 *            the mediaUrl to set
	 */
	protected final void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	/**
	 * @param mimeType
	 *            the mimeType to set
	 */
	protected final void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	/**
	 * @param codec
	 *            the codec to set
	 */
	protected final void setCodec(String codec) {
		this.codec = codec;
	}

	public static final Parcelable.Creator CREATOR = new VastMediaFileCreator();

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		// Equal when same instance, or exactly the same class with equal media URLs; two null URLs
		// count as equal.
		boolean result = true;
		if (this != other) {
			if (other == null) {
				result = false;
			} else if (this.getClass() != other.getClass()) {
				result = false;
			} else {
				MediaFileCreator that = (MediaFileCreator) other;
				if (this.mediaUrl == null) {
					if (that.mediaUrl != null) {
						result = false;
					}
				} else if (!this.mediaUrl.equals(that.mediaUrl)) {
					result = false;
				}
			}
		}

		return result;
	}

	@Override
	public final int hashCode() {
		int hash;
		if (this.mediaUrl == null) {
			hash = 0;
		} else {
			hash = this.mediaUrl.hashCode();
		}

		// Adding 31 keeps hashing consistent with equals: a null URL hashes to 31, and equal URLs
		// always give equal hashes.
		hash += 31;
		return hash;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Fields are written as URL, bitrate, MIME type, codec, tracking; anything reading this
		// parcel must read them in that same order.
		parcel.writeString(this.mediaUrl);
		parcel.writeInt(this.bitrate);
		parcel.writeString(this.mimeType);
		parcel.writeString(this.codec);
		parcel.writeParcelable(this.tracking, flags);
	}
}
