package com.jalberel.moodwallpapers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Used by the rate image listener too; the package name is read from the activity at click time.
 */
class RateUsTextClickListener implements android.view.View.OnClickListener{

	final Start_Up activity;

	RateUsTextClickListener(Start_Up start_up)
 	{
 	        activity = start_up;
 	}
 	
	public void onClick(View view)
	{
		// Opens this app's page in the store app.
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
