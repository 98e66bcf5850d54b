package com.adsmogo.controller.adsmogoconfigsource.refresh;

import android.app.Activity;

import com.adsmogo.adapters.AdapterHelper;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.BaseConfigSource;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.util.L;

import java.lang.ref.WeakReference;

/**
 * Config ROM内存管理
 */
public final class RomConfigSource extends BaseConfigSource {
	
	public RomConfigSource(AdsMogoConfigInterface configInterface) {
		super(configInterface) ;
	}

	/**
	 * 请广从ROM中加载广告配置
	 */
	@Override
	public void refreshConfig() {
		if (configInterface == null) {
			L.i("AdsMOGO SDK", "AdsMogoConfigRomSourceNormal refreshConfig adsMogoConfigInterface is null");
			return;
		}
		AdsMogoConfigCenter configCenter = configInterface.getAdsMogoConfigCenter() ;
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		if (configCenter.adsMogoConfigDataList == null) {
			L.i("AdsMOGO SDK", "AdsMogoConfigRomSourceNormal refreshConfig adsMogoConfigDataList is null");
			return;
		}
		WeakReference<Activity> weakReference = configInterface.getActivityReference() ;
		if (weakReference == null) {
			L.e("AdsMOGO SDK", "weakReference is null");
			return;
		}
		Activity activity = weakReference.get() ;
		if (activity == null) {
			L.i("AdsMOGO SDK", "AdsMogoConfigRomSourceFast refreshConfig adsMogoLayout is null");
			return;
		}
		String appid = configCenter.getAppid() ;
		int currentAdType = configCenter.getAdType() ;
		String countryCode = configCenter.getCountryCode() ;
		// The ad type is passed as its decimal string, while the cache key below uses the same int
		// through string concatenation, so both spell it alike.
		AdsMogoConfigData configData = AdapterHelper.loadRomConfig(activity, appid, String.valueOf(currentAdType), countryCode) ;
		// With no next source nothing is applied, even when stored data was found.
		if(nextSource!=null){
			if(configData == null){
				L.i("AdsMOGO SDK", "rom is null");
				nextSource.refreshConfig() ;
			}else{
				L.i("AdsMOGO SDK", "rom is no null");
				// Stored data is applied and cached, and the next source still runs so a fresher
				// copy can replace it.
				configData.setActivityInfo(AdapterHelper.getActivityInfo(activity));
				configCenter.adsMogoConfigDataList.addConfigData(configData);
				// Same key form as the memory source, so the memory source finds this entry on its
				// next refresh.
				AdsMogoConfigCenter.configDataCache.put(appid+currentAdType+countryCode, configData) ;
				nextSource.refreshConfig() ;
			}
		}
	}
	
}
