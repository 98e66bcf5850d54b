package com.adsmogo.controller.adsmogoconfigsource.refresh;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.BaseConfigSource;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.util.L;

/**
 * Config内存管理
 *
 */
public final class RamConfigSource extends BaseConfigSource {

	public RamConfigSource(AdsMogoConfigInterface configInterface) {
		super(configInterface);
	}

	/**
	 * 从内存中加载广告配置
	 */
	@Override
	public void refreshConfig() {
		if (configInterface == null) {
			L.i("AdsMOGO SDK", "AdsMogoConfigRamSourceNormal refreshConfig adsMogoLayout is null");
			return;
		}
		AdsMogoConfigCenter configCenter = configInterface.getAdsMogoConfigCenter() ;
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		AdsMogoConfigData configData = null ;
		// The cache is keyed by appid, ad type and country code concatenated with no separator, so
		// ad type 1 with country "2X" and ad type 12 with country "X" share a key.
		if(AdsMogoConfigCenter.configDataCache.size()>0){
			String appid = configCenter.getAppid() ;
			int currentAdType = configCenter.getAdType() ;
			String countryCode = configCenter.getCountryCode() ;
			configData = AdsMogoConfigCenter.configDataCache.get(appid+currentAdType+countryCode) ;
		}
		// On a cache miss the chain continues to the next source; on a hit it stops here and
		// nothing further is refreshed.
		if(configData == null){
			L.i("AdsMOGO SDK", "ram is null");
			if(nextSource!=null){
				nextSource.refreshConfig() ;
			}
		}else{
			L.i("AdsMOGO SDK", "ram is no null");
			// A hit is dropped without notice when the data list is null.
			if(configCenter.adsMogoConfigDataList != null){
				configCenter.adsMogoConfigDataList.addConfigData(configData);
			}
		}
	}
}
