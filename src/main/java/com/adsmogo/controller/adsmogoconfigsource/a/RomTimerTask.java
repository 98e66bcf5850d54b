/*
 * One-shot task for RomConfigSource: it clears AdsMogoUtil.secondaryEnabled, then cancels the
 * source's timer.
 */
package com.adsmogo.controller.adsmogoconfigsource.a;

import com.adsmogo.util.AdsMogoUtil;

import java.util.TimerTask;

final class RomTimerTask extends TimerTask {
	private RomConfigSource source;

	RomTimerTask(RomConfigSource source) {
		this.source = source;
	}

	@Override
	public final void run() {
		AdsMogoUtil.secondaryEnabled = false;
		this.source.timer.cancel();
	}
}
