/*
 * Fragment that shows one drawable from ImagesActivity.images, picked by a position stored in its
 * arguments bundle.
 */
package com.jalberel.moodwallpapers;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageFragment extends Fragment{
	
	/**
	 * The position goes into the arguments rather than a field, so the value survives when the
	 * system recreates the fragment.
	 */
	static ImageFragment newInstance(int position)
	{
		ImageFragment imageFragment = new ImageFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		imageFragment.setArguments(bundle);
		return imageFragment;
	}
	
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
	{
		View view = layoutinflater.inflate(R.layout.swipe_fragment, viewgroup, false);
		ImageView imageView = (ImageView)view.findViewById(R.id.imageView);
		// The position must be a valid index into ImagesActivity.images, or get throws
		// IndexOutOfBoundsException. The entry is used as a drawable resource id.
		imageView.setImageResource(ImagesActivity.images.get(getArguments().getInt("position")));
		return view;
	}

}
