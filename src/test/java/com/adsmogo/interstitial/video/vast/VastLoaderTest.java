package com.adsmogo.interstitial.video.vast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.adsmogo.stub.AdServerStub;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VastLoaderTest {
	private static final String XML = "text/xml";
	/**
	 * Every event gets a tracking url, so any event firing can be checked by its path.
	 */
	private static final String[] EVENTS = { "start", "firstQuartile", "midpoint", "thirdQuartile", "complete",
			"mute", "unmute", "closeLinear", "close", "error" };
	private AdServerStub stub;

	@Before
	public void setUp() throws Exception {
		stub = new AdServerStub(0);
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	/** An InLine ad tracking every event at /t/<event>.gif, with error url /err-in. */
	private String inline(boolean withMedia) {
		StringBuilder tracking = new StringBuilder();
		for (String event : EVENTS)
			tracking.append("<Tracking event=\"" + event + "\">" + stub.url("/t/" + event + ".gif") + "</Tracking>");
		String media = "<MediaFile type=\"video/mp4\" bitrate=\"500\" codec=\"h264\"><![CDATA[" + stub.url("/v.mp4")
				+ "]]></MediaFile>";
		return "<VAST version=\"2.0\"><Ad id=\"a1\"><InLine><AdTitle>T</AdTitle><Error>" + stub.url("/err-in")
				+ "</Error><Impression><![CDATA[" + stub.url("/imp") + "]]></Impression><Creatives><Creative><Linear>"
				+ "<TrackingEvents>" + tracking + "</TrackingEvents><MediaFiles>" + (withMedia ? media : "")
				+ "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
	}

	/** A Wrapper leading to tag, with impression /<name>-imp, start tracking /<name>/start.gif, error /err-<name>. */
	private String wrapper(String name, String tag) {
		return "<VAST version=\"2.0\"><Ad id=\"" + name + "\"><Wrapper><Error>" + stub.url("/err-" + name)
				+ "</Error><Impression>" + stub.url("/" + name + "-imp") + "</Impression><VASTAdTagURI><![CDATA[" + tag
				+ "]]></VASTAdTagURI><Creatives><Creative><Linear><TrackingEvents><Tracking event=\"start\">"
				+ stub.url("/" + name + "/start.gif") + "</Tracking></TrackingEvents></Linear></Creative></Creatives>"
				+ "</Wrapper></Ad></VAST>";
	}

	/** Loads url as an app does and returns what the listener got: a VastResponse or an AdLoadResult. */
	private Object load(String url) throws Exception {
		// An array, so the anonymous listener can write the result back.
		final Object[] result = new Object[1];
		VastLoader loader = new VastLoader(RuntimeEnvironment.getApplication());
		loader.addListener(new VastListener() {
			@Override
			public void onLoadError(AdLoadResult loadResult) {
				result[0] = loadResult;
			}

			@Override
			public void onLoaded(VastResponse response) {
				result[0] = response;
			}
		});
		loader.load(url);
		// The load runs on an AsyncTask thread and reports through the main looper.
		for (long end = System.currentTimeMillis() + 10000; result[0] == null && System.currentTimeMillis() < end;) {
			// Results are posted to the main looper, which only runs when idled here; capped at 10
			// s.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		assertNotNull("no listener call", result[0]);
		return result[0];
	}

	private void assertRequested(String... parts) throws Exception {
		for (String part : parts)
			assertTrue(part + " not requested", stub.awaitRequest(part, 10000));
	}

	@Test
	public void loadsInLine() throws Exception {
		stub.put("/inline", XML, inline(true));
		assertEquals(stub.url("/v.mp4"), ((VastResponse) load(stub.url("/inline"))).getAdUrl());
	}

	@Test
	public void loadsWrapperCarryingItsImpressionsAndTracking() throws Exception {
		stub.put("/inline", XML, inline(true));
		// The [timestamp] macro in the tag url is replaced by digits before fetching.
		stub.put("/w1", XML, wrapper("w1", stub.url("/inline?ts=[timestamp]")));
		VastResponse response = (VastResponse) load(stub.url("/w1"));
		assertEquals(stub.url("/v.mp4"), response.getAdUrl());
		assertTrue(stub.requestsContaining("/inline?").get(0).matches(".*/inline\\?ts=\\d+"));
		response.onStart();
		// Starting fires the impressions and start tracking of both the InLine and the wrapper.
		assertRequested("/imp", "/t/start.gif", "/w1-imp", "/w1/start.gif");
	}

	@Test
	public void wrapperChainCarriesEveryWrapper() throws Exception {
		stub.put("/inline", XML, inline(true));
		stub.put("/w2", XML, wrapper("w2", stub.url("/inline")));
		stub.put("/w1", XML, wrapper("w1", stub.url("/w2")));
		VastResponse response = (VastResponse) load(stub.url("/w1"));
		assertEquals(stub.url("/v.mp4"), response.getAdUrl());
		response.onStart();
		// Each wrapper in the chain adds its own impression and start tracking.
		assertRequested("/imp", "/w1-imp", "/w2-imp", "/t/start.gif", "/w1/start.gif", "/w2/start.gif");
	}

	@Test
	public void failedLoadsReportAndRequestTheLastErrorUrl() throws Exception {
		stub.put("/nomedia", XML, inline(false));
		AdLoadResult result = (AdLoadResult) load(stub.url("/nomedia"));
		// A Linear without any MediaFile fails the load and requests the InLine's Error url.
		assertEquals("No valid Media URL present", result.getLoadError().getMessage());
		assertRequested("/err-in");

		// A non-VAST body also fails, with some message.
		stub.put("/text", "text/plain", "no vast here");
		assertNotNull(((AdLoadResult) load(stub.url("/text"))).getLoadError().getMessage());

		// Stopped before the load, so the tag url can't be fetched; the failure requests the
		// wrapper's Error url.
		AdServerStub gone = new AdServerStub(0);
		stub.put("/w1", XML, wrapper("w1", gone.url("/inline")));
		gone.stop();
		assertNotNull(((AdLoadResult) load(stub.url("/w1"))).getLoadError().getMessage());
		assertRequested("/err-w1");
	}

	@Test
	public void firesTrackingOncePerEvent() throws Exception {
		stub.put("/inline", XML, inline(true));
		VastResponse response = (VastResponse) load(stub.url("/inline"));
		response.onStart();
		// 1 of 10 is 10%, below the first quartile; 8 of 10 is 80%, past all three, so the fourth
		// of those calls sends nothing.
		response.onProgress(1, 10);
		// a jump past three quartiles sends one per call, each once
		for (int i = 0; i < 4; i++)
			response.onProgress(8, 10);
		response.onMute();
		response.onUnmute();
		response.onComplete();
		response.onClose();
		// onError hits both the error tracking and the InLine's Error url.
		response.onError();
		assertRequested("/imp", "/t/start.gif", "/t/mute.gif", "/t/unmute.gif", "/t/complete.gif",
				"/t/closeLinear.gif", "/t/close.gif", "/t/error.gif", "/err-in");
		// the fetches run one after another, so the quartiles are in by now
		for (String quartile : new String[] { "firstQuartile", "midpoint", "thirdQuartile" })
			assertEquals(quartile, 1, stub.requestsContaining("/t/" + quartile + ".gif").size());
	}

	@Test
	public void parcelablesComeBackWhole() throws Exception {
		VastAd ad = new VastParser().parse(new ByteArrayInputStream(inline(true).getBytes("UTF-8")), null);
		// A non-default type checks that the enum survives the parcel.
		ad.type = ResourceType.IFRAME_RESOURCE;
		VastAd back = roundTrip(ad);
		assertEquals(ad, back);
		// getTrackingEvents holds the impression url.
		assertEquals(Arrays.asList(stub.url("/imp")), back.getTrackingEvents());
		MediaFileCreator mediaFile = (MediaFileCreator) back.getMediaFiles().get(0);
		assertEquals(Arrays.asList(stub.url("/t/start.gif")), mediaFile.getTracking().getEvents().get("start"));

		CompanionAd companion = new CompanionAd();
		companion.setUrl("http://127.0.0.1/c.png");
		companion.setTitle("c");
		companion.setSkippable(true);
		companion.setClickUrl("http://127.0.0.1/click");
		companion.setWidth(300);
		companion.setHeight(250);
		companion.setDuration(15);
		companion.setMute(true);
		companion.setTrackingUrl("http://127.0.0.1/ct");
		assertEquals(companion, roundTrip(companion));

		AdLoadResult result = new AdLoadResult(null, new LoadError(ErrorType.LOAD, ErrorCode.VAST_LOAD_TIMEOUT, "m"));
		assertEquals(result, roundTrip(result));

		CreativeInfo info = new CreativeInfo();
		info.id = "c1";
		info.sequence = 2;
		info.index = 3;
		info.bounds = new Rect(1, 2, 3, 4);
		info.name = "n";
		info.url = "http://127.0.0.1/c";
		info.language = "en";
		info.attributes.put("k", "v");
		info.content = "body";
		// There is no equality check here; roundTrip's byte comparison is the check.
		roundTrip(info);
	}

	/** Writes p as a parcelable field, reads it back and checks it writes the same bytes again. */
	private static <T extends Parcelable> T roundTrip(T p) {
		// writeParcelable also writes the class name, so reading needs that class's loader.
		Parcel parcel = Parcel.obtain();
		parcel.writeParcelable(p, 0);
		parcel.setDataPosition(0);
		T back = parcel.readParcelable(p.getClass().getClassLoader());
		Parcel again = Parcel.obtain();
		again.writeParcelable(back, 0);
		// Writing the copy again must give identical bytes, so no field is lost or altered.
		assertArrayEquals(parcel.marshall(), again.marshall());
		return back;
	}
}
