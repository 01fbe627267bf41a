/*
 * On click, shows a dialog titled with the app name and holding the about text, with an OK button
 * that only closes it; the Start_Up screen is the dialog's context.
 */
package com.jalberel.moodwallpapers;

import android.app.AlertDialog;
import android.view.View;

class AboutUsTextClickListener implements android.view.View.OnClickListener{

	final Start_Up activity;

	AboutUsTextClickListener(Start_Up start_up)
 	{
 	        activity = start_up;
 	}
 	
	public void onClick(View view)
	{
		new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
