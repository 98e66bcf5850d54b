package com.adsmogo.controller.adsmogoconfigsource;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.adsmogo.adapters.AdapterHelper;
import com.adsmogo.controller.AdsMogoNetWorkHelper;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.util.AdsMogoRequestDomain;
import com.adsmogo.util.L;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Random;

/**
 * Asks the config server for the config of the config center's app id, ad type and country code,
 * and stores the answer where AdapterHelper.loadRomConfig reads it.
 */
public final class ConfigRequest {
	private AdsMogoConfigInterface configInterface;
	private String timeStamp;

	public ConfigRequest(AdsMogoConfigInterface configInterface, String timeStamp) {
		this.configInterface = configInterface;
		this.timeStamp = timeStamp;
	}

	/**
	 * The server's config, or null when it gives nothing usable.
	 */
	public AdsMogoConfigData requestConfigData() {
		AdsMogoConfigCenter configCenter = configInterface.getAdsMogoConfigCenter();
		String appid = configCenter.getAppid();
		String adType = String.valueOf(configCenter.getAdType());
		String countryCode = configCenter.getCountryCode();
		// Picks one third domain at random on each call. nextInt throws when the list is empty.
		String thirdDomain = (String) AdsMogoRequestDomain.getThirdDomains().get(
				new Random().nextInt(AdsMogoRequestDomain.getThirdDomains().size()));
		String url;
		try {
			// appid, countryCode and timeStamp must not be null, because URLEncoder.encode does
			// not accept null. adType is a number and needs no encoding.
			url = String.format("http://cfg." + AdsMogoRequestDomain.getSecondDomain() + thirdDomain
					+ "/GetConfig.ashx?appid=%s&adtype=%s&cc=%s&ts=%s",
					URLEncoder.encode(appid, "UTF-8"), adType,
					URLEncoder.encode(countryCode, "UTF-8"),
					URLEncoder.encode(timeStamp, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			L.e("AdsMOGO SDK", "config url", e);
			return null;
		}
		L.i("AdsMOGO SDK", "config url:" + url);
		String content = new AdsMogoNetWorkHelper().getContentByGetType(url);
		// A failed request (null) and an empty body both mean no config.
		if (TextUtils.isEmpty(content))
			return null;
		// The content is parsed before it is stored, so text without an "extra" object never
		// reaches the preferences.
		AdsMogoConfigData configData = AdsMogoConfigData.fromJson(content);
		if (configData == null)
			return null;
		// Storing needs a live activity. When the activity is gone, the config is still returned
		// but not kept.
		WeakReference<Activity> activityRef = configInterface.getActivityReference();
		Activity activity = activityRef == null ? null : activityRef.get();
		if (activity != null) {
			// Same key that AdapterHelper.loadRomConfig reads. apply() writes to disk in the
			// background.
			activity.getSharedPreferences(AdapterHelper.CONFIG_PREFERENCES, Context.MODE_PRIVATE)
					.edit().putString(appid + adType + countryCode, content).apply();
		}
		return configData;
	}
}
