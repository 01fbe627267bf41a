/*
 * The page left of center keeps full size and slides normally. The page right of center stays in
 * place, shrinking toward 75% and fading as position grows.
 */
package com.jalberel.moodwallpapers.transformer;

import android.view.View;

public class ZoomFadeTransformer extends BasePageTransformer{
	

	@Override
	protected void onTransform(View view, float position) {
		if(position <= 0.0F){
			view.setTranslationX(0.0F);
			view.setScaleX(1.0F);
			view.setScaleY(1.0F);
		}
		else{
			if(position <= 1.0F){
				float scale = 0.75F + 0.25F * (1.0F - Math.abs(position));
				view.setAlpha(1.0F - position);
				view.setPivotY(0.5F * view.getHeight());
				// shouldSkipTranslation turns off the base pinning, so -width * position holds the
				// page in place. Position 0.4 gives scale 0.9 and alpha 0.6.
				view.setTranslationX(view.getWidth() * -position);
				view.setScaleX(scale);
				view.setScaleY(scale);
			}
		}	
	}
	
	 protected boolean shouldSkipTranslation()
	  {
	    return true;
	  }

}
