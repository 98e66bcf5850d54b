/*
 * Maps a parcelled int to the ResourceType at that position in values(). An int outside that range
 * throws ArrayIndexOutOfBoundsException.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

final class ResourceTypeCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return ResourceType.values()[parcel.readInt()];
  }

  public final Object[] newArray(int size)
  {
    return new ResourceType[size];
  }
}
