/*
 * Fetches a config from the server through ConfigRequest and sends it the timestamp of the config
 * already in the list. A returned config gets activity info, is cached under appId + adType +
 * countryCode, and is either put at the front of the list or appended. When nothing comes back,
 * the next source runs only if the list is still empty.
 */
package com.adsmogo.controller.adsmogoconfigsource.a;

import android.app.Activity;

import com.adsmogo.adapters.AdapterHelper;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.ConfigRequest;
import com.adsmogo.controller.adsmogoconfigsource.BaseConfigSource;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.model.obj.Extra;
import com.adsmogo.util.AdsMogoUtil;
import com.adsmogo.util.L;

import java.lang.ref.WeakReference;

public final class ServiceConfigSource extends BaseConfigSource {
	public ServiceConfigSource(
			final AdsMogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
	}

	@Override
	public final void refreshConfig() {
		if (this.configInterface == null) {
			L.i("AdsMOGO SDK",
					"AdsMogoConfigServiceSource refreshConfig adsMogoConfigInterface is null");
			return;
		}

		AdsMogoConfigCenter cc = this.configInterface.getAdsMogoConfigCenter();
		if (cc == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}

		if (cc.adsMogoConfigDataList == null) {
			L.i("AdsMOGO SDK",
					"AdsMogoConfigServiceSource refreshConfig configList is null");
			return;
		}

		// The timestamp stays "" when the list is empty or the current config has no extra.
		String timeStamp = "";
		if (cc.adsMogoConfigDataList.size() > 0) {
			AdsMogoConfigData configData = cc.adsMogoConfigDataList
					.getConfigData(false);
			Extra extra = configData.getExtra();
			if (extra != null) {
				timeStamp = extra.timestamp;
			}
		}

		if (cc.getAdType() == 32) {

			// Ad type 32 always sends "0", replacing any timestamp read from a stored config.
			timeStamp = "0";
		}

		L.i("AdsMOGO SDK", "Config timeStamp is :" + timeStamp);
		ConfigRequest request = new ConfigRequest(this.configInterface,
				timeStamp);
		AdsMogoConfigData configData = request.requestConfigData();

		if (configData != null) {
			L.i("AdsMOGO SDK", "AdsMogoConfigCallService configData is not null");

			String appid = cc.getAppid();
			int adType = cc.getAdType();
			String countryCode = cc.getCountryCode();
			WeakReference<Activity> activityRef = this.configInterface
					.getActivityReference();
			// A null activity is passed on when the reference is missing or cleared; the config is
			// still cached and listed.
			Activity activity = activityRef == null ? null : activityRef.get();

			configData
					.setActivityInfo(AdapterHelper.getActivityInfo(activity));
			AdsMogoConfigCenter.configDataCache.put(appid + adType + countryCode,
					configData);
			// Prepending happens only for type 32 while secondaryEnabled is still true and the
			// list already holds a config. For example, a server reply that arrives before
			// RomTimerTask fires goes ahead of the local config; otherwise it is appended.
			if ((cc.getAdType() == 32)
					&& (AdsMogoUtil.secondaryEnabled)
					&& (cc.adsMogoConfigDataList.size() != 0)) {
				L.d("AdsMOGO SDK", "splash getinfo the service");
				cc.adsMogoConfigDataList.prependConfigData(configData);

			} else {
				L.d("AdsMOGO SDK", "splash getinfo the rom");

				cc.adsMogoConfigDataList.addConfigData(configData);
			}
		} else {
			L.i("AdsMOGO SDK",
					"AdsMogoConfigCallService configData is null");
			// A failed request with a config already in the list keeps that config and ends the
			// chain here.
			if (cc.adsMogoConfigDataList.size() <= 0 && this.nextSource != null)
				this.nextSource.refreshConfig();
		}
	}
}
