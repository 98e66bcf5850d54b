package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

final class ErrorCodeCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    // The enum is stored as its ordinal, so reordering ErrorCode constants changes what old
    // parcels decode to.
    return ErrorCode.values()[paramParcel.readInt()];
  }

  public final Object[] newArray(int paramInt)
  {
    return new ErrorCode[paramInt];
  }
}
