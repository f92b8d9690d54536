/*
 * Lets the user crop the image held in GalleryState.currentBitmap to one of several fixed aspect
 * ratios, then writes the crop back to GalleryState.currentBitmap and finishes with RESULT_OK.
 * Ratio buttons go through canCrop before they change the ImageCropView. An interstitial ad is
 * built in onCreate but first requested in onResume, and its listener enables Done. When Done is
 * pressed, a loaded ad is shown and the crop is finished from onAdClosed. Otherwise Done crops
 * directly. GalleryState.currentBitmap has to be set before this activity starts.
 */
package com.lanlelor.nancy.photoframe;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lanlelor.nancy.photoframe.data.GalleryState;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public class CropActivity extends AppCompatActivity {
    ImageCropView cropView;
    ImageView backButton;
    public ImageView doneButton;
    private InterstitialAd interstitialAd;

    /**
     * Compares the ratio terms directly against the bitmap's pixel size and accepts when either
     * side is large enough. A missing bitmap always refuses.
     */
    private boolean canCrop(int width, int height) {
        Bitmap bitmap = cropView.getViewBitmap();
        if (bitmap == null)
            return false;

        int iw = bitmap.getWidth();
        int ih = bitmap.getHeight();

        // Example: a 2x2 bitmap with (3, 4) gives 2 >= 3 false and 2 >= 4 false, so the ratio is
        // refused. A 200x100 bitmap with (16, 9) passes because 200 >= 16.
        return iw >= width || ih >= height;
    }

    /**
     * The outcome arrives through the AdListener set in onCreate: onAdLoaded or onAdFailedToLoad.
     */
    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Undoes the user's zoom and pan in the crop view.
     */
    public void onClickRestoreButton(View v) {
        cropView.resetDisplay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        this.cropView = findViewById(R.id.image_cropview);
        // Starts at 1:1, the same ratio the first ratio button selects.
        this.cropView.setImageBitmap(GalleryState.currentBitmap);
        this.cropView.setAspectRatio(1, 1);
        this.backButton = findViewById(R.id.Back);
        this.doneButton = findViewById(R.id.done);
        this.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CropActivity.this.onBackPressed();
            }
        });
        // Each ratio button follows the same pattern: check the ratio with canCrop, apply it to
        // the crop view, or show the can_not_crop toast and leave the current ratio as it is.
        findViewById(R.id.ratio11btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CropActivity.this.canCrop(1, 1)) {
                    CropActivity.this.cropView.setAspectRatio(1, 1);
                } else {
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.ratio34btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CropActivity.this.canCrop(3, 4)) {
                    CropActivity.this.cropView.setAspectRatio(3, 4);
                } else {
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.ratio43btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CropActivity.this.canCrop(4, 3)) {
                    CropActivity.this.cropView.setAspectRatio(4, 3);
                } else {
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.ratio169btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CropActivity.this.canCrop(16, 9)) {
                    CropActivity.this.cropView.setAspectRatio(16, 9);
                } else {
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.ratio916btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CropActivity.this.canCrop(9, 16)) {
                    CropActivity.this.cropView.setAspectRatio(9, 16);
                } else {
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.restore_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CropActivity.this.onClickRestoreButton(v);
            }
        });
        // The ad is created here but not requested. The first request happens in onResume, which
        // runs after onCreate.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interad));
        this.interstitialAd.setAdListener(new AdListener() {
            // Once the ad is dismissed, load the next one and hand back the cropped image.
            @Override
            public void onAdClosed() {
                // Requested again right away, so a later press of Done can show another ad.
                CropActivity.this.loadAdRequest();
                // The result is only handed back when isChangingScale() is false; otherwise the
                // activity stays open.
                if (!CropActivity.this.cropView.isChangingScale()) {
                    GalleryState.currentBitmap = CropActivity.this.cropView.getCroppedImage();
                    CropActivity.this.setResult(RESULT_OK);
                    CropActivity.this.finish();
                }
            }

            @Override
            public void onAdFailedToLoad(int error) {
                Log.w("TAG", "onAdFailedToLoad:" + error);
                // Without an ad, Done crops at once.
                if (CropActivity.this.doneButton != null) {
                    CropActivity.this.doneButton.setEnabled(true);
                }
            }

            @Override
            public void onAdLoaded() {
                if (CropActivity.this.doneButton != null) {
                    CropActivity.this.doneButton.setEnabled(true);
                }
            }
        });
        this.doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w("TAG", "onAdFailedToLoad:");
                // A ready ad is shown first; cropping then finishes when it is closed.
                if (CropActivity.this.interstitialAd.isLoaded()) {
                    CropActivity.this.interstitialAd.show();
                } else if (!CropActivity.this.cropView.isChangingScale()) {
                    // This is the same hand-back as in onAdClosed, taken when no ad is ready.
                    // While the view is still changing scale, the press does nothing.
                    GalleryState.currentBitmap = CropActivity.this.cropView.getCroppedImage();
                    CropActivity.this.setResult(RESULT_OK);
                    CropActivity.this.finish();
                }
            }
        });
        // Enabled only once an ad is loaded or has failed to load; onAdLoaded or onAdFailedToLoad
        // turns it on later.
        this.doneButton.setEnabled(this.interstitialAd.isLoaded());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips a new request while one ad is still loaded, so coming back to the activity never
        // replaces a ready ad.
        if (!this.interstitialAd.isLoaded()) {
            loadAdRequest();
        }
    }
}
