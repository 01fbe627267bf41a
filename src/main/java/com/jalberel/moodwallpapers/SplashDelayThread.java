/*
 * Background thread that waits three seconds, then starts StartActivity from the splash screen and
 * finishes that screen.
 */
package com.jalberel.moodwallpapers;

import android.content.Intent;

class SplashDelayThread extends Thread {

	final SplashAdListener splash;
	
	SplashDelayThread(SplashAdListener splashadlistener)
    {
        super();
        splash = splashadlistener;
    }
		
	public void run()
	{
		try{
			sleep(3000);
			Intent intent = new Intent(splash.screen, StartActivity.class);
			splash.screen.startActivity(intent);
			splash.screen.finish();
		}
		catch(InterruptedException interruptedException)
		{
		}
	}

}
