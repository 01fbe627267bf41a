/*
 * Pages keep the pager's normal slide and turn 90 degrees for each page of distance, pivoting on
 * the edge nearer the center. For example, position -0.5 pivots on the right edge at -45 degrees.
 */
package com.jalberel.moodwallpapers.transformer;

import android.view.View;

public class RotateYTransformer extends BasePageTransformer{

	@Override
	protected void onTransform(View view, float position) {
		view.setPivotX(position < 0.0F ? view.getWidth() : 0.0F);
		view.setPivotY(0.5F * view.getHeight());
		view.setRotationY(90F * position);
	}
	
	@Override
	 public boolean shouldSkipTranslation()
	  {
	    return true;
	  }
}
