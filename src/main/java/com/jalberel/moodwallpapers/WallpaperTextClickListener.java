/*
 * Click handler that sets the image at the pager's current position as the wallpaper. It goes
 * through the activity's image helper, which does the work on a new thread.
 */
package com.jalberel.moodwallpapers;

import android.view.View;

class WallpaperTextClickListener implements android.view.View.OnClickListener {

	final ImagesActivity activity;
	
	WallpaperTextClickListener(ImagesActivity activity)
    {
        this.activity = activity;
    }
	
	public void onClick(View v)
	{
		activity.imageHelper.setWallpaper(ImagesActivity.images.get(activity.pager.getCurrentItem()));
	}

}
