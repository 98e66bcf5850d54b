package com.adsmogo.adapters;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;

import java.util.HashMap;
import java.util.Map;

public final class AdapterHelper {
	/**
	 * SharedPreferences holding the config JSON, keyed appid + adType + countryCode like the
	 * memory cache. ConfigRequest writes it.
	 */
	public static final String CONFIG_PREFERENCES = "adsmogo_config";

	private AdapterHelper() {
	}

	/**
	 * The stored config for the key, or null when none is stored or it can't be read.
	 */
	public static AdsMogoConfigData loadRomConfig(Context context, String appid,
			String adType, String countryCode) {
		// The key must match the one ConfigRequest writes, for example appid "abc", adType "1" and
		// countryCode "CN" give "abc1CN". A null part is concatenated as "null".
		String json = context.getSharedPreferences(CONFIG_PREFERENCES,
				Context.MODE_PRIVATE).getString(appid + adType + countryCode, null);
		if (json == null)
			return null;
		// fromJson gives null for text without an "extra" object, so an unreadable entry is
		// treated like a missing one.
		return AdsMogoConfigData.fromJson(json);
	}

	/**
	 * The package and class of the activity showing the ads, or null when it is gone.
	 */
	public static ComponentName getActivityInfo(Activity activity) {
		return activity == null ? null : activity.getComponentName();
	}

	/**
	 * Base station id, latitude, longitude, network id and system id of a CDMA cell, as Strings.
	 */
	public static Map<String, String> getCellLocationInfo(CellLocation cellLocation) {
		// The cell must be a CdmaCellLocation, or the cast throws ClassCastException. Values are
		// the raw integers the platform reports, not converted to degrees.
		CdmaCellLocation cdma = (CdmaCellLocation) cellLocation;
		Map<String, String> map = new HashMap<String, String>();
		map.put("baseStationId", String.valueOf(cdma.getBaseStationId()));
		map.put("baseStationLatitude", String.valueOf(cdma.getBaseStationLatitude()));
		map.put("baseStationLongitude", String.valueOf(cdma.getBaseStationLongitude()));
		map.put("networkId", String.valueOf(cdma.getNetworkId()));
		map.put("systemId", String.valueOf(cdma.getSystemId()));
		return map;
	}
}
