/*
 * Wraps a bitmap in a BitmapDrawable tied to the app's resources and hosts it as the layer's
 * content. All dragging and selection come from DrawableLayerView.
 */
package com.lanlelor.nancy.photoframe.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.lanlelor.nancy.photoframe.data.DrawableLayerView;

/**
 * A photo layer of the editor's canvas: its ImageView shows the masked photo.
 */
public class ImageLayerView extends DrawableLayerView {
    public ImageLayerView(Context context, Bitmap bitmap, SeekBar seekBar, View opacityPanel, View navMenu, View shapePanel, View framePanel) {
        // This constructor takes the opacity panel before the navigation menu and swaps them back
        // into the superclass's order. Callers must follow this order, not the superclass's.
        super(context, newImageView(context, new BitmapDrawable(context.getResources(), bitmap)), seekBar, navMenu, opacityPanel, shapePanel, framePanel);
    }

    public ImageView getImageView() {
        return (ImageView) getChildAt(0);
    }
}
