/*
 * Rebuilds a VastAd by reading the nineteen fields in the order VastAd.writeToParcel writes them,
 * reading ResourceType with its own class loader.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class VastAdCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    VastAd localVastAd = new VastAd();
    localVastAd.type = (ResourceType)parcel.readParcelable(ResourceType.class.getClassLoader());
    localVastAd.id = parcel.readString();
    localVastAd.label = parcel.readString();
    localVastAd.width = parcel.readFloat();
    localVastAd.height = parcel.readFloat();
    // Only a stored 1 gives true; the writer stores 1 or 0.
    localVastAd.wrapper = parcel.readInt() == 1;
    // mediaUrl is overwritten from the parcel, so a null written on the other side replaces the
    // empty default.
    localVastAd.mediaUrl = parcel.readString();
    localVastAd.index = parcel.readInt();
    localVastAd.description = parcel.readString();
    localVastAd.title = parcel.readString();
    localVastAd.clickThroughUrl = parcel.readString();
    localVastAd.impressionUrl = parcel.readString();
    localVastAd.videoUrl = parcel.readString();
    localVastAd.errorUrl = parcel.readString();
    localVastAd.note = parcel.readString();
    // The tracking list written by writeList is read back into trackingEvents.
    localVastAd.trackingEvents = parcel.readArrayList(null);
    localVastAd.mediaFiles = new ArrayList();
    // Media files are rebuilt through MediaFileCreator.CREATOR, which matches the writeTypedList
    // call on the writing side.
    parcel.readTypedList(localVastAd.mediaFiles, MediaFileCreator.CREATOR);
    // delay and skipped come after both lists, so any mismatch in list encoding shifts these
    // reads.
    localVastAd.delay = parcel.readDouble();
    localVastAd.skipped = parcel.readInt() == 1;
    return localVastAd;
  }

  public final Object[] newArray(int size)
  {
    return new VastAd[size];
  }
}
