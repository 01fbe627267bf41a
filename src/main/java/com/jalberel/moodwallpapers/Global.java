/*
 * Sets up the app-wide image loader when the process starts and supplies the display options that
 * screens pass with each load request. Android calls onCreate before any activity runs, so the
 * loader singleton is configured before ShareActivity asks for it through getImageLoader. The
 * configuration fixes thread count, cache sizes and queue order for the whole process, while
 * createDisplayOptions builds a fresh options object per call.
 */
package com.jalberel.moodwallpapers;

import android.app.Application;
import android.graphics.Color;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class Global extends Application {

    private float borderWidth = 50;
    private int borderColor = Color.RED;
    private float cornerRadius = 50;
    private float shadowRadius = 100;
    private int cacheMode = 0;

    private ImageLoader imageLoader;

    private void initImageLoader() {

        // Eight worker threads, one cached size per image in memory, MD5-hashed disk file names, a
        // 50 MB disk cache (50 * 1024 * 1024 = 52,428,800 bytes) and LIFO order, so the most
        // recently requested image is fetched first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(8)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs()
                .build();
        // Initialize the image loader with the configuration.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);

    }

    /**
     * Each call builds a new options object: a 250 ms fade-in, caching in both memory and disk,
     * scaling to exactly the target size, and EXIF orientation taken into account.
     */
    public DisplayImageOptions createDisplayOptions() {

        return new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(250))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .considerExifParams(true)
                .build();
    }

    /**
     * Returns null until onCreate has run initImageLoader.
     */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must follow super.onCreate and come before any caller uses getImageLoader.
        initImageLoader();
    }
}
