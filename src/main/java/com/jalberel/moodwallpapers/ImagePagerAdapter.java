package com.jalberel.moodwallpapers;

import android.support.v4.a.ab;
import android.support.v4.a.l;
import android.support.v4.a.t;

public class ImagePagerAdapter extends ab{

	public ImagePagerAdapter(t fragmentManager) {
		super(fragmentManager);
	}

	public l a(int position) {
        new ImageFragment();
        // Positions index into ImagesActivity.images, so maxImageIndex must not exceed its size.
        return ImageFragment.newInstance(position);
	}

	public int b() {
		return ImagesActivity.maxImageIndex;
	}

}
