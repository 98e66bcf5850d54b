/*
 * Logs whether an error-tracking request to the stored URL failed or succeeded.
 * VastLoader.sendErrorTracking attaches it to its UrlFetchTask.
 */
package com.adsmogo.interstitial.video.vast;

import com.adsmogo.util.L;

final class ErrorTrackingCallback
  implements DownloadCallback
{
  private final String url;

  ErrorTrackingCallback(VastLoader loader, String url)
  {
    this.url = url;
  }

  @Override
  public final void onError()
  {
    L.e("AdsMOGO SDK", "发送vast/error监播失败,监播地址:" + this.url);
  }

  @Override
  public final void onSuccess()
  {
    L.d("AdsMOGO SDK", "发送vast/error监播成功,监播地址:" + this.url);
  }
}
