package com.adsmogo.controller.adsmogoconfigsource.refresh;

import android.app.Activity;

import com.adsmogo.adapters.AdapterHelper;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;
import com.adsmogo.controller.adsmogoconfigsource.BaseConfigSource;
import com.adsmogo.controller.adsmogoconfigsource.ConfigRequest;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.model.obj.Extra;
import com.adsmogo.util.L;

import java.lang.ref.WeakReference;

/**
 * 从服务端加载广告配置
 */
public final class ServiceConfigSource extends BaseConfigSource{

	public ServiceConfigSource(AdsMogoConfigInterface configInterface) {
		super(configInterface) ;
	}

	@Override
	public void refreshConfig() {
		if (this.configInterface == null) {
			L.i("AdsMOGO SDK", "AdsMogoConfigServiceSource refreshConfig adsMogoConfigInterface is null");
			return;
		}
		AdsMogoConfigCenter configCenter = configInterface.getAdsMogoConfigCenter() ;
		if (configCenter == null) {
			L.e("AdsMOGO SDK", "configCenter is null");
			return;
		}
		if (configCenter.adsMogoConfigDataList == null) {
			L.i("AdsMOGO SDK", "AdsMogoConfigServiceSource refreshConfig configList is null");
			return;
		}
		AdsMogoConfigData configData;
		String timeStamp = "" ;
		// The stored timestamp goes to the request so the server can tell how old the local copy
		// is; an empty string is sent when no data or no Extra exists.
		if(configCenter.adsMogoConfigDataList.size()>0){//获取本地Config数据时间戳
			configData = configCenter.adsMogoConfigDataList.getConfigData(false) ;
			Extra extra = configData.getExtra() ;
			if(extra!=null){
				timeStamp = extra.timestamp ;
			}
		}
		L.i("AdsMOGO SDK", "Config timeStamp is :"+timeStamp);
		//从服务端拉取Config
		ConfigRequest configReq = new ConfigRequest(configInterface, timeStamp) ;
		configData = configReq.requestConfigData() ;
		if (configData != null) {
			L.i("AdsMOGO SDK", "AdsMogoConfigCallService configData is not null");
			String appidData = configCenter.getAppid() ;
			int currentAdType = configCenter.getAdType() ;
			String countryCode = configCenter.getCountryCode() ;
			// The activity may be gone by now: the config is kept then, with no activity info.
			WeakReference<Activity> activityRef = this.configInterface.getActivityReference();
			configData.setActivityInfo(AdapterHelper.getActivityInfo(activityRef == null ? null : activityRef.get()));
			AdsMogoConfigCenter.configDataCache.put(appidData+currentAdType+countryCode, configData) ;
			// Server data goes through updateConfigData, not the addConfigData used by the memory
			// and storage sources.
			configCenter.adsMogoConfigDataList.updateConfigData(configData);
		} else {
			L.i("AdsMOGO SDK", "AdsMogoConfigCallService configData is null");
			// The next source is asked only when nothing is loaded yet, so a failed request keeps
			// any existing data; with no next source the refresh ends with nothing loaded.
			if (configCenter.adsMogoConfigDataList.size() <= 0 && nextSource != null) {
				nextSource.refreshConfig() ;
			}
		}
		
	}

}
