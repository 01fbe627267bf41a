/*
 * Click handler that opens a chooser for sending feedback mail, with recipient, subject and body
 * read from the Start_Up activity's string resources.
 */
package com.jalberel.moodwallpapers;

import android.content.Intent;
import android.view.View;

class ContactUsImageClickListener implements android.view.View.OnClickListener {

	final Start_Up activity;

	ContactUsImageClickListener(Start_Up start_up)
 	{
 	        activity = start_up;
 	}
 	
	public void onClick(View view)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/html");
		// EXTRA_EMAIL takes an array of addresses, so the single address goes in a one-element
		// array.
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.feedback_email)});
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.feedback_message));
		// The chooser lets the user pick a sending app on each click.
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback_title)));
	}
}
