/*
 * Watches the images activity's pager and acts only when a page becomes selected. The scroll and
 * scroll-state callbacks do nothing. The transformer installed on selection shapes the animation
 * of the following swipes, because the ViewPager applies whichever transformer is current while
 * pages move.
 */
package com.jalberel.moodwallpapers;

import android.support.v4.view.ViewPager;

import com.jalberel.moodwallpapers.transformer.CameraRotateTransformer;
import com.jalberel.moodwallpapers.transformer.CustomTransformer;
import com.jalberel.moodwallpapers.transformer.PageTransformer;
import com.jalberel.moodwallpapers.transformer.RotateYTransformer;
import com.jalberel.moodwallpapers.transformer.StretchTransformer;
import com.jalberel.moodwallpapers.transformer.ZoomFadeTransformer;
import com.jalberel.moodwallpapers.transformer.ZoomLeftTransformer;
import com.jalberel.moodwallpapers.transformer.ZoomRightTransformer;

import java.util.Random;

/**
 * Every call to onPageSelected replaces the pager's transformer with a freshly chosen random one.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener{

	/**
	 * The listener reads this activity's pager field on every selection, so pager must be set
	 * before any page is selected.
	 */
	final ImagesActivity activity;
	
	PageChangeListener(ImagesActivity activity)
    {
        this.activity = activity;
    }
	
	/**
	 * Empty bodies exist only because the interface requires all three callbacks.
	 */
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}


	// Switch to a randomly chosen page transition
	public void onPageSelected(int position)
	{
		// nextInt(8) yields 0 to 7, so adding one gives 1 to 8, and exactly one check below
		// matches. For example, a draw of 4 becomes 5 and installs RotateYTransformer. The same
		// transition can come up on consecutive selections.
		int choice = (new Random()).nextInt(8) + 1;
		// Passing true as the first argument makes the pager draw its pages in reverse order while
		// the transformer runs.
		if(choice == 1)
			activity.pager.setPageTransformer(true, new PageTransformer());
		if(choice == 2)
			activity.pager.setPageTransformer(true, new ZoomLeftTransformer());
		if(choice == 3)
			activity.pager.setPageTransformer(true, new ZoomRightTransformer());
		if(choice == 4)
			activity.pager.setPageTransformer(true, new StretchTransformer());
		if(choice == 5)
			activity.pager.setPageTransformer(true, new RotateYTransformer());
		if(choice == 6)
			activity.pager.setPageTransformer(true, new ZoomFadeTransformer());
		if(choice == 7)
			activity.pager.setPageTransformer(true, new CustomTransformer());
		if(choice == 8)
			activity.pager.setPageTransformer(true, new CameraRotateTransformer());
	}

	public void onPageScrollStateChanged(int state) {}

}
