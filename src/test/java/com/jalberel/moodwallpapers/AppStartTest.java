/*
 * Drives the app's first screens under Robolectric. The launcher entry resolves to the splash
 * screen, which hands over to the start screen, whose Start text opens the menu. The other two
 * tests check two things: the splash screen ignores back while its ad loads, and a failed ad still
 * leads to the start screen, but only after a pause.
 */
package com.jalberel.moodwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesStartScreenThenMenu() {
        SplashScreen splash = Screens.launch();
        assertTrue(splash.isFinishing());
        StartActivity start = Screens.next(splash, StartActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        // The start screen asks for write access to external storage with request code 786, and
        // the answer below reuses that code.
        assertEquals(786, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // A cancelled request answers with no results.
        start.onRequestPermissionsResult(786, new String[0], new int[0]);
        Screens.click(start, R.id.tvStart, Start_Up.class);
        // Back on the start screen finishes it.
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void splashIgnoresBackWhileTheAdLoads() {
        // Only create() is run, so the screen stays in the state where its ad has not yet loaded.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // The back press started no other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedAdOpensStartScreenAfterThePause() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        new SplashAdListener(splash).onAdFailedToLoad(3);
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        assertEquals(View.GONE, splash.contentLayout.getVisibility());
        long begin = System.currentTimeMillis();
        // The main looper is left alone: the stand-in's queued "loaded" must not run after a failure.
        while (!splash.isFinishing() && System.currentTimeMillis() - begin < 6000) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        // The hand-over must not come early: at least 2900 ms must pass between the failure and
        // the finish.
        assertTrue(System.currentTimeMillis() - begin >= 2900);
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
