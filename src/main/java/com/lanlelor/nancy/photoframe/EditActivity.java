/*
 * Runs a photo editor in which a picked and cropped photo, stickers and text are stacked as child
 * views of editLayout, image layers can be cut to shapes, a frame drawable can be shown, and the
 * result is captured as one bitmap for sharing. onCreate sets up ads, binds views and starts
 * LoadImageTask, whose main-thread completion adds the first image layer from
 * GalleryState.currentBitmap and attaches the shape gallery. Further layers arrive through
 * onActivityResult: request 2 adds text, 3 adds a sticker, SELECT_PHOTO decodes a picked photo and
 * opens CropActivity, and 9 adds the cropped photo as an image layer. Image layers are recorded in
 * the static LayerRegistry.imageLayers under their view ids; tapping one stores its id in
 * selectedLayerId and sets layerSelected, and a shape tap then re-masks that entry's original
 * bitmap. The confirm dialog deselects everything, draws editLayout into GalleryState.bitmap and
 * opens SharingActivity.
 */
package com.lanlelor.nancy.photoframe;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lanlelor.nancy.photoframe.adapter.FrameAdapter;
import com.lanlelor.nancy.photoframe.model.FrameItem;
import com.lanlelor.nancy.photoframe.data.DrawableLayerView;
import com.lanlelor.nancy.photoframe.data.FrameResources;
import com.lanlelor.nancy.photoframe.data.GalleryState;
import com.lanlelor.nancy.photoframe.data.LayerData;
import com.lanlelor.nancy.photoframe.data.LayerRegistry;
import com.lanlelor.nancy.photoframe.image.ImageLayerView;
import com.lanlelor.nancy.photoframe.text.TextEditable;
import com.lanlelor.nancy.photoframe.text.TextLayerView;

import custom.toast.lib.widget.StyledToast;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Acts as the rewarded-video listener, as the click listener for the views that bindViews routes
 * to onClick(View), and as the PositionCallback handed to FrameAdapter.
 */
public class EditActivity extends AppCompatActivity implements RewardedVideoAdListener, View.OnClickListener, PositionCallback
{

    ImageView shapeBackButton;
    ImageView frameBackButton;
    /**
     * Parent of every layer view; its direct children are what the deselect methods walk and what
     * captureView draws. A child count of exactly 1 is treated as too few layers to shape, both in
     * the shape buttons and in every shape-tap path.
     */
    RelativeLayout editLayout;
    LinearLayout navMenu;
    LinearLayout shapePanel;
    LinearLayout framePanel;
    LinearLayout addButton;
    LinearLayout shapeButton;
    LinearLayout frameButton;
    LinearLayout stickerButton;
    LinearLayout textButton;
    LinearLayout confirmButton;
    LinearLayout opacityPanel;
    /**
     * Handed to every image, sticker and text layer view; after a shape change its progress is
     * written as the alpha of the layer image's background.
     */
    DiscreteSeekBar opacitySeekBar;
    TextLayerView textLayer;
    DrawableLayerView drawableLayer;
    ImageLayerView imageLayer;
    /**
     * Request code for the photo picker; the other codes handled in onActivityResult are 2 for
     * text, 3 for stickers and 9 for cropping, so this value must stay distinct from them.
     */
    private final static int SELECT_PHOTO = 5;
    /**
     * Set to the unmasked photo by addImageLayer, and replaced with the tapped layer's stored
     * bitmap whenever an image layer is tapped.
     */
    Bitmap currentBitmap;
    /**
     * Filled once by copyCurrentBitmap and left alone afterwards, so it keeps a mutable copy of
     * the first photo loaded.
     */
    Bitmap originalBitmap;
    /**
     * Both are written by applyShapeMask; each shape application nulls them afterwards, dropping
     * the activity's references while the layer's ImageView keeps showing the masked result.
     */
    Bitmap maskBitmap, compositeBitmap;
    /**
     * Assigned by prepareFrames; showFrame, FrameGalleryAdapter and onDestroy all read it, and
     * while it is empty showFrame shows nothing.
     */
    ArrayList<Bitmap> frameBitmaps;
    ImageView frameImage, maskToggle;
    RecyclerView frameRecycler, shapeRecycler;
    FrameGalleryAdapter frameGalleryAdapter;
    ShapeGalleryAdapter shapeGalleryAdapter;
    /**
     * selectedFrameIndex is written by frame-gallery taps just before the frame is shown;
     * selectedLayerResId receives the shape index stored for the image layer last tapped.
     */
    int selectedFrameIndex, selectedLayerResId;
    private RecyclerView.LayoutManager frameLayoutManager;
    private FrameItem currentFrameItem;
    private ArrayList<FrameItem> frameItems = new ArrayList<>();
    private FrameAdapter frameListAdapter;
    /**
     * Static, so the value carries over between editor instances; each image-layer tap advances
     * it, and starting from 1 it runs 2, 1, 2, 1.
     */
    public static int shapeCycle =1;

    /**
     * Obtained in onCreate with this activity registered as its listener; showRewardedVideo checks
     * isLoaded before showing it.
     */
    RewardedVideoAd rewardedAd;
    private InterstitialAd interstitialAd;
    /**
     * Created in onCreate and shown just before an interstitial is requested on a shape tap; the
     * ad listener dismisses it when the ad opens or fails to load.
     */
    public static ProgressDialog loadingDialog;

    /**
     * Requests a rewarded video with the unit id from resources. Only onCreate calls this, so one
     * request is made per editor instance, and showRewardedVideo later shows it only if it has
     * finished loading.
     */
    private void loadRewardedAd() {
        rewardedAd.loadAd(getString(R.string.rewrd_video_ad),
                new AdRequest.Builder().build());
    }

