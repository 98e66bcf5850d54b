package com.adsmogo.interstitial.video.vast;

import android.os.AsyncTask;

import com.adsmogo.util.L;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Runs the top-level VAST load off the main thread and reports the result to the loader's
 * listeners.
 */
final class VastLoadTask extends AsyncTask
{
  private VastLoader loader;
  private String url;

  VastLoadTask(VastLoader paramVastLoader, String paramString)
  {
    this.loader = paramVastLoader;
    this.url = paramString;
  }

  // Returns a VastResponse on success, the Exception on failure, or null if nothing was parsed
  private Object load()
  {
    Object localObject = null;
    try
    {
      L.d("AdsMOGO SDK", "开始加载Vast....");
      VastParser localVastParser = new VastParser();
      VastAd localVastAd = localVastParser.parse(this.url, null);
      // Stored on the loader so onPostExecute can send error tracking to it.
      this.loader.errorUrl = localVastParser.getLastParseNote();
      if (localVastAd != null)
      {
        // A skipped top-level ad is treated as a failure, just like a parse error.
        if (localVastAd.isSkipped())
          throw new XmlPullParserException("Not a valid wrapper response.");
        if (localVastAd.isWrapper())
        {
          String timestamp = String.format("%d", System.currentTimeMillis() / 1000L);
          localVastAd = this.loader.loadVast(localVastAd.getMediaUrl().replace("[timestamp]", timestamp).replace("[TIMESTAMP]", timestamp), localVastAd);
        }
        if (!localVastAd.hasMediaUrl())
          throw new XmlPullParserException("No valid Media URL present");
      }
      // A null ad leaves localObject null, which onPostExecute reports as an unexpected loading
      // error.
      if (localVastAd != null)
      {
        HashMap localHashMap = new HashMap();
        ArrayList localArrayList = new ArrayList();
        localArrayList.add(localVastAd);
        // Listeners find the ad list under the key "videoAds", which holds exactly one ad.
        localHashMap.put("videoAds", localArrayList);
        localObject = new VastResponse(localHashMap);
        L.d("AdsMOGO SDK", "加载Vast成功....");
      }
    }
    catch (IOException localIOException)
    {
      localObject = localIOException;
      L.e("AdsMOGO SDK", "加载Vast失败....");
    }
    catch (XmlPullParserException localXmlPullParserException)
    {
      localObject = localXmlPullParserException;
      L.e("AdsMOGO SDK", "加载Vast失败....");
    }
    catch (Exception localException)
    {
      localObject = localException;
      L.e("AdsMOGO SDK", "加载Vast失败....");
    }
    return localObject;
  }

  protected final Object doInBackground(Object... paramArrayOfObject)
  {
    return load();
  }

  /**
   * Any outcome other than a VastResponse fires error tracking once and then calls onLoadError on
   * every listener.
   */
  protected final void onPostExecute(Object paramObject)
  {
    LoadError localLoadError;
    if ((paramObject instanceof VastResponse))
    {
      ArrayList localArrayList2 = this.loader.listeners;
      int i = localArrayList2.size();
      for (int k = 0; k < i; k++)
        ((VastListener)localArrayList2.get(k)).onLoaded((VastResponse)paramObject);
      localLoadError = null;
    }
    else if (paramObject == null)
    {
      localLoadError = new LoadError(ErrorType.LOAD, ErrorCode.UNEXPECTED_LOADING_ERROR, this.loader.errorUrl);
    }
    else if ((paramObject instanceof XmlPullParserException))
    {
      ((XmlPullParserException)paramObject).printStackTrace();
      String str = ((XmlPullParserException)paramObject).getMessage();
      // Falls back to toString when getMessage is null, so the LoadError message is never null
      // here.
      if (str == null)
        str = ((XmlPullParserException)paramObject).toString();
      localLoadError = new LoadError(ErrorType.LOAD, ErrorCode.UNEXPECTED_LOADING_ERROR, str);
    }
    else if ((paramObject instanceof IOException))
    {
      ((IOException)paramObject).printStackTrace();
      String str = ((IOException)paramObject).getMessage();
      if (str == null)
        str = ((IOException)paramObject).toString();
      // Every IOException is reported as VAST_LOAD_TIMEOUT, not only real timeouts.
      localLoadError = new LoadError(ErrorType.LOAD, ErrorCode.VAST_LOAD_TIMEOUT, str);
    }
    else if ((paramObject instanceof Exception))
    {
      ((Exception)paramObject).printStackTrace();
      localLoadError = new LoadError(ErrorType.LOAD, ErrorCode.UNKNOWN_ERROR, "Unknown error occurred.");
    }
    else
    {
      localLoadError = null;
    }
    if (localLoadError != null)
    {
      // Tracking goes to whatever errorUrl the last parse set, which may be null if parsing never
      // ran.
      VastLoader.sendErrorTracking(this.loader, this.loader.errorUrl);
      AdLoadResult localAdLoadResult = new AdLoadResult(this.loader.context, localLoadError);
      ArrayList localArrayList1 = this.loader.listeners;
      int j = localArrayList1.size();
      for (int i = 0; i < j; i++)
        ((VastListener)localArrayList1.get(i)).onLoadError(localAdLoadResult);
    }
  }
}
