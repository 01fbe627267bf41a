package com.jalberel.moodwallpapers;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesStartScreenThenMenu() {
        SplashScreen splash = Screens.launch();
        assertTrue(splash.isFinishing());
        StartActivity start = Screens.next(splash, StartActivity.class);
        Screens.click(start, R.id.tvStart, Start_Up.class);
    }
}
