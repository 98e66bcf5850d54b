/*
 * Gets a VastLoader load's outcome: parsed response or error result.
 */
package com.adsmogo.interstitial.video.vast;

public interface VastListener
{
  public void onLoadError(AdLoadResult result);

  public void onLoaded(VastResponse response);
}
