/*
 * Writes the image chosen on the previous screen to external storage as a PNG, shows it, and
 * offers share, save, Instagram and Facebook actions for that file. onCreate reads the drawable ID
 * from the "key_image" extra, decodes it and writes it to a folder named after the app, which sets
 * savedImagePath. The click handler relies on that path: share and the two app buttons wrap it in
 * a FileProvider URI, while save sets the saved flag and asks the media scanner to index the file.
 * onDestroy removes the file and its MediaStore row unless saved became true, so an unsaved image
 * lives only as long as this activity.
 */
package com.jalberel.moodwallpapers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public class ShareActivity extends Activity implements View.OnClickListener {
    /**
     * Absolute path of the PNG written in onCreate; it stays null or empty when the write did not
     * happen, and every button then reports "Image not found."
     */
    private String savedImagePath;
    /**
     * Refreshed from savedImagePath just before each Instagram or Facebook share; otherwise it
     * keeps its last value.
     */
    private Uri fileUri;
    /**
     * Set once by the save button; it makes onDestroy keep the file.
     */
    private boolean saved = false;
    /**
     * Drawable ID from the "key_image" extra; it stays 0 when the intent has no extras.
     */
    private int imageResId;
    ImageView imageView;
    private ImageView instagramButton;
    private ImageView shareButton;
    private ImageView saveButton;
    private ImageView facebookButton;
    /**
     * Asks the media scanner to index the PNG so it shows in gallery apps; onClick calls this only
     * when savedImagePath is non-empty.
     */
    private void scanSavedFile() {
        Intent scanFileIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        // The media scanner takes a file URI only.
        scanFileIntent.setData(Uri.fromFile(new File(savedImagePath)));
        sendBroadcast(scanFileIntent);
    }

    /**
     * Deletes the file's MediaStore row by matching the _data column against the canonical path
     * first. If no row matched and the absolute path differs, for example when the storage root is
     * reached through a symbolic link, it retries with the absolute path. If getCanonicalPath
     * fails, both attempts use the absolute path, so the retry is skipped.
     */
    private void deleteMediaEntry(ContentResolver resolver, File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        Uri fileContentUri = MediaStore.Files.getContentUri("external");
        if (resolver.delete(fileContentUri, "_data=?", new String[]{canonicalPath}) == 0
                && !file.getAbsolutePath().equals(canonicalPath)) {
            resolver.delete(fileContentUri, "_data=?", new String[]{file.getAbsolutePath()});
        }
    }

    /**
     * Looks up the package; a NameNotFoundException means it is not installed, and any other
     * outcome counts as installed.
     */
    private boolean isPackageInstalled(String packagename) {
        try {
            this.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Decodes the bundled drawable at full size and writes it to <external storage>/<app
     * name>/<current epoch millis>.png through saveBitmap. The quality value 100 has no effect on
     * PNG, which is lossless.
     */
    private void saveImageToGallery() throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), this.imageResId);
        File path = new File(Environment.getExternalStorageDirectory()
                + File.separator + getString(R.string.app_name));
        // If the folder neither exists nor can be created, only an error is logged, and
        // savedImagePath stays unset.
        if (path.exists() || path.mkdirs()) {
            saveBitmap(path, String.valueOf(System.currentTimeMillis()) + ".png", bitmap, Bitmap.CompressFormat.PNG, 100);
        } else {
            Log.e("app", "Couldn't create target directory.");
        }
    }

    /**
     * Offers a chooser limited to activities that accept image/jpeg SEND intents and whose
     * lowercased package or activity name contains packageName. Because only the candidates are
     * lowercased, callers pass a lowercase packageName.
     */
    @SuppressLint("DefaultLocale")
    public void shareToApp(final String packageName, Uri imageURI) {
        ArrayList<Intent> shareIntents = new ArrayList<>();
        Intent baseShareIntent = new Intent("android.intent.action.SEND");
        baseShareIntent.setType("image/jpeg");
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(baseShareIntent, 0);
        // When nothing on the device handles the intent type, the method returns without any
        // feedback.
        if (!resInfo.isEmpty()) {
            for (final ResolveInfo resolveInfo : resInfo) {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("image/jpeg");
                if (resolveInfo.activityInfo.packageName.toLowerCase().contains(
                        packageName) || resolveInfo.activityInfo.name.toLowerCase().contains(packageName)) {
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "Sample Photo");
                    shareIntent.putExtra("android.intent.extra.TEXT", "This photo is created by App Name");
                    if (packageName.equalsIgnoreCase("com.instagram.android")) {
                        try {
                            shareIntent.putExtra("android.intent.extra.STREAM", Uri.parse(savedImagePath));
                        } catch (Exception e) {
                            Log.v("VM", "Exception while sending image on" + packageName + " "
                                    + e.getMessage());
                            return;
                        }
                    }
                    // This is the STREAM value each matching intent carries when it is added, for
                    // Instagram as well.
                    shareIntent.putExtra("android.intent.extra.STREAM", imageURI);
                    shareIntent.setPackage(resolveInfo.activityInfo.packageName);
                    shareIntents.add(shareIntent);
                }
            }
            // No chooser either when none of those activities belongs to packageName.
            if (shareIntents.isEmpty()) {
                return;
            }
            // The first matching intent becomes the chooser's main target, and the rest are listed
            // first as initial intents; with three matches, one is the target and two are extra
            // entries.
            Intent chooserIntent = Intent.createChooser(shareIntents.remove(0), "Select app to share");
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS",
                    shareIntents.toArray(new Parcelable[0]));
            startActivity(chooserIntent);
        }
    }

    /**
     * Sets savedImagePath before writing and clears it when the file can't be written; returns
     * true only after the stream closes cleanly.
     */
    public boolean saveBitmap(File path, String filename, Bitmap bitmap,
                              Bitmap.CompressFormat format, int quality) throws IOException {
        boolean status = false;
        File file = new File(path, filename);
        savedImagePath = file.getAbsolutePath();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // The stream is closed here on success; on failure the catch closes it again if it was
            // opened.
            bitmap.compress(format, quality, fileOutputStream);
            fileOutputStream.close();
            status = true;
        } catch (IOException e) {
            Log.e("app", e.getMessage());
            savedImagePath = null;
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return status;
    }

    /**
     * Chooses the action by comparing the clicked view with the four stored buttons.
     */
    @Override
    public void onClick(View view) {
        if (view == this.shareButton) {
            if (!TextUtils.isEmpty(this.savedImagePath)) {
                // The authority is this app's package name plus ".fileprovider", which must match
                // the provider declared for the app; the URI grants access to the file without
                // exposing its raw path.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(this.savedImagePath));
                if (uri != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/*");
                    startActivity(Intent.createChooser(intent, "Share Image"));
                } else {
                    Toast.makeText(getApplicationContext(), "Image not found.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Image not found.", Toast.LENGTH_SHORT).show();
            }
        } else if (view == this.saveButton) {
            // The file is already on disk from onCreate, so saving only sets the flag, which stops
            // onDestroy from deleting it, and runs the media scan.
            if (saved) {
                Toast.makeText(getApplicationContext(), "Image Already Saved.", Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(this.savedImagePath)) {
                this.saved = true;
                scanSavedFile();
                Toast.makeText(getApplicationContext(), "Image saved sucessfully.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Image not found.", Toast.LENGTH_SHORT).show();
            }
        } else if (view == this.instagramButton) {
            if (this.isPackageInstalled("com.instagram.android")) {
                if (!TextUtils.isEmpty(this.savedImagePath)) {
                    // Builds the URI only when a path exists; otherwise fileUri keeps its previous
                    // value, which is null on the first click.
                    this.fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(this.savedImagePath));
                }
                this.shareToApp("com.instagram.android", this.fileUri);
            } else {
                Toast.makeText(this, "Instagram is not Installed", Toast.LENGTH_SHORT).show();
            }
        } else if (view == this.facebookButton) {
            if (this.isPackageInstalled("com.facebook.katana")) {
                if (!TextUtils.isEmpty(this.savedImagePath)) {
                    this.fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(this.savedImagePath));
                }
                this.shareToApp("com.facebook.katana", this.fileUri);
            } else {
                Toast.makeText(this, "Facebook is not Installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, so this line must stay above
        // it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_share_1);
        ((AdView) this.findViewById(R.id.adView1)).loadAd(new AdRequest.Builder().build());
        // With no extras, imageResId stays 0.
        if (this.getIntent().getExtras() != null) {
            this.imageResId = this.getIntent().getExtras().getInt("key_image");
        }
        try {
            this.saveImageToGallery();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.instagramButton = (ImageView) this.findViewById(R.id.instagram);
        this.shareButton = (ImageView) this.findViewById(R.id.share);
        this.saveButton = (ImageView) this.findViewById(R.id.save);
        this.facebookButton = (ImageView) this.findViewById(R.id.facebook);
        // The image view shows the saved file through the shared loader, using its display options
        // and an ImageLoadListener bound to this activity.
        this.imageView = (ImageView) this.findViewById(R.id.image);
        ((Global) this.getApplicationContext())
                .getImageLoader().displayImage(
                "file://" + savedImagePath, this.imageView, ((Global) this
                        .getApplicationContext()).createDisplayOptions(),
                new ImageLoadListener(this));
        int white = Color.parseColor("#FFFFFF");
        Drawable save = this.getResources().getDrawable(
                R.drawable.ic_save_new);
        // SRC_IN tints the save and share icons white while keeping their alpha.
        save.setColorFilter(white, PorterDuff.Mode.SRC_IN);
        this.saveButton.setImageDrawable(save);
        Drawable share = this.getResources().getDrawable(
                R.drawable.ic_share_new);
        share.setColorFilter(white, PorterDuff.Mode.SRC_IN);
        this.shareButton.setImageDrawable(share);
        this.shareButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.instagramButton.setOnClickListener(this);
        this.facebookButton.setOnClickListener(this);
    }

    /**
     * Unless the image was saved, removes the MediaStore row first and then the file, so the
     * gallery keeps no entry for a missing file.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!this.saved) {
            if (!TextUtils.isEmpty(this.savedImagePath)) {
                try {
                    File file = new File(this.savedImagePath);
                    if (file.exists()) {
                        this.deleteMediaEntry(getContentResolver(), file);
                        file.delete();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
