/*
 * Mirror of the left zoom. The page left of center shrinks toward half size and moves back a
 * quarter of its offset, while the right page keeps full size and leaves faster.
 */
package com.jalberel.moodwallpapers.transformer;

import android.view.View;

public class ZoomRightTransformer extends BasePageTransformer{

	private static final float maxValue(float value, float other)
	{
		return ((value < other)) ? other : value;
	}
	
	@Override
	protected void onTransform(View view, float position) {
		float height = view.getHeight();
		float width = view.getWidth();
		float scale = 1.0F;
		if(position <= 0.0F)
			scale = Math.abs(1.0F + position);
		// Position -0.6 gives 0.4, which is raised to the 0.5 floor.
		scale = maxValue(scale, 0.5F);
		view.setScaleX(scale);
		view.setScaleY(scale);
		view.setPivotX(0.5F * width);
		view.setPivotY(0.5F * height);
		float translation = 0.0F;
		if(position > 0.0F)
			translation = width * position;
		else
			translation = -width * position * 0.25F;
		view.setTranslationX(translation);
	}

}
