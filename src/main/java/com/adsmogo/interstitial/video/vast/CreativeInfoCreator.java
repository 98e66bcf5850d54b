/*
 * Rebuilds a CreativeInfo from a parcel: scalar fields first, then a counted run of string
 * attribute pairs, then the content string.
 */
package com.adsmogo.interstitial.video.vast;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

final class CreativeInfoCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    CreativeInfo localCreativeInfo = new CreativeInfo();
    localCreativeInfo.id = parcel.readString();
    localCreativeInfo.sequence = parcel.readInt();
    localCreativeInfo.index = parcel.readInt();
    // The four ints become the Rect's left, top, right and bottom, in that order.
    localCreativeInfo.bounds = new Rect(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    localCreativeInfo.name = parcel.readString();
    localCreativeInfo.url = parcel.readString();
    localCreativeInfo.label = parcel.readString();
    localCreativeInfo.description = parcel.readString();
    localCreativeInfo.format = parcel.readString();
    localCreativeInfo.language = parcel.readString();
    localCreativeInfo.attributes = new HashMap();
    // j is the number of attribute pairs. With 0 the map stays empty and content is read next;
    // with 2, four strings are read as key, value, key, value.
    int j = parcel.readInt();
    for (int i = 0; ; i++)
    {
      if (i >= j)
      {
        localCreativeInfo.content = parcel.readString();
        return localCreativeInfo;
      }
      localCreativeInfo.attributes.put(parcel.readString(), parcel.readString());
    }
  }

  public final Object[] newArray(int size)
  {
    return new CreativeInfo[size];
  }
}
