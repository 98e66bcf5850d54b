/*
 * Describes a failed VAST load as an ErrorType, an ErrorCode and a message, and parcels all three
 * through LoadErrorCreator.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.Parcel;
import android.os.Parcelable;

public class LoadError
  implements Parcelable
{
  private ErrorType errorType;
  private ErrorCode errorCode;
  private String message;

  public static final Parcelable.Creator CREATOR = new LoadErrorCreator();

  public LoadError(ErrorType errorType, ErrorCode errorCode, String message)
  {
    this.errorType = errorType;
    this.errorCode = errorCode;
    this.message = message;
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
   * Only the message decides equality, so errors that differ just in type or code are equal. The
   * getClass check keeps subclass instances from equalling a plain LoadError.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    if (getClass() != other.getClass())
      return false;
    LoadError localLoadError = (LoadError)other;
    if (this.message == null)
    {
      if (localLoadError.message != null)
        return false;
    }
    else if (!this.message.equals(localLoadError.message))
      return false;
    return true;
  }

  /**
   * The hash is 31 plus the message's hash, or 31 for a null message, consistent with equals.
   */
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
   * Type and code are written as Parcelables before the message, and LoadErrorCreator reads them
   * back in this order.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.errorType, flags);
    parcel.writeParcelable(this.errorCode, flags);
    parcel.writeString(this.message);
  }
}
