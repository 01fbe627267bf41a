/*
 * Click handler that hands the click to the Start_Up activity, which opens the images screen
 * through openImagesActivity.
 */
package com.jalberel.moodwallpapers;

import android.view.View;

class GalleryImageClickListener implements android.view.View.OnClickListener {

	final Start_Up activity;
	
	GalleryImageClickListener(Start_Up start_up)
 	{
 	        activity = start_up;
 	}
 	
	public void onClick(View view)
	{
        activity.openImagesActivity();
	}

}
