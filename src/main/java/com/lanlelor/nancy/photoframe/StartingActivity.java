/*
 * Home screen: binds its views through ButterKnife, asks for storage and wallpaper permissions on
 * API 23 and later, loads a banner ad and wires four cards to pick a photo, open saved creations,
 * share a store link or open a developer page. A pick starts a chain of results. The chooser
 * answers under code 2, the photo is decoded into the shared GalleryState.currentBitmap,
 * CropActivity runs under code 3, and a successful crop opens EditActivity. The ad view follows
 * the activity through resume, pause and destroy. Back shows an exit and rating dialog instead of
 * closing the screen.
 */
package com.lanlelor.nancy.photoframe;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanlelor.nancy.photoframe.data.GalleryState;

import custom.toast.lib.widget.StyledToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class StartingActivity extends AppCompatActivity {
    TextView toolbarTitle;
    Toolbar toolbar;
    CardView ivStart;
    CardView ivMyalbum;
    CardView llshare;
    CardView llmore;
    RecyclerView recAds;
    LinearLayout activityStarting;
    RelativeLayout relads;
    /**
     * Set by the generated binder during ButterKnife.bind, like the other view fields here.
     */
    AdView mAdView;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);
        // Must follow setContentView: the binder looks up each required id in the inflated layout
        // and throws if one is missing, and all click wiring below uses the fields it fills.
        ButterKnife.bind(this);
        // Runtime permissions are requested from API 23, where they exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        }

        // Request with default settings, loaded at once into the bound banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartingActivity.this.pickImage();
            }
        });
        ivMyalbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartingActivity.this.startActivity(new Intent(StartingActivity.this, MyCreationActivity.class));
            }
        });
        llshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // The shared text ends with this app's package name appended to the store details
                // address.
                shareIntent.putExtra("android.intent.extra.TEXT", "Lanlelor Nancy Photo Frame\nhttp://play.google.com/store/apps/details?id=" + StartingActivity.this.getPackageName());
                StartingActivity.this.startActivity(Intent.createChooser(shareIntent, "Share link using"));
            }
        });
        llmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                StartingActivity.this.startActivity(intent);
            }
        });


        // Built with a message and made non-cancelable, so back presses and outside taps cannot
        // dismiss it once it is shown.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O_MR1)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // In request code 6, a grant shares the launcher icon; a denial on API 27 and below asks
        // for read access again.
        if (requestCode == 6) {
            // Only the first permission's outcome is read. Requests made under code 1 by
            // checkPermissions fall through with no action.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareAppIcon();
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 6);
            }
        }
    }

    /**
     * Writes the launcher icon as PNG to image.png in the external cache directory, replacing any
     * earlier copy, then shares it as a file Uri along with a store link text. The quality value
     * 100 has no effect on PNG, which is lossless. Any I/O failure is rethrown unchecked rather
     * than reported.
     */
    private void shareAppIcon() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        File file = new File(getExternalCacheDir() + "/image.png");
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.TEXT", "Created By https://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
            startActivity(Intent.createChooser(shareIntent, "Share Image using"));
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mAdView != null) {
            this.mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass call, the reverse of the order used in onResume.
        if (this.mAdView != null) {
            this.mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (this.mAdView != null) {
            // Releases the ad view before the activity is torn down.
            this.mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; leaving goes through the dialog's Exit button.
        showRateDialog();
    }

    private void showRateDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Thank you for joining us. We will provide better as much as possible for all users. Please Rate us by click below button.");
        // Lets back or an outside tap dismiss the dialog, the same as No Thanks.
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setNeutralButton("No Thanks", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                // Finishes this activity and every activity below it that shares its affinity in
                // the task.
                StartingActivity.this.finishAffinity();
            }
        });
        alertDialogBuilder.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + StartingActivity.this.getPackageName()));
                StartingActivity.this.startActivity(intent);
            }
        });
        alertDialogBuilder.create().show();
    }

    /**
     * Collects each of the four permissions that is not yet granted and requests them together
     * under code 1. It returns true, with no request, when all four are already held. For example,
     * with only write access missing, the request array holds that one name.
     */
    private boolean checkPermissions() {
        int readPermissionResult = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        int writePermissionResult = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int wallpaperPermissionResult = ContextCompat.checkSelfPermission(this, "android.permission.SET_WALLPAPER");
        int wallpaperHintsPermissionResult = ContextCompat.checkSelfPermission(this, "android.permission.SET_WALLPAPER_HINTS");
        List list = new ArrayList();
        if (writePermissionResult != PackageManager.PERMISSION_GRANTED) {
            list.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (readPermissionResult != PackageManager.PERMISSION_GRANTED) {
            list.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (wallpaperPermissionResult != PackageManager.PERMISSION_GRANTED) {
            list.add("android.permission.SET_WALLPAPER");
        }
        if (wallpaperHintsPermissionResult != PackageManager.PERMISSION_GRANTED) {
            list.add("android.permission.SET_WALLPAPER_HINTS");
        }
        if (list.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, (String[]) list.toArray(new String[list.size()]), 1);
        return false;
    }

    private void pickImage() {
        // Asks for an image from the internal-storage media collection through a chooser; the
        // result comes back under code 2.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Complete action using"), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or crop does nothing. The flow is code 2 for pick, then CropActivity
        // with code 3, then EditActivity.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                // The picked photo is decoded at full size into GalleryState before CropActivity
                // starts. A photo that cannot be read starts no crop.
                GalleryState.currentBitmap = GalleryState.decodePickedPhoto(getContentResolver(), intent.getData());
                if (GalleryState.currentBitmap == null) {
                    StyledToast.makeText(this, "Something Went Wrong", StyledToast.DURATION, 3).show();
                    return;
                }
                Intent i = new Intent(this, CropActivity.class);
                // The decoded bitmap stays in GalleryState.currentBitmap while the crop runs under
                // code 3.
                startActivityForResult(i, 3);
            } else if (requestCode == 3) {
                // Started without a request code, so the chain ends here and this screen stays
                // below EditActivity.
                startActivity(new Intent(this, EditActivity.class));
            }
        }
    }
}
