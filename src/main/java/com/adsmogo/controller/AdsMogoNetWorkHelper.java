package com.adsmogo.controller;

import com.adsmogo.util.L;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GET requests over HttpURLConnection, so the JVM's http(s).proxyHost/proxyPort settings apply.
 */
public class AdsMogoNetWorkHelper {
	/** Returned by getStatusCodeByGetType when no response arrives. */
	public static final int FAILED = -1;

	/**
	 * In milliseconds. It is used as both the connect and the read timeout, 30 s by default.
	 */
	private int timeout = 30000;

	public AdsMogoNetWorkHelper() {
	}

	public AdsMogoNetWorkHelper(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * Every call opens a new connection, and the caller disconnects it in its finally block.
	 */
	private HttpURLConnection open(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		return connection;
	}

	/**
	 * The body of a 2xx answer, or null on any failure.
	 */
	public String getContentByGetType(String url) {
		HttpURLConnection connection = null;
		try {
			connection = open(url);
			int code = connection.getResponseCode();
			// Any status outside 200 to 299 gives null without reading the body, including a 3xx
			// the connection did not follow.
			if (code < 200 || code >= 300) {
				L.e("AdsMOGO SDK", "getContentByGetType status " + code + " " + url);
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			// read returns -1 at the end of the stream.
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
			in.close();
			// The body is always decoded as UTF-8, whatever charset the response declares.
			return out.toString("UTF-8");
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "getContentByGetType error " + url, e);
			return null;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}

	/**
	 * The HTTP status code, or FAILED when no response arrives.
	 */
	public int getStatusCodeByGetType(String url) {
		HttpURLConnection connection = null;
		try {
			connection = open(url);
			// Only the status is read. The body is never consumed.
			return connection.getResponseCode();
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "getStatusCodeByGetType error " + url, e);
			return FAILED;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}
}
