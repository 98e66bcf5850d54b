package com.adsmogo.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.net.URLEncoder;
import java.util.Locale;

/**
 * Device and app values for the audience report and the web-view init script. Every reader
 * returns "" (or 0/false) when the value is unknown or not permitted, never null.
 */
public final class GetUserInfo {

	private GetUserInfo() {
	}

	/**
	 * Keeps this class's rule that readers never return null.
	 */
	private static String orEmpty(String value) {
		return value == null ? "" : value;
	}

	private static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * The device id when readable, else the Android id.
	 */
	public static String getDeviceID(Context context) {
		String id = getImei(context);
		// Falls back when the device id is empty, including when reading it is not permitted.
		return TextUtils.isEmpty(id) ? getAndroidId(context) : id;
	}

	public static String getPackageName(Context context) {
		return orEmpty(context.getPackageName());
	}

	/**
	 * Null only when the app's own package is not found. Callers turn that into "" or 0.
	 */
	private static PackageInfo packageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			L.e("AdsMOGO SDK", "getPackageInfo fail " + e.getMessage());
			return null;
		}
	}

	/**
	 * URL-encoded, since it goes into the audience URL as is.
	 */
	public static String getVersionName(Context context) {
		PackageInfo info = packageInfo(context);
		// The default charset is UTF-8 on Android. Spaces become "+", for example "1.0 beta"
		// becomes "1.0+beta".
		return info == null ? "" : URLEncoder.encode(orEmpty(info.versionName));
	}

	public static int getVersionCode(Context context) {
		PackageInfo info = packageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	private static NetworkInfo activeNetwork(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// No connectivity service counts as no network.
			return cm == null ? null : cm.getActiveNetworkInfo();
		} catch (SecurityException e) {
			L.e("AdsMOGO SDK", "getActiveNetworkInfo not permitted");
			return null;
		}
	}

	/**
	 * "wifi" or "mobile" for the active network; "" for none or another kind.
	 */
	public static String getNetworkType(Context context) {
		NetworkInfo info = activeNetwork(context);
		if (info == null)
			return "";
		if (info.getType() == ConnectivityManager.TYPE_WIFI)
			return "wifi";
		// Any other type, such as ethernet or bluetooth, gives "".
		return info.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile" : "";
	}

	/**
	 * "wifi" on Wi-Fi, otherwise the mobile subtype name in lower case, e.g. "lte".
	 */
	public static String getS2sNetworkType(Context context) {
		NetworkInfo info = activeNetwork(context);
		if (info == null)
			return "";
		if (info.getType() == ConnectivityManager.TYPE_WIFI)
			return "wifi";
		// For example "LTE" becomes "lte". Locale.US avoids locale-specific lower-casing such as
		// Turkish dotless i.
		return orEmpty(info.getSubtypeName()).toLowerCase(Locale.US);
	}

	/**
	 * The network operator's name, URL-encoded, since it goes into the audience URL as is.
	 */
	public static String getOperators(Context context) {
		TelephonyManager tm = telephony(context);
		return tm == null ? "" : URLEncoder.encode(orEmpty(tm.getNetworkOperatorName()));
	}

	/**
	 * "widthxheight" in pixels.
	 */
	public static String getScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// In the current orientation, so the numbers swap on rotation: 1080x1920 in portrait is
		// 1920x1080 in landscape.
		return metrics.widthPixels + "x" + metrics.heightPixels;
	}

	/**
	 * Total memory in MB.
	 */
	public static String getMemoryInfo(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am == null)
			return "";
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(info);
		// Bytes to MB by integer division, for example 3,221,225,472 bytes give "3072".
		return String.valueOf(info.totalMem / (1024 * 1024));
	}

	public static String getImei(Context context) {
		try {
			TelephonyManager tm = telephony(context);
			// Without permission to read the phone state, the SecurityException below gives "".
			return tm == null ? "" : orEmpty(tm.getDeviceId());
		} catch (SecurityException e) {
			L.e("AdsMOGO SDK", "getDeviceId not permitted");
			return "";
		}
	}

	public static String getImsi(Context context) {
		try {
			TelephonyManager tm = telephony(context);
			return tm == null ? "" : orEmpty(tm.getSubscriberId());
		} catch (SecurityException e) {
			L.e("AdsMOGO SDK", "getSubscriberId not permitted");
			return "";
		}
	}

	public static String getAndroidId(Context context) {
		return orEmpty(Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID));
	}

	public static String getIDByMAC(Context context) {
		try {
			WifiManager wm = (WifiManager) context.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wm == null ? null : wm.getConnectionInfo();
			return info == null ? "" : orEmpty(info.getMacAddress());
		} catch (SecurityException e) {
			L.e("AdsMOGO SDK", "getMacAddress not permitted");
			return "";
		}
	}

	public static String getLanguage() {
		// The language code only, for example "en", with no country.
		return Locale.getDefault().getLanguage();
	}

	public static String getApplicationName(Context context) {
		// The label is resolved in the current locale.
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	/**
	 * "latitude longitude" of the last known gps, else network, location; "" when none.
	 */
	public static String getLocationFromGPSOrNET(Activity activity) {
		try {
			LocationManager lm = (LocationManager) activity
					.getSystemService(Context.LOCATION_SERVICE);
			// GPS comes first, and the network location is used only when GPS has none. A missing
			// permission throws, and the catch below turns that into "".
			Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location == null)
				location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			// Latitude and longitude separated by one space, for example "12.5 -3.25".
			return location == null ? "" : location.getLatitude() + " " + location.getLongitude();
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "getLastKnownLocation fail " + e.getMessage());
			return "";
		}
	}

	/**
	 * False when storage is mounted read-only.
	 */
	public static boolean IsCanUseSdCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	private static GsmCellLocation gsmCell(Context context) {
		try {
			TelephonyManager tm = telephony(context);
			CellLocation cell = tm == null ? null : tm.getCellLocation();
			// A CDMA cell or any other non-GSM cell gives null, so getLac and getCell return ""
			// there.
			return cell instanceof GsmCellLocation ? (GsmCellLocation) cell : null;
		} catch (SecurityException e) {
			L.e("AdsMOGO SDK", "getCellLocation not permitted");
			return null;
		}
	}

	public static String getLac(Context context) {
		GsmCellLocation cell = gsmCell(context);
		// An unknown LAC comes back from the platform as -1 and is passed on as "-1".
		return cell == null ? "" : String.valueOf(cell.getLac());
	}

	public static String getCell(Context context) {
		GsmCellLocation cell = gsmCell(context);
		return cell == null ? "" : String.valueOf(cell.getCid());
	}

	public static int getScreenOrientation(Context context) {
		// Configuration.ORIENTATION_PORTRAIT (1), ORIENTATION_LANDSCAPE (2) or
		// ORIENTATION_UNDEFINED (0).
		return context.getResources().getConfiguration().orientation;
	}

	public static boolean isTabletDevice(Context context) {
		// The mask keeps only the size bits. LARGE and XLARGE both count.
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * The reserved tail of the audience report's si field (after the screen size): empty.
	 */
	public static String GetxCxPxUxIxnxfxox() {
		return "";
	}
}
