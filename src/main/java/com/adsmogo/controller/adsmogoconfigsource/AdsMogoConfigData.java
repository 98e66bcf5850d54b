package com.adsmogo.controller.adsmogoconfigsource;

import android.content.ComponentName;

import com.adsmogo.model.obj.Extra;
import com.adsmogo.util.L;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad config, built from the config JSON the server answers.
 */
public class AdsMogoConfigData {
	private Extra extra;
	/**
	 * fromJson leaves this null. It is only set through setActivityInfo.
	 */
	private ComponentName activityInfo;

	/**
	 * The config in json, or null when it is not a config (no "extra" object).
	 */
	public static AdsMogoConfigData fromJson(String json) {
		try {
			// Malformed JSON, a missing "extra" or an "extra" that is not an object all throw
			// JSONException and end in null.
			JSONObject extraJson = new JSONObject(json).getJSONObject("extra");
			AdsMogoConfigData configData = new AdsMogoConfigData();
			configData.extra = new Extra();
			// optString and optInt give "" and 0 for absent fields, so only "extra" itself is
			// required.
			configData.extra.timestamp = extraJson.optString("timestamp");
			configData.extra.locationOn = extraJson.optInt("locationOn");
			return configData;
		} catch (JSONException e) {
			L.e("AdsMOGO SDK", "config json is not usable", e);
			return null;
		}
	}

	public Extra getExtra() {
		return extra;
	}

	/**
	 * The activity the config is used in.
	 */
	public void setActivityInfo(ComponentName activityInfo) {
		this.activityInfo = activityInfo;
	}
}
