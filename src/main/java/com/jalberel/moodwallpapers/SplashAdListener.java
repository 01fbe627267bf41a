package com.jalberel.moodwallpapers;

import android.content.Intent;

class SplashAdListener extends com.google.android.gms.ads.a_2
{
	final SplashScreen screen;
	
	SplashAdListener(SplashScreen splashscreen)
	{
		super();
		screen = splashscreen;
	}
	
	public void a()
	{
		screen.showAdIfLoaded();
	}
	
	/**
	 * Hides the splash views and leaves for StartActivity after SplashDelayThread's pause.
	 */
	public void a(int i)
	{
		screen.progressBar.setVisibility(8);
		screen.contentLayout.setVisibility(8);
		(new SplashDelayThread(this)).start();
		super.a(i);
	}
	
	public void b()
	{
		screen.progressBar.setVisibility(8);
		screen.contentLayout.setVisibility(8);
		Intent intent = new Intent(screen, StartActivity.class);
		screen.startActivity(intent);
		// Finishing the splash keeps back from returning to it.
		screen.finish();
		super.b();
	}
}
