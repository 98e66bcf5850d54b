package com.adsmogo.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;
import com.adsmogo.util.TaskScheduler;

import java.lang.ref.WeakReference;

/**
 * Implemented by the library's caller (the app's ad view): what the config sources and the
 * audience report need from it.
 */
public interface AdsMogoConfigInterface {
	AdsMogoConfigCenter getAdsMogoConfigCenter();

	/**
	 * Weak reference: get() may return null once the activity is collected, and callers check for
	 * that.
	 */
	WeakReference<Activity> getActivityReference();

	Handler getHandler();

	TaskScheduler getScheduler();
}
