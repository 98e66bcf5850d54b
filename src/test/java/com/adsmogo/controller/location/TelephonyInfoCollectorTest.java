package com.adsmogo.controller.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelephonyInfoCollectorTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

	@Test
	public void gsmCellGivesCidAndLac() {
		GsmCellLocation cell = new GsmCellLocation();
		// Arguments are lac then cid, so lac is 12 and cid is 34.
		cell.setLacAndCid(12, 34);
		shadowOf(tm).setCellLocation(cell);
		shadowOf(tm).setDeviceId("860000000000001");
		TelephonyInfo info = new TelephonyInfoCollector(app).getInfo();
		assertEquals("gsm", info.radioType);
		assertEquals("34", info.cid);
		assertEquals("12", info.lac);
		assertEquals("860000000000001", info.deviceId);
	}

	@Test
	public void cdmaCellGoesThroughAdapterHelper() {
		CdmaCellLocation cell = new CdmaCellLocation();
		// Arguments are base station id, latitude, longitude, system id and network id; the test
		// expects them in ipAddress, mac, signal, sid and networkId.
		cell.setCellLocationData(7, 100, 200, 9, 8);
		shadowOf(tm).setCellLocation(cell);
		TelephonyInfo info = new TelephonyInfoCollector(app).getInfo();
		assertEquals("cdma", info.radioType);
		assertEquals("7", info.ipAddress);
		assertEquals("100", info.mac);
		assertEquals("200", info.signal);
		assertEquals("9", info.sid);
		assertEquals("8", info.networkId);
	}

	@Test
	public void withoutPhonePermissionInfoIsNull() {
		// With the phone-state permission refused, getInfo gives null rather than a partly filled
		// info.
		shadowOf(tm).setReadPhoneStatePermission(false);
		assertNull(new TelephonyInfoCollector(app).getInfo());
	}
}
