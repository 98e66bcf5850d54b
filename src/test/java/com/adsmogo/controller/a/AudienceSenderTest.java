package com.adsmogo.controller.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.stub.AdServerStub;
import com.adsmogo.util.TaskScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

// The JDK's TLS, which HttpsURLConnection uses on this host, can't start with Conscrypt first.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class AudienceSenderTest {
	private AdServerStub stub;
	private Activity activity;
	private AdsMogoConfigCenter center;
	private SSLSocketFactory factory;
	private HostnameVerifier verifier;

	@Before
	public void setUp() throws Exception {
		stub = new AdServerStub(0);
		// Only https reaches the stand-in: the report and the geocode request must go over TLS.
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(stub.startTls()));
		// These defaults are JVM-wide; they are saved so tearDown can put them back for later
		// tests.
		factory = HttpsURLConnection.getDefaultSSLSocketFactory();
		HttpsURLConnection.setDefaultSSLSocketFactory(stub.getTlsContext().getSocketFactory());
		verifier = HttpsURLConnection.getDefaultHostnameVerifier();
		// Requests name other hosts than the stub's, so the host check always passes.
		HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
			public boolean verify(String host, SSLSession session) {
				return true;
			}
		});
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		Location fix = new Location("gps");
		fix.setLatitude(30.25);
		fix.setLongitude(120.5);
		// This fix is what the geocode latlng and the report's ll carry.
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("gps", fix);
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// The device id shows up as both uid and imei, and the operator as mn=China+Mobile.
		shadowOf(tm).setDeviceId("860000000000001");
		shadowOf(tm).setNetworkOperatorName("China Mobile");
		// A connected wifi network is reported as nt=wifi.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
	}

	@After
	public void tearDown() {
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
		HttpsURLConnection.setDefaultSSLSocketFactory(factory);
		HttpsURLConnection.setDefaultHostnameVerifier(verifier);
		stub.stop();
	}

	/**
	 * locationOn comes from the config extra: 1 geocodes first, 0 leaves lc and ll empty.
	 */
	private void send(int locationOn) {
		center = new AdsMogoConfigCenter();
		center.setAppid("app1");
		center.adsMogoConfigDataList.addConfigData(AdsMogoConfigData.fromJson("{\"extra\":{\"locationOn\":" + locationOn + "}}"));
		new AudienceSender(new AdsMogoConfigInterface() {
			public AdsMogoConfigCenter getAdsMogoConfigCenter() {
				return center;
			}

			public WeakReference<Activity> getActivityReference() {
				return new WeakReference<Activity>(activity);
			}

			public Handler getHandler() {
				return new Handler(Looper.getMainLooper());
			}

			// Returns null; the asserts right after sendAudience expect its requests done by then.
			public TaskScheduler getScheduler() {
				return null;
			}
		}).sendAudience();
	}

	@Test
	public void geocodesAndReportsOncePerDay() {
		send(1);
		assertEquals("cn", center.getCountryCode());
		assertEquals("Zhejiang,Hangzhou", center.getCityName());
		// The geocode goes out before the report, so it is the first request.
		assertTrue(stub.getRequests().get(0).startsWith("maps.google.com/maps/api/geocode/json?latlng=30.25,120.5&"));
		List<String> sent = stub.requestsContaining("/Audiance.ashx?");
		assertEquals(1, sent.size());
		String url = sent.get(0);
		assertTrue(url, url.matches("cfg\\.example\\.(com|net|org)/Audiance\\.ashx\\?aid=app1&uid=860000000000001&vr=1\\.6\\.1&pn="
				+ activity.getPackageName() + "&uv=&uc=0&nt=wifi&mn=China\\+Mobile&os=.+&dn=.+&si=\\d+x\\d+&ra=\\d+"
				+ "&cn=cn&lc=Zhejiang,Hangzhou&ll=30\\.25,120\\.5&new=1&imei=860000000000001&anid=&mac=020000000000"));
		// A second send on the same day adds no request at all.
		send(1);
		assertEquals(2, stub.getRequests().size());
	}

	@Test
	public void locationOffSendsWithoutGeocodingAndLaterDayIsNew2() {
		// A stored day for app1 earlier than today turns the report's new=1 into new=2.
		activity.getSharedPreferences("adsmogo_audience", Context.MODE_PRIVATE).edit().putString("app1", "20000101").commit();
		send(0);
		assertEquals(1, stub.getRequests().size());
		assertTrue(stub.getRequests().get(0).matches(".*/Audiance\\.ashx\\?aid=app1&.*&lc=&ll=&new=2&.*"));
	}
}
