/*
 * Rebuilds a CompanionAd field by field, in exactly the order CompanionAd.writeToParcel writes
 * them.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

final class CompanionAdCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    // Fields are assigned directly because the creator shares the package with CompanionAd.
    CompanionAd localCompanionAd = new CompanionAd();
    localCompanionAd.url = parcel.readString();
    localCompanionAd.title = parcel.readString();
    // Only a stored 1 reads back as true; the writer stores 1 or 0.
    localCompanionAd.skippable = parcel.readInt() == 1;
    localCompanionAd.clickUrl = parcel.readString();
    localCompanionAd.width = parcel.readInt();
    localCompanionAd.height = parcel.readInt();
    localCompanionAd.duration = parcel.readInt();
    localCompanionAd.mute = parcel.readInt() == 1;
    localCompanionAd.extraFlag = parcel.readInt() == 1;
    localCompanionAd.trackingUrl = parcel.readString();
    return localCompanionAd;
  }

  public final Object[] newArray(int size)
  {
    return new CompanionAd[size];
  }
}
