/*
 * Shows the picture held in GalleryState.bitmap in a full-screen preview and lets the user tint it
 * with a colour filter, then save, share or set it as wallpaper. Saving draws the preview view
 * into a new bitmap, so the JPEG carries whatever filter the view currently shows. The field
 * savedFile is the shared state between these paths: a successful save sets it, and a filter tap
 * or a failed save clears it. Share and wallpaper reuse it when it is set and save first when it
 * is null. The wallpaper button shows an interstitial ad when one is loaded and does the wallpaper
 * work only when that ad closes.
 */
package com.lanlelor.nancy.photoframe;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lanlelor.nancy.photoframe.data.GalleryState;
import com.lanlelor.nancy.photoframe.filter.ColorFilters;

import custom.toast.lib.widget.StyledToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * The activity itself listens only to the effect icons, through onClick below. The other buttons
 * get anonymous listeners in onCreate.
 */
public class SharingActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView previewImage;
    ImageView downloadButton;
    ImageView shareButton;
    ImageView effectButton;
    RelativeLayout effectLayout;
    ImageView wallpaperButton;

    /**
     * Each icon shows a small preview of one filter, and tapping it applies the same filter to
     * previewImage. The icon and its onClick case must call the same ColorFilters method, or the
     * preview and the result will differ.
     */
    private ImageView effect1View, effect2View, effect4View, effect5View, effect6View, effect7View,
            effect8View, effect9View, effectOriginalView, effect14View, effect15View, effect16View,
            effect17View, effect18View, effect19View, effect20View, effect21View, effect22View;
    /**
     * Replaced by a new dialog on each save, so only the most recent dialog is held here.
     */
    ProgressDialog progressDialog;
    /**
     * Null means no file on disk matches what the preview currently shows.
     */
    File savedFile = null;
    private InterstitialAd interstitialAd;


    /**
     * Builds a fresh request on each call. It is called from onResume when no ad is ready and from
     * onAdClosed, because an interstitial that has been shown must be loaded again before it can
     * show again.
     */
    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Reads the image back from savedFile, so savedFile must point to a file that has already been
     * written; with no saved file there is nothing to set.
     */
    private void setAsWallpaper() {
        if (savedFile == null) {
            return;
        }
        // The bitmap is decoded from the saved JPEG rather than taken from the view, so the
        // wallpaper carries the filter that was active when the file was saved.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        try {
            String wallTitle = "Set Wallpaper";
            wallpaperManager.setBitmap(MediaStore.Images.Media.getBitmap(SharingActivity.this.getContentResolver(), Uri.fromFile(savedFile)));
            // A hint only, given at half the screen size. For example, a 1080 by 2340 display
            // suggests 540 by 1170.
            wallpaperManager.suggestDesiredDimensions(width / 2, height / 2);

            StyledToast.makeText(SharingActivity.this, wallTitle, StyledToast.DURATION, 1).show();
        } catch (IOException e) {
            e.printStackTrace();
            // Reached when decoding the file or handing the bitmap to the wallpaper service
            // throws. savedFile is kept, so a later attempt reuses the same file.
            StyledToast.makeText(SharingActivity.this, "Wallpaper Failed!!.Please Try Again!!!", StyledToast.DURATION, 3).show();
        }

    }

    /**
     * Must run after setContentView, because it looks up views in the inflated layout. Each icon
     * gets this activity as its listener and has its own filter applied to its own drawable.
     * Adding an effect therefore needs a field, a lookup and a preview call here, plus a case in
     * onClick.
     */
    private void initEffectViews() {
        effectOriginalView = findViewById(R.id.ef_original);
        effectOriginalView.setOnClickListener(this);
        effect1View = findViewById(R.id.ef1);
        effect1View.setOnClickListener(this);
        effect2View = findViewById(R.id.ef2);
        effect2View.setOnClickListener(this);
        effect4View = findViewById(R.id.ef4);
        effect4View.setOnClickListener(this);
        effect5View = findViewById(R.id.ef5);
        effect5View.setOnClickListener(this);
        effect6View = findViewById(R.id.ef6);
        effect6View.setOnClickListener(this);
        effect7View = findViewById(R.id.ef7);
        effect7View.setOnClickListener(this);
        effect8View = findViewById(R.id.ef8);
        effect8View.setOnClickListener(this);
        effect9View = findViewById(R.id.ef9);
        effect9View.setOnClickListener(this);

        // image effects in sharing area
        effect14View = findViewById(R.id.ef14);
        effect14View.setOnClickListener(this);
        effect15View = findViewById(R.id.ef15);
        effect15View.setOnClickListener(this);
        effect16View = findViewById(R.id.ef16);
        effect16View.setOnClickListener(this);
        effect17View = findViewById(R.id.ef17);
        effect17View.setOnClickListener(this);
        effect18View = findViewById(R.id.ef18);
        effect18View.setOnClickListener(this);
        effect19View = findViewById(R.id.ef19);
        effect19View.setOnClickListener(this);
        effect20View = findViewById(R.id.ef20);
        effect20View.setOnClickListener(this);
        effect21View = findViewById(R.id.ef21);
        effect21View.setOnClickListener(this);
        effect22View = findViewById(R.id.ef22);
        effect22View.setOnClickListener(this);

        // Apply initial previews for effect icons (apply to ImageViews)
        // This leaves previewImage untouched until user taps an effect
        ColorFilters.applyIdentity(effectOriginalView);
        ColorFilters.applyGrayscale(effect1View);
        ColorFilters.applySepia(effect2View);
        ColorFilters.applyHighContrast(effect4View);
        ColorFilters.applyContrast(effect5View);
        ColorFilters.applyBrighten(effect6View);
        ColorFilters.applyBrightenTint(effect7View);
        ColorFilters.applyNegative(effect8View);
        ColorFilters.applyDarken(effect9View);

        // effect previews (14-22)
        ColorFilters.applyBoost(effect14View);
        ColorFilters.applyWarmGlow(effect15View);
        ColorFilters.applySoftWarm(effect16View);
        ColorFilters.applyGoldenHour(effect17View);
        ColorFilters.applyCoolFade(effect18View);
        ColorFilters.applyFadedBlue(effect19View);
        ColorFilters.applyPastel(effect20View);
        ColorFilters.applyMuted(effect21View);
        ColorFilters.applyCyanTint(effect22View);
    }


    /**
     * Runs on the UI thread and dismisses the dialog on every path before returning, so callers
     * can use savedFile right after. The dialog's 0-100 bar is never advanced.
     */
    private void saveImage()
    {
        // Closes the effect panel at the start, so it is hidden whether or not the save succeeds.
        effectLayout.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(SharingActivity.this);
        progressDialog.setTitle("Saving...");
        progressDialog.setMessage("Please Wait!!!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.show();
        // Any state other than mounted goes straight to the else branch, and savedFile keeps
        // whatever value it had.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            // If the folder can't be created, only a toast is shown and the code goes on. Opening
            // the stream inside that folder then throws, and the catch below clears savedFile.
            File buffFolder = new File(Environment.getExternalStorageDirectory().toString(), GalleryState.folderName);
            if (!buffFolder.exists() && !buffFolder.mkdirs()) {
                StyledToast.makeText(SharingActivity.this, "Folder is not created,,Please try again!!!", StyledToast.DURATION, 3).show();
            }

            // Names start from a draw of Image-0.jpg to Image-999.jpg; a name already taken by an
            // earlier creation moves on to the next free number, so no save replaces another.
            int rand = new Random().nextInt(1000);
            String fName = "Image-" + rand + ".jpg";
            savedFile = new File(buffFolder, fName);
            // Example: a draw of 998 with Image-998.jpg and Image-999.jpg present goes on to
            // Image-1000.jpg. Numbers can therefore go past 999.
            while (savedFile.exists()) {
                savedFile = new File(buffFolder, "Image-" + ++rand + ".jpg");
            }

            // The bitmap takes the view's laid-out size, so the view must already have a non-zero
            // width and height. Bitmap.createBitmap rejects a zero dimension.
            Bitmap bitmap = Bitmap.createBitmap(previewImage.getWidth(),
                    previewImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // View.draw renders the view's background and content with the colour filter currently
            // set on it. That is how the chosen effect reaches the file.
            previewImage.draw(c);

            try (FileOutputStream stream = new FileOutputStream(savedFile)) {
                // JPEG at quality 95 out of 100. The alpha channel of the ARGB_8888 bitmap is
                // dropped by the format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);

                stream.flush();
                stream.close();

                // Dismissed before the broadcast and the toast, so the dialog is gone even if a
                // later step throws into the catch.
                progressDialog.dismiss();
                // for get in gallery
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(savedFile)));
                StyledToast.makeText(SharingActivity.this, "Successfully Saved!!!.", StyledToast.DURATION, 1).show();
            } catch (Exception e) {
                // The file was not written, so share and wallpaper must not use it.
                savedFile = null;
                progressDialog.dismiss();
                e.printStackTrace();
                StyledToast.makeText(SharingActivity.this, "Saving Failed!!.Please Try Again!!!", StyledToast.DURATION, 3).show();
            }

        } else {
            progressDialog.dismiss();
            StyledToast.makeText(SharingActivity.this, "Select Storage SDcard!!", StyledToast.DURATION, StyledToast.TYPE_WARNING).show();
        }
    }

    /**
     * Follows the same steps as saveImage and also opens MyCreationActivity, but only after a
     * successful write. It always writes a new file, even when savedFile is already set, so each
     * tap adds another copy. A change to one save routine needs the same change in the other.
     */
    private void saveImageAndOpenCreations() {
        effectLayout.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(SharingActivity.this);
        progressDialog.setTitle("Saving...");
        progressDialog.setMessage("Please Wait!!!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.show();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            File buffFolder = new File(Environment.getExternalStorageDirectory().toString(), GalleryState.folderName);
            if (!buffFolder.exists() && !buffFolder.mkdirs()) {
                StyledToast.makeText(SharingActivity.this, "Folder is not created,,Please try again!!!", StyledToast.DURATION, 3).show();
            }

            int rand = new Random().nextInt(1000);
            String fName = "Image-" + rand + ".jpg";
            savedFile = new File(buffFolder, fName);
            while (savedFile.exists()) {
                savedFile = new File(buffFolder, "Image-" + ++rand + ".jpg");
            }

            Bitmap bitmap = Bitmap.createBitmap(previewImage.getWidth(),
                    previewImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            previewImage.draw(c);

            try (FileOutputStream stream = new FileOutputStream(savedFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);

                stream.flush();
                stream.close();

                progressDialog.dismiss();
                // for get in gallery
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(savedFile)));
                StyledToast.makeText(SharingActivity.this, "Successfully Saved!!!.", StyledToast.DURATION, 1).show();

                // On the failure and unmounted paths the user stays on this screen instead.
                startActivity(new Intent(SharingActivity.this, MyCreationActivity.class));
            } catch (Exception e) {
                // The file was not written, so share and wallpaper must not use it.
                savedFile = null;
                progressDialog.dismiss();
                e.printStackTrace();
                StyledToast.makeText(SharingActivity.this, "Saving Failed!!.Please Try Again!!!", StyledToast.DURATION, 3).show();
            }

        } else {
            progressDialog.dismiss();
            StyledToast.makeText(SharingActivity.this, "Select Storage SDcard!!", StyledToast.DURATION, StyledToast.TYPE_WARNING).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly, so an open effect panel is not closed first.
        finish();
    }

    /**
     * Each tap clears savedFile because the saved file no longer matches the new filter. The next
     * share or wallpaper action then saves again.
     */
    @Override
    public void onClick(View v) {
        // Views whose id matches no case fall through and do nothing.
        switch (v.getId()) {
            case R.id.ef_original:
                savedFile = null;
                ColorFilters.applyIdentity(previewImage);
                break;
            case R.id.ef1:
                savedFile = null;
                ColorFilters.applyGrayscale(previewImage);
                break;
            case R.id.ef2:
                savedFile = null;
                ColorFilters.applySepia(previewImage);
                break;
            case R.id.ef4:
                savedFile = null;
                ColorFilters.applyHighContrast(previewImage);
                break;
            case R.id.ef5:
                savedFile = null;
                ColorFilters.applyContrast(previewImage);
                break;
            case R.id.ef6:
                savedFile = null;
                ColorFilters.applyBrighten(previewImage);
                break;
            case R.id.ef7:
                savedFile = null;
                ColorFilters.applyBrightenTint(previewImage);
                break;
            case R.id.ef8:
                savedFile = null;
                ColorFilters.applyNegative(previewImage);
                break;
            case R.id.ef9:
                savedFile = null;
                ColorFilters.applyDarken(previewImage);
                break;
            // effects handlers (14-22)
            case R.id.ef14:
                savedFile = null;
                ColorFilters.applyBoost(previewImage);
                break;
            case R.id.ef15:
                savedFile = null;
                ColorFilters.applyWarmGlow(previewImage);
                break;
            case R.id.ef16:
                savedFile = null;
                ColorFilters.applySoftWarm(previewImage);
                break;
            case R.id.ef17:
                savedFile = null;
                ColorFilters.applyGoldenHour(previewImage);
                break;
            case R.id.ef18:
                savedFile = null;
                ColorFilters.applyCoolFade(previewImage);
                break;
            case R.id.ef19:
                savedFile = null;
                ColorFilters.applyFadedBlue(previewImage);
                break;
            case R.id.ef20:
                savedFile = null;
                ColorFilters.applyPastel(previewImage);
                break;
            case R.id.ef21:
                savedFile = null;
                ColorFilters.applyMuted(previewImage);
                break;
            case R.id.ef22:
                savedFile = null;
                ColorFilters.applyCyanTint(previewImage);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView, so the layout is first drawn full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sharing);
        previewImage = findViewById(R.id.ivimage);

        downloadButton = findViewById(R.id.ivdownload);
        shareButton = findViewById(R.id.ivshare);
        effectButton = findViewById(R.id.ivEffect);

        effectLayout = findViewById(R.id.rlEffect);
        // Toggles the effect panel. The panel is also hidden by share, wallpaper and either save
        // routine.
        effectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (effectLayout.getVisibility() == View.VISIBLE) {
                    effectLayout.setVisibility(View.GONE);
                } else {
                    effectLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectLayout.setVisibility(View.GONE);
                // default VM policy so file:// URIs may be shared
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // A non-null savedFile is a file already saved with the current filter, so it is
                // sent without writing a new copy.
                if (savedFile != null) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    // The caption names the app's store page, built from getPackageName().
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Created By :- http://play.google.com/store/apps/details?id=" + getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(savedFile));
                    // The chooser lets the user pick the target app each time, rather than using a
                    // remembered default.
                    startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                } else {
                    // saveImage runs synchronously on this thread. By the next line savedFile is
                    // either a written file or null.
                    saveImage();
                    // Nothing was saved (storage unmounted or the write failed): nothing to share.
                    if (savedFile == null) {
                        return;
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Created By :- http://play.google.com/store/apps/details?id=" + getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(savedFile));
                    startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                }

            }
        });
        wallpaperButton = findViewById(R.id.ivwallpaper);
        // The ad unit id comes from a string resource, so the id can change without touching this
        // code.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interad));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requested first because the ad just shown cannot be shown again.
                loadAdRequest();

                effectLayout.setVisibility(View.GONE);
                // Same branch as the click fallback below. After the ad closes, the wallpaper is
                // set from the existing file or from a fresh save.
                if (savedFile != null) {
                    setAsWallpaper();
                } else {
                    saveImage();
                    // setAsWallpaper returns at once when the save above left savedFile null, so a
                    // failed save sets no wallpaper.
                    setAsWallpaper();
                }
            }

            // Without an ad the wallpaper button still works, setting it at once.
            @Override
            public void onAdFailedToLoad(int i) {
                if (wallpaperButton != null) {
                    wallpaperButton.setEnabled(true);
                }
            }


            // This callback or a failed load enables the button after startup.
            @Override
            public void onAdLoaded() {
                if (wallpaperButton != null) {
                    wallpaperButton.setEnabled(true);
                }
            }

        });

        wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad ready, the wallpaper work is deferred to onAdClosed, and nothing more
                // happens in this handler.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    effectLayout.setVisibility(View.GONE);
                    if (savedFile != null) {
                        setAsWallpaper();
                    } else {
                        saveImage();
                        setAsWallpaper();
                    }
                }

            }
        });
        // Starts disabled until an ad has loaded or failed to load. Before that, taps do nothing,
        // so the fallback branch above runs only after the button has been enabled.
        wallpaperButton.setEnabled(interstitialAd.isLoaded());

        // Shows whatever bitmap GalleryState holds when the activity starts. Every filter and save
        // works on this view.
        previewImage.setImageBitmap(GalleryState.bitmap);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike share and wallpaper, the download button ignores savedFile and always
                // writes a new copy.
                saveImageAndOpenCreations();
            }
        });

        // Initialize and wire filter icon views (these belong to activity_sharing)
        initEffectViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first start, so the first ad request comes
        // from here. Skipping a load when an ad is ready keeps that ad for the next wallpaper tap.
        if (!interstitialAd.isLoaded()) {
            loadAdRequest();
        }
    }
}
