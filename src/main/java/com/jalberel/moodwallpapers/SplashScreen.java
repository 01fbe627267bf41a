/*
 * Splash screen that shows a tinted progress bar and requests an interstitial ad, handing ad
 * events to SplashAdListener. onCreate creates and loads an interstitial, then creates and loads a
 * second one that replaces it in the field. Only that second instance gets the listener and is
 * checked by showAdIfLoaded. The back button does nothing here, so the screen cannot be dismissed
 * with it.
 */
package com.jalberel.moodwallpapers;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity{
    AdRequest adRequest;
    RelativeLayout contentLayout;
    ProgressBar progressBar;
    private InterstitialAd interstitialAd;

    /**
     * Shows the ad only if it has finished loading; otherwise the call does nothing.
     */
    public void showAdIfLoaded() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }

    /**
     * Empty body: back presses are swallowed while this screen is up.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        progressBar = (ProgressBar)findViewById(R.id.pb);
        contentLayout = (RelativeLayout)findViewById(R.id.rl);
        // SRC_IN tints the spinner's indeterminate drawable with the color resource while keeping
        // its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.wallet_holo_blue_light), PorterDuff.Mode.SRC_IN);
        adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitialAd.loadAd(adRequest);
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        // Replaces the instance created above; this is the one that keeps the listener and is used
        // by showAdIfLoaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new SplashAdListener(this));
    }

}
