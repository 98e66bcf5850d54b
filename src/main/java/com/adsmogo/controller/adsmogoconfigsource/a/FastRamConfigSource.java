/*
 * Cache step of the config-source chain. It looks up a config in the static configDataCache under
 * appId + adType + countryCode; on a hit it adds that config to the config list and clears
 * nextSource so no later source runs. On a miss it delegates to the next source, if there is one.
 */
package com.adsmogo.controller.adsmogoconfigsource.a;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.BaseConfigSource;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.util.L;

public final class FastRamConfigSource extends BaseConfigSource {
	public FastRamConfigSource(AdsMogoConfigInterface adsMogoConfigInterface) {
		super(adsMogoConfigInterface);
	}

	@Override
	public final void refreshConfig() {
		AdsMogoConfigData ramConfig = null;
		if (this.configInterface == null) {
			L.i("AdsMOGO SDK",
					"AdsMogoConfigRamSourceFast refreshConfig adsMogoLayout is null");
			return;
		}
		AdsMogoConfigCenter configCenter = this.configInterface.getAdsMogoConfigCenter();
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		if (AdsMogoConfigCenter.configDataCache.size() > 0) {
			L.i("AdsMOGO SDK", "ramConfig size > 0");
			String appId = configCenter.getAppid();
			int adType = configCenter.getAdType();
			String countryCode = configCenter.getCountryCode();
			// Example key: appId "abc", adType 32 and countryCode "cn" give "abc32cn"; a null
			// country code turns into "null" inside the key. RomConfigSource and
			// ServiceConfigSource write entries under the same key.
			ramConfig = AdsMogoConfigCenter.configDataCache
					.get(appId + adType + countryCode);
		}
		if (ramConfig == null) {
			L.i("AdsMOGO SDK", "ram is null");
			if (this.nextSource != null)
				this.nextSource.refreshConfig();
		} else {
			L.i("AdsMOGO SDK", "ram is not null");
			// When the cache hits but the config list is null, the config is neither added nor
			// handed on, and the chain stops here.
			if (configCenter.adsMogoConfigDataList != null) {
				configCenter.adsMogoConfigDataList.addConfigData(ramConfig);
				this.nextSource = null;
			}
		}
	}
}
