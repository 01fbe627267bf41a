/*
 * Squeezes pages horizontally. For example, position 0.25 keeps 75% of the width, anchored at the
 * right edge.
 */
package com.jalberel.moodwallpapers.transformer;

import android.view.View;

public class StretchTransformer extends BasePageTransformer{

	@Override
	protected void onTransform(View view, float position) {
		view.setPivotX(position < 0F ? 0F : view.getWidth());
		view.setScaleX(position < 0F ? 1F + position : 1F - position);
	}

}
