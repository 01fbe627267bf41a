package com.jalberel.moodwallpapers;

import android.content.Context;
import android.widget.Scroller;

/**
 * Every scroll runs for a fixed 2000 ms, whatever duration the caller passes or leaves out.
 */
public class FixedSpeedScroller extends Scroller{

    private int duration = 2000;

    public FixedSpeedScroller(Context context) {
        super(context);
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Use fixed duration instead of the default one
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
