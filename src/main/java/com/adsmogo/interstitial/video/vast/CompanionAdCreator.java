package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reader for CompanionAd; the field order must mirror CompanionAd.writeToParcel.
 */
final class CompanionAdCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    CompanionAd localCompanionAd = new CompanionAd();
    localCompanionAd.url = paramParcel.readString();
    localCompanionAd.title = paramParcel.readString();
    // Any value other than 1 reads as false.
    localCompanionAd.skippable = paramParcel.readInt() == 1;
    localCompanionAd.clickUrl = paramParcel.readString();
    localCompanionAd.width = paramParcel.readInt();
    localCompanionAd.height = paramParcel.readInt();
    localCompanionAd.duration = paramParcel.readInt();
    localCompanionAd.mute = paramParcel.readInt() == 1;
    localCompanionAd.extraFlag = paramParcel.readInt() == 1;
    localCompanionAd.trackingUrl = paramParcel.readString();
    return localCompanionAd;
  }

  public final Object[] newArray(int paramInt)
  {
    return new CompanionAd[paramInt];
  }
}
