/*
 * Loads the config stored on the device for the current app, ad type and country. On success it
 * sets AdsMogoUtil.enabledFlag, attaches activity info, adds the config to the list, caches it
 * under the same key as FastRamConfigSource, and schedules a RomSchedulerTask with the config's
 * timestamp. On failure it clears the flag and hands off to the next source. For ad type 32 it
 * also starts a one-second timer whose RomTimerTask clears secondaryEnabled, the flag
 * ServiceConfigSource checks before putting a server config ahead of this one.
 */
package com.adsmogo.controller.adsmogoconfigsource.a;

import android.app.Activity;

import com.adsmogo.adapters.AdapterHelper;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.BaseConfigSource;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.util.AdsMogoUtil;
import com.adsmogo.util.L;
import com.adsmogo.util.TaskScheduler;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 本地配置文件
 */
public final class RomConfigSource extends BaseConfigSource {
	public RomConfigSource(
			final AdsMogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
	}

	private TimerTask timerTask = null;
	/**
	 * Package-visible so RomTimerTask can cancel it; each successful type-32 refresh replaces it
	 * with a new Timer.
	 */
	Timer timer;

	@Override
	public final void refreshConfig() {
		if (this.configInterface == null) {
			L.i("AdsMOGO SDK",
					"AdsMogoConfigRomSourceFast refreshConfig adsMogoConfigInterface is null");
			return;
		}

		AdsMogoConfigCenter configCenter = this.configInterface
				.getAdsMogoConfigCenter();
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}

		if (configCenter.adsMogoConfigDataList == null) {
			L.i("AdsMOGO SDK",
					"AdsMogoConfigRomSourceFast refreshConfig adsMogoConfigDataList is null");
			return;
		}
		final WeakReference<Activity> weakReference = this.configInterface
				.getActivityReference();
		if (weakReference == null) {
			L.e("AdsMOGO SDK", "weakReference is null");
			return;
		}
		Activity activity = weakReference.get();
		if (activity == null) {
			L.i("AdsMOGO SDK",
					"AdsMogoConfigRomSourceFast refreshConfig adsMogoLayout is null");
			return;
		}

		String appId = configCenter.getAppid();
		int adType = configCenter.getAdType();
		String countryCode = configCenter.getCountryCode();
		AdsMogoConfigData romConfig = AdapterHelper.loadRomConfig(activity,
				appId, String.valueOf(adType),
				countryCode);
		if (romConfig == null) {
			L.i("AdsMOGO SDK", "rom is null");
			// The flag stays false whenever no local config exists, even if a later source
			// supplies one.
			AdsMogoUtil.enabledFlag = false;
			if (this.nextSource != null)
				this.nextSource.refreshConfig();
		} else {
			AdsMogoUtil.enabledFlag = true;
			/*
			 * 启动一个定时，一秒钟后把联系后台服务器的开关关闭
			 */
			if (configCenter.getAdType() == 32) {
				timerTask = new RomTimerTask(this);
				timer = new Timer();
				// One-shot run after 1000 ms, which leaves a one-second window in which a server
				// config can still be put ahead of the local one.
				timer.schedule(timerTask, 1000);
			}
			L.i("AdsMOGO SDK", "rom not is null");
			// Activity info is attached before the config enters the list and the cache, so both
			// hold the filled-in object.
			romConfig.setActivityInfo(AdapterHelper.getActivityInfo(activity));
			configCenter.adsMogoConfigDataList.addConfigData(romConfig);
			AdsMogoConfigCenter.configDataCache.put(appId + adType + countryCode,
					romConfig);
			TaskScheduler scheduler = this.configInterface.getScheduler();
			if (scheduler != null)
				scheduler.schedule(new RomSchedulerTask(this, romConfig.getExtra().timestamp, this), 0, TimeUnit.SECONDS);
		}
	}
}
