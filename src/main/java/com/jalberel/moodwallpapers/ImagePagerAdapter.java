/*
 * Pager adapter that creates one ImageFragment for each entry of ImagesActivity.images.
 */
package com.jalberel.moodwallpapers;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class ImagePagerAdapter extends FragmentPagerAdapter{

	public ImagePagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	public Fragment getItem(int position) {
        // Positions index into ImagesActivity.images: one page for each image.
        return ImageFragment.newInstance(position);
	}

	public int getCount() {
		// The count follows the list size, so every page position can be looked up by
		// ImageFragment. An empty list gives no pages.
		return ImagesActivity.images.size();
	}

}
