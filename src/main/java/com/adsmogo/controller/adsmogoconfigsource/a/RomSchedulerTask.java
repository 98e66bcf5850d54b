package com.adsmogo.controller.adsmogoconfigsource.a;

import com.adsmogo.util.L;

/**
 * Scheduled after a stored config is used: runs the source's next source (the server) so a
 * fresher copy arrives.
 */
final class RomSchedulerTask implements Runnable {
	private RomConfigSource source;
	private String timestamp;

	/**
	 * owner is the source that schedules the task; RomConfigSource passes itself as both.
	 */
	RomSchedulerTask(RomConfigSource source, String timestamp, RomConfigSource owner) {
		this.source = source;
		this.timestamp = timestamp;
	}

	@Override
	public final void run() {
		L.i("AdsMOGO SDK", "rom config timestamp " + timestamp + ", asking the server");
		// Without a next source the task only logs.
		if (this.source.nextSource != null)
			this.source.nextSource.refreshConfig();
	}
}
