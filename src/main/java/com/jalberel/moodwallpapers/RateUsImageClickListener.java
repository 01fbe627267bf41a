/*
 * Gives the rate-us image the same store-opening click as its text.
 */
package com.jalberel.moodwallpapers;

class RateUsImageClickListener extends RateUsTextClickListener {

	RateUsImageClickListener(Start_Up start_up)
 	{
 	        super(start_up);
 	}
}
