package com.adsmogo.interstitial.video.vast;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Rebuilds a CreativeInfo field by field, so the read order here must match the order its writer
 * uses exactly.
 */
final class CreativeInfoCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    CreativeInfo localCreativeInfo = new CreativeInfo();
    localCreativeInfo.id = paramParcel.readString();
    localCreativeInfo.sequence = paramParcel.readInt();
    localCreativeInfo.index = paramParcel.readInt();
    // The four ints are passed to Rect in the order left, top, right, bottom.
    localCreativeInfo.bounds = new Rect(paramParcel.readInt(), paramParcel.readInt(), paramParcel.readInt(), paramParcel.readInt());
    localCreativeInfo.name = paramParcel.readString();
    localCreativeInfo.url = paramParcel.readString();
    localCreativeInfo.label = paramParcel.readString();
    localCreativeInfo.description = paramParcel.readString();
    localCreativeInfo.format = paramParcel.readString();
    localCreativeInfo.language = paramParcel.readString();
    localCreativeInfo.attributes = new HashMap();
    // The attribute count comes first, then that many key/value string pairs, then the content
    // string last.
    int j = paramParcel.readInt();
    for (int i = 0; ; i++)
    {
      if (i >= j)
      {
        localCreativeInfo.content = paramParcel.readString();
        return localCreativeInfo;
      }
      localCreativeInfo.attributes.put(paramParcel.readString(), paramParcel.readString());
    }
  }

  public final Object[] newArray(int paramInt)
  {
    return new CreativeInfo[paramInt];
  }
}
