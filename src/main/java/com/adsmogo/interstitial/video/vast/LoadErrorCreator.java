/*
 * Rebuilds a LoadError by reading type, code and message in writer order, loading each enum with
 * its own class loader.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

final class LoadErrorCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return new LoadError((ErrorType)parcel.readParcelable(ErrorType.class.getClassLoader()), (ErrorCode)parcel.readParcelable(ErrorCode.class.getClassLoader()), parcel.readString());
  }

  public final Object[] newArray(int size)
  {
    return new LoadError[size];
  }
}
