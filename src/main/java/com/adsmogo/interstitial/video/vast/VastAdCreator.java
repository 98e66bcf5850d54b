package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reader for VastAd; every read must line up with VastAd.writeToParcel.
 */
final class VastAdCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    VastAd localVastAd = new VastAd();
    localVastAd.type = (ResourceType)paramParcel.readParcelable(ResourceType.class.getClassLoader());
    localVastAd.id = paramParcel.readString();
    localVastAd.label = paramParcel.readString();
    localVastAd.width = paramParcel.readFloat();
    localVastAd.height = paramParcel.readFloat();
    localVastAd.wrapper = paramParcel.readInt() == 1;
    localVastAd.mediaUrl = paramParcel.readString();
    localVastAd.index = paramParcel.readInt();
    localVastAd.description = paramParcel.readString();
    localVastAd.title = paramParcel.readString();
    localVastAd.clickThroughUrl = paramParcel.readString();
    localVastAd.impressionUrl = paramParcel.readString();
    localVastAd.videoUrl = paramParcel.readString();
    localVastAd.errorUrl = paramParcel.readString();
    localVastAd.note = paramParcel.readString();
    // The tracking list written by writeList is read back into trackingEvents.
    localVastAd.trackingEvents = paramParcel.readArrayList(null);
    localVastAd.mediaFiles = new ArrayList();
    // Media files are rebuilt through MediaFileCreator.CREATOR, which matches the writeTypedList
    // call on the writing side.
    paramParcel.readTypedList(localVastAd.mediaFiles, MediaFileCreator.CREATOR);
    localVastAd.delay = paramParcel.readDouble();
    localVastAd.skipped = paramParcel.readInt() == 1;
    return localVastAd;
  }

  public final Object[] newArray(int paramInt)
  {
    return new VastAd[paramInt];
  }
}
