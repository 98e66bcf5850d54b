package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable load failure holding a type, a code and a message.
 */
public class LoadError
  implements Parcelable
{
  private ErrorType errorType;
  private ErrorCode errorCode;
  private String message;

  public static final Parcelable.Creator CREATOR = new LoadErrorCreator();

  public LoadError(ErrorType paramErrorType, ErrorCode paramErrorCode, String paramString)
  {
    this.errorType = paramErrorType;
    this.errorCode = paramErrorCode;
    this.message = paramString;
  }

  public final String getMessage()
  {
    return this.message;
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Equality and hashCode use only the message; the type and code are ignored, so errors with
   * different codes but the same text compare equal.
   */
  public boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (paramObject == null)
      return false;
    if (getClass() != paramObject.getClass())
      return false;
    LoadError localLoadError = (LoadError)paramObject;
    if (this.message == null)
    {
      if (localLoadError.message != null)
        return false;
    }
    else if (!this.message.equals(localLoadError.message))
      return false;
    return true;
  }

  public int hashCode()
  {
    int i;
    if (this.message == null)
      i = 0;
    else
      i = this.message.hashCode();
    return i + 31;
  }

  /**
   * The order is type, code, then message, and LoadErrorCreator relies on it.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.errorType, paramInt);
    paramParcel.writeParcelable(this.errorCode, paramInt);
    paramParcel.writeString(this.message);
  }
}
