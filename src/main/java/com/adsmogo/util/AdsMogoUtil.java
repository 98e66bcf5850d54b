/*
 * Static helpers for a WebView-backed ad view: building tracking URLs on a randomly chosen domain,
 * assembling the device and ad JSON that initializes the page script, forwarding events to that
 * script, joining map values and starting location updates. Process-wide public flags live here
 * too; requestLocation reads requestingLocation and buildInitScript parses cpaServiceState.
 * Scripts travel as javascript: URLs carrying JSON inside a single-quoted string, escaped by
 * escapeForJsString.
 */
package com.adsmogo.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsMogoUtil  {
	
	public static final String ADMOGO = "AdsMOGO SDK" ;
	public static final String VER = "1.6.1";
	public static List pendingItems = new ArrayList();
	public static boolean enabledFlag = true;
	/**
	 * Only read here: requestLocation returns early while it is true and never sets it itself.
	 */
	public static boolean requestingLocation = false ;
	public static boolean isAdwoSplashSD = false;//adwo兼容闪屏
	public static boolean secondaryEnabled = true;
	/**
	 * Parsed with Integer.parseInt in buildInitScript, so it must hold a decimal integer; other
	 * text throws NumberFormatException, which the JSONException handler there does not catch.
	 */
	public static String cpaServiceState = "0";
	
	/**
	 * Joins a fixed prefix, the second domain, a random third domain and the stat path; with three
	 * third domains and a random value of 7, 7 % 3 = 1 picks the second entry. An empty list makes
	 * the modulo divide by zero.
	 */
	public static String buildImpUrl(){
		String secondDomain = AdsMogoRequestDomain.getSecondDomain();
		Random rand =new Random();
		String thirdDomain = AdsMogoRequestDomain.getThirdDomains().get(Math.abs(rand.nextInt())%AdsMogoRequestDomain.getThirdDomains().size());
		return "http://imp." + secondDomain + thirdDomain + AdsMogoRequestDomain.js_urlStat;
	}
	
	public static String buildClickUrl(){
		String secondDomain = AdsMogoRequestDomain.getSecondDomain();
		Random rand =new Random();
		String thirdDomain = AdsMogoRequestDomain.getThirdDomains().get(Math.abs(rand.nextInt())%AdsMogoRequestDomain.getThirdDomains().size());
		
		return "http://imp." + secondDomain + thirdDomain + AdsMogoRequestDomain.js_urlClick;
	}
	

	/**
	 * Packs ad and device details into one JSON object and returns a javascript: URL calling
	 * adsMogoViewJs.init with it. context must be an Activity, since it is cast for location and
	 * display metrics, and a failed cast is not caught.
	 */
	public static String buildInitScript(Context context, String supportEvents, int adType , String requestUrl , String implementUrl , String clickUrl , String s2sClickUrl , String nidAndType , String adMaterialType , String adMaterialNid, String appId, String countryCode,  JSONArray thirdImpUrl,JSONArray thirdClickUrl,String adWidth , String adHeight , String ctype){
		
		JSONObject tmpJson = new JSONObject();
		try {
			// Stored as a string, not a JSON array: supportEvents "1,2" becomes the text "[1,2]".
			tmpJson.put("supportEvents", "["+supportEvents+"]");
			tmpJson.put("version", "1.0");
			tmpJson.put("os", 2);
			tmpJson.put("adType", adType);
			tmpJson.put("cType", ctype);
			tmpJson.put("requestUrl", requestUrl);
			tmpJson.put("implementUrl", implementUrl);
			tmpJson.put("clickUrl", clickUrl);
			tmpJson.put("s2sClickUrl", s2sClickUrl);
			tmpJson.put("nidAndType", nidAndType);
			tmpJson.put("adMaterialType",adMaterialType);
			tmpJson.put("adMaterialNid", adMaterialNid);
			tmpJson.put("sdkVersion", 335);
			tmpJson.put("appId", appId);
			tmpJson.put("uuid", GetUserInfo.getDeviceID(context));
			tmpJson.put("countryCode", countryCode);
			// Sent with its ten %s placeholders unfilled.
			tmpJson.put("opportunityUrl", "/ins/chnc/%s/%s/%s/%s/%s/%s?mac=%s&imei=%s&androidid=%s%s");
			tmpJson.put("thirdImpUrl", thirdImpUrl);
			tmpJson.put("thirdClickUrl", thirdClickUrl);
			tmpJson.put("imei", GetUserInfo.getImei(context));
			tmpJson.put("mac", GetUserInfo.getIDByMAC(context));
			tmpJson.put("networkType", GetUserInfo.getS2sNetworkType(context));
			tmpJson.put("language", GetUserInfo.getLanguage());
			tmpJson.put("appName", GetUserInfo.getApplicationName(context));
			tmpJson.put("appPackageName", GetUserInfo.getPackageName(context));
			
			tmpJson.put("adWidth", adWidth);
			tmpJson.put("adHeight", adHeight);
			tmpJson.put("imsi", GetUserInfo.getImsi(context));
			// Expects latitude and longitude separated by a space: "39.9 116.4" gives the two
			// parts; fewer than two parts sends empty strings.
			String[] strs = GetUserInfo.getLocationFromGPSOrNET((Activity)context).split(" ");
			if(strs.length > 1){
				tmpJson.put("latitude", strs[0]);
				tmpJson.put("longitude", strs[1]);
 			}else{
 				tmpJson.put("latitude", "");
				tmpJson.put("longitude", "");
 			}
			tmpJson.put("androidId", GetUserInfo.getAndroidId(context));
			tmpJson.put("sdCardState", GetUserInfo.IsCanUseSdCard() ? 1 : 2);
			tmpJson.put("lac", GetUserInfo.getLac(context));
			tmpJson.put("cell", GetUserInfo.getCell(context));
			DisplayMetrics metric = new DisplayMetrics();  
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metric);
			//The logical density of the display.  
			tmpJson.put("density", String.valueOf(metric.density));
			
			int orientation = GetUserInfo.getScreenOrientation(context) == Configuration.ORIENTATION_PORTRAIT ? 2 : 1;
			tmpJson.put("screenOrientation", orientation);
			tmpJson.put("cpaServiceState ", Integer.parseInt(cpaServiceState));
			
			int deviceSizeState = GetUserInfo.isTabletDevice(context) ? 2 : 1;
			tmpJson.put("deviceSizeState", deviceSizeState);
			String imsi = GetUserInfo.getImsi(context);
			String operators = "";
			// Prefixes 46000 and 46002 both report "46000"; an IMSI matching none sends an empty
			// string.
			if(imsi.startsWith("46000") || imsi.startsWith("46002")){
				operators ="46000";
			}else if(imsi.startsWith("46001")){
				operators ="46001";
			}else if(imsi.startsWith("46003")){
				operators ="46003";
			}
			tmpJson.put("operators", operators);
			try {
				// Java always supports UTF-8, so the raw-value fallback does not run in practice.
				tmpJson.put("model", URLEncoder.encode(android.os.Build.MODEL, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				tmpJson.put("model", android.os.Build.MODEL);
			}
		
			tmpJson.put("oSVersion", "Android_"+android.os.Build.VERSION.RELEASE);
			
			DisplayMetrics metric1 = new DisplayMetrics();  
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metric1);
			tmpJson.put("screenHeight", String.valueOf(metric1.heightPixels));  // 屏幕高度（像素）
			tmpJson.put("screenWidth", String.valueOf(metric1.widthPixels));  //屏幕宽度（像素）
			try {
				tmpJson.put("manufacturers", URLEncoder.encode(android.os.Build.MANUFACTURER, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				tmpJson.put("manufacturers", android.os.Build.MANUFACTURER);
			}
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return "javascript:adsMogoViewJs.init('" + escapeForJsString(tmpJson.toString()) + "');";
	}
	
	// Escapes text so it can sit inside a single-quoted JavaScript string literal unchanged
	private static String escapeForJsString(String text){
		return text.replace("\\", "\\\\").replace("'", "\\'");
	}
	
	/**
	 * Does nothing when eventsFlag is false; otherwise logs the script and runs it in the page.
	 * Android requires WebView calls on the UI thread, so callers must be there.
	 */
	public static void sendEventToWeb(WebView webView , JSONObject data, boolean eventsFlag){
		if(eventsFlag){
			String script = "javascript:adsMogoViewJs.eventReceiver('" + escapeForJsString(data.toString()) + "');";
			L.e(ADMOGO, "事件触发时SDK发送  "+script);
			webView.loadUrl(script);
		}
	}
	
	/**
	 * Joins non-empty values with commas in HashMap iteration order, which is unspecified, then
	 * turns every "|" into "_": {a:"x|y", b:"", c:"z"} yields "x_y,z" or "z,x_y". Values are cast
	 * to String, so other types throw ClassCastException.
	 */
	public static String joinValues(HashMap map){
		StringBuffer ret = new StringBuffer();
		int i = 0 ;
		Iterator iterator = map.keySet().iterator();
		while (iterator.hasNext()) {
			Object key = iterator.next();
			String value = (String) map.get(key);
			if (!TextUtils.isEmpty(value)) {
				// i counts appended values rather than keys, so skipped empty values never cause a
				// leading comma.
				if (i == 0){
					ret.append(value);
				}else{
					ret.append("," + value);
				}
				++i;
			}
		}
		return ret.toString().replaceAll("\\|", "_") ;
	}
	
	/**
	 * Returns silently on a null context or config center, a request already flagged, a null
	 * handler or no location service; otherwise posts a LocationUpdateTask to the handler, which
	 * runs it on that handler's thread.
	 */
	public static void requestLocation(Context context, Handler handler,AdsMogoConfigCenter adsMogoConfigCenter){
		L.i(ADMOGO,"requestLocationUpdates isRequestLon:"+requestingLocation);
		if(context == null || requestingLocation || adsMogoConfigCenter == null){
			L.e(ADMOGO,"context is null or isRequestLon is ture");
			return ;
		}
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (handler == null || lm == null){
			return;
		}
		handler.post(new LocationUpdateTask(lm,adsMogoConfigCenter));

	}
	
	public static boolean hasAccelerometer(Activity activity){
		SensorManager localSensorManager = (SensorManager)activity.getSystemService(Context.SENSOR_SERVICE);
		return localSensorManager != null && localSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
	}

}
