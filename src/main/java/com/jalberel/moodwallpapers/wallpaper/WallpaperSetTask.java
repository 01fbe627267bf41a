/*
 * Worker thread that sets a scaled drawable resource as the system wallpaper. It reports to the
 * helper's handler with code 0 on success and code 1 when an IOException is thrown.
 */
package com.jalberel.moodwallpapers.wallpaper;

import android.util.Log;

import java.io.IOException;

class WallpaperSetTask extends Thread{
	final ImageHelper wallpaperSetter;
	private final int resId;
	
	WallpaperSetTask(ImageHelper wallpapersetter, int id)
    {
        super();
        wallpaperSetter = wallpapersetter;
        resId = id;
    }
	
	public void run()
	{
		try{
			// Decoding, scaling and setting all run on this thread, not the thread that called
			// setWallpaper.
			wallpaperSetter.wallpaperManager.setBitmap(wallpaperSetter.loadScaledBitmap(resId));
            wallpaperSetter.handler.sendEmptyMessage(0);
		}
		catch(IOException ioexception){
			Log.e("Main", "Cant set wallpaper");
			wallpaperSetter.handler.sendEmptyMessage(1);
		}
	}

}
