package com.lanlelor.nancy.photoframe.data;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

/**
 * Shared lists of the editor: text patterns, the fonts under assets/style/, and the image layers.
 */
public class LayerRegistry {
    public static ArrayList<PatternItem> patterns = new ArrayList<>();
    /** Font files under assets/style/; a text layer's typeface position indexes this array. */
    public static String[] fontNames = {"DejaVuSans-ExtraLight.ttf", "DejaVuSerif.ttf", "DejaVuSansMono.ttf"};
    /** Entries of the image layers, looked up by their view ids. */
    public static ArrayList<LayerData> imageLayers = new ArrayList<>();

    /** Decodes a drawable scaled down by a power of two, no smaller than width x height. */
    public static Bitmap decodeSampledBitmap(Resources resources, int id, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, id, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(resources, id, options);
    }
}
