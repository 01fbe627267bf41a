package com.jalberel.moodwallpapers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the app as the launcher does and follows the intents that each screen starts. */
final class Screens {
    private Screens() {
    }

    static SplashScreen launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Resolves the launcher activity from the manifest, so a different entry screen fails the
        // cast below.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return (SplashScreen) start(intent.setClassName(app, name));
    }

    /** The menu, reached from the launcher through the start screen's "Start". */
    static Start_Up openMenu() {
        return click(next(launch(), StartActivity.class), R.id.tvStart, Start_Up.class);
    }

    static Activity start(Intent intent) {
        // Prints each screen started, to trace the path in test output.
        System.out.println("Started " + intent.getComponent().getShortClassName());
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, resume and visible, as a real launch does.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An intent naming an unknown class fails the test.
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the given one asked for last. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Robolectric removes the intent as it hands it out, so each one is followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from, intent);
        return expected.cast(start(intent));
    }

    /** Runs the main looper, as a device would, until the condition holds or five seconds pass. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Sleeping between idles lets work on other threads finish and post back.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Activity> T click(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        return next(from, expected);
    }
}
