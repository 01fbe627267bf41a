/*
 * Click handler for a text element that builds an ACTION_SEND intent carrying the feedback
 * recipient, subject and message from string resources, then shows it through a titled chooser.
 */
package com.jalberel.moodwallpapers;

import android.content.Intent;
import android.view.View;

class ContactUsTextClickListener implements android.view.View.OnClickListener{

	final Start_Up activity;

	ContactUsTextClickListener(Start_Up start_up)
 	{
 	        activity = start_up;
 	}
 	
	public void onClick(View view)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The system uses this type to match apps that can receive the content.
		intent.setType("text/html");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.feedback_email)});
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.feedback_message));
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback_title)));
	}
}
