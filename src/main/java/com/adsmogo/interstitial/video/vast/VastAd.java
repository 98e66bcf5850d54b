package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable parsed VAST ad; its identity is its id alone.
 */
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
  boolean wrapper = false;
  /**
   * Defaults to -1 when no index has been assigned.
   */
  int index = -1;
  /**
   * Starts empty rather than null, so hasMediaUrl is false until a url is set.
   */
  String mediaUrl = "";
  double delay = 0.0D;
  boolean skipped = false;

  public static final Parcelable.Creator CREATOR = new VastAdCreator();

  protected final void setDelay(double paramDouble)
  {
    this.delay = paramDouble;
  }

  protected final void setWidth(float paramFloat)
  {
    this.width = paramFloat;
  }

  protected final void setId(String paramString)
  {
    this.id = paramString;
  }

  protected final void setTrackingEvents(ArrayList paramArrayList)
  {
    this.trackingEvents = paramArrayList;
  }

  protected final void setWrapper(boolean paramBoolean)
  {
    this.wrapper = paramBoolean;
  }

  public final boolean isWrapper()
  {
    return this.wrapper;
  }

  public final String getMediaUrl()
  {
    return this.mediaUrl;
  }

  protected final void setHeight(float paramFloat)
  {
    this.height = paramFloat;
  }

  protected final void setLabel(String paramString)
  {
    this.label = paramString;
  }

  protected final void setMediaFiles(ArrayList paramArrayList)
  {
    this.mediaFiles = paramArrayList;
  }

  public final void setSkipped(boolean paramBoolean)
  {
    this.skipped = paramBoolean;
  }

  protected final void setMediaUrl(String paramString)
  {
    this.mediaUrl = paramString;
  }

  /**
   * Only urls beginning with "http" count, which also accepts "https"; an empty or null url does
   * not.
   */
  public final boolean hasMediaUrl()
  {
    return this.mediaUrl != null && this.mediaUrl.length() > 0 && this.mediaUrl.startsWith("http");
  }

  public final String getNote()
  {
    return this.note;
  }

  protected final void setDescription(String paramString)
  {
    this.description = paramString;
  }

  public final int describeContents()
  {
    return 0;
  }

  public final ArrayList getTrackingEvents()
  {
    return this.trackingEvents;
  }

  protected final void setTitle(String paramString)
  {
    this.title = paramString;
  }

  /**
   * Equality and hashCode look only at id, including both null, so ads that differ in other fields
   * compare equal.
   */
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (paramObject == null)
      return false;
    if (getClass() != paramObject.getClass())
      return false;
    VastAd localVastAd = (VastAd)paramObject;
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

  protected final void setClickThroughUrl(String paramString)
  {
    this.clickThroughUrl = paramString;
  }

  protected final void setImpressionUrl(String paramString)
  {
    this.impressionUrl = paramString;
  }

  public final boolean isSkipped()
  {
    return this.skipped;
  }

  protected final void setVideoUrl(String paramString)
  {
    this.videoUrl = paramString;
  }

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

  protected final void setErrorUrl(String paramString)
  {
    this.errorUrl = paramString;
  }

  protected final void setNote(String paramString)
  {
    this.note = paramString;
  }

  /**
   * VastAdCreator reads this sequence back in the same order. Tracking events go through writeList
   * and media files through writeTypedList, so each side must use the matching call.
   */
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.type, paramInt);
    paramParcel.writeString(this.id);
    paramParcel.writeString(this.label);
    paramParcel.writeFloat(this.width);
    paramParcel.writeFloat(this.height);
    paramParcel.writeInt(this.wrapper ? 1 : 0);
    paramParcel.writeString(this.mediaUrl);
    paramParcel.writeInt(this.index);
    paramParcel.writeString(this.description);
    paramParcel.writeString(this.title);
    paramParcel.writeString(this.clickThroughUrl);
    paramParcel.writeString(this.impressionUrl);
    paramParcel.writeString(this.videoUrl);
    paramParcel.writeString(this.errorUrl);
    paramParcel.writeString(this.note);
    paramParcel.writeList(this.trackingEvents);
    paramParcel.writeTypedList(this.mediaFiles);
    paramParcel.writeDouble(this.delay);
    // skipped is written as 1 or 0; only 1 reads back as true.
    paramParcel.writeInt(this.skipped ? 1 : 0);
  }
}
