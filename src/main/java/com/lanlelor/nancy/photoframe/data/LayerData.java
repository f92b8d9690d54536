/*
 * A plain mutable holder for one image layer, with no checks. The editor finds an entry by
 * matching getId against a layer view's id, reads its shape index, and keeps the unmasked photo
 * here so that another mask can be applied from it.
 */
package com.lanlelor.nancy.photoframe.data;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Registry entry of one image layer: its view, id, shape, and the photo a new shape masks.
 */
public class LayerData {
    private ImageView imageView;
    private int id;
    /**
     * Position in the shape strip. The editor test expects 0 for a new layer and 1 after the
     * strip's second item is tapped.
     */
    private int shape;
    private Bitmap original;
    private Bitmap current;
    private Bitmap masked;

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getShape() {
        return shape;
    }

    /** The unmasked photo. */
    public void setOriginalBitmap(Bitmap original) {
        this.original = original;
    }

    public Bitmap getOriginalBitmap() {
        return original;
    }

    public void setCurrentBitmap(Bitmap current) {
        this.current = current;
    }

    public Bitmap getCurrentBitmap() {
        return current;
    }

    public void setMaskedBitmap(Bitmap masked) {
        this.masked = masked;
    }
}
