package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频监播事件: 事件名 → 监播地址
 * 
 */
public final class VastTrackingEvents implements Parcelable {

	/**
	 * getEvents returns this map itself, so callers change it in place.
	 */
	private final Map<String, List<String>> events = new HashMap<String, List<String>>();

	/** Reads back the map writeToParcel writes. */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel parcel) {
			VastTrackingEvents tracking = new VastTrackingEvents();
			// readMap fills the existing map. Its list values come back as ArrayList.
			parcel.readMap(tracking.events, VastTrackingEvents.class.getClassLoader());
			return tracking;
		}

		@Override
		public Object[] newArray(int size) {
			return new VastTrackingEvents[size];
		}
	};

	public final Map<String, List<String>> getEvents() {
		return events;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Keys and List values go through Parcel's writeValue, which supports Strings and Lists.
		parcel.writeMap(events);
	}
}
