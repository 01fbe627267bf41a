/*
 * Runs a swipeable gallery of 80 bundled drawables in a ViewPager, with back, previous and next
 * controls and share and wallpaper actions. The static block fills a shared list of resource IDs
 * once per class load, and the list order defines the page positions. onCreate triggers the
 * interstitial held by StartActivity, wires the pager with a custom page transformer, and swaps in
 * a fixed-speed scroller through reflection. It also tints the navigation icons white and attaches
 * listener objects that receive this activity. The previous and next methods move the pager one
 * page at a time within the list bounds.
 */
package com.jalberel.moodwallpapers;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.jalberel.moodwallpapers.wallpaper.ImageHelper;
import com.jalberel.moodwallpapers.transformer.PageTransformer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ImagesActivity extends android.support.v4.app.FragmentActivity {

    /**
     * Shared by every instance and filled only in the static block; index i is pager position i.
     */
    final static List<Integer> images = new ArrayList<>();
    /**
     * Derived once after the list is filled: 80 entries give 79.
     */
    final static int maxImageIndex;
    ImagePagerAdapter adapter;
    ViewPager pager;
    ImageHelper imageHelper;
    /**
     * Created with this activity at construction and handed to ImageHelper in onCreate.
     */
    private Handler handler = new PagerHandler(this);
    private int currentPosition = 0;

    static {
        images.add(R.drawable.image_01);
        images.add(R.drawable.image_02);
        images.add(R.drawable.image_03);
        images.add(R.drawable.image_04);
        images.add(R.drawable.image_05);
        images.add(R.drawable.image_06);
        images.add(R.drawable.image_07);
        images.add(R.drawable.image_08);
        images.add(R.drawable.image_09);
        images.add(R.drawable.image_10);
        images.add(R.drawable.image_11);
        images.add(R.drawable.image_12);
        images.add(R.drawable.image_13);
        images.add(R.drawable.image_14);
        images.add(R.drawable.image_15);
        images.add(R.drawable.image_16);
        images.add(R.drawable.image_17);
        images.add(R.drawable.image_18);
        images.add(R.drawable.image_19);
        images.add(R.drawable.image_20);
        images.add(R.drawable.image_21);
        images.add(R.drawable.image_22);
        images.add(R.drawable.image_23);
        images.add(R.drawable.image_24);
        images.add(R.drawable.image_25);
        images.add(R.drawable.image_26);
        images.add(R.drawable.image_27);
        images.add(R.drawable.image_28);
        images.add(R.drawable.image_29);
        images.add(R.drawable.image_30);
        images.add(R.drawable.image_31);
        images.add(R.drawable.image_32);
        images.add(R.drawable.image_33);
        images.add(R.drawable.image_34);
        images.add(R.drawable.image_35);
        images.add(R.drawable.image_36);
        images.add(R.drawable.image_37);
        images.add(R.drawable.image_38);
        images.add(R.drawable.image_39);
        images.add(R.drawable.image_40);
        images.add(R.drawable.image_41);
        images.add(R.drawable.image_42);
        images.add(R.drawable.image_43);
        images.add(R.drawable.image_44);
        images.add(R.drawable.image_45);
        images.add(R.drawable.image_46);
        images.add(R.drawable.image_47);
        images.add(R.drawable.image_48);
        images.add(R.drawable.image_49);
        images.add(R.drawable.image_50);
        images.add(R.drawable.image_51);
        images.add(R.drawable.image_52);
        images.add(R.drawable.image_53);
        images.add(R.drawable.image_54);
        images.add(R.drawable.image_55);
        images.add(R.drawable.image_56);
        images.add(R.drawable.image_57);
        images.add(R.drawable.image_58);
        images.add(R.drawable.image_59);
        images.add(R.drawable.image_60);
        images.add(R.drawable.image_61);
        images.add(R.drawable.image_62);
        images.add(R.drawable.image_63);
        images.add(R.drawable.image_64);
        images.add(R.drawable.image_65);
        images.add(R.drawable.image_66);
        images.add(R.drawable.image_67);
        images.add(R.drawable.image_68);
        images.add(R.drawable.image_69);
        images.add(R.drawable.image_70);
        images.add(R.drawable.image_71);
        images.add(R.drawable.image_72);
        images.add(R.drawable.image_73);
        images.add(R.drawable.image_74);
        images.add(R.drawable.image_75);
        images.add(R.drawable.image_76);
        images.add(R.drawable.image_77);
        images.add(R.drawable.image_78);
        images.add(R.drawable.image_79);
        images.add(R.drawable.image_80);
        // Must come after the last add, because it reads the final size.
        maxImageIndex = images.size() - 1;
    }

    /**
     * Advances one page unless the pager already shows the last image; at position 79 of 80 this
     * does nothing.
     */
    public void gotoNextImage(View view) {
        if (pager.getCurrentItem() != images.size() - 1) {
            pager.setCurrentItem(1 + pager.getCurrentItem());
        }
    }

    /**
     * Steps back one page unless the pager is already at position 0.
     */
    public void gotoPreviousImage(View view) {
        if (pager.getCurrentItem() != 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_image);
        // Static call that reaches StartActivity's stored instance; any exception there is caught
        // and logged inside that method.
        StartActivity.showInterstitial();
        // getSupportFragmentManager() is passed as the adapter's manager argument; its behaviour
        // comes from the base class.
        adapter = new ImagePagerAdapter(getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // Passing true draws pages in reverse drawing order while the transformer animates them.
        pager.setPageTransformer(true, new PageTransformer());
        // Swap the pager's internal scroller to control the page scroll speed
        try {
            final Field mScroller;
            // Reads ViewPager's private scroller field by name; if the field is missing or not
            // writable, the catch below leaves the default scroller in place.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            final FixedSpeedScroller scroller = new FixedSpeedScroller(pager.getContext());
            // Replaces the pager's scroller on this pager only, so page changes, including
            // setCurrentItem from the arrow methods, use FixedSpeedScroller's timing.
            mScroller.set(pager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException |  IllegalAccessException ignore) {}
        int white = Color.parseColor("#FFFFFF");
        Drawable backIcon = getResources().getDrawable(R.drawable.ic_back);
        // SRC_IN keeps the icon's alpha shape and fills it with white; the same filter is applied
        // to each of the three icons.
        backIcon.setColorFilter(white, PorterDuff.Mode.SRC_IN);
        ImageView backButton = (ImageView) findViewById(R.id.back);
        Drawable leftIcon = getResources().getDrawable(R.drawable.ic_left);
        leftIcon.setColorFilter(white, PorterDuff.Mode.SRC_IN);
        ((ImageView) findViewById(R.id.previous)).setImageDrawable(leftIcon);
        Drawable rightIcon = getResources().getDrawable(R.drawable.ic_right);
        rightIcon.setColorFilter(white, PorterDuff.Mode.SRC_IN);
        ((ImageView) findViewById(R.id.next)).setImageDrawable(rightIcon);
        backButton.setOnClickListener(new BackClickListener(this));
        backButton.setImageDrawable(backIcon);
        // The listener receives this activity, so page changes can reach its fields.
        pager.setOnPageChangeListener(new PageChangeListener(this));
        // Built after the pager exists; it shares the handler that was created with this activity.
        imageHelper = new ImageHelper(this, handler);
        findViewById(R.id.tvShare).setOnClickListener(new ShareTextClickListener(this));
        findViewById(R.id.tvWallpaper).setOnClickListener(new WallpaperTextClickListener(this));
    }
}
