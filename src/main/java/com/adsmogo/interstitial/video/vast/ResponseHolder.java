/*
 * Wraps a VastSource given at construction and hands it back unchanged.
 */
package com.adsmogo.interstitial.video.vast;

public final class ResponseHolder
{
  private VastSource source;

  public ResponseHolder(VastSource source)
  {
    this.source = source;
  }

  public final VastSource getSource()
  {
    return this.source;
  }
}
