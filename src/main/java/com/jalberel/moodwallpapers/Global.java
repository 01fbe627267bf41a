package com.jalberel.moodwallpapers;

import android.app.Application;
import android.graphics.Color;

import com.a.a.b.c.b;
import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Application subclass that owns the single image loader; other activities reach it by casting
 * getApplicationContext() to Global.
 */
public class Global extends Application {

    private float borderWidth = 50;
    private int borderColor = Color.RED;
    private float cornerRadius = 50;
    private float shadowRadius = 100;
    private int cacheMode = 0;

    private g_2 imageLoader;

    /**
     * Configures the shared loader with a 50 MB limit (50 * 1024 * 1024 = 52,428,800 bytes) and
     * LIFO task order, so the most recently requested image is processed first.
     */
    private void initImageLoader() {

        com.a.a.b.h config = new com.a.a.b.j(this)
                .a(8)
                .a()
                .a(new com.a.a.a.a.b.c())
                .b(50 * 1024 * 1024) // 50 Mb
                .a(com.a.a.b.a.h.LIFO).b()
                .c();
        // Initialize the image loader with the configuration.
        imageLoader = g_2.a();
        imageLoader.a(config);

    }

    /**
     * Builds a fresh options object on every call; callers pass it to the loader per request.
     */
    public d_2 createDisplayOptions() {

        return new f_2()
                .a(new b(250))
                .a(true)
                .b(true)
                .a(com.a.a.b.a.e.EXACTLY)
                .c(true)
                .a();
    }

    /**
     * Null until onCreate has run initImageLoader.
     */
    public g_2 getImageLoader() {
        return imageLoader;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any activity asks for the loader, since getImageLoader does no lazy
        // setup.
        initImageLoader();
    }
}
