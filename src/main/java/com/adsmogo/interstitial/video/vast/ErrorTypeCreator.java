/*
 * Turns a parcelled int back into the ErrorType at that position in values().
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

final class ErrorTypeCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return ErrorType.values()[parcel.readInt()];
  }

  public final Object[] newArray(int size)
  {
    return new ErrorType[size];
  }
}
