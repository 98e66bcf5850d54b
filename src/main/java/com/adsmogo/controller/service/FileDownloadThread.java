package com.adsmogo.controller.service;

import com.adsmogo.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

 /**
  * Downloads url into file by appending, and can resume from a byte offset set before start.
  */
 public final class FileDownloadThread extends Thread
 {
   private URL url;
   private File file;
   private boolean finished = false;
   private int downloadedBytes = 0;
   private boolean failed = false;
 
   public FileDownloadThread(URL url, File file)
   {
     this.url = url;
     this.file = file;
   }
 
   public void setDownloadedBytes(int downloadedBytes)
   {
     this.downloadedBytes = downloadedBytes;
   }
 
   public boolean isFinished()
   {
     return this.finished;
   }
 
   public int getDownloadedBytes()
   {
     return this.downloadedBytes;
   }
 
   public boolean isFailed()
   {
     return this.failed;
   }
 
   public void run()
   {
     InputStream inputStream = null;
     FileOutputStream outputStream = null;
     HttpURLConnection connection = null;
     try
     {
       connection = (HttpURLConnection)this.url.openConnection();
       // A nonzero offset asks the server for bytes from that position on; zero fetches the whole
       // file.
       if (this.downloadedBytes != 0) {
         connection.setRequestProperty("RANGE", "bytes=" + this.downloadedBytes + "-");
       }
       connection.setConnectTimeout(30000);
       connection.setReadTimeout(30000);
       connection.setRequestProperty("User-Agent", "PacificHttpClient");
       inputStream = connection.getInputStream();
       // Append mode means the file must already hold exactly downloadedBytes bytes. A server that
       // ignores the range answers with the whole file, which then replaces the partial one.
       boolean whole = this.downloadedBytes != 0 && connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL;
       if (whole)
         this.downloadedBytes = 0;
       outputStream = new FileOutputStream(this.file, !whole);
       byte[] buffer = new byte[10240];
       int read = 0;
       // A thread restarted for a retry clears an earlier failure once the stream is open.
       this.failed = false;
       while ((read = inputStream.read(buffer)) > 0)
       {
         outputStream.write(buffer, 0, read);
         // Stays current during the transfer, so a failed run can resume by passing this value to
         // setDownloadedBytes on a new thread.
         this.downloadedBytes += read;
       }
       this.finished = true;
     }
     catch (Exception e)
     {
       e.printStackTrace();
       L.w("AdsMOGO SDK","FileDownLoadThread error ", e);
       this.failed = true;
     }
     finally
     {
       // Each may be null when an earlier step threw.
       if (connection != null)
         connection.disconnect();
       try
       {
         if (inputStream != null)
           inputStream.close();
         if (outputStream != null)
           outputStream.close();
       }
       catch (Exception ignored)
       {
       }
     }
     super.run();
   }
 }
