package com.adsmogo.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AdsMogoUtilTool {

	private AdsMogoUtilTool() {
	}

	/**
	 * 0 when this app id's audience was already sent today, else the audience report's new= value:
	 * 1 the first time ever, 2 on a later day. Remembers today as the day it was sent.
	 */
	public static int getAudienceCode(Activity activity, String appId) {
		SharedPreferences preferences = activity.getSharedPreferences("adsmogo_audience",
				Context.MODE_PRIVATE);
		// Eight digits in the device's time zone. Locale.US keeps the digits ASCII.
		String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
		String lastDay = preferences.getString(appId, null);
		if (today.equals(lastDay))
			return 0;
		// commit() writes synchronously, so a second call right after this one returns 0.
		preferences.edit().putString(appId, today).commit();
		L.i("AdsMOGO SDK", "audience code " + (lastDay == null ? 1 : 2));
		return lastDay == null ? 1 : 2;
	}
}
