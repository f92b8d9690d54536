package com.lanlelor.nancy.photoframe.data;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Registry entry of one image layer: its view, id, shape, and the photo a new shape masks.
 */
public class LayerData {
    private ImageView imageView;
    private int id;
    private int shape;
    private Bitmap original;
    private Bitmap current;
    private Bitmap masked;

    public void a(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView c() {
        return imageView;
    }

    public void b(int id) {
        this.id = id;
    }

    public int d() {
        return id;
    }

    public void a(int shape) {
        this.shape = shape;
    }

    public int b() {
        return shape;
    }

    /** The unmasked photo. */
    public void a(Bitmap original) {
        this.original = original;
    }

    public Bitmap a() {
        return original;
    }

    public void c(Bitmap current) {
        this.current = current;
    }

    public Bitmap e() {
        return current;
    }

    public void b(Bitmap masked) {
        this.masked = masked;
    }
}
