package com.jalberel.moodwallpapers;

class InterstitialCloseListener extends com.google.android.gms.ads.a_2 {
	
	final StartActivity activity;
	
	InterstitialCloseListener(StartActivity startactivity)
	{
	    super();
	    activity = startactivity;
	}
	
	public void b()
	{
		// Each call to b() makes the activity load another ad.
		activity.loadAd();
	}
}
