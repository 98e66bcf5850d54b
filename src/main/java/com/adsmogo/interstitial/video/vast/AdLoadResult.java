/*
 * Carries a LoadError to VastListener.onLoadError, and can pass between components as a Parcelable
 * whose only payload is that error.
 */
package com.adsmogo.interstitial.video.vast;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdLoadResult
  implements Parcelable
{
  private LoadError loadError;

  public static final Parcelable.Creator CREATOR = new AdLoadResultCreator();

  public AdLoadResult(Context context, LoadError loadError)
  {
    this.loadError = loadError;
  }

  public final LoadError getLoadError()
  {
    return this.loadError;
  }

  public final int describeContents()
  {
    return 0;
  }

  /**
   * Two results are equal when both errors are null or LoadError.equals holds, and that compares
   * messages only.
   */
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    if (getClass() != other.getClass())
      return false;
    AdLoadResult localAdLoadResult = (AdLoadResult)other;
    if (this.loadError == null)
    {
      if (localAdLoadResult.loadError != null)
        return false;
    }
    else if (!this.loadError.equals(localAdLoadResult.loadError))
      return false;
    return true;
  }

  /**
   * The hash is 31 plus the error's hash, or 31 for a null error, which keeps it consistent with
   * equals.
   */
  public final int hashCode()
  {
    int i;
    if (this.loadError == null)
      i = 0;
    else
      i = this.loadError.hashCode();
    return i + 31;
  }

  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.loadError, flags);
  }
}
