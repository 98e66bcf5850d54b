package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

final class LoadErrorCreator
  implements Parcelable.Creator
{
  /**
   * Java evaluates arguments left to right, so the reads run in the same order as writeToParcel.
   */
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new LoadError((ErrorType)paramParcel.readParcelable(ErrorType.class.getClassLoader()), (ErrorCode)paramParcel.readParcelable(ErrorCode.class.getClassLoader()), paramParcel.readString());
  }

  public final Object[] newArray(int paramInt)
  {
    return new LoadError[paramInt];
  }
}
