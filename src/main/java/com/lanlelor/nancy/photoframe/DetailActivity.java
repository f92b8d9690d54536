/*
 * Displays the image at GalleryState.imagePaths[GalleryState.selectedPosition] and offers three
 * actions on that same path: delete, share and set as wallpaper. ButterKnife fills adView through
 * DetailActivity_ViewBinding, and a banner ad is then requested. Deleting is confirmed in a custom
 * dialog. It removes the file and its list entry and then opens MyCreationActivity.
 * selectedPosition must index an existing entry whenever the image is loaded or a button is used.
 */
package com.lanlelor.nancy.photoframe;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanlelor.nancy.photoframe.data.GalleryState;

import custom.toast.lib.widget.StyledToast;

import java.io.File;
import java.io.IOException;

public class DetailActivity extends AppCompatActivity {
    AdView adView;
    ImageView deleteButton;
    ImageView imageView;
    ImageView shareButton;
    ImageView wallpaperButton;

    /**
     * Suggests half the display size: a 1080x2340 display gives 540x1170. An IOException shows a
     * failure toast instead of the success toast.
     */
    private void setWallpaper(String path) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // ARGB_8888 asks the decoder for full 32-bit colour.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            wallpaperManager.setBitmap(bitmap);
            wallpaperManager.suggestDesiredDimensions(width / 2, height / 2);
            StyledToast.makeText(this, "Wallpaper Set Successfully", StyledToast.DURATION, 1).show();
        } catch (IOException e) {
            e.printStackTrace();
            StyledToast.makeText(this, "Wallpaper Failed!!.Please Try Again!!!", StyledToast.DURATION, 3).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Opens StartingActivity without calling super or finish, so this activity stays on the
        // back stack.
        startActivity(new Intent(this, StartingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Must run before adView is used, because the generated binding is what assigns it.
        ButterKnife.bind(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.imageView = findViewById(R.id.ivimage);
        this.deleteButton = findViewById(R.id.ivdelete);
        this.deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button deletes. Both the negative button and the cancel button
                // just dismiss the dialog.
                final Dialog dialog = new Dialog(DetailActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setFeatureDrawableResource(Window.FEATURE_NO_TITLE, R.drawable.delete);
                dialog.setContentView(R.layout.custom_dialog);
                dialog.setTitle("Delete File...");
                dialog.setCancelable(true);
                dialog.findViewById(R.id.possitivebtn).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The path is read before the list entry is removed, because the file Uri
                        // for the media-scan broadcast is built from it.
                        File file = new File(GalleryState.imagePaths.get(GalleryState.selectedPosition));
                        if (file.exists()) {
                            file.delete();
                        }
                        // Keeps the shared list in step with the disk by dropping the entry at
                        // selectedPosition.
                        GalleryState.imagePaths.remove(GalleryState.selectedPosition);
                        // MyCreationActivity rescans the folder in onCreate, so its grid is built
                        // from the disk again.
                        DetailActivity.this.startActivity(new Intent(DetailActivity.this, MyCreationActivity.class));
                        // Let the media store drop the deleted file.
                        DetailActivity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                        // Checked after the removal, so deleting the last image shows this extra
                        // toast.
                        if (GalleryState.imagePaths.size() == 0) {
                            StyledToast.makeText(DetailActivity.this, "No Image Found..", StyledToast.DURATION, 1).show();
                        }
                        dialog.dismiss();
                        StyledToast.makeText(DetailActivity.this, "Successfully Deleted", StyledToast.DURATION, 1).show();
                    }
                });
                dialog.findViewById(R.id.negativebtn).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.cencelbtn).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        this.shareButton = findViewById(R.id.ivshare);
        this.shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // Restricts the send to a single target package, and the chooser below wraps that
                // intent.
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.TEXT", "Created By :-https://play.google.com/store/apps/details?id=" + DetailActivity.this.getPackageName());
                // The image is passed as a file Uri built from the stored path.
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(GalleryState.imagePaths.get(GalleryState.selectedPosition))));
                DetailActivity.this.startActivity(Intent.createChooser(intent, "Share Image using"));
            }
        });
        this.wallpaperButton = findViewById(R.id.ivwallpaper);
        this.wallpaperButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailActivity.this.setWallpaper(GalleryState.imagePaths.get(GalleryState.selectedPosition));
            }
        });
        // Glide decodes and displays the image asynchronously.
        Glide.with(this).load(GalleryState.imagePaths.get(GalleryState.selectedPosition)).into(this.imageView);
    }
}
