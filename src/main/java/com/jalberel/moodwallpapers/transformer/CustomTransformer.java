package com.jalberel.moodwallpapers.transformer;

import android.view.View;

public class CustomTransformer extends BasePageTransformer{

	@Override
	protected void onTransform(View view, float position) {
		// Pages tilt around their center, up to 20 degrees at one page away, and shrink toward
		// 0.8; position -0.5 gives -10 degrees and scale 0.9.
		float scale = 1.0F - 0.2F * Math.min(1.0F, Math.abs(position));
		// Pivots are in pixels; centring them keeps the rotated, shrunk page centred in its slot.
		view.setPivotX(0.5F * view.getWidth());
		view.setPivotY(0.5F * view.getHeight());
		view.setScaleX(scale);
		view.setScaleY(scale);
		view.setRotation(20F * position);
	}

}
