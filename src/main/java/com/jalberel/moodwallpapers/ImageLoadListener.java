package com.jalberel.moodwallpapers;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.a.a.b.a.b;
import com.a.a.b.f.a;

class ImageLoadListener implements a{
	final ShareActivity activity;
	
	ImageLoadListener(ShareActivity activity)
	{
		this.activity=activity;
	}
	
    public void a(String s, View view)
    {
        Log.e("started", "started");
    }

    /**
     * Only the overload that receives a Bitmap touches the UI, showing it in the preview; the
     * others only log.
     */
    public void a(String s, View view, Bitmap bitmap)
    {
        activity.previewImage.setImageBitmap(bitmap);
        Log.e("complete", "complete");
    }

    public void a(String s, View view, b reason)
    {
        Log.e("failed", "failed");
    }

    public void b(String s, View view)
    {
        Log.e("caceled", "caceled");
    }
}
