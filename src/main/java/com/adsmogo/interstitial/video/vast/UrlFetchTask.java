/*
 * Sends an HTTP GET on a background thread and reports the outcome to an optional DownloadCallback
 * on the main thread. fetch returns either the body text or the caught exception instead of
 * throwing, so onPostExecute can choose onError or onSuccess by the result's type. The listener is
 * read only in onPostExecute, so setting it after execute can miss the result.
 */
package com.adsmogo.interstitial.video.vast;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public final class UrlFetchTask extends AsyncTask
{
  private String url;
  private DownloadCallback listener;

  public UrlFetchTask(String url)
  {
    this.url = url;
  }

  // Returns the response body as a String, or the Exception that occurred
  private Object fetch()
  {
    // A null url yields null. onPostExecute matches null as neither String nor Exception, so no
    // callback runs.
    if (this.url == null)
      return null;
    InputStream localInputStream = null;
    try
    {
      DefaultHttpClient localHttpClient = new DefaultHttpClient();
      localInputStream = localHttpClient.execute(new HttpGet(this.url)).getEntity().getContent();
      BufferedInputStream localBufferedInputStream = new BufferedInputStream(localInputStream, 8192);
      StringBuffer localStringBuffer = new StringBuffer();
      byte[] arrayOfByte = new byte[8192];
      while (true)
      {
        // Reads 8192-byte chunks until read returns -1, decoding each chunk with the platform
        // default charset.
        int i = localBufferedInputStream.read(arrayOfByte);
        if (i == -1)
        {
          Object body = localStringBuffer.toString();
          localBufferedInputStream.close();
          localInputStream.close();
          return body;
        }
        localStringBuffer.append(new String(arrayOfByte, 0, i));
      }
    }
    catch (Exception localException)
    {
      return localException;
    }
    finally
    {
      // A read that fails partway still closes the stream and so releases the connection.
      if (localInputStream != null)
        try
        {
          localInputStream.close();
        }
        catch (IOException ignored)
        {
        }
    }
  }

  public final void setListener(DownloadCallback listener)
  {
    this.listener = listener;
  }

  protected final Object doInBackground(Object... params)
  {
    return fetch();
  }

  // A response counts as failed only if it is JSON with an "error" field
  protected final void onPostExecute(Object result)
  {
    if (result instanceof String)
    {
      try
      {
        JSONObject localJSONObject = new JSONObject((String)result);
        if (localJSONObject.has("error"))
        {
          if (this.listener != null)
            this.listener.onError();
          return;
        }
        if (this.listener != null)
          this.listener.onSuccess();
        return;
      }
      catch (JSONException localJSONException)
      {
        // A body that is not a JSON object, such as plain "OK" or "[1]", lands here and still
        // counts as success. {"error":1} gives onError, and {"ok":1} gives onSuccess.
        if (this.listener != null)
          this.listener.onSuccess();
      }
    }
    else if (result instanceof Exception && this.listener != null)
      this.listener.onError();
  }
}
