/*
 * Click handler that passes any click to the start activity's openStartUp method.
 */
package com.jalberel.moodwallpapers;

import android.view.View;

class StartTextClickListener implements android.view.View.OnClickListener{
	
	final StartActivity activity;
	
	StartTextClickListener(StartActivity startactivity)
	{
	        activity = startactivity;
	}
	
    public void onClick(View view)
    {
        activity.openStartUp();
    }
}
