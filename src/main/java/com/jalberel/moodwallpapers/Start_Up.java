/*
 * Main menu screen with a banner ad and four sections, about, rate, contact and gallery, each
 * shown as an image with a text label. onCreate looks up all eight views and gives each one its
 * own listener object constructed with this activity. openImagesActivity starts the gallery
 * screen; it is final and package-visible, so code in this package can call it on the instance
 * passed to those listeners.
 */
package com.jalberel.moodwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Start_Up extends Activity {
    private ImageView aboutUsImage;
    private TextView aboutUsText;
    private ImageView rateUsImage;
    private TextView rateUsText;
    private ImageView contactUsImage;
    private TextView contactUsText;
    private ImageView galleryImage;
    private TextView galleryText;

    /**
     * Launches ImagesActivity on top of this screen without finishing it, so back returns here.
     */
    final void openImagesActivity() {
        startActivity(new Intent(this, ImagesActivity.class));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
        ((AdView) findViewById(R.id.adView1)).loadAd(new AdRequest.Builder().build());
        contactUsImage = (ImageView) findViewById(R.id.contactUsIm);
        galleryImage = (ImageView) findViewById(R.id.galleryIm);
        aboutUsImage = (ImageView) findViewById(R.id.aboutUsIm);
        rateUsImage = (ImageView) findViewById(R.id.rateUsIm);
        aboutUsText = (TextView) findViewById(R.id.aboutUsTv);
        contactUsText = (TextView) findViewById(R.id.contactUsTv);
        galleryText = (TextView) findViewById(R.id.galleryTv);
        rateUsText = (TextView) findViewById(R.id.rateUsTv);

        // The text and the image of each section get separate listener objects, so both respond to
        // taps.
        galleryText.setOnClickListener(new GalleryTextClickListener(this));

        galleryImage.setOnClickListener(new GalleryImageClickListener(this));

        rateUsText.setOnClickListener(new RateUsTextClickListener(this));

        rateUsImage.setOnClickListener(new RateUsImageClickListener(this));

        contactUsText.setOnClickListener(new ContactUsTextClickListener(this));

        contactUsImage.setOnClickListener(new ContactUsImageClickListener(this));

        aboutUsText.setOnClickListener(new AboutUsTextClickListener(this));

        aboutUsImage.setOnClickListener(new AboutUsImageClickListener(this));
    }
}