    /**
     * The rewarded-video callbacks from here down to onRewardedVideoCompleted have empty bodies,
     * so a reward, a close or a load failure changes no editor state.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewarded(RewardItem reward) {

    }

    @Override
    public void onRewardedVideoCompleted() {
    }


    /**
     * Thirteen frame drawables; onCreate wraps each in a FrameItem in this order, so the list
     * handed to FrameAdapter follows the array order.
     */
    int frameResIds[] =
            {
                    R.drawable.frame1, R.drawable.frame2, R.drawable.frame3,
                    R.drawable.frame4, R.drawable.frame5, R.drawable.frame6,
                    R.drawable.frame7, R.drawable.frame8, R.drawable.frame9,
                    R.drawable.frame10, R.drawable.frame11, R.drawable.frame12,
                    R.drawable.frame13
            };

    /**
     * The three layer counters supply view ids: image ids start at 1, sticker ids at 1 and text
     * ids at 0, each type counting on its own. selectedLayerId holds the tapped image layer's id,
     * or -1 after a background tap; its starting value 0 matches no image layer, since image ids
     * start at 1.
     */
    int frameIndex = 0, shapeIndex = 0, imageLayerCount = 0, drawableLayerCount = 0, textLayerCount = 0, selectedLayerId = 0;
    /**
     * Each has...Layer flag turns true when a layer of that kind is added and nothing here turns
     * it back, so resetLayerControls deselects on every call after the first layer.
     * autoTogglesMask, when true, makes each shape application also perform a click on maskToggle.
     */
    boolean hasImageLayer = false, hasDrawableLayer = false, hasTextLayer = false, layerSelected = false, autoTogglesMask = false;

    /**
     * Loads the first image layer. onPreExecute shows a blocking dialog, doInBackground calls
     * prepareFrames off the main thread and hands back the bitmap given to the constructor, and
     * onPostExecute, back on the main thread, adds the layer and dismisses the dialog. The class
     * is static and reaches the editor only through its activity field.
     */
    private static class LoadImageTask extends AsyncTask<Object, Void, Bitmap> {

        final EditActivity activity;
        private Bitmap image;
        ProgressDialog progressDialog;

        /**
         * The bitmap is captured here, so a later change to GalleryState.currentBitmap does not
         * change what this task adds.
         */
        public LoadImageTask(EditActivity activity, Bitmap bitmap) {
            this.activity = activity;
            image = bitmap;
        }

        /**
         * result is null only when prepareFrames throws or GalleryState.currentBitmap was null. The
         * progress dialog is dismissed in both cases.
         */
        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                // The frame at frameIndex is shown before the image layer is added; with no
                // prepared frames this shows nothing.
                activity.showFrame(activity.frameIndex);
                activity.addImageLayer(result);

