package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable VAST companion ad; its identity is its url alone.
 */
public final class CompanionAd
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new CompanionAdCreator();
  boolean skippable;
  int height;
  boolean extraFlag;
  int duration;
  boolean mute;
  String trackingUrl;
  String url = null;
  String clickUrl = null;
  String title = null;
  int width;

  public final String getUrl()
  {
    return this.url;
  }

  protected final void setUrl(String paramString)
  {
    this.url = paramString;
  }

  public final int getWidth()
  {
    return this.width;
  }

  protected final void setWidth(int paramInt)
  {
    this.width = paramInt;
  }

  public final int getHeight()
  {
    return this.height;
  }

  protected final void setHeight(int paramInt)
  {
    this.height = paramInt;
  }

  public final int getDuration()
  {
    return this.duration;
  }

  protected final void setDuration(int paramInt)
  {
    this.duration = paramInt;
  }

  public final String getClickUrl()
  {
    return this.clickUrl;
  }

  protected final void setClickUrl(String paramString)
  {
    this.clickUrl = paramString;
  }

  protected final void setTitle(String paramString)
  {
    this.title = paramString;
  }

  protected final void setSkippable(boolean paramBoolean)
  {
    this.skippable = paramBoolean;
  }

  public final int describeContents()
  {
    return 0;
  }

  /**
   * Two instances are equal when their urls are equal, including both null; every other field is
   * ignored.
   */
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (paramObject == null)
      return false;
    if (getClass() != paramObject.getClass())
      return false;
    CompanionAd localCompanionAd = (CompanionAd)paramObject;
    if (this.url == null)
    {
      if (localCompanionAd.url != null)
        return false;
    }
    else if (!this.url.equals(localCompanionAd.url))
      return false;
    return true;
  }

  /**
   * Matches equals by hashing only the url; a null url gives 31.
   */
  public final int hashCode()
  {
    int j;
    if (this.url == null)
      j = 0;
    else
      j = this.url.hashCode();
    return j + 31;
  }

  protected final void setMute(boolean paramBoolean)
  {
    this.mute = paramBoolean;
  }

  /**
   * CompanionAdCreator reads these fields back in this exact order, so any change here must be
   * made there too.
   */
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.url);
    paramParcel.writeString(this.title);
    // Booleans are written as 1 or 0 because the reader treats only 1 as true.
    paramParcel.writeInt(this.skippable ? 1 : 0);
    paramParcel.writeString(this.clickUrl);
    paramParcel.writeInt(this.width);
    paramParcel.writeInt(this.height);
    paramParcel.writeInt(this.duration);
    paramParcel.writeInt(this.mute ? 1 : 0);
    // extraFlag has no setter, but it is still written so the stream layout stays fixed.
    paramParcel.writeInt(this.extraFlag ? 1 : 0);
    paramParcel.writeString(this.trackingUrl);
  }

  protected final void setTrackingUrl(String paramString)
  {
    this.trackingUrl = paramString;
  }
}
