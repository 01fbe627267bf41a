/*
 * ImageView that is made square by using its measured height as its width; for example, a measured
 * 300×480 becomes 480×480.
 */
package com.jalberel.moodwallpapers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the normal measure pass; the parent's width constraint is not applied again.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
    }
}
