package com.cyviria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.xml.sax.Attributes;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void sdUtilStoresTextAndBitmapsUnderTvFolder() throws Exception {
		// Storage is reported mounted with registered block stats before any SDUtil call, so the
		// writes below have mounted storage to use.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		SDUtil.writeTextToSD("a\nb", "x/y/z.txt");
		assertTrue(SDUtil.existsFile("x/y/z.txt"));
		// Files go under the tv folder of external storage, with the x/y subfolders created.
		assertTrue(SDUtil.getFile("x/y/z.txt").getPath().startsWith(
				Environment.getExternalStorageDirectory() + "/tv/x/y/"));
		// Reading appends a newline after each line, so "a\nb" comes back as "a\nb\n".
		assertEquals("a\nb\n", SDUtil.readTextFromSD("x/y/z.txt"));
		assertEquals(0, DownloadUtilTest.openHandles(SDUtil.getFile("x/y/z.txt")));
		SDUtil.writeTextToSD("c", "x/y/z.txt");
		// The second write replaces the content rather than appending to it.
		assertEquals("c\n", SDUtil.readTextFromSD("x/y/z.txt"));
		SDUtil.removeTextFromSD("x/y/z.txt");
		assertFalse(SDUtil.existsFile("x/y/z.txt"));
		// A missing file reads as null.
		assertNull(SDUtil.readTextFromSD("x/y/z.txt"));

		String url = "http://127.0.0.1/img/logo.png";
		assertEquals("logo.png", SDUtil.convertUrlToFileName(url));
		// A string with no '/' gives null rather than itself.
		assertNull(SDUtil.convertUrlToFileName("logo.png"));
		Bitmap bm = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		bm.eraseColor(Color.RED);
		SDUtil.saveBmpToSd(bm, url);
		assertTrue(SDUtil.isExistLogo(url));
		Bitmap read = SDUtil.getLogoBitmap(url);
		assertEquals(3, read.getWidth());
		assertEquals(2, read.getHeight());
		assertEquals(Color.RED, read.getPixel(1, 1));
	}

	@Test
	public void parserXmlDrivesHandlerCallbacks() throws Exception {
		final List<String> calls = new ArrayList<String>();
		BaseHandler handler = new BaseHandler() {
			public boolean parse(String data) {
				return false;
			}
			public void characters(char[] ch, int start, int length) {
				calls.add(new String(ch, start, length));
			}
			public void endDocument() {
				calls.add("endDoc");
			}
			public void endElement(String uri, String localName, String qName) {
				calls.add("/" + qName);
			}
			public void startDocument() {
				calls.add("doc");
			}
			public void startElement(String uri, String localName, String qName, Attributes a) {
				calls.add(qName + a.getValue("id"));
			}
		};
		BaseHandler.parserXml(handler, "");
		BaseHandler.parserXml(handler, null);
		// Empty or null input must produce no handler callbacks at all.
		assertTrue(calls.isEmpty());
		BaseHandler.parserXml(handler, "<app id=\"7\">hi</app>");
		assertEquals(Arrays.asList("doc", "app7", "hi", "/app", "endDoc"), calls);
	}

	@Test
	public void timerLogsElapsedMillis() throws Exception {
		Timer.start();
		Thread.sleep(30);
		Timer.end();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Timer");
		assertEquals(1, logs.size());
		assertEquals(Log.WARN, logs.get(0).type);
		String msg = logs.get(0).msg;
		assertTrue(msg, msg.startsWith("用时:"));
		// "用时:" is three characters, so substring(3) leaves just the millis.
		long ms = Long.parseLong(msg.substring(3));
		// At least the 30 ms slept; the 10-second bound only allows for slow machines.
		assertTrue(msg, ms >= 30 && ms < 10000);
	}
}
