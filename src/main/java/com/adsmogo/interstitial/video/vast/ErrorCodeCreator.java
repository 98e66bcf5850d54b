/*
 * Reads an int and returns the ErrorCode at that position in values(), so reordering the constants
 * changes what is read back.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

final class ErrorCodeCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return ErrorCode.values()[parcel.readInt()];
  }

  public final Object[] newArray(int size)
  {
    return new ErrorCode[size];
  }
}
