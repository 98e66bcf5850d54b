package com.adsmogo.controller.adsmogoconfigsource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What an ad view loads (app id, ad type, country code), where it is, and the configs it loaded.
 */
public class AdsMogoConfigCenter {
	/**
	 * Configs loaded in this process, keyed appid + adType + countryCode. Written also from the
	 * scheduler thread.
	 */
	public static final Map<String, AdsMogoConfigData> configDataCache = new ConcurrentHashMap<String, AdsMogoConfigData>();

	/**
	 * One per config center, unlike configDataCache, which the whole process shares.
	 */
	public AdsMogoConfigDataList adsMogoConfigDataList = new AdsMogoConfigDataList();

	private String appid;
	/**
	 * Turned into a String where keys are built, for example 1 becomes "1" in appid + adType +
	 * countryCode.
	 */
	private int adType;
	private String countryCode;
	private String cityName;
	private String latitudeAndlongitude;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public int getAdType() {
		return adType;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getLatitudeAndlongitude() {
		return latitudeAndlongitude;
	}

	public void setLatitudeAndlongitude(String latitudeAndlongitude) {
		this.latitudeAndlongitude = latitudeAndlongitude;
	}
}
