/*
 * Entry screen that asks for storage write permission on Android 6.0 and later, loads a banner ad,
 * and keeps one interstitial ad in static fields so other screens can show it. onCreate stores
 * this activity in appContext and starts loading the interstitial. ImagesActivity later calls the
 * static showInterstitial, which casts appContext back and either shows the loaded ad or starts
 * another load. StartTextClickListener receives this activity; openStartUp opens the Start_Up
 * menu.
 */
package com.jalberel.moodwallpapers;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StartActivity extends Activity {
    private static Context appContext;
    private static InterstitialAd interstitialAd;
    AdRequest adRequest;

    /**
     * Before onCreate has stored appContext, the cast fails, and the exception is only logged.
     */
    public static void showInterstitial() {
        try {
            ((StartActivity) appContext).showInterstitialOrLoad();
        } catch (Exception e) {
            Log.wtf("Admob FullView AD", "" + e);
        }

    }

    final void openStartUp() {
        startActivity(new Intent(this, Start_Up.class));
    }

    /**
     * Each request marks the emulator as a test device.
     */
    public void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
    }

    /**
     * Shows the ad if it is ready and then attaches the close listener; if not, it starts a load
     * so a later call can show it.
     */
    public void showInterstitialOrLoad() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new InterstitialCloseListener(this));
        } else
            loadAd();
    }

    @Override
    public void onBackPressed() {
        // Closes this activity instead of using the default back handling.
        finish();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 786 is matched in onRequestPermissionsResult below.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 786);
        }

        ((AdView) findViewById(R.id.adView1)).loadAd(new AdRequest.Builder().build());
        adRequest = new AdRequest.Builder().build();
        // Must be set before another screen calls showInterstitial; the static field holds this
        // activity instance.
        appContext = this;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        loadAd();
        findViewById(R.id.tvStart).setOnClickListener(new StartTextClickListener(this));
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on the 786 code sent from onCreate.
        switch (requestCode) {
            case 786:
                // Reads only the first result and does not act on it; a cancelled request has none.
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                break;
        }
    }
}
