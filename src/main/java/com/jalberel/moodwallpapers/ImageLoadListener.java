/*
 * Callback for an image loading library that writes each stage of a load to the error log under a
 * short tag. On success it places the decoded bitmap in the share activity's imageView.
 */
package com.jalberel.moodwallpapers;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageLoadListener implements ImageLoadingListener{
	final ShareActivity activity;
	
	ImageLoadListener(ShareActivity activity)
	{
		this.activity=activity;
	}
	
    public void onLoadingStarted(String s, View view)
    {
        Log.e("started", "started");
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        activity.imageView.setImageBitmap(bitmap);
        Log.e("complete", "complete");
    }

    /**
     * On failure or cancellation the image view is left as it was, and only a log entry is
     * written.
     */
    public void onLoadingFailed(String s, View view, FailReason reason)
    {
        Log.e("failed", "failed");
    }

    public void onLoadingCancelled(String s, View view)
    {
        Log.e("caceled", "caceled");
    }
}
