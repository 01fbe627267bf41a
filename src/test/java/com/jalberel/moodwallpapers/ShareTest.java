/*
 * Checks the share screen reached from the gallery's share text, on pages 2 and 57. Each opening
 * writes the current page as a PNG with a numeric name into the Mood Wallpapers folder of external
 * storage. openShare finds that file as the one not yet in written, and keeps the controller so
 * that a test can later take the screen through pause, stop and destroy. The tests cover the
 * written image and its preview, sharing through the file provider, saving versus deleting on
 * leave, and the two social-app buttons, which depend on what the package manager reports as
 * installed.
 */
package com.jalberel.moodwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The share screen, opened from the gallery's share text on two different pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /**
     * Each test repeats its checks on both pages, so the written file must follow the current
     * page.
     */
    private static final int[] PAGES = {2, 57};
    /**
     * Every shared URI must carry this authority.
     */
    private static final String AUTHORITY = "com.jalberel.moodwallpapers.fileprovider";

    /** Answers a delete that finds nothing with 0 rows, as a device's media provider does. */
    public static class DeviceMediaProvider extends ContentProvider {
        /**
         * Static so that the test can read it after Robolectric has created the provider; it holds
         * the arguments of the last delete.
         */
        static String[] deletedArgs;

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            deletedArgs = selectionArgs;
            // Zero rows tells the caller that no media entry matched.
            return 0;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private ImagesActivity gallery;
    /**
     * Files found by earlier openShare calls in the same test, left out when looking for the
     * newest PNG.
     */
    private final Set<File> written = new HashSet<>();
    private File png;
    private ActivityController<ShareActivity> controller;

    @Before
    public void openGallery() throws ReflectiveOperationException {
        // FileProvider keeps its roots in a static cache, while Robolectric gives each test a new
        // external storage folder: forget the previous test's roots.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        gallery = Screens.click(Screens.openMenu(), R.id.galleryTv, ImagesActivity.class);
    }

    /** Opens the share screen on the page and finds the PNG it wrote. */
    private ShareActivity openShare(int page) {
        gallery.pager.setCurrentItem(page, false);
        gallery.findViewById(R.id.tvShare).performClick();
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        controller = Robolectric.buildActivity(ShareActivity.class, intent).setup();
        File folder = new File(Environment.getExternalStorageDirectory(), "Mood Wallpapers");
        List<File> files = new ArrayList<>(Arrays.asList(folder.listFiles()));
        files.removeAll(written);
        // Each opening adds exactly one file: the first finds one file, while the second finds two
        // and removes the first from the list.
        assertEquals(1, files.size());
        png = files.get(0);
        written.add(png);
        // The name must be one or more digits followed by .png.
        assertTrue(png.getName().matches("\\d+\\.png"));
        return controller.get();
    }

    private int colourOf(int page) {
        // The top-left colour of the page's own drawable; ImagesActivity.images maps a page index
        // to its drawable id.
        return BitmapFactory.decodeResource(gallery.getResources(), ImagesActivity.images.get(page)).getPixel(0, 0);
    }

    private Intent clickAndGetChosen(ShareActivity share, int id) {
        share.findViewById(id).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Checks that a chooser was started and returns the intent it wraps.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void writesThePageAsPngAndPreviewsIt() throws InterruptedException {
        for (int page : PAGES) {
            ShareActivity share = openShare(page);
            // The written file is decoded back, and its pixel (5, 5) must have the colour the
            // drawable has at its top-left corner.
            assertEquals(colourOf(page), BitmapFactory.decodeFile(png.getPath()).getPixel(5, 5));
            ImageView preview = (ImageView) share.findViewById(R.id.image);
            // The preview gets its bitmap later, so the test idles the main looper until the
            // ImageView holds a BitmapDrawable.
            Screens.waitFor(() -> preview.getDrawable() instanceof BitmapDrawable);
            Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
            assertEquals(colourOf(page), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
    }

    @Test
    public void shareSendsThePngThroughTheFileProvider() throws Exception {
        for (int page : PAGES) {
            ShareActivity share = openShare(page);
            Intent send = clickAndGetChosen(share, R.id.share);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(AUTHORITY, uri.getAuthority());
            // Reading the URI through the content resolver shows that the provider serves the same
            // bytes as the file on disk; this depends on the roots cache being cleared in
            // openGallery.
            try (InputStream in = share.getContentResolver().openInputStream(uri)) {
                assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void saveKeepsThePngAndLeavingUnsavedDeletesIt() throws Exception {
        // Registers the provider under the media authority, so deletes sent to the media store
        // land in DeviceMediaProvider.
        Robolectric.setupContentProvider(DeviceMediaProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        ShareActivity share = openShare(PAGES[0]);
        share.findViewById(R.id.save).performClick();
        assertEquals("Image saved sucessfully.", ShadowToast.getTextOfLatestToast());
        // The app's last broadcast must ask the media scanner to index the saved file.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(png), scan.getData());
        share.findViewById(R.id.save).performClick();
        // A second save on the same screen is refused with a different toast.
        assertEquals("Image Already Saved.", ShadowToast.getTextOfLatestToast());
        // Leaving after a save keeps the file.
        controller.pause().stop().destroy();
        assertTrue(png.exists());

        openShare(PAGES[1]);
        // Leaving without a save deletes the file and sends a media delete whose only argument is
        // the file's canonical path.
        controller.pause().stop().destroy();
        assertFalse(png.exists());
        assertArrayEquals(new String[]{png.getCanonicalPath()}, DeviceMediaProvider.deletedArgs);
    }

    @Test
    public void instagramAndFacebookShareOnlyWhenInstalled() throws Exception {
        // Each row pairs an app's package name with the toast shown when that app is absent.
        String[][] apps = {{"com.instagram.android", "Instagram is not Installed"},
                {"com.facebook.katana", "Facebook is not Installed"}};
        int[] buttons = {R.id.instagram, R.id.facebook};
        for (int page : PAGES) {
            ShareActivity share = openShare(page);
            // Nothing is installed yet, so both buttons only show a toast.
            for (int i = 0; i < 2; i++) {
                share.findViewById(buttons[i]).performClick();
                assertEquals(apps[i][1], ShadowToast.getTextOfLatestToast());
            }
        }
        // Installed, but only another app takes a JPEG: no chooser opens.
        ShadowPackageManager packages = shadowOf(gallery.getPackageManager());
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/jpeg");
        ComponentName other = new ComponentName("org.example.viewer", "org.example.viewer.Send");
        packages.addActivityIfNotPresent(other);
        packages.addIntentFilterForActivity(other, filter);
        for (String[] installed : apps) {
            // Each app gets an activity but no send filter yet, so only the other app accepts JPEG
            // sends.
            packages.addActivityIfNotPresent(new ComponentName(installed[0], installed[0] + ".ShareActivity"));
        }
        ShareActivity quiet = openShare(PAGES[0]);
        // Clears whatever was started while opening, so the null checks see only the button
        // clicks.
        shadowOf(quiet).clearNextStartedActivities();
        for (int button : buttons) {
            quiet.findViewById(button).performClick();
            assertNull(shadowOf(quiet).getNextStartedActivity());
        }
        for (String[] installed : apps) {
            // Now each app's activity accepts JPEG sends, so its button opens a chooser.
            packages.addIntentFilterForActivity(new ComponentName(installed[0], installed[0] + ".ShareActivity"), filter);
        }
        for (int page : PAGES) {
            ShareActivity share = openShare(page);
            for (int i = 0; i < 2; i++) {
                Intent send = clickAndGetChosen(share, buttons[i]);
                // The wrapped send intent is limited to that app's package.
                assertEquals(apps[i][0], send.getPackage());
                Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
                assertEquals(AUTHORITY, uri.getAuthority());
                // The URI path ends with the PNG's file name, so the app receives the file that
                // was just written.
                assertTrue(uri.getPath().endsWith(png.getName()));
            }
        }
    }
}
