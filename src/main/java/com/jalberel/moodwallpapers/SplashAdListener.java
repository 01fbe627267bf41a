/*
 * Ad callbacks for the splash screen. A loaded ad goes to showAdIfLoaded. A failed load or a
 * closed ad hides the progress bar and content and moves on to StartActivity: after a failure it
 * waits first, and after a close it moves at once.
 */
package com.jalberel.moodwallpapers;

import android.content.Intent;
import android.view.View;

class SplashAdListener extends com.google.android.gms.ads.AdListener
{
	final SplashScreen screen;
	
	SplashAdListener(SplashScreen splashscreen)
	{
		super();
		screen = splashscreen;
	}
	
	public void onAdLoaded()
	{
		screen.showAdIfLoaded();
	}
	
	public void onAdFailedToLoad(int i)
	{
		screen.progressBar.setVisibility(View.GONE);
		screen.contentLayout.setVisibility(View.GONE);
		(new SplashDelayThread(this)).start();
		super.onAdFailedToLoad(i);
	}
	
	public void onAdClosed()
	{
		screen.progressBar.setVisibility(View.GONE);
		screen.contentLayout.setVisibility(View.GONE);
		Intent intent = new Intent(screen, StartActivity.class);
		screen.startActivity(intent);
		screen.finish();
		super.onAdClosed();
	}
}
