package com.adsmogo.interstitial.video.vast;

/**
 * Callbacks that VastLoadTask runs on the main thread after a load finishes.
 */
public abstract interface VastListener
{
  public abstract void onLoadError(AdLoadResult result);

  public abstract void onLoaded(VastResponse response);
}
