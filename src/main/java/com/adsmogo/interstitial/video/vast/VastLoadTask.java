/*
 * Runs one VAST load off the main thread for a VastLoader and passes the outcome to that loader's
 * listeners. load parses the first document, follows a wrapper through VastLoader.loadVast, and
 * returns a VastResponse, the caught exception or null. onPostExecute runs on the main thread: it
 * calls onLoaded for a response, and otherwise builds a LoadError, sends error tracking to the
 * loader's errorUrl and calls onLoadError. errorUrl is shared state that each parse overwrites, so
 * the note from the last parsed document is the one used.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.AsyncTask;

import com.adsmogo.util.L;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

final class VastLoadTask extends AsyncTask
{
  private VastLoader loader;
  private String url;

  VastLoadTask(VastLoader loader, String url)
  {
    this.loader = loader;
    this.url = url;
  }

  // Returns a VastResponse on success, the Exception on failure, or null if nothing was parsed
  private Object load()
  {
    Object result = null;
    try
    {
      L.d("AdsMOGO SDK", "开始加载Vast....");
      VastParser localVastParser = new VastParser();
      VastAd localVastAd = localVastParser.parse(this.url, null);
      // Stored before the skip and wrapper checks, so error tracking has a target even when those
      // checks throw. A wrapper's loadVast later replaces it with its own document's note.
      this.loader.errorUrl = localVastParser.getLastParseNote();
      if (localVastAd != null)
      {
        if (localVastAd.isSkipped())
          throw new XmlPullParserException("Not a valid wrapper response.");
        if (localVastAd.isWrapper())
        {
          // Seconds since the epoch replace both spellings of the timestamp macro; for example,
          // 12,345,678 ms gives "12345".
          String timestamp = String.format("%d", System.currentTimeMillis() / 1000L);
          localVastAd = this.loader.loadVast(localVastAd.getMediaUrl().replace("[timestamp]", timestamp).replace("[TIMESTAMP]", timestamp), localVastAd);
        }
        if (!localVastAd.hasMediaUrl())
          throw new XmlPullParserException("No valid Media URL present");
      }
      // A null ad leaves result null, which onPostExecute reports as an unexpected loading
      // error.
      if (localVastAd != null)
      {
        // The single ad is returned as a one-element list under the key "videoAds".
        HashMap localHashMap = new HashMap();
        ArrayList localArrayList = new ArrayList();
        localArrayList.add(localVastAd);
        localHashMap.put("videoAds", localArrayList);
        result = new VastResponse(localHashMap);
        L.d("AdsMOGO SDK", "加载Vast成功....");
      }
    }
    catch (IOException localIOException)
    {
      result = localIOException;
      L.e("AdsMOGO SDK", "加载Vast失败....");
    }
    catch (XmlPullParserException localXmlPullParserException)
    {
      result = localXmlPullParserException;
      L.e("AdsMOGO SDK", "加载Vast失败....");
    }
    catch (Exception localException)
    {
      result = localException;
      L.e("AdsMOGO SDK", "加载Vast失败....");
    }
    return result;
  }

  protected final Object doInBackground(Object... params)
  {
    return load();
  }

  /**
   * Null and XmlPullParserException map to UNEXPECTED_LOADING_ERROR, IOException to
   * VAST_LOAD_TIMEOUT, and any other Exception to UNKNOWN_ERROR with a fixed message.
   */
  protected final void onPostExecute(Object result)
  {
    LoadError localLoadError;
    if (result instanceof VastResponse)
    {
      ArrayList localArrayList2 = this.loader.listeners;
      int i = localArrayList2.size();
      for (int k = 0; k < i; k++)
        ((VastListener)localArrayList2.get(k)).onLoaded((VastResponse)result);
      localLoadError = null;
    }
    else if (result == null)
    {
      // When no ad was parsed, the message is the loader's errorUrl.
      localLoadError = new LoadError(ErrorType.LOAD, ErrorCode.UNEXPECTED_LOADING_ERROR, this.loader.errorUrl);
    }
    else if (result instanceof XmlPullParserException)
    {
      ((XmlPullParserException)result).printStackTrace();
      String message = ((XmlPullParserException)result).getMessage();
      // A null message falls back to toString, which at least names the exception class.
      if (message == null)
        message = ((XmlPullParserException)result).toString();
      localLoadError = new LoadError(ErrorType.LOAD, ErrorCode.UNEXPECTED_LOADING_ERROR, message);
    }
    else if (result instanceof IOException)
    {
      ((IOException)result).printStackTrace();
      String message = ((IOException)result).getMessage();
      if (message == null)
        message = ((IOException)result).toString();
      localLoadError = new LoadError(ErrorType.LOAD, ErrorCode.VAST_LOAD_TIMEOUT, message);
    }
    else if (result instanceof Exception)
    {
      ((Exception)result).printStackTrace();
      localLoadError = new LoadError(ErrorType.LOAD, ErrorCode.UNKNOWN_ERROR, "Unknown error occurred.");
    }
    else
    {
      localLoadError = null;
    }
    if (localLoadError != null)
    {
      // Error tracking is sent before the listeners learn of the failure, and its outcome only
      // reaches the log.
      VastLoader.sendErrorTracking(this.loader, this.loader.errorUrl);
      AdLoadResult localAdLoadResult = new AdLoadResult(this.loader.context, localLoadError);
      ArrayList localArrayList1 = this.loader.listeners;
      int j = localArrayList1.size();
      for (int i = 0; i < j; i++)
        ((VastListener)localArrayList1.get(i)).onLoadError(localAdLoadResult);
    }
  }
}
