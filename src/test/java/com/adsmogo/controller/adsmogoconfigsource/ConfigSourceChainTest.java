package com.adsmogo.controller.adsmogoconfigsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.adsmogo.adapters.AdapterHelper;
import com.adsmogo.controller.adsmogoconfigsource.a.FastRamConfigSource;
import com.adsmogo.controller.adsmogoconfigsource.a.RomConfigSource;
import com.adsmogo.controller.adsmogoconfigsource.a.ServiceConfigSource;
import com.adsmogo.controller.adsmogoconfigsource.refresh.RamConfigSource;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.stub.AdServerStub;
import com.adsmogo.util.AdsMogoUtil;
import com.adsmogo.util.TaskScheduler;

import java.lang.ref.WeakReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigSourceChainTest {
	private AdServerStub stub;
	private Activity activity;
	private final TaskScheduler scheduler = new TaskScheduler();
	/** When set, the activity is closed once the server has been asked. */
	private boolean closedOnRequest;

	@Before
	public void setUp() throws Exception {
		stub = new AdServerStub(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(stub.getPort()));
		activity = Robolectric.buildActivity(Activity.class).create().get();
		// configDataCache and the flags are static, so they are reset before and after each test.
		resetStatics();
	}

	@After
	public void tearDown() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		resetStatics();
		if (stub != null)
			stub.stop();
	}

	private static void resetStatics() {
		AdsMogoConfigCenter.configDataCache.clear();
		AdsMogoUtil.secondaryEnabled = true;
		AdsMogoUtil.enabledFlag = true;
	}

	/** What an ad view does: says what it loads, chains the sources, refreshes the first. */
	private AdsMogoConfigCenter load(boolean refresh, int adType) {
		final AdsMogoConfigCenter center = new AdsMogoConfigCenter();
		center.setAppid("app1");
		center.setAdType(adType);
		center.setCountryCode("cn");
		final Handler handler = new Handler(Looper.getMainLooper());
		AdsMogoConfigInterface view = new AdsMogoConfigInterface() {
			public AdsMogoConfigCenter getAdsMogoConfigCenter() {
				return center;
			}

			public WeakReference<Activity> getActivityReference() {
				// Once any request has reached the stub, the activity reads as gone, as if closed
				// mid-request.
				return new WeakReference<Activity>(closedOnRequest && !stub.getRequests().isEmpty() ? null : activity);
			}

			public Handler getHandler() {
				return handler;
			}

			public TaskScheduler getScheduler() {
				return scheduler;
			}
		};
		BaseConfigSource first = refresh ? new RamConfigSource(view) : new FastRamConfigSource(view);
		first.nextSource = refresh ? new com.adsmogo.controller.adsmogoconfigsource.refresh.RomConfigSource(view)
				: new RomConfigSource(view);
		first.nextSource.nextSource = refresh
				? new com.adsmogo.controller.adsmogoconfigsource.refresh.ServiceConfigSource(view)
				: new ServiceConfigSource(view);
		first.refreshConfig();
		return center;
	}

	/**
	 * The server copy is added after load returns; poll every 10 ms, for up to 5 s.
	 */
	private static void awaitSize(AdsMogoConfigCenter center, int size) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (center.adsMogoConfigDataList.size() < size && System.currentTimeMillis() < end)
			Thread.sleep(10);
		assertEquals(size, center.adsMogoConfigDataList.size());
	}

	@Test
	public void firstLoadComesFromServerThenMemoryThenStorage() throws Exception {
		AdsMogoConfigCenter first = load(false, 2);
		assertEquals(1, first.adsMogoConfigDataList.size());
		AdsMogoConfigData served = first.adsMogoConfigDataList.getCurConfigData();
		assertEquals(1, served.getExtra().locationOn);
		// The cache key is appid + adType + country code: "app1" + "2" + "cn" = "app12cn".
		assertSame(served, AdsMogoConfigCenter.configDataCache.get("app12cn"));
		String ts = served.getExtra().timestamp;
		assertEquals(ts, AdapterHelper.loadRomConfig(activity, "app1", "2", "cn").getExtra().timestamp);
		assertEquals(1, stub.getRequests().size());
		// Nothing is stored yet, so ts is empty.
		assertTrue(stub.getRequests().get(0),
				stub.getRequests().get(0).matches("cfg\\.example\\.(com|net|org)/GetConfig\\.ashx\\?appid=app1&adtype=2&cc=cn&ts="));

		// The second load is served from memory without asking the server.
		assertSame(served, load(false, 2).adsMogoConfigDataList.getCurConfigData());
		assertEquals(1, stub.getRequests().size());

		// With memory cleared, the stored copy is used first; the server is then asked with its
		// timestamp, and its copy is added as a second entry.
		AdsMogoConfigCenter.configDataCache.clear();
		AdsMogoConfigCenter stored = load(false, 2);
		assertEquals(ts, stored.adsMogoConfigDataList.getCurConfigData().getExtra().timestamp);
		assertTrue(stub.awaitRequest("adtype=2&cc=cn&ts=" + ts, 5000));
		awaitSize(stored, 2);
		// getConfigData(false) is the entry that also went into the cache.
		assertSame(AdsMogoConfigCenter.configDataCache.get("app12cn"), stored.adsMogoConfigDataList.getConfigData(false));
	}

	@Test
	public void splashAsksWithTimestampZeroAndUsesServerCopyFirst() throws Exception {
		// Splash (adType 32) always asks with ts=0, even with a stored copy, and uses the server
		// copy first.
		load(false, 32);
		AdsMogoConfigCenter.configDataCache.clear();
		AdsMogoConfigCenter splash = load(false, 32);
		awaitSize(splash, 2);
		assertEquals(2, stub.requestsContaining("adtype=32&cc=cn&ts=0").size());
		assertSame(AdsMogoConfigCenter.configDataCache.get("app132cn"), splash.adsMogoConfigDataList.getCurConfigData());
	}

	@Test
	public void refreshReplacesStoredCopyWithServerCopy() {
		// Stored timestamp "1" goes out as ts=1; a refresh ends with only the server copy.
		activity.getSharedPreferences(AdapterHelper.CONFIG_PREFERENCES, 0).edit()
				.putString("app12cn", "{\"extra\":{\"timestamp\":\"1\",\"locationOn\":0}}").commit();
		AdsMogoConfigCenter center = load(true, 2);
		assertEquals(1, stub.requestsContaining("adtype=2&cc=cn&ts=1").size());
		assertEquals(1, center.adsMogoConfigDataList.size());
		AdsMogoConfigData server = center.adsMogoConfigDataList.getCurConfigData();
		assertNotEquals("1", server.getExtra().timestamp);
		assertSame(server, AdsMogoConfigCenter.configDataCache.get("app12cn"));
	}

	@Test
	public void serverDownWithNothingStoredEndsWithEmptyList() {
		stub.stop();
		// Null, so tearDown skips stopping it again.
		stub = null;
		// With no server and nothing stored, both chains end empty rather than throwing.
		assertEquals(0, load(false, 2).adsMogoConfigDataList.size());
		assertEquals(0, load(true, 2).adsMogoConfigDataList.size());
	}

	@Test
	public void activityClosedDuringServerRequestKeepsServedConfig() {
		closedOnRequest = true;
		// The served config is still kept after the activity is gone.
		AdsMogoConfigCenter center = load(true, 2);
		assertEquals(1, stub.getRequests().size());
		assertEquals(1, center.adsMogoConfigDataList.size());
		assertSame(center.adsMogoConfigDataList.getCurConfigData(), AdsMogoConfigCenter.configDataCache.get("app12cn"));
	}
}
