package com.adsmogo.controller.service;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.adsmogo.controller.AdsMogoNetWorkHelper;
import com.adsmogo.util.L;

import java.util.List;

/**
 * Polls installed packages once a second; when the package appears it sends one GET to the url and
 * ends.
 */
final class InstallWatcher implements Runnable{
	private boolean running = true;
	private CountService service;
	private String url;
	private String packageName;
	private long startTime;

	public InstallWatcher(CountService service, String url,
			String packageName, long startTime) {
		this.service = service;
		this.url = url;
		this.packageName = packageName;
		this.startTime = startTime;
	}
	
	@Override
	public void run() {
		while (running){
			try{
				List<PackageInfo> installedPackages = service.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
				for(PackageInfo packageInfo : installedPackages){
					if(!packageInfo.packageName.equals(this.packageName)){
						continue;
					}
					L.i("AdsMOGO SDK", "iurlSpection ResponseCode is "+(new AdsMogoNetWorkHelper()).getStatusCodeByGetType(url)+"    "+packageName);
					this.running = false;
					return;
				}
			}catch (Exception e){				
				L.e("AdsMOGO SDK", "Install_runnable Exception e:"+e.getMessage());
				// After an exception the loop sleeps and polls again, until the timeout below.
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException ignored) {
				
			}
			// Stops the service after 30 minutes, even while other watches are pending.
			if (System.currentTimeMillis()-this.startTime > 1800000){
				this.running = false;
				service.stopSelf();
				break;
			} 
		}
	}

}
