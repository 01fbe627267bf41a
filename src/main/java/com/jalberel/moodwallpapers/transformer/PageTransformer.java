/*
 * Shrinks pages within one page of center, down to no less than 0.85, nudges them toward the
 * center and fades them toward half opacity.
 */
package com.jalberel.moodwallpapers.transformer;

import android.view.View;

public class PageTransformer extends BasePageTransformer{

	@Override
	protected void onTransform(View view, float position) {
		if(position >= -1.0F && position <= 1.0F){
			float height = view.getHeight();
			float scale = Math.max(0.85F, 1.0F - Math.abs(position));
			float verticalMargin = (height * (1.0F - scale)) / 2.0F;
			float horizontalMargin = (view.getWidth() * (1.0F - scale)) / 2.0F;
			view.setPivotY(0.5F * height);
			
			if(position < 0.0F)
				view.setTranslationX(horizontalMargin - verticalMargin / 2.0F);
			else
				view.setTranslationX(-horizontalMargin + verticalMargin / 2.0F);
			view.setScaleX(scale);
			view.setScaleY(scale);
			// 0.14999998 is the float value of 1 - 0.85, so scale 0.85 to 1 maps to alpha 0.5 to
			// 1. For example, position 0.1 gives scale 0.9 and alpha about 0.67.
			view.setAlpha(0.5F + (0.5F * (scale - 0.85F)) / 0.14999998F);
		}
	}
}
