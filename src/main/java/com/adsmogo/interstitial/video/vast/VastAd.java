/*
 * Holds one parsed VAST ad: its identity, size, text, click, impression, video and error URLs,
 * tracking events and media files, plus flags for wrapper and skipped responses. Package code
 * fills it through protected setters. The loaders read isSkipped, isWrapper, getMediaUrl and
 * hasMediaUrl to decide whether to reject the response, follow a wrapper or accept it. Equality
 * uses only id, and the parcel form writes all nineteen fields in an order that VastAdCreator
 * mirrors.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class VastAd
  implements Parcelable
{
  ResourceType type;
  String id;
  String label;
  float width;
  float height;
  String description;
  String title;
  String clickThroughUrl;
  String impressionUrl;
  String videoUrl;
  String errorUrl;
  String note;
  ArrayList trackingEvents;
  ArrayList mediaFiles;
  /**
   * wrapper marks a response whose mediaUrl points to a further VAST document instead of playable
   * media; the loaders fetch that document next.
   */
  boolean wrapper = false;
  int index = -1;
  /**
   * mediaUrl starts empty, so a new ad fails hasMediaUrl until a setter supplies an http URL.
   */
  String mediaUrl = "";
  double delay = 0.0D;
  /**
   * The loaders reject a skipped ad with "Not a valid wrapper response."
   */
  boolean skipped = false;

  public static final Parcelable.Creator CREATOR = new VastAdCreator();

  protected final void setDelay(double delay)
  {
    this.delay = delay;
  }

  protected final void setWidth(float width)
  {
    this.width = width;
  }

  protected final void setId(String id)
  {
    this.id = id;
  }

  protected final void setTrackingEvents(ArrayList trackingEvents)
  {
    this.trackingEvents = trackingEvents;
  }

  protected final void setWrapper(boolean wrapper)
  {
    this.wrapper = wrapper;
  }

  public final boolean isWrapper()
  {
    return this.wrapper;
  }

  public final String getMediaUrl()
  {
    return this.mediaUrl;
  }

  protected final void setHeight(float height)
  {
    this.height = height;
  }

  protected final void setLabel(String label)
  {
    this.label = label;
  }

  protected final void setMediaFiles(ArrayList mediaFiles)
  {
    this.mediaFiles = mediaFiles;
  }

  public final void setSkipped(boolean skipped)
  {
    this.skipped = skipped;
  }

  protected final void setMediaUrl(String mediaUrl)
  {
    this.mediaUrl = mediaUrl;
  }

  public final boolean hasMediaUrl()
  {
    return this.mediaUrl != null && this.mediaUrl.length() > 0 && this.mediaUrl.startsWith("http");
  }

  public final String getNote()
  {
    return this.note;
  }

  protected final void setDescription(String description)
  {
    this.description = description;
  }

  public final int describeContents()
  {
    return 0;
  }

  public final ArrayList getTrackingEvents()
  {
    return this.trackingEvents;
  }

  protected final void setTitle(String title)
  {
    this.title = title;
  }

  /**
   * Ads with equal ids, or with null ids on both sides, are equal whatever their other fields
   * hold.
   */
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    if (getClass() != other.getClass())
      return false;
    VastAd localVastAd = (VastAd)other;
    if (this.id == null)
    {
      if (localVastAd.id != null)
        return false;
    }
    else if (!this.id.equals(localVastAd.id))
      return false;
    return true;
  }

  public final ArrayList getMediaFiles()
  {
    return this.mediaFiles;
  }

  protected final void setClickThroughUrl(String clickThroughUrl)
  {
    this.clickThroughUrl = clickThroughUrl;
  }

  protected final void setImpressionUrl(String impressionUrl)
  {
    this.impressionUrl = impressionUrl;
  }

  public final boolean isSkipped()
  {
    return this.skipped;
  }

  protected final void setVideoUrl(String videoUrl)
  {
    this.videoUrl = videoUrl;
  }

  /**
   * The hash is 31 plus id's hash, or 31 for a null id, matching equals.
   */
  public final int hashCode()
  {
    int i;
    if (this.id == null)
      i = 0;
    else
      i = this.id.hashCode();
    return i + 31;
  }

  public final String getErrorUrl()
  {
    return this.errorUrl;
  }

  protected final void setErrorUrl(String errorUrl)
  {
    this.errorUrl = errorUrl;
  }

  protected final void setNote(String note)
  {
    this.note = note;
  }

  /**
   * The field order must match VastAdCreator exactly. type goes out as a Parcelable and booleans
   * as 1 or 0. trackingEvents uses writeList and mediaFiles uses writeTypedList, so each list
   * needs the matching read call.
   */
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.type, flags);
    parcel.writeString(this.id);
    parcel.writeString(this.label);
    parcel.writeFloat(this.width);
    parcel.writeFloat(this.height);
    parcel.writeInt(this.wrapper ? 1 : 0);
    parcel.writeString(this.mediaUrl);
    parcel.writeInt(this.index);
    parcel.writeString(this.description);
    parcel.writeString(this.title);
    parcel.writeString(this.clickThroughUrl);
    parcel.writeString(this.impressionUrl);
    parcel.writeString(this.videoUrl);
    parcel.writeString(this.errorUrl);
    parcel.writeString(this.note);
    parcel.writeList(this.trackingEvents);
    parcel.writeTypedList(this.mediaFiles);
    parcel.writeDouble(this.delay);
    parcel.writeInt(this.skipped ? 1 : 0);
  }
}
