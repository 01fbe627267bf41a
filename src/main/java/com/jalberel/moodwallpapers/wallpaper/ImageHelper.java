package com.jalberel.moodwallpapers.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

public class ImageHelper {
	
	private final Context context;
    final Handler handler;
    WallpaperManager wallpaperManager;
    
    public ImageHelper(Context context, Handler handler)
    {
    	this.context = context;
    	this.handler = handler;
    	wallpaperManager = (WallpaperManager)context.getSystemService(Context.WALLPAPER_SERVICE);
    }
    
    // Decodes the resource and scales it to the wallpaper's desired size
    final Bitmap loadScaledBitmap(int Id)
    {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), Id, null);
        // Stretches to exactly the desired minimum width and height, without keeping the aspect
        // ratio.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight(), true);
        // Frees the full-size decode right away to limit peak memory, unless scaling returned it.
        if (scaledBitmap != bitmap) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

	/**
	 * Returns at once; each call starts a new thread, which reports 0 or 1 through the handler.
	 */
	public void setWallpaper(int Id)
	{
		(new WallpaperSetTask(this, Id)).start();
	}

}
