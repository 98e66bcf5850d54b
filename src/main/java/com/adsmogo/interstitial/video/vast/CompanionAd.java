/*
 * Holds the attributes of one companion ad, filled through protected setters inside the package
 * and read through public getters. Equality and hashing use only url. writeToParcel writes all ten
 * fields in a fixed order, and CompanionAdCreator reads them back in that same order.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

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

  protected final void setUrl(String url)
  {
    this.url = url;
  }

  public final int getWidth()
  {
    return this.width;
  }

  protected final void setWidth(int width)
  {
    this.width = width;
  }

  public final int getHeight()
  {
    return this.height;
  }

  protected final void setHeight(int height)
  {
    this.height = height;
  }

  public final int getDuration()
  {
    return this.duration;
  }

  protected final void setDuration(int duration)
  {
    this.duration = duration;
  }

  public final String getClickUrl()
  {
    return this.clickUrl;
  }

  protected final void setClickUrl(String clickUrl)
  {
    this.clickUrl = clickUrl;
  }

  protected final void setTitle(String title)
  {
    this.title = title;
  }

  protected final void setSkippable(boolean skippable)
  {
    this.skippable = skippable;
  }

  public final int describeContents()
  {
    return 0;
  }

  /**
   * Ads with the same url, or with null url on both sides, are equal even if their size, timing or
   * click target differ.
   */
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    if (getClass() != other.getClass())
      return false;
    CompanionAd localCompanionAd = (CompanionAd)other;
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
   * The hash is 31 plus url's hash, or 31 when url is null, so equal ads hash alike.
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

  protected final void setMute(boolean mute)
  {
    this.mute = mute;
  }

  /**
   * The order is url, title, skippable, clickUrl, width, height, duration, mute, extraFlag,
   * trackingUrl. Any change must be mirrored in CompanionAdCreator, or later fields are read back
   * into the wrong slots.
   */
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.url);
    parcel.writeString(this.title);
    // Booleans are written as ints, 1 for true and 0 for false.
    parcel.writeInt(this.skippable ? 1 : 0);
    parcel.writeString(this.clickUrl);
    parcel.writeInt(this.width);
    parcel.writeInt(this.height);
    parcel.writeInt(this.duration);
    parcel.writeInt(this.mute ? 1 : 0);
    parcel.writeInt(this.extraFlag ? 1 : 0);
    parcel.writeString(this.trackingUrl);
  }

  protected final void setTrackingUrl(String trackingUrl)
  {
    this.trackingUrl = trackingUrl;
  }
}
