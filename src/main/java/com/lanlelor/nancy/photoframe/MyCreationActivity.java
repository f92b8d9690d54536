/*
 * Shows the images saved in the GalleryState.folderName folder under external storage as a grid,
 * newest name first, with an empty-state image when the folder has none. setupGridView triggers a
 * scan into the shared GalleryState.imagePaths list when read permission is available. Otherwise
 * it requests the permission, and onRequestPermissionsResult runs setupGridView again after a
 * grant. The banner AdView's pause, resume and destroy follow the activity's lifecycle.
 */
package com.lanlelor.nancy.photoframe;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanlelor.nancy.photoframe.adapter.GalleryAdapter;
import com.lanlelor.nancy.photoframe.data.GalleryState;

import java.io.File;
import java.util.Collections;

public class MyCreationActivity extends AppCompatActivity {
    private ImageView backButton;
    public AdView adView;
    private GalleryAdapter adapter;
    private GridView gridView;
    private ImageView noImageText;

    private void setupGridView() {
        this.gridView = findViewById(R.id.gridview);
        // When permission has to be requested, the scan does not happen here. The grid below is
        // then built from whatever imagePaths already held, and it is rebuilt after a grant.
        checkPermission();
        // Visibility is decided by the list size before sorting. An empty list hides the grid and
        // shows noImageText.
        if (GalleryState.imagePaths.size() <= 0) {
            this.noImageText.setVisibility(View.VISIBLE);
            this.gridView.setVisibility(View.GONE);
        } else {
            this.noImageText.setVisibility(View.GONE);
            this.gridView.setVisibility(View.VISIBLE);
        }
        // Sorting and then reversing gives descending name order, for example ["a.jpg", "c.jpg",
        // "b.jpg"] becomes ["c.jpg", "b.jpg", "a.jpg"].
        Collections.sort(GalleryState.imagePaths);
        Collections.reverse(GalleryState.imagePaths);
        // The adapter and DetailActivity both work on this same shared list, so positions in the
        // grid match GalleryState.selectedPosition indices.
        this.adapter = new GalleryAdapter(this, GalleryState.imagePaths);
        this.gridView.setAdapter(this.adapter);
    }

    private void scanImages() {
        // Cleared first, so rescanning does not append duplicates to the shared list.
        GalleryState.imagePaths.clear();
        GalleryState.scanFolder(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + GalleryState.folderName));
    }

    // Scans the saved images, asking for storage read permission first where it is needed.
    private void checkPermission() {
        // Below API 23 the permission is granted at install time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            scanImages();
        } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes to StartingActivity instead of returning to the previous screen.
        startActivity(new Intent(this, StartingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        this.noImageText = findViewById(R.id.txtNoImageFound);
        this.adView = findViewById(R.id.adView);
        // Runs after noImageText is looked up, because setupGridView changes its visibility.
        setupGridView();
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.backButton = findViewById(R.id.ivBack);
        this.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCreationActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This is the request code used by checkPermission.
        if (requestCode == 1) {
            // grantResults can be empty when the request is interrupted. A grant rebuilds the grid
            // from a new scan; a denial asks again only while the system still shows the prompt.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupGridView();
            } else if (shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
