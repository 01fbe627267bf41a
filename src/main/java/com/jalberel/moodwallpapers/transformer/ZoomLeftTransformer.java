/*
 * The page left of center keeps full size and is pushed off faster than the swipe. The page right
 * of center shrinks toward half size and moves back a quarter of its offset.
 */
package com.jalberel.moodwallpapers.transformer;

import android.view.View;

public class ZoomLeftTransformer extends BasePageTransformer{

	private static final float maxValue(float value, float other)
	{
		return ((value < other)) ? other : value;
	}
	
	@Override
	protected void onTransform(View view, float position) {
		float height = view.getHeight();
		float width = view.getWidth();
		float scale = 1.0F;
		if(position >= 0.0F)
			scale = Math.abs(1.0F - position);
		// Position 0.3 gives scale 0.7, while position 0.8 would give 0.2 and is raised to the 0.5
		// floor.
		float clampedScale = maxValue(scale, 0.5F);
		view.setScaleX(clampedScale);
		view.setScaleY(clampedScale);
		view.setPivotX(0.5F * width);
		view.setPivotY(0.5F * height);
		float translation = 0.0F;
		if(position < 0.0F)
			translation = width * position;
		else
			translation = -width * position * 0.25F;
		view.setTranslationX(translation);
		
	}

}
