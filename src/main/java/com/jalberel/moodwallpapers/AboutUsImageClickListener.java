/*
 * Gives the about-us image the same dialog-showing click as its text.
 */
package com.jalberel.moodwallpapers;

class AboutUsImageClickListener extends AboutUsTextClickListener {

	AboutUsImageClickListener(Start_Up start_up)
 	{
 	        super(start_up);
 	}
}
