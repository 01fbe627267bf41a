/*
 * Opens the menu from the launcher before each test and clicks both the image and the text of
 * every entry, expecting the two to behave alike. Gallery and rate-us are checked through the
 * intent each click starts, contact-us through the chooser and the mail it wraps, and about-us
 * through the latest alert dialog.
 */
package com.jalberel.moodwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each menu entry, its image and its text, on the menu reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Start_Up menu;

    @Before
    public void openMenu() {
        menu = Screens.openMenu();
    }

    /**
     * Returns the intent the click started, or null if it started none.
     */
    private Intent clickAndGetStarted(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void galleryOpensTheGallery() {
        Screens.click(menu, R.id.galleryIm, ImagesActivity.class);
        Screens.click(menu, R.id.galleryTv, ImagesActivity.class);
    }

    @Test
    public void contactUsSendsAMailThroughAChooser() {
        for (int id : new int[]{R.id.contactUsIm, R.id.contactUsTv}) {
            Intent chooser = clickAndGetStarted(id);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(menu.getString(R.string.feedback_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the send intent as its EXTRA_INTENT; the recipient, subject and
            // text of the mail all come from string resources.
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertArrayEquals(new String[]{menu.getString(R.string.feedback_email)},
                    mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
            assertEquals(menu.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(menu.getString(R.string.feedback_message), mail.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void rateUsOpensTheStorePage() {
        for (int id : new int[]{R.id.rateUsIm, R.id.rateUsTv}) {
            Intent intent = clickAndGetStarted(id);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The package name is written out here, so a change of application id must also change
            // this URI.
            assertEquals(Uri.parse("market://details?id=com.jalberel.moodwallpapers"), intent.getData());
        }
    }

    @Test
    public void aboutUsShowsTheAboutDialog() {
        for (int id : new int[]{R.id.aboutUsIm, R.id.aboutUsTv}) {
            menu.findViewById(id).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(menu.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
            assertEquals(menu.getString(R.string.about_text), shadowOf(dialog).getMessage().toString());
            // The first dialog is closed before the second entry is clicked, so only one dialog is
            // open at a time.
            dialog.dismiss();
        }
    }
}
