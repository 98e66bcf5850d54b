package com.adsmogo.interstitial.video.vast;

/**
 * Outcome of a UrlFetchTask; at most one method is called per fetch.
 */
public abstract interface DownloadCallback
{
  public abstract void onError();

  public abstract void onSuccess();
}
