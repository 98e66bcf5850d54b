package com.adsmogo.controller.location;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.adsmogo.adapters.AdapterHelper;
import com.adsmogo.util.L;

import java.util.Map;

/**
 * Summary 这个类是用来收集两个类型的telehpony信息的.
 * 
 * GSM/WCDMA:千万不要忘记在AndroidMainfest.xml上加上相应的权限
 */
public final class TelephonyInfoCollector {

	private Context context;
	private TelephonyInfo info;

	public TelephonyInfoCollector(Context context) {
		// The application context is kept so this collector does not hold an activity.
		this.context = context.getApplicationContext();
		collectInfo();
	}

	/**
	 * Any exception, such as a missing permission, leaves info null, and getInfo then tries again.
	 */
	private void collectInfo() {
		try {
			info = new TelephonyInfo();
			// 1. 取得Telehpony服务.
			Object systemService = context
					.getSystemService(Context.TELEPHONY_SERVICE);
			if ((systemService != null)
					&& (systemService instanceof TelephonyManager)) {
				TelephonyManager telephonyManager = (TelephonyManager) systemService;
				// 2.1 获取设备标识
				info.deviceId = telephonyManager.getDeviceId();
				// 2.2 获取网络信息
				info.networkCountryIso = telephonyManager
						.getNetworkCountryIso();
				// getNetworkOperator and getSimOperator return the numeric MCC+MNC code, not the
				// display name the field names suggest.
				info.networkOperatorName = telephonyManager
						.getNetworkOperator();
				info.networkType = String.valueOf(telephonyManager
						.getNetworkType());
				// 2.3 获取SIM信息.
				info.simCountryIso = telephonyManager.getSimCountryIso();
				info.simOperatorName = telephonyManager.getSimOperator();
				info.simSerialNumber = telephonyManager.getSimSerialNumber();
				info.simState = String.valueOf(telephonyManager.getSimState());
				// 2.4 获取用户标识.
				info.subscriberId = telephonyManager.getSubscriberId();
				info.networkRoaming = String.valueOf(telephonyManager
						.isNetworkRoaming());
				// 2.6 获取位置
				CellLocation cellLocation = telephonyManager.getCellLocation();
				// GSM cells give cid and lac; any other non-null location is recorded as "cdma"
				// and read through AdapterHelper.
				if ((cellLocation!=null) && (cellLocation instanceof GsmCellLocation)) {
					info.radioType = "gsm";
					GsmCellLocation cel = (GsmCellLocation) cellLocation;
					info.cid = String.valueOf(cel.getCid());
					info.lac = String.valueOf(cel.getLac());
				} else if (cellLocation != null) {
					info.radioType = "cdma";
					Map<String, String> map = AdapterHelper.getCellLocationInfo(cellLocation);
					// Values are placed in fields named for other data: base station id in
					// ipAddress, latitude in mac, longitude in signal.
					info.ipAddress = map.get("baseStationId");
					info.mac = map.get("baseStationLatitude");
					info.signal = map.get("baseStationLongitude");
					info.networkId = map.get("networkId");
					info.sid = map.get("systemId");
				}
			}
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "LocationManager err:" + e);
			info = null;
		}
	}

	/**
	 * Collection is retried on every call while the last attempt failed.
	 */
	public TelephonyInfo getInfo() {
		if(info == null){
			collectInfo();
		}
		return this.info;
	}
	
	/**
	 * After clear, getInfo throws on the null context inside collectInfo, which is caught and
	 * returns null.
	 */
	public void clear(){
		context = null ;
		info = null ;
	}
	
}
