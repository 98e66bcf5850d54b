package com.adsmogo.controller.location;

/**
 * What TelephonyInfoCollector reads from the phone.
 */
public class TelephonyInfo {
	/**
	 * Every value is kept as a String, numeric ones included.
	 */
	public String deviceId;
	public String networkCountryIso;
	public String networkOperatorName;
	public String networkType;
	public String simCountryIso;
	public String simOperatorName;
	public String simSerialNumber;
	public String simState;
	public String subscriberId;
	public String networkRoaming;
	public String radioType;
	public String cid;
	public String lac;
	public String ipAddress;
	public String mac;
	public String signal;
	public String networkId;
	public String sid;
}
