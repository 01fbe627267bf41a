package com.jalberel.moodwallpapers;

import android.content.Intent;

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
	
	/**
	 * Hides the splash views and leaves for StartActivity after SplashDelayThread's pause.
	 */
	public void onAdFailedToLoad(int i)
	{
		screen.progressBar.setVisibility(8);
		screen.contentLayout.setVisibility(8);
		(new SplashDelayThread(this)).start();
		super.onAdFailedToLoad(i);
	}
	
	public void onAdClosed()
	{
		screen.progressBar.setVisibility(8);
		screen.contentLayout.setVisibility(8);
		Intent intent = new Intent(screen, StartActivity.class);
		screen.startActivity(intent);
		// Finishing the splash keeps back from returning to it.
		screen.finish();
		super.onAdClosed();
	}
}
