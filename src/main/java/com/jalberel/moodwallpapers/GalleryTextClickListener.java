/*
 * Click handler that starts ImagesActivity with an explicit intent from Start_Up. Start_Up is not
 * finished, so Back returns to it.
 */
package com.jalberel.moodwallpapers;

import android.content.Intent;
import android.view.View;

class GalleryTextClickListener implements android.view.View.OnClickListener
{

	final Start_Up activity;
	
	GalleryTextClickListener(Start_Up start_up)
 	{
 	        activity = start_up;
 	}
 	
	public void onClick(View view)
	{
        Intent intent = new Intent(activity, ImagesActivity.class);
        activity.startActivity(intent);
	}

}
