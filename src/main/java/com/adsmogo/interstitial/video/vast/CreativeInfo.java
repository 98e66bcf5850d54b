package com.adsmogo.interstitial.video.vast;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Parcelable VAST creative; writeToParcel writes the fields in the order CreativeInfoCreator
 * reads them.
 */
public final class CreativeInfo implements Parcelable {

	public static final Parcelable.Creator CREATOR = new CreativeInfoCreator();

	String id;
	int sequence;
	int index;
	Rect bounds = new Rect();
	String name;
	String url;
	String label;
	String description;
	String format;
	String language;
	/**
	 * The iteration order of a HashMap varies, but the reader takes pairs by count, so the order
	 * does not matter.
	 */
	HashMap<String, String> attributes = new HashMap<String, String>();
	String content;

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Any change to this order, or any added field, needs the same change in
		// CreativeInfoCreator.
		parcel.writeString(id);
		parcel.writeInt(sequence);
		parcel.writeInt(index);
		// bounds is written as four ints: left, top, right, bottom. It is never null, since it is
		// created with the object.
		parcel.writeInt(bounds.left);
		parcel.writeInt(bounds.top);
		parcel.writeInt(bounds.right);
		parcel.writeInt(bounds.bottom);
		parcel.writeString(name);
		parcel.writeString(url);
		parcel.writeString(label);
		parcel.writeString(description);
		parcel.writeString(format);
		parcel.writeString(language);
		// The attribute count, then each key and value, then the content last.
		parcel.writeInt(attributes.size());
		for (Map.Entry<String, String> attribute : attributes.entrySet()) {
			parcel.writeString(attribute.getKey());
			parcel.writeString(attribute.getValue());
		}
		parcel.writeString(content);
	}
}
