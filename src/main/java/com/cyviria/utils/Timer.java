/*
 * Measures elapsed time with one static Date shared by all callers: start() resets it, and end()
 * logs the milliseconds since then.
 */
package com.cyviria.utils;

import android.util.Log;

import java.util.Date;

/**
 * 计时器.
 * 
 */
public class Timer {

	private static Date date = new Date();

	public static void start() {
		date = new Date();
	}

	public static void end() {
		Date now = new Date();

		long i = now.getTime() - date.getTime();
		Log.w("Timer", "用时:" + i);
	}

}
