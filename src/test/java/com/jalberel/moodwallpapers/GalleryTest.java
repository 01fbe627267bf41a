/*
 * Checks the gallery screen opened from the menu's Gallery text. It covers paging with the
 * previous, next and back controls, the interstitial shown on opening, a fresh page transformer on
 * each page change, and setting the current page as wallpaper. The wallpaper manager is shadowed
 * so that it reports the static width and height as the desired size; each test resets these to 30
 * by 50 before opening the gallery, and one test swaps in a subclass whose setBitmap throws. The
 * field helper reads private fields by reflection to reach the ad, the transformer and the
 * scroller.
 */
package com.jalberel.moodwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.Scroller;

import com.google.android.gms.ads.InterstitialAd;
import com.jalberel.moodwallpapers.transformer.CustomTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/** The gallery, opened from the menu's Gallery entry. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GalleryTest.DesiredSizeWallpaperManager.class)
public class GalleryTest {
    /**
     * Static because Robolectric creates the shadows itself; tests change these values before
     * clicking to vary the size the wallpaper is scaled to.
     */
    static int width, height;

    /** A launcher tells the wallpaper manager its desired size; Robolectric's has none. */
    @Implements(WallpaperManager.class)
    public static class DesiredSizeWallpaperManager extends ShadowWallpaperManager {
        @Implementation
        protected int getDesiredMinimumWidth() {
            return width;
        }

        @Implementation
        protected int getDesiredMinimumHeight() {
            return height;
        }
    }

    /** A wallpaper service that refuses the bitmap. */
    @Implements(WallpaperManager.class)
    public static class FailingWallpaperManager extends DesiredSizeWallpaperManager {
        @Implementation
        protected void setBitmap(Bitmap bitmap) throws IOException {
            throw new IOException("refused");
        }
    }

    private Start_Up menu;
    private ImagesActivity gallery;

    @Before
    public void openGallery() {
        // Reset before each test because setsTheCurrentPageAsWallpaper overwrites them, and static
        // state outlives a test.
        width = 30;
        height = 50;
        menu = Screens.openMenu();
        gallery = Screens.click(menu, R.id.galleryTv, ImagesActivity.class);
    }

    /**
     * Looks only at fields declared by the given class, not by its superclasses; pass null as the
     * owner for a static field.
     */
    private static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void pagesAndControls() {
        ViewPager pager = gallery.pager;
        // There are 80 pages: previous on page 0 and next on page 79 each leave the page where it
        // is.
        assertEquals(80, pager.getAdapter().getCount());
        gallery.findViewById(R.id.previous).performClick();
        assertEquals(0, pager.getCurrentItem());
        gallery.findViewById(R.id.next).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(79, false);
        gallery.findViewById(R.id.next).performClick();
        assertEquals(79, pager.getCurrentItem());
        // The pager's fragment adapter tags each page fragment "android:switcher:<pager
        // id>:<position>", so the last page is found by its tag; position 79 shows image_80,
        // because drawable names count from one.
        ImageView last = (ImageView) gallery.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":79").getView().findViewById(R.id.imageView);
        assertEquals(R.drawable.image_80, shadowOf(last.getDrawable()).getCreatedFromResId());
        gallery.findViewById(R.id.back).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void openingShowsStartScreensInterstitialThenLoadsAnother() throws ReflectiveOperationException {
        // The interstitial is a static field of StartActivity, and it is already loaded by the
        // time the menu is reached.
        InterstitialAd ad = (InterstitialAd) field(StartActivity.class, null, "interstitialAd");
        assertTrue(ad.isLoaded());
        menu.findViewById(R.id.galleryIm).performClick();
        // Building the gallery from the started intent shows the ad, and show() clears the loaded
        // flag; idling the main looper then runs the posted close and the load of a new ad.
        Robolectric.buildActivity(ImagesActivity.class, shadowOf(menu).getNextStartedActivity()).create();
        assertFalse(ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());
    }

    @Test
    public void everyPageChangeInstallsARandomTransformer() throws ReflectiveOperationException {
        ViewPager pager = gallery.pager;
        Set<Class<?>> installed = new HashSet<>();
        Object before = field(ViewPager.class, pager, "mPageTransformer");
        // Alternating next and previous keeps the pager on pages 0 and 1, so every click changes
        // the page; up to 400 clicks are allowed to collect eight distinct transformer classes.
        for (int i = 0; i < 400 && installed.size() < 8; i++) {
            gallery.findViewById(i % 2 == 0 ? R.id.next : R.id.previous).performClick();
            Object transformer = field(ViewPager.class, pager, "mPageTransformer");
            // Each page change installs a new transformer object, even when its class repeats.
            assertNotSame(before, transformer);
            installed.add(transformer.getClass());
            before = transformer;
        }
        assertEquals(8, installed.size());
        assertTrue(installed.contains(CustomTransformer.class));
        // The pager's scroller has been replaced by FixedSpeedScroller, so each page scroll lasts
        // 2000 ms.
        Scroller scroller = (Scroller) field(ViewPager.class, pager, "mScroller");
        assertTrue(scroller instanceof FixedSpeedScroller);
        assertEquals(2000, scroller.getDuration());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setsTheCurrentPageAsWallpaper() throws InterruptedException {
        // Page 4 shows image_05.
        gallery.pager.setCurrentItem(4, false);
        Bitmap image = BitmapFactory.decodeResource(gallery.getResources(), R.drawable.image_05);
        // At the image's own size, scaling hands back the decoded bitmap itself.
        for (int[] size : new int[][]{{30, 50}, {image.getWidth(), image.getHeight()}}) {
            width = size[0];
            height = size[1];
            int shown = ShadowToast.shownToastCount();
            gallery.findViewById(R.id.tvWallpaper).performClick();
            // The result comes later, so the test waits for a new toast while idling the main
            // looper.
            Screens.waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals("Image Set as Wallpaper", ShadowToast.getTextOfLatestToast());
            Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
            assertEquals(width, wallpaper.getWidth());
            assertEquals(height, wallpaper.getHeight());
            // For the 30 by 50 size the centre pixel read is (15, 25).
            assertEquals(image.getPixel(0, 0), wallpaper.getPixel(width / 2, height / 2));
        }
    }

    @Test
    @Config(shadows = FailingWallpaperManager.class)
    public void wallpaperFailureIsToasted() throws InterruptedException {
        gallery.findViewById(R.id.tvWallpaper).performClick();
        // Waits for any toast; with setBitmap refusing, the failure message is the one expected.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Opps !, can't do that right now", ShadowToast.getTextOfLatestToast());
    }
}
