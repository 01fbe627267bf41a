/*
 * Click handler that routes any click to the images activity's back handling, as if Back were
 * pressed.
 */
package com.jalberel.moodwallpapers;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener{
	final ImagesActivity activity;
	
	BackClickListener(ImagesActivity activity)
    {
        this.activity = activity;
    }
	
	public void onClick(View v)
	{
		activity.onBackPressed();
	}

}
