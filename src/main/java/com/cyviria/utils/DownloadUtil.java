/*
 * Downloads a URL into the download folder on external storage and reports progress through
 * broadcasts. download runs the whole transfer on the calling thread. It sends an INIT broadcast,
 * then one DOWNLOADING broadcast per chunk read, then FINISH, CANCEL or FIAL. cancel only clears
 * the running flag, which the read loop checks before each chunk. isInside keeps download and
 * rename from writing outside that folder.
 */
package com.cyviria.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadUtil {

	/**
	 * State codes carried in the state extra; the value 3 is not used.
	 */
	public static final int DOWNLOAD_STATIC_INIT = 0;
	public static final int DOWNLOAD_STATIC_DOWNLOADING = 1;// 下载中
	public static final int DOWNLOAD_STATIC_FINISH = 2;// 下载完成
	public static final int DOWNLOAD_STATIC_FIAL = 4;// 下载失败
	public static final int DOWNLOAD_STATIC_CANCEL = 5;

	public static final String ACTION_DOWNLOAD_RECEIVER = "com.cyviria.market.download";
	public static final String DOWNLOAD_LENGTH = "length";
	public static final String DOWNLOAD_SIZE = "size";
	public static final String DOWNLOAD_STATE = "state";
	public static final String DOWNLOAD_URL = "url";
	public static final String DOWNLOAD_PATH = "path";

	private final String folder = "download";
	/**
	 * Volatile so that a cancel() from another thread is seen by the read loop in download.
	 */
	private volatile boolean running = false;
	Context context;

	public DownloadUtil(Context context) {
		this.context = context;
	}

	/**
	 * 发送下载状态广播
	 * 
	 * @param intent
	 */
	private void setMessage(Intent intent) {
		intent.setAction(ACTION_DOWNLOAD_RECEIVER);
		context.sendBroadcast(intent);
	}

	/**
	 * Checks the same folder that download writes to, without the containment check.
	 */
	public boolean isExist(String fileName) {
		String filePathStr = Environment.getExternalStorageDirectory()
				+ "/download";
		String filePathname = filePathStr + "/" + fileName;
		File file = new File(filePathname);
		return file.exists();
	}

	public boolean isRunning() {
		return running;
	}

	public void cancel() {
		this.running = false;
	}

	public void rename(String oldFile, String newFile) {
		String filePathStr = Environment.getExternalStorageDirectory()
				+ "/download";
		String path = filePathStr + "/" + oldFile;
		oldFile = path;
		newFile = filePathStr + "/" + newFile;
		File base = new File(filePathStr);
		File f = new File(oldFile);
		File target = new File(newFile);
		// Both paths must resolve inside the folder, or the rename is silently skipped.
		if (!isInside(base, f) || !isInside(base, target)) {
			return;
		}
		f.renameTo(target);
	}

	private static boolean isInside(File base, File file) {
		try {
			String basePath = base.getCanonicalPath();
			// Appending the separator excludes the base itself and siblings that share its prefix:
			// /sdcard/download2/x does not start with /sdcard/download/, so it is rejected.
			return file.getCanonicalPath().startsWith(basePath + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/*
	 * 下载
	 */
	public String download(String urlStr, String filename) {
		this.running = true;
		Intent intent = null;
		InputStream inStream = null;
		OutputStream os = null;
		try {

			URL url = new URL(urlStr);
			URLConnection conn = url.openConnection();
			if (conn.getReadTimeout() == 5) {
				Log.i("---------->", "\ufffd\ufffd\u01f0\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
				return null;
			}
			inStream = conn.getInputStream();
			String filePathStr = Environment.getExternalStorageDirectory()
					+ "/download";
			File filePath = new File(filePathStr);
			if (!filePath.exists()) {
				filePath.mkdir();
			}
			String filePathname = filePathStr + "/" + filename;
			File file = new File(filePathname);
			if (!isInside(filePath, file)) {
				inStream.close();
				throw new IOException("invalid file name: " + filename);
			}
			if (!file.exists()) {
				file.createNewFile();
			}
			os = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			int byteread = 0;
			int bytesum = 0;
			// URLConnection gives -1 when the server sends no length, and that -1 goes out as the
			// size extra.
			int totalLen = conn.getContentLength();
			intent = new Intent();
			intent.putExtra(DOWNLOAD_STATE, DownloadUtil.DOWNLOAD_STATIC_INIT);
			intent.putExtra(DOWNLOAD_URL, urlStr);
			intent.putExtra(DOWNLOAD_PATH, filePathname);
			intent.putExtra(DOWNLOAD_LENGTH, 0);
			intent.putExtra(DOWNLOAD_SIZE, totalLen);
			setMessage(intent);

			while ((byteread = inStream.read(buffer)) != -1) {
				// A cancel returns null and leaves the partial file in place; finally closes both
				// streams.
				if (!running) {
					// Cancel is noticed only after a read returns, so a stalled read delays it.
					intent = this.createIntent(
							DownloadUtil.DOWNLOAD_STATIC_CANCEL, urlStr,
							filePathname, bytesum, totalLen);
					setMessage(intent);
					return null;
				}
				// Running total sent as the length extra; after chunks of 4096 and 1200 bytes it
				// is 5296.
				bytesum += byteread;
				os.write(buffer, 0, byteread);
				intent = this.createIntent(
						DownloadUtil.DOWNLOAD_STATIC_DOWNLOADING, urlStr,
						filePathname, bytesum, totalLen);
				setMessage(intent);
			}
			// FINISH is broadcast before the output stream is flushed and closed.
			intent = this.createIntent(DownloadUtil.DOWNLOAD_STATIC_FINISH,
					urlStr, filePathname, bytesum, totalLen);
			setMessage(intent);

			os.flush();
			os.close();
			inStream.close();

			return filePathname;
		} catch (Exception e) {
			e.printStackTrace();
			// A failure reports an empty path and zero counts, so only the URL identifies which
			// download failed.
			intent = this.createIntent(DownloadUtil.DOWNLOAD_STATIC_FIAL, urlStr,
					"", 0, 0);
			setMessage(intent);
		} finally {
			// Resets the flag on every exit path, including cancel and failure, so isRunning then
			// returns false.
			this.running = false;
			try {
				if (os != null)
					os.close();
			} catch (IOException ignored) {
			}
			try {
				if (inStream != null)
					inStream.close();
			} catch (IOException ignored) {
			}
		}
		return null;

	}

	/**
	 * Builds the same five extras as the initial broadcast, with the given state and byte counts.
	 */
	private Intent createIntent(int state, String urlStr, String filePathname,
			int bytesum, int totalLen) {
		Intent intent = new Intent();
		intent.putExtra(DOWNLOAD_STATE, state);
		intent.putExtra(DOWNLOAD_URL, urlStr);
		intent.putExtra(DOWNLOAD_PATH, filePathname);
		intent.putExtra(DOWNLOAD_LENGTH, bytesum);
		intent.putExtra(DOWNLOAD_SIZE, totalLen);
		return intent;
	}

	public String getFolder() {
		String filePathStr = Environment.getExternalStorageDirectory()
				+ "/download";
		return filePathStr;
	}
}
