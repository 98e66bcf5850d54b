/*
 * Rebuilds an AdLoadResult from the single LoadError that writeToParcel writes, passing null for
 * the context.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

final class AdLoadResultCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return new AdLoadResult(null, (LoadError)parcel.readParcelable(LoadError.class.getClassLoader()));
  }

  public final Object[] newArray(int size)
  {
    return new AdLoadResult[size];
  }
}
