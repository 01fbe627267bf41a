/*
 * Click handler that opens ShareActivity for the image the pager is showing, passing its resource
 * id under the key_image extra.
 */
package com.jalberel.moodwallpapers;

import android.content.Intent;
import android.view.View;

class ShareTextClickListener implements android.view.View.OnClickListener{
	final ImagesActivity activity;
	
	ShareTextClickListener(ImagesActivity activity)
    {
        this.activity = activity;
    }
		
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, ShareActivity.class);
		// The pager position indexes ImagesActivity.images directly.
		Integer image = ImagesActivity.images.get(activity.pager.getCurrentItem());
		intent.putExtra("key_image", image);
		activity.startActivity(intent);
	}


}
