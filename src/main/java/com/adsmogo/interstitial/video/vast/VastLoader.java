/*
 * Entry point for loading VAST ads: load starts a VastLoadTask, and the registered VastListener
 * objects receive the outcome. loadVast downloads one document over HTTP, parses it with the
 * parent ad, and recurses while the result is a wrapper, storing each parse note in errorUrl.
 * sendErrorTracking sends a GET to an error URL and only logs the outcome.
 */
package com.adsmogo.interstitial.video.vast;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public final class VastLoader
{
  /**
   * Read by VastLoadTask.onPostExecute on the main thread, so listeners added before that point
   * receive the result.
   */
  ArrayList listeners = new ArrayList();
  String errorUrl;
  Context context;

  public VastLoader(Context context)
  {
    this.context = context;
  }

  public final void addListener(VastListener listener)
  {
    this.listeners.add(listener);
  }

  // Downloads and parses a VAST document, following wrapper responses recursively
  final VastAd loadVast(String url, VastAd parent)
    throws IOException, XmlPullParserException
  {
    VastParser localVastParser = new VastParser();
    InputStream localInputStream = null;
    try
    {
      HttpURLConnection localHttpURLConnection = (HttpURLConnection)new URL(url).openConnection();
      // Both timeouts are 60000 ms, so a stalled server can hold the worker for up to a minute per
      // phase before an IOException.
      localHttpURLConnection.setReadTimeout(60000);
      localHttpURLConnection.setConnectTimeout(60000);
      localHttpURLConnection.setRequestMethod("GET");
      localHttpURLConnection.setDoInput(true);
      localHttpURLConnection.connect();
      localInputStream = localHttpURLConnection.getInputStream();
      VastAd localVastAd = localVastParser.parse(localInputStream, parent);
      this.errorUrl = localVastParser.getLastParseNote();
      if (localVastAd != null)
      {
        if (localVastAd.isSkipped())
          throw new XmlPullParserException("Not a valid wrapper response.");
        if (localVastAd.isWrapper())
        {
          // The stream is closed and nulled before recursing, so each level holds at most one open
          // stream and the finally block does not close it again.
          localInputStream.close();
          localInputStream = null;
          String timestamp = String.format("%d", System.currentTimeMillis() / 1000L);
          localVastAd = loadVast(localVastAd.getMediaUrl().replace("[timestamp]", timestamp).replace("[TIMESTAMP]", timestamp), localVastAd);
        }
        if (!localVastAd.hasMediaUrl())
          throw new XmlPullParserException("No valid Media URL present");
      }
      return localVastAd;
    }
    finally
    {
      if (localInputStream != null)
        localInputStream.close();
    }
  }

  static void sendErrorTracking(VastLoader loader, String url)
  {
    UrlFetchTask localUrlFetchTask = new UrlFetchTask(url);
    localUrlFetchTask.setListener(new ErrorTrackingCallback(loader, url));
    localUrlFetchTask.execute();
  }

  /**
   * Returns at once; the result arrives later through the listeners.
   */
  public final void load(String url)
  {
    new VastLoadTask(this, url).execute();
  }
}
