/*
 * Tilts pages about the Y axis by up to 30 degrees for each page of distance from center. Each
 * page is shifted sideways by the amount computeCameraOffset measures: how far the page's far
 * corner moves under that rotation about its center.
 */
package com.jalberel.moodwallpapers.transformer;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;

public class CameraRotateTransformer extends BasePageTransformer{
	  /**
	   * The static camera, matrix and point buffer are reused on every call, so calls must not
	   * overlap across threads.
	   */
	  private static final Camera camera = new Camera();
	  private static final Matrix matrix = new Matrix();
	  private static final float[] point = new float[2];

	  // Horizontal shift of the page's corner after rotating it around the Y axis
	  protected static final float computeCameraOffset(float degrees, int width, int height)
	  {
	    matrix.reset();
	    camera.save();
	    camera.rotateY(Math.abs(degrees));
	    camera.getMatrix(matrix);
	    camera.restore();
	    // The pre and post translations move the rotation origin to the page center.
	    matrix.preTranslate(-0.5F * width, -0.5F * height);
	    matrix.postTranslate(0.5F * width, 0.5F * height);
	    point[0] = width;
	    point[1] = height;
	    matrix.mapPoints(point);
	    return (degrees > 0.0F ? 1.0F : -1.0F) * (width - point[0]);
	  }

	  protected void onTransform(View view, float position)
	  {
	    // Position -0.5 gives 15 degrees and position 0.5 gives -15, so pages on either side tilt
	    // opposite ways.
	    float rotation = (position < 0.0F ? 30.0F : -30.0F) * Math.abs(position);
	    view.setTranslationX(computeCameraOffset(rotation, view.getWidth(), view.getHeight()));
	    view.setPivotX(0.5F * view.getWidth());
	    view.setPivotY(0.0F);
	    view.setRotationY(rotation);
	  }
}
