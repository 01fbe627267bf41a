package com.jalberel.moodwallpapers;

class InterstitialCloseListener extends com.google.android.gms.ads.AdListener {
	
	final StartActivity activity;
	
	InterstitialCloseListener(StartActivity startactivity)
	{
	    super();
	    activity = startactivity;
	}
	
	public void onAdClosed()
	{
		// Each call to onAdClosed() makes the activity load another ad.
		activity.loadAd();
	}
}
