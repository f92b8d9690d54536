/*
 * Turns each named effect into a 4x5 colour matrix and sets it on an ImageView. Each output
 * channel is its matrix row multiplied against (R, G, B, A, 1), with the result clamped to 0..255.
 * Most effects scale the three channels and add offsets through applyScale; three adjust
 * saturation, sepia mixes the channels, and the identity effect clears the filter. Each call
 * replaces the view's previous filter, so effects never stack.
 */
package com.lanlelor.nancy.photoframe.filter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The sharing screen's effects, each a colour matrix set as the view's colour filter.
 */
public class ColorFilters {
    private static void apply(ImageView view, ColorMatrix matrix) {
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /** Scales each channel by its factor and adds its offset (0..255). */
    private static void applyScale(ImageView view, float red, float green, float blue, float offsetRed, float offsetGreen, float offsetBlue) {
        // The alpha row passes alpha through unchanged.
        apply(view, new ColorMatrix(new float[]{
                red, 0, 0, 0, offsetRed,
                0, green, 0, 0, offsetGreen,
                0, 0, blue, 0, offsetBlue,
                0, 0, 0, 1, 0}));
    }

    private static void applySaturation(ImageView view, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        apply(view, matrix);
    }

    public static void applyIdentity(ImageView view) {
        // Removes the filter entirely rather than setting an identity matrix.
        view.clearColorFilter();
    }

    public static void applyGrayscale(ImageView view) {
        applySaturation(view, 0f);
    }

    public static void applySepia(ImageView view) {
        // Each output channel mixes all three inputs. White (255, 255, 255) gives red about 345
        // and green about 307, both clamped to 255, and blue about 239, which yields a warm tint.
        apply(view, new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    public static void applyHighContrast(ImageView view) {
        // Doubles each value's distance from mid-grey: 128 becomes 1, 200 becomes 145, and
        // anything below about 128 clips to 0.
        applyScale(view, 2f, 2f, 2f, -255f, -255f, -255f);
    }

    public static void applyContrast(ImageView view) {
        // Stretches values around a pivot near 128: 128 stays about 128 (1.4 x 128 - 51 = 128.2),
        // 200 becomes 229 and 50 becomes 19.
        applyScale(view, 1.4f, 1.4f, 1.4f, -51f, -51f, -51f);
    }

    public static void applyBrighten(ImageView view) {
        applyScale(view, 1f, 1f, 1f, 60f, 60f, 60f);
    }

    public static void applyBrightenTint(ImageView view) {
        applyScale(view, 1f, 1f, 1f, 60f, 40f, 0f);
    }

    public static void applyNegative(ImageView view) {
        // Maps each channel x to 255 - x, so black and white swap.
        applyScale(view, -1f, -1f, -1f, 255f, 255f, 255f);
    }

    public static void applyDarken(ImageView view) {
        // Scales each channel to 60 percent, for example 200 to 120.
        applyScale(view, 0.6f, 0.6f, 0.6f, 0f, 0f, 0f);
    }

    public static void applyBoost(ImageView view) {
        applySaturation(view, 1.8f);
    }

    public static void applyWarmGlow(ImageView view) {
        applyScale(view, 1.2f, 1.05f, 0.85f, 15f, 5f, 0f);
    }

    public static void applySoftWarm(ImageView view) {
        applyScale(view, 1.1f, 1f, 0.9f, 0f, 0f, 0f);
    }

    public static void applyGoldenHour(ImageView view) {
        applyScale(view, 1.25f, 1.1f, 0.7f, 20f, 10f, 0f);
    }

    public static void applyCoolFade(ImageView view) {
        applyScale(view, 0.85f, 0.9f, 1f, 20f, 25f, 35f);
    }

    public static void applyFadedBlue(ImageView view) {
        applyScale(view, 0.8f, 0.85f, 1.1f, 30f, 30f, 40f);
    }

    public static void applyPastel(ImageView view) {
        // Compresses the range to 70..248.5, which lifts shadows and lowers highlights.
        applyScale(view, 0.7f, 0.7f, 0.7f, 70f, 70f, 70f);
    }

    public static void applyMuted(ImageView view) {
        applySaturation(view, 0.4f);
    }

    public static void applyCyanTint(ImageView view) {
        applyScale(view, 0.8f, 1f, 1.1f, 0f, 20f, 30f);
    }
}
