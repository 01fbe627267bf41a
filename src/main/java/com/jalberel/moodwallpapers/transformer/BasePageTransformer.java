/*
 * Base for the page transitions. Before each subclass transformation it returns the page to a
 * neutral state, so rotation, scale or pivot left over from an earlier frame or transformer does
 * not carry over. Subclasses supply onTransform and may change the fade, translation and extra
 * hooks.
 */
package com.jalberel.moodwallpapers.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class BasePageTransformer
  implements ViewPager.PageTransformer
{
  // Resets the page, applies the subclass transformation, then any extra step
  public void transformPage(View view, float position)
  {
    resetView(view, position);
    onTransform(view, position);
    transformExtra(view, position);
  }

  protected boolean shouldFade()
  {
    return true;
  }

  protected boolean shouldSkipTranslation()
  {
    return false;
  }

  protected void transformExtra(View view, float position)
  {
  }

  protected abstract void onTransform(View view, float position);

  protected void resetView(View view, float position)
  {
    float width = view.getWidth();
    view.setRotationX(0.0F);
    view.setRotationY(0.0F);
    view.setRotation(0.0F);
    view.setScaleX(1.0F);
    view.setScaleY(1.0F);
    view.setPivotX(0.0F);
    view.setPivotY(0.0F);
    view.setTranslationY(0.0F);
    // Translating by -width * position cancels the pager's own slide and stacks pages in place.
    // For example, width 1000 at position 0.5 gives -500. Subclasses that return true from
    // shouldSkipTranslation keep the normal slide.
    view.setTranslationX(shouldSkipTranslation() ? 0.0F : -width * position);
    if (shouldFade())
      // Only pages within one page of the center stay visible
      view.setAlpha(position > -1.0F && position < 1.0F ? 1.0F : 0.0F);
    else
      view.setAlpha(1.0F);
  }
}
