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
       // Append mode means the file must already hold exactly downloadedBytes bytes, or the result
       // is corrupt.
       outputStream = new FileOutputStream(this.file, true);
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
       // If openConnection threw, connection is null and this throws outside the try.
       connection.disconnect();
       try
       {
         // A null input stream makes the output stream close be skipped, since both share one try.
         inputStream.close();
         outputStream.close();
       }
       catch (Exception ignored)
       {
       }
     }
     super.run();
   }
 }
