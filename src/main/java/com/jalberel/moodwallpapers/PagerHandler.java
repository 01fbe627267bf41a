/*
 * Handler that turns the message codes 0 and 1 into short toasts shown over the images activity.
 */
package com.jalberel.moodwallpapers;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PagerHandler extends Handler {
	final ImagesActivity activity;
	
	/**
	 * The no-argument super binds the handler to the creating thread's looper. It must be built on
	 * a thread that has one, such as the main thread.
	 */
	PagerHandler(ImagesActivity activity)
    {
        super();
        this.activity = activity;
    }

	// 0: wallpaper was set, 1: setting the wallpaper failed
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
        case 0:
        	Toast.makeText(activity, "Image Set as Wallpaper", Toast.LENGTH_SHORT).show();
        	break;
        	
        case 1:
        	Toast.makeText(activity, "Opps !, can't do that right now", Toast.LENGTH_SHORT).show();
        	break;

        // Any other code falls through to the base Handler, which does nothing with it.
        default:
            super.handleMessage(msg);
	    }
	}

}
