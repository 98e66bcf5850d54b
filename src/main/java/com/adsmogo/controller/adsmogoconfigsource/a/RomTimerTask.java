package com.adsmogo.controller.adsmogoconfigsource.a;

import com.adsmogo.util.AdsMogoUtil;

import java.util.TimerTask;

final class RomTimerTask extends TimerTask {
	private RomConfigSource timer;

	RomTimerTask(RomConfigSource timerSource) {
		this.timer = timerSource;
	}

	@Override
	public final void run() {
		AdsMogoUtil.secondaryEnabled = false;
		this.timer.timer.cancel();
	}
}