                // The frame gallery adapter is only stored in the field; frameRecycler keeps the
                // FrameAdapter set in onCreate, because onCreate finishes on the main thread
                // before this callback can run there.
                if (activity.frameBitmaps.size() != 0) {
                    activity.frameGalleryAdapter = activity.new FrameGalleryAdapter(activity, activity);
                }
                // Rows come from FrameResources.shapeMasks; shapeRecycler already has its
                // horizontal layout manager, which onCreate set right after starting this task.
                if (FrameResources.shapeMasks.length > 0) {
                    activity.shapeGalleryAdapter = activity.new ShapeGalleryAdapter(activity, activity.getApplicationContext(), FrameResources.shapeMasks);
                    activity.shapeRecycler.setAdapter(activity.shapeGalleryAdapter);
                }
                // addImageLayer has just set currentBitmap, so this stores a mutable copy of the
                // first photo in originalBitmap.
                activity.copyCurrentBitmap();
            } else {
                StyledToast.makeText(activity, "Something Went Wrong", StyledToast.DURATION, 3).show();
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected Bitmap doInBackground(Object... params) {
            // prepareFrames writes the activity's frameBitmaps field from this worker thread; any
            // Exception it throws turns the result into null, which onPostExecute reports with a
            // toast.
            try {
                activity.prepareFrames();
                return image;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is kept in a field so onPostExecute can dismiss it; it cannot be closed
            // by back or by an outside touch while the image loads.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait while loading image...");
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Looks up every view and installs click handling. addButton, both back buttons, navMenu and
     * the two panels route to onClick(View); the shape, frame, sticker, text and confirm buttons
     * and editLayout get their own listeners here.
     */
    private void bindViews() {

        frameImage = findViewById(R.id.imageFrame);
        editLayout = findViewById(R.id.relative_edit);
        frameRecycler =  findViewById(R.id.recyclerViewFrame);
        shapeRecycler =  findViewById(R.id.recyclerViewShape);

        navMenu = findViewById(R.id.layout_navigation_menu);
        shapePanel = findViewById(R.id.layout_shape3);
        framePanel = findViewById(R.id.layout_shape2);
        opacityPanel = findViewById(R.id.layout_opacity_shape);
        addButton = findViewById(R.id.btn_addNAVMENU);
        shapeButton = findViewById(R.id.btn_shapeNAVMENU);
        frameButton = findViewById(R.id.btn_frameNAVMENU);

        stickerButton = findViewById(R.id.btn_stickerNAVMENU);
        textButton = findViewById(R.id.btn_textNAVMENU);
        confirmButton = findViewById(R.id.btn_confirmNAVMENU);

        shapeBackButton = findViewById(R.id.btn_back_shape);
        frameBackButton = findViewById(R.id.btn_back_frame);

        opacitySeekBar = findViewById(R.id.seekbar_opacity_shape);

        addButton.setOnClickListener(this);
        // Opens the shape panel unless editLayout has exactly one child, and only while an image
        // layer is selected; otherwise a toast asks for more shapes or for an image tap.
        shapeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "Shape Clicked...");
                Log.d("TAG", "get child count..." + editLayout.getChildCount());
                if (editLayout.getChildCount() == 1)
                {
                    Log.d("TAG", "get child count..." + editLayout.getChildCount());
                    StyledToast.makeText(EditActivity.this, "Please Add More Shape", StyledToast.DURATION, 0).show();
                    Log.d("TAG", "Shape Clicked..." + layerSelected);
                } else if (layerSelected)
                {
                    Log.d("TAG", "Shape Clicked..." + layerSelected);
                    navMenu.setVisibility(View.GONE);
                    shapePanel.setVisibility(View.VISIBLE);
                } else
                {
                    StyledToast.makeText(EditActivity.this, "Please Tap to Select Image", StyledToast.DURATION, StyledToast.TYPE_WARNING).show();
                }
            }
        });
        // The frame panel opens without any layer check, replacing the nav menu.
        frameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navMenu.setVisibility(View.GONE);
                framePanel.setVisibility(View.VISIBLE);
            }
        });
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "Sticker Clicked...");
                // Request 3 comes back to onActivityResult, which passes the category and position
                // extras to addSticker.
                startActivityForResult(new Intent(EditActivity.this, SmileyActivity.class), 3);
            }
        });
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "Text Clicked...");
                // All layers are deselected before the text editor opens; its result arrives as
                // request 2 and becomes a centred text layer.
                deselectImageLayers();
                deselectDrawableLayers();
                deselectTextLayers();
                startActivityForResult(new Intent(EditActivity.this, AddtextActivity.class), 2);
            }
        });
        // Builds the export confirmation from native_dialoglayout. It is not cancelable, so only
        // YES, which captures and shares, or CANCEL, which just dismisses, can close it.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "Confirm menu Clicked...");
                AlertDialog.Builder builder = new AlertDialog.Builder(EditActivity.this);
                View dialogView = LayoutInflater.from(EditActivity.this).inflate(R.layout.native_dialoglayout, null);
                TextView textView = dialogView.findViewById(R.id.txt_titleMessage);
                ((TextView) dialogView.findViewById(R.id.txt_titleAlert)).setText(R.string.native_confirmationtitle);
                textView.setText(R.string.native_confirmmessage);
                builder.setView(dialogView);
                builder.setCancelable(false);
                builder.setPositiveButton("YES", new ConfirmDialogListener(EditActivity.this));
                builder.setNegativeButton("CANCEL", new CancelDialogListener());
                builder.show();
            }
        });
        shapeBackButton.setOnClickListener(this);
        frameBackButton.setOnClickListener(this);
        navMenu.setOnClickListener(this);
        shapePanel.setOnClickListener(this);
        framePanel.setOnClickListener(this);
        // A tap on the empty canvas clears the whole selection: it hides the opacity panel,
        // deselects every layer and sets selectedLayerId to -1, after which a shape tap only shows
        // a toast until an image layer is tapped again.
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                opacityPanel.setVisibility(View.GONE);
                deselectDrawableLayers();
                deselectImageLayers();
                deselectTextLayers();
                if (shapePanel.getVisibility() == View.VISIBLE || framePanel.getVisibility() == View.VISIBLE) {
                    navMenu.setVisibility(View.GONE);
                } else {
                    navMenu.setVisibility(View.VISIBLE);
                }
                layerSelected = false;
                resetLayerControls();
                // -1 is the no-selection value that the shape handlers test before searching
                // LayerRegistry.imageLayers.
                setSelectedLayerId(-1);
                navMenu.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Checks each direct child of editLayout by type, so only layers added straight into it are
     * deselected.
     */
    public void deselectImageLayers() {
        for (int i = 0; i < editLayout.getChildCount(); i++) {
            if (editLayout.getChildAt(i) instanceof ImageLayerView) {
                ((ImageLayerView) editLayout.getChildAt(i)).deselect();
            }
        }
    }

    /**
     * Same walk as deselectImageLayers, applied to sticker views.
     */
    public void deselectDrawableLayers() {
        for (int i = 0; i < editLayout.getChildCount(); i++) {
            if (editLayout.getChildAt(i) instanceof DrawableLayerView) {
                ((DrawableLayerView) editLayout.getChildAt(i)).deselect();
            }
        }
    }

    /**
     * Matches children through the TextEditable interface rather than a concrete class. If
     * deselecting one child throws, the method returns at once, leaving the later children as they
     * were.
     */
    public void deselectTextLayers() {
        int i;
        for (i = 0; i < editLayout.getChildCount(); i ++) {
            try
            {
                if (editLayout.getChildAt(i) instanceof TextEditable)
                {
                    ((TextEditable) editLayout.getChildAt(i)).deselect();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

    }

    /**
     * Called on the LoadImageTask worker thread; it assigns a new list to frameBitmaps, which
     * showFrame, FrameGalleryAdapter and onDestroy then read.
     */
    private void prepareFrames()
    {
        frameBitmaps = new ArrayList<Bitmap>();
        if (frameBitmaps.size() == 0)
        {
            for (int i = 0; i < 20; i++)
            {
            }
        }

    }

    /**
     * Deselects every kind of layer once any layer has been added; before the first layer it does
     * nothing. It never changes layerSelected or selectedLayerId, so a selection survives these
     * calls.
     */
    private void resetLayerControls()
    {
        if (hasTextLayer || hasImageLayer || hasDrawableLayer)
        {
            deselectImageLayers();
            deselectDrawableLayers();
            deselectTextLayers();
        }
    }

    /**
     * The video is shown only when isLoaded() reports it ready. Otherwise the user gets a toast.
     */
    private void showRewardedVideo() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
            return;
        }
        if (!rewardedAd.isLoaded()) {
            Toast.makeText(this, "No Video Found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts a chooser for images only while external storage is mounted; otherwise the tap does
     * nothing. The result reaches onActivityResult under SELECT_PHOTO.
     */
    static  class PickImageListener implements View.OnClickListener {

        final EditActivity activity;

        PickImageListener(EditActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent photoPickerIntent = new Intent();
                photoPickerIntent.setType("image/*");
                photoPickerIntent.setAction("android.intent.action.PICK");
                activity.startActivityForResult(Intent.createChooser(photoPickerIntent, activity.getApplicationContext().
                        getString(R.string.selectfrom)), SELECT_PHOTO);
            }
        }
    }

    /**
     * Handles YES in the export dialog; it holds the activity so it can reach editLayout and the
     * capture and video methods.
     */
    static  class ConfirmDialogListener implements DialogInterface.OnClickListener {

        final EditActivity activity;

        ConfirmDialogListener(EditActivity activity) {
            this.activity = activity;
        }

        /**
         * Layers are deselected before capture so the snapshot shows them unselected.
         * GalleryState.bitmap is set before SharingActivity starts. The dialog is dismissed even if any
         * step throws.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                activity.deselectImageLayers();
                activity.deselectTextLayers();
                activity.deselectDrawableLayers();
                // captureView allocates a bitmap the size of editLayout, so the layout must
                // already be measured; a zero width or height makes Bitmap.createBitmap throw, the
                // catch below absorbs it, and SharingActivity is then not started.
                GalleryState.bitmap = activity.captureView(activity.editLayout);
                activity.startActivity(new Intent(activity, SharingActivity.class));
                // The rewarded video is requested after SharingActivity is started, and it appears
                // only if it finished loading.
                activity.showRewardedVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        }
    }

    /**
     * Handles CANCEL; dismissing leaves the editor and its layers unchanged.
     */
    static class CancelDialogListener implements DialogInterface.OnClickListener {
        CancelDialogListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    // Cuts the bitmap to the selected shape; returns the last composed bitmap
    private Bitmap applyShapeMask(int shape, Bitmap bitmap) {
        // With a null bitmap no masking happens and the method returns whatever compositeBitmap
        // already holds, which is null after a shape application has cleared it.
        if (bitmap != null) {
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The compositeBitmap field is replaced on every call. If allocation fails, the
                // photo is returned unmasked.
                compositeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The mask drawable at index shape is decoded and stretched to the photo's exact
                // size, so every photo pixel has a matching mask pixel; shape must be a valid
                // index into FrameResources.shapeMasks.
                maskBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), FrameResources.shapeMasks[shape].intValue()), width, height, true);
                Canvas canvas = new Canvas(compositeBitmap);
                Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the photo only where the mask has alpha, scaling each photo pixel
                // by the mask's alpha: a mask pixel with alpha 0 makes that photo pixel
                // transparent, 255 leaves it unchanged, and 128 about halves its opacity.
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                // The photo is drawn first so it is the destination when the mask is drawn over
                // it; in the other order the mask would become the destination that is kept.
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, maskPaint);
                maskPaint.setXfermode(null);
                maskPaint.setStyle(Paint.Style.STROKE);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                // The photo stays unmasked rather than blank or lost.
                return bitmap;
            }
        }
        return compositeBitmap;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size, painting a backdrop first
     * and then the view itself with all its children.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // Transparent areas of the export come out white when the layout has no background.
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Adds a photo as a new image layer: it is masked with the shape at shapeIndex, wrapped in an
     * ImageLayerView, added to editLayout, given the next image id and recorded in
     * LayerRegistry.imageLayers. Any exception skips the remaining steps, so a view already added
     * may end up without a registry entry.
     */
    private void addImageLayer(Bitmap bitmap) {
        deselectImageLayers();
        try {
            if (editLayout.getChildCount() != 0) {
                deselectImageLayers();
            }
            // currentBitmap keeps the unmasked photo; only the ImageLayerView receives the masked
            // one.
            currentBitmap = bitmap;
            Bitmap maskedImage = applyShapeMask(shapeIndex, bitmap);
            imageLayer = new ImageLayerView(this, maskedImage, opacitySeekBar, opacityPanel, navMenu, shapePanel, framePanel);

            editLayout.addView(imageLayer);
            imageLayerCount++;
            // The first image layer gets id 1; this id is the key later matched against LayerData
            // ids on layer taps and shape taps.
            imageLayer.setId(imageLayerCount);
            // The entry keeps the unmasked bitmap as both current and original, and the masked one
            // separately. Shape taps always mask getOriginalBitmap, so a second shape replaces the
            // first instead of cutting an already cut image.
            LayerData item = new LayerData();
            item.setImageView(imageLayer.getImageView());
            item.setId(imageLayerCount);
            item.setCurrentBitmap(bitmap);
            item.setMaskedBitmap(maskedImage);
            item.setShape(shapeIndex);
            item.setOriginalBitmap(currentBitmap);
            // LayerRegistry.imageLayers is static. It is searched by view id on every image tap and
            // shape tap, and emptied in onDestroy.
            LayerRegistry.imageLayers.add(item);
            hasImageLayer = true;
            resetLayerControls();
            // Tapping the layer selects it for shaping through ImageLayerClickListener.
            imageLayer.setOnClickListener(new ImageLayerClickListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a sticker drawable as a DrawableLayerView with ids counted from 1. Stickers are not
     * entered in LayerRegistry.imageLayers, so shape taps never reach them.
     */
    private void addDrawableLayer(Drawable drawable) {
        try {
            drawableLayer = new DrawableLayerView(this, drawable, opacitySeekBar, navMenu, opacityPanel, shapePanel, framePanel);
            editLayout.addView(drawableLayer);
            // Adding a sticker clears layerSelected, so the shape button asks for an image tap
            // afterwards.
            layerSelected = false;
            hasDrawableLayer = true;
            drawableLayerCount++;
            drawableLayer.setId(drawableLayerCount);
            resetLayerControls();
            drawableLayer.setOnClickListener(new DrawableDeselectListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tap on a sticker clears the image selection flag and, if the opacity panel is showing,
     * swaps it back for the nav menu. selectedLayerId is left unchanged.
     */
    class  DrawableDeselectListener implements View.OnClickListener {
         DrawableDeselectListener() {
        }

        @Override
        public void onClick(View view) {
            layerSelected = false;
            if (opacityPanel.getVisibility() == View.VISIBLE) {
                opacityPanel.setVisibility(View.GONE);
                navMenu.setVisibility(View.VISIBLE);
            }
            resetLayerControls();
        }
    }

    /**
     * Maps a sticker category string and a position to a drawable resource and adds it as a layer.
     * For example, category "4" with position 2 takes FrameResources.emojiSmileys[2].
     */
    private void addSticker(String categoryType, int position) {
        try {
            Integer sticRes = null;
            // Categories "1" to "11" select a resource array. Any other value leaves sticRes null,
            // and intValue() then throws. That exception, a null category or a position out of
            // range is caught, and no sticker is added.
            if (categoryType.equalsIgnoreCase("1")) {
                sticRes = FrameResources.cakeSmileys[position];
            } else if (categoryType.equalsIgnoreCase("2")) {
                sticRes = FrameResources.cartoonSmileys[position];
            } else if (categoryType.equalsIgnoreCase("3")) {
                sticRes = FrameResources.comicSmileys[position];
            } else if (categoryType.equalsIgnoreCase("4")) {
                sticRes = FrameResources.emojiSmileys[position];
            } else if (categoryType.equalsIgnoreCase("5")) {
                sticRes = FrameResources.faceSmileys[position];
            } else if (categoryType.equalsIgnoreCase("6")) {
                sticRes = FrameResources.flowerSmileys[position];
            } else if (categoryType.equalsIgnoreCase("7")) {
                sticRes = FrameResources.glassSmileys[position];
            } else if (categoryType.equalsIgnoreCase("8")) {
                sticRes = FrameResources.loveSmileys[position];
            } else if (categoryType.equalsIgnoreCase("9")) {
                sticRes = FrameResources.animalSmileys[position];
            } else if (categoryType.equalsIgnoreCase("10")) {
                sticRes = FrameResources.gradSmileys[position];
            } else if (categoryType.equalsIgnoreCase("11")) {
                sticRes = FrameResources.festSmileys[position];
            }
            // The drawable is loaded through the application context and handed to
            // addDrawableLayer, which has its own catch for failures while building the view.
            addDrawableLayer(ContextCompat.getDrawable(getApplicationContext(), sticRes.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a TextLayerView from the values returned by the text editor: the text, its colour, a
     * font index into LayerRegistry.fontNames, and pattern and gradient indexes each paired with
     * an on/off flag.
     */
    private void addTextLayer(String text, int textColor, int typePosition, int pattern, boolean isPattern, int shader, boolean isShader) {
        try {
            textLayer = new TextLayerView(this, opacitySeekBar, opacityPanel, navMenu, shapePanel, framePanel);
            textLayer.setText(text);
            textLayer.setTextColor(textColor);
            // The font comes from assets under "style/". A missing file or an index past
            // LayerRegistry.fontNames throws. The catch below then skips the layer, but the textLayer
            // field has already been replaced.
            textLayer.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + LayerRegistry.fontNames[typePosition]));
            // The indexes are passed even when their flags are false; onActivityResult defaults
            // them to 0 when the extras are missing.
            textLayer.setPattern(pattern, isPattern);
            textLayer.setGradient(shader, isShader);
            RelativeLayout.LayoutParams tvLayoutParams = new RelativeLayout.LayoutParams(400, 250);
            // The box is a fixed 400 × 250 pixels.
            tvLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            editLayout.addView(textLayer, tvLayoutParams);
            // Post-increment gives the first text layer id 0. Image layers start at 1, because
            // their counter is incremented before setId. Each layer type keeps its own counter, so
            // ids can repeat across types. Only image layers are entered in
            // LayerRegistry.imageLayers, where ids are looked up.
            textLayer.setId(textLayerCount++);
            hasTextLayer = true;
            // Adding text also clears layerSelected, as adding a sticker does.
            layerSelected = false;
            resetLayerControls();
            textLayer.setOnClickListener(new TextDeselectListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Behaves like DrawableDeselectListener, for text layers: clears layerSelected and swaps the
     * opacity panel back for the nav menu.
     */
    class TextDeselectListener implements View.OnClickListener {
         TextDeselectListener() {
        }

        @Override
        public void onClick(View view) {
            layerSelected = false;
            if (opacityPanel.getVisibility() == View.VISIBLE) {
                opacityPanel.setVisibility(View.GONE);
                navMenu.setVisibility(View.VISIBLE);
            }
            resetLayerControls();
        }
    }

    /**
     * Makes a mutable ARGB_8888 copy only when none exists yet, so later photos never replace it.
     * If the copy runs out of memory, originalBitmap stays null and the next call tries again.
     */
    public void copyCurrentBitmap() {
        try {
            if (currentBitmap != null && originalBitmap == null) {
                originalBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects an image layer for shaping: it marks layerSelected, deselects every layer view, and
     * looks the tapped view's id up in LayerRegistry.imageLayers to load its bitmap and shape.
     */
    class ImageLayerClickListener implements View.OnClickListener {
         ImageLayerClickListener() {
        }

        @Override
        public void onClick(View pnlImage) {
            // With shapeCycle at 1, a tap makes it 2; the next tap makes it 3, which resets it to
            // 1.
            shapeCycle++;
            if (shapeCycle >=3) {
                shapeCycle =1;
            }
            layerSelected = true;
            // resetLayerControls runs after layerSelected is set and leaves that flag alone, so
            // the layer stays selected for the shape panel.
            resetLayerControls();
            if (opacityPanel.getVisibility() == View.VISIBLE) {
                opacityPanel.setVisibility(View.GONE);
                navMenu.setVisibility(View.VISIBLE);
            }
            // Every entry is checked; if two entries shared an id, the later one would decide
            // currentBitmap and selectedLayerResId.
            for (int i = 0; i < LayerRegistry.imageLayers.size(); i++) {
                if (LayerRegistry.imageLayers.get(i).getId() == pnlImage.getId()) {
                    setSelectedLayerId(pnlImage.getId());
                    LayerData selectedLayerData = LayerRegistry.imageLayers.get(i);
                    currentBitmap = selectedLayerData.getCurrentBitmap();
                    selectedLayerResId = selectedLayerData.getShape();
                }
            }
        }


    }
    /**
     * Shows the bitmap at index in frameBitmaps in frameImage. An empty list shows nothing, and an
     * index outside the list is caught and reported with a toast.
     */
    private void showFrame(int index)
    {
        try
        {
            if (frameBitmaps.size() != 0)
            {
                frameImage.setImageBitmap(frameBitmaps.get(index));
                return;
            }
            return;
        }
        catch (Exception e)
        {
            StyledToast.makeText(this, "Something Went Wrong", StyledToast.DURATION, 3).show();
        }

    }

    /**
     * The value is used directly as a drawable resource for frameImage, so a caller must pass a
     * resource id such as an entry of frameResIds, not a list position.
     */
    @Override
    public void onIndexSelected(int frameResId)
    {
        frameImage.setImageResource(frameResId);
    }


    /**
     * Lists frame bitmaps as scaled thumbnails; a tap records the row in selectedFrameIndex and
     * shows that frame through showFrame.
     */
    public class FrameGalleryAdapter extends RecyclerView.Adapter<FrameGalleryAdapter.FrameViewHolder>
    {

        ArrayList<Bitmap> bitmaps;
        final EditActivity activity;

        public FrameGalleryAdapter(EditActivity activity, Context context)
        {
            this.activity = activity;
            // The adapter holds the same list object frameBitmaps referred to at construction, so
            // items added to that list show up in getItemCount.
            bitmaps = activity.frameBitmaps;
        }

        /**
         * Inflates gallery_frame_row without attaching it to the parent, as RecyclerView requires;
         * onCreateViewHolder delegates here.
         */
        public FrameViewHolder createFrameViewHolder(ViewGroup viewGroup, int index)
        {
            return new FrameViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_frame_row, viewGroup, false));
        }

        @Override
        public FrameViewHolder onCreateViewHolder(ViewGroup viewGroup, int index)
        {
            return createFrameViewHolder(viewGroup, index);
        }

        @Override
        public void onBindViewHolder(FrameViewHolder frameViewHolder, final int index)
        {
            // A new 250 × 100 thumbnail is scaled without filtering on every bind, whatever the
            // frame's own size.
            Bitmap bitmap = Bitmap.createScaledBitmap(bitmaps.get(index), 250, 100, false);
            frameViewHolder.thumbnail.setImageBitmap(bitmap);
            frameViewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The index captured at bind time is saved in selectedFrameIndex and then
                    // passed to showFrame.
                    activity.showFrame(activity.selectedFrameIndex = index);
                }
            });
        }

        @Override
        public int getItemCount()
        {
            return bitmaps.size();
        }

        public class FrameViewHolder extends RecyclerView.ViewHolder
        {

            ImageView thumbnail;

            public FrameViewHolder(FrameGalleryAdapter adapter, View view)
            {
                super(view);
                thumbnail = view.findViewById(R.id.gallery_frame_imageview);
            }
        }
    }

    /**
     * Each tap applies a shape from FrameResources.shapeMasks to the selected image layer. Every
     * fifteenth counted tap waits for an interstitial first.
     */
    public class ShapeGalleryAdapter extends RecyclerView.Adapter<ShapeGalleryAdapter.ShapeViewHolder>
    {

        /**
         * Taps 1 to 14 apply a shape at once; the fifteenth resets this count to 1 and goes
         * through the ad, so after the first ad the next one comes 14 taps later.
         */
        public int clickCount;
        private Context context;
        final EditActivity activity;
        /**
         * Only its length is read, as the row count.
         */
        private Integer shapes[];

        public ShapeGalleryAdapter(EditActivity activity, Context context, Integer shapes[])
        {
            this.activity = activity;
            this.context = context;
            this.shapes = shapes;
        }

        @Override
        public ShapeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
        {
            return new ShapeViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_shape_row, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ShapeViewHolder shapeViewHolder, final int index)
        {
            // Rows are counted from shapes (FrameResources.shapeMasks) but thumbnails come from
            // FrameResources.shapeThumbnails, which must be at least as long.
            Glide.with(context).load(FrameResources.shapeThumbnails[index]).into(shapeViewHolder.thumbnail);
            // Each bind installs a fresh click listener; the shape applied is read from
            // getAdapterPosition at the moment it is applied, not from the bound index.
            shapeViewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View pnlMask)
                {
                    // Every 15th shape tap goes through an interstitial ad first
                    clickCount = clickCount + 1;
                    if(clickCount >=15){
                        clickCount =1;
                        // The static dialog covers the wait while the interstitial loads; onCreate
                        // creates it before any shape row can be tapped.
                        loadingDialog.show();
                        // On an ad tap the shape is not applied here. It is applied only from the
                        // ad listener's onAdClosed() or onAdFailedToLoad(int) callbacks
                        // below.
                        interstitialAd.loadAd(new AdRequest.Builder().build());
                        // A new listener is set on each ad tap, replacing the previous one, and it
                        // captures this row's view holder for the shape position.
                        interstitialAd.setAdListener(new AdListener() {
                            // onAdClosed() applies the shape without dismissing loadingDialog.
                            // onAdFailedToLoad(int) does both.
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();

                                try {

                                    // Runs the same checks and steps as the no-ad path below, once
                                    // the ad has closed.
                                    int currentLayerId = activity.getSelectedLayerId();

                                    if (activity.editLayout.getChildCount() == 1) {
                                        StyledToast.makeText(EditActivity.this, "Please Add More Shape", StyledToast.DURATION, 0).show();
                                    } else if (activity.layerSelected) {
                                        if (currentLayerId != -1) {
                                            for (int i = 0; i < LayerRegistry.imageLayers.size(); i++) {
                                                if (LayerRegistry.imageLayers.get(i).getId() == currentLayerId) {
                                                    LayerData selectedLayerData = LayerRegistry.imageLayers.get(i);
                                                    // The row position is stored as the layer's shape
                                                    // first, so applyShapeMask reads the new value back
                                                    // through getShape.
                                                    LayerRegistry.imageLayers.get(i).setShape(shapeViewHolder.getAdapterPosition());
                                                    Bitmap maskedImage = activity.applyShapeMask(selectedLayerData.getShape(), selectedLayerData.getOriginalBitmap());
                                                    ImageView layerImage = selectedLayerData.getImageView();
                                                    layerImage.setImageBitmap(maskedImage);
                                                    // The layer image's background must exist here; its
                                                    // alpha is taken straight from the seek bar's
                                                    // current progress.
                                                    layerImage.getBackground().setAlpha(activity.opacitySeekBar.getProgress());
                                                    if (autoTogglesMask) {
                                                        maskToggle.performClick();
                                                    }
                                                    // Clearing both fields drops only the activity's
                                                    // references; the ImageView still shows the masked
                                                    // bitmap.
                                                    if (activity.compositeBitmap != null) {
                                                        activity.compositeBitmap = null;
                                                        activity.maskBitmap = null;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        StyledToast.makeText(EditActivity.this, "Please Tap to Select Image", StyledToast.DURATION, 0).show();
                                    }
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                loadingDialog.dismiss();


                                try {

                                    int currentLayerId = activity.getSelectedLayerId();

                                    if (activity.editLayout.getChildCount() == 1) {
                                        StyledToast.makeText(EditActivity.this, "Please Add More Shape", StyledToast.DURATION, 0).show();
                                    } else if (activity.layerSelected) {
                                        if (currentLayerId != -1) {
                                            for (int i2 = 0; i2 < LayerRegistry.imageLayers.size(); i2++) {
                                                if (LayerRegistry.imageLayers.get(i2).getId() == currentLayerId) {
                                                    LayerData selectedLayerData = LayerRegistry.imageLayers.get(i2);
                                                    LayerRegistry.imageLayers.get(i2).setShape(shapeViewHolder.getAdapterPosition());
                                                    Bitmap maskedImage = activity.applyShapeMask(selectedLayerData.getShape(), selectedLayerData.getOriginalBitmap());
                                                    ImageView layerImage = selectedLayerData.getImageView();
                                                    layerImage.setImageBitmap(maskedImage);

                                                    layerImage.getBackground().setAlpha(activity.opacitySeekBar.getProgress());
                                                    if (autoTogglesMask) {
                                                        maskToggle.performClick();
                                                    }
                                                    if (activity.compositeBitmap != null) {
                                                        activity.compositeBitmap = null;
                                                        activity.maskBitmap = null;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        StyledToast.makeText(EditActivity.this, "Please Tap to Select Image", StyledToast.DURATION, 0).show();
                                    }
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                }
                            }

                            @Override
                            public void onAdOpened() {
                                // Dismissing here removes the wait dialog once the ad is on
                                // screen.
                                super.onAdOpened();
                                loadingDialog.dismiss();
                            }
                        });
                    }else {

                        // Path for taps that do not trigger an ad: the shape is applied at once,
                        // with the same checks as the ad callbacks.
                        try {

                            int currentLayerId = activity.getSelectedLayerId();

                            if (activity.editLayout.getChildCount() == 1) {
                                StyledToast.makeText(EditActivity.this, "Please Add More Shape", StyledToast.DURATION, 0).show();
                            } else if (activity.layerSelected) {
                                if (currentLayerId != -1) {
                                    for (int i = 0; i < LayerRegistry.imageLayers.size(); i++) {
                                        if (LayerRegistry.imageLayers.get(i).getId() == currentLayerId) {
                                            LayerData selectedLayerData = LayerRegistry.imageLayers.get(i);
                                            // The stored shape is the row's current adapter
                                            // position, which indexes FrameResources.shapeMasks in
                                            // applyShapeMask.
                                            LayerRegistry.imageLayers.get(i).setShape(shapeViewHolder.getAdapterPosition());

                                            Bitmap maskedImage = activity.applyShapeMask(selectedLayerData.getShape(), selectedLayerData.getOriginalBitmap());
                                            ImageView layerImage = selectedLayerData.getImageView();
                                            layerImage.setImageBitmap(maskedImage);

                                            // Opacity is applied to the image's background only,
                                            // using the seek bar's progress as an alpha value.
                                            layerImage.getBackground().setAlpha(activity.opacitySeekBar.getProgress());
                                            if (autoTogglesMask) {
                                                maskToggle.performClick();
                                            }
                                            // The masked bitmap lives on in the ImageView; only
                                            // the activity's own references are dropped.
                                            if (activity.compositeBitmap != null) {
                                                activity.compositeBitmap = null;
                                                activity.maskBitmap = null;
                                            }
                                        }
                                    }
                                }
                            } else {
                                StyledToast.makeText(EditActivity.this, "Please Tap to Select Image", StyledToast.DURATION, 0).show();
                            }
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    }




                }
            });
        }

        @Override
        public int getItemCount()
        {
            // One row per entry in the array passed in, which is FrameResources.shapeMasks.
            return shapes.length;
        }

        public class ShapeViewHolder extends RecyclerView.ViewHolder
        {

            ImageView thumbnail;

            ShapeViewHolder(ShapeGalleryAdapter adapter, View view)
            {
                super(view);
                thumbnail = view.findViewById(R.id.gallery_shape_imageview);
            }
        }
    }


    /**
     * Dispatches finished child activities by request code: 2 text, 3 sticker, SELECT_PHOTO picked
     * photo, 9 cropped photo. Any result other than RESULT_OK is ignored, so a cancelled picker,
     * editor or crop adds nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Each extra falls back to 0 or false, so a missing font index selects
                // LayerRegistry.fontNames[0] and disables both pattern and gradient.
                addTextLayer(data.getStringExtra("TEXT"), data.getIntExtra("TEXT_COLOR", 0), data.getIntExtra("TEXT_TYPEFACE_POS", 0), data.getIntExtra("TEXT_PATTERN_POS", 0), data.getBooleanExtra("TEXT_PATTERN_ENABLED", false), data.getIntExtra("TEXT_SHADER_POS", 0), data.getBooleanExtra("TEXT_SHADER_ENABLED", false));

            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // A missing category extra arrives as null, which addSticker's catch absorbs, so
                // no sticker is added.
                addSticker(data.getStringExtra("CATAGORY_NAME"), data.getIntExtra("SELECT_SMILEY_POSITION", 0));
            }
        } else if (requestCode == SELECT_PHOTO) {
            // The picked photo is decoded at full size into GalleryState.currentBitmap, then
            // CropActivity is started with request 9. A photo that cannot be read starts no crop.
            GalleryState.currentBitmap = GalleryState.decodePickedPhoto(getContentResolver(), data.getData());
            if (GalleryState.currentBitmap == null) {
                StyledToast.makeText(this, "Something Went Wrong", StyledToast.DURATION, 3).show();
                return;
            }
            startActivityForResult(new Intent(this, CropActivity.class), 9);

        } else if (requestCode == 9) {
            // Whatever GalleryState.currentBitmap holds when CropActivity returns OK becomes a new
            // image layer.
            addImageLayer(GalleryState.currentBitmap);
        }
    }

    /**
     * super is not called; the editor finishes so that onDestroy clears the static registry before
     * another editor opens.
     */
    @Override
    public void onBackPressed() {
        // Back always leads to a new StartingActivity rather than to whichever screen opened the
        // editor.
        startActivity(new Intent(this, StartingActivity.class));
        finish();
    }

    /**
     * Handles the views that bindViews routes here, by view id. The add case opens the image
     * picker; the back cases close a panel and return to the nav menu.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btn_addNAVMENU:
                Log.d("TAG", "ADD IMAGE Clicked...");
                new PickImageListener(this);
                // Picks from MediaStore's internal image collection through a chooser; the picked
                // Uri returns as the intent's data in onActivityResult under SELECT_PHOTO.
                Intent photoPickerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                photoPickerIntent.setType("image/*");
                startActivityForResult(Intent.createChooser(photoPickerIntent, "Complete action using"), SELECT_PHOTO);

                break;
            case R.id.btn_back_frame:
                Log.d("TAG", "back frame Clicked...");
                // Scrolls the frame list back to its start so it reopens at the first frame.
                frameRecycler.scrollToPosition(0);
                framePanel.setVisibility(View.GONE);
                navMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back_shape:
                // Scrolls the shape list back to its start so it reopens at the first shape.
                shapeRecycler.scrollToPosition(0);
                shapePanel.setVisibility(View.GONE);
                navMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_confirmNAVMENU:
                Log.d("TAG", "Confirm menu Clicked...");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.native_dialoglayout, null);
                TextView textView = dialogView.findViewById(R.id.txt_titleMessage);
                ((TextView) dialogView.findViewById(R.id.txt_titleAlert)).setText(R.string.native_confirmationtitle);
                textView.setText(R.string.native_confirmmessage);
                builder.setView(dialogView);
                builder.setCancelable(false);
                builder.setPositiveButton("YES", new ConfirmDialogListener(this));
                builder.setNegativeButton("CANCEL", new CancelDialogListener());
                builder.show();
                break;
            case R.id.btn_frameNAVMENU:
                Log.d("TAG", "Frame Clicked...");
                navMenu.setVisibility(View.GONE);
                framePanel.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_shapeNAVMENU:
                Log.d("TAG", "Shape Clicked...");
                if (editLayout.getChildCount() == 1) {
                    StyledToast.makeText(EditActivity.this, "Please Add More Shape", StyledToast.DURATION, 0).show();
                } else if (layerSelected) {
                    navMenu.setVisibility(View.GONE);
                    shapePanel.setVisibility(View.VISIBLE);
                } else {
                    StyledToast.makeText(EditActivity.this, "Please Tap to Select Image", StyledToast.DURATION, StyledToast.TYPE_WARNING).show();
                }
                break;
            case R.id.btn_stickerNAVMENU:
                Log.d("TAG", "Sticker Clicked...");
                startActivityForResult(new Intent(this, SmileyActivity.class), 3);
                break;
            case R.id.btn_textNAVMENU:
                Log.d("TAG", "Text Clicked...");
                deselectImageLayers();
                deselectDrawableLayers();
                deselectTextLayers();
                startActivityForResult(new Intent(this, AddtextActivity.class), 2);
                break;
            // This case deselects only stickers directly and leaves image and text layers to
            // resetLayerControls, which deselects them once any layer has been added.
            case R.id.relative_edit:
                Log.d("TAG", "Relative edit Clicked...");
                opacityPanel.setVisibility(View.GONE);
                deselectDrawableLayers();
                if (shapePanel.getVisibility() == View.VISIBLE || framePanel.getVisibility() == View.VISIBLE) {
                    navMenu.setVisibility(View.GONE);
                } else {
                    navMenu.setVisibility(View.VISIBLE);
                }
                layerSelected = false;
                resetLayerControls();
                setSelectedLayerId(-1);
                navMenu.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Setup order matters: the window goes fullscreen before the layout is set, the interstitial
     * and loadingDialog exist before any shape tap, and bindViews runs before LoadImageTask
     * because the task's main-thread completion uses editLayout and shapeRecycler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interad));
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading.....");
        loadingDialog.setCancelable(false);
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        bindViews();
        new LoadImageTask(this, GalleryState.currentBitmap).execute();

        shapeRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        shapeRecycler.setHasFixedSize(true);

        // Only the manager set last, the horizontal one, stays attached to frameRecycler.
        frameLayoutManager = new LinearLayoutManager(this);
        frameRecycler.setLayoutManager(frameLayoutManager);
        ((LinearLayoutManager) frameLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        frameRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        frameRecycler.setHasFixedSize(true);
        // frameItems is filled by the loop below before the adapter is attached to frameRecycler.
        frameListAdapter = new FrameAdapter(frameItems, this, this);
        for (int frameResId : frameResIds)
        {
            currentFrameItem = new FrameItem();
            currentFrameItem.setDrawableId(frameResId);
            frameItems.add(currentFrameItem);
        }

        frameRecycler.setAdapter(frameListAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup runs only when the registry has entries. LayerRegistry.imageLayers is static, so
        // clearing it keeps a later EditActivity from matching ids against views that no longer
        // exist.
        if (LayerRegistry.imageLayers.size() != 0) {
            LayerRegistry.imageLayers.clear();
            frameBitmaps.clear();
            currentBitmap = null;
            originalBitmap = null;
            layerSelected = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            new FrameGalleryAdapter(this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns -1 after a background tap, otherwise the id of the image layer last tapped, or 0
     * before any tap.
     */
    public int getSelectedLayerId() {
        return selectedLayerId;
    }

    public void setSelectedLayerId(int selectedLayerId) {
        this.selectedLayerId = selectedLayerId;
    }


}
