package com.adsmogo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AdsMogoUtilTest {
	private Activity activity;
	private ShadowLocationManager locations;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
	}

	@After
	public void tearDown() {
		// requestingLocation is static, so it outlives a test; resetting it keeps one test's
		// pending request from making requestLocation skip its work in the next.
		AdsMogoUtil.requestingLocation = false;
	}

	private static Location fix(double lat, double lng) {
		Location location = new Location("network");
		location.setLatitude(lat);
		location.setLongitude(lng);
		return location;
	}

	@Test
	public void initScriptHoldsValuesAndDeviceFieldsEscaped() throws Exception {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId("860000000000001");
		shadowOf(tm).setSubscriberId("460021234567890");
		locations.setLastKnownLocation("network", fix(30.25, 120.5));
		String script = AdsMogoUtil.buildInitScript(activity, "1,2", 3, "http://r/?q='x'", "imp", "clk", "s2s",
				"n", "t", "nid", "app1", "cn", new JSONArray(), new JSONArray(), "320", "50", "c\\d");
		String prefix = "javascript:adsMogoViewJs.init('";
		assertTrue(script.startsWith(prefix) && script.endsWith("');"));
		String body = script.substring(prefix.length(), script.length() - 3);
		// Escaped backslashes are removed before escaped quotes, so a backslash pair followed by a
		// quote is not mistaken for an escaped quote; any quote left would end the JavaScript
		// string literal.
		assertFalse(body.replace("\\\\", "").replace("\\'", "").contains("'"));
		// Reverses the two escapes, so the parser sees the JSON text as it was before escaping.
		JSONObject json = new JSONObject(body.replace("\\'", "'").replace("\\\\", "\\"));
		// The quotes in the URL and the backslash in cType must come back unchanged after the
		// escaping round trip.
		assertEquals("http://r/?q='x'", json.getString("requestUrl"));
		assertEquals("c\\d", json.getString("cType"));
		// The "1,2" argument is expected as the JSON array [1,2].
		assertEquals("[1,2]", json.getString("supportEvents"));
		assertEquals(3, json.getInt("adType"));
		assertEquals("app1", json.getString("appId"));
		assertEquals("860000000000001", json.getString("uuid"));
		assertEquals("860000000000001", json.getString("imei"));
		assertEquals("46000", json.getString("operators"));
		assertEquals("30.25", json.getString("latitude"));
		assertEquals("120.5", json.getString("longitude"));
		assertEquals(activity.getPackageName(), json.getString("appPackageName"));
		assertEquals(2, json.getInt("screenOrientation"));
	}

	@Test
	public void buildsImpAndClickUrls() {
		// Either domain may be chosen among com, net and org, so the pattern accepts all three.
		assertTrue(AdsMogoUtil.buildImpUrl().matches("http://imp\\.example\\.(com|net|org)/stat\\.ashx"));
		assertTrue(AdsMogoUtil.buildClickUrl().matches("http://imp\\.example\\.(com|net|org)/click\\.ashx"));
	}

	@Test
	public void sendsEventOnlyWhenFlagged() throws Exception {
		WebView webView = new WebView(activity);
		JSONObject data = new JSONObject().put("e", "it's");
		AdsMogoUtil.sendEventToWeb(webView, data, false);
		// With the flag false nothing is loaded, so the WebView has no last URL.
		assertNull(shadowOf(webView).getLastLoadedUrl());
		AdsMogoUtil.sendEventToWeb(webView, data, true);
		// The apostrophe in the JSON is sent as \' so it cannot close the JavaScript string.
		assertEquals("javascript:adsMogoViewJs.eventReceiver('{\"e\":\"it\\'s\"}');", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void joinsNonEmptyValues() {
		HashMap<String, String> values = new HashMap<String, String>();
		values.put("a", "x|y");
		values.put("b", "");
		values.put("c", "z");
		values.put("d", null);
		// Compared as sets because HashMap order is unspecified; empty and null values are dropped
		// and '|' becomes '_', so "x|y" gives "x_y".
		assertEquals(new HashSet<String>(Arrays.asList("x_y", "z")),
				new HashSet<String>(Arrays.asList(AdsMogoUtil.joinValues(values).split(","))));
	}

	@Test
	public void detectsAccelerometer() {
		// Robolectric's SensorManager starts with no sensors, so the first check must be false.
		assertFalse(AdsMogoUtil.hasAccelerometer(activity));
		shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		assertTrue(AdsMogoUtil.hasAccelerometer(activity));
	}

	@Test
	public void requestLocationWritesOneFixIntoCenter() {
		AdsMogoConfigCenter center = new AdsMogoConfigCenter();
		Handler handler = new Handler(Looper.getMainLooper());
		AdsMogoUtil.requestLocation(activity, handler, center);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AdsMogoUtil.requestingLocation);
		// A second call while a request is pending must not register another GPS listener.
		AdsMogoUtil.requestLocation(activity, handler, center);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, locations.getLocationRequests("gps").size());
		locations.simulateLocation("gps", fix(30.25, 120.5));
		shadowOf(Looper.getMainLooper()).idle();
		// The first fix is stored as "lat,lng" and ends the request.
		assertEquals("30.25,120.5", center.getLatitudeAndlongitude());
		assertFalse(AdsMogoUtil.requestingLocation);
		// Later fixes must not overwrite the stored position.
		locations.simulateLocation("gps", fix(1, 2));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("30.25,120.5", center.getLatitudeAndlongitude());
	}
}
