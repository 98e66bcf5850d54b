/*
 * Receives the outcome of a UrlFetchTask request, through onError or onSuccess.
 */
package com.adsmogo.interstitial.video.vast;

public interface DownloadCallback
{
  public void onError();

  public void onSuccess();
}
