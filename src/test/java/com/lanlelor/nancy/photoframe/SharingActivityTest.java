/*
 * Checks the screen that previews an edited bitmap, applies colour effects to it, and saves,
 * shares or sets it as wallpaper. Each test puts a 100x100 red/blue photo in the static
 * GalleryState.bitmap before setup, because the activity shows that very bitmap. External storage
 * is mounted before every test and unmounted only in the test that needs it gone. Saved files are
 * read back from the gallery folder with BitmapFactory, while started activities, toasts and the
 * wallpaper are read from Robolectric shadows.
 */
package com.lanlelor.nancy.photoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.lanlelor.nancy.photoframe.data.GalleryState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SharingActivityTest {
    /**
     * The effect icons clicked in turn: ef_original must clear the preview's filter, and each
     * other icon must copy its own colour matrix onto the preview.
     */
    private static final int[] EFFECTS = {R.id.ef_original, R.id.ef1, R.id.ef2, R.id.ef4, R.id.ef5, R.id.ef6, R.id.ef7,
            R.id.ef8, R.id.ef9, R.id.ef14, R.id.ef15, R.id.ef16, R.id.ef17, R.id.ef18, R.id.ef19, R.id.ef20, R.id.ef21, R.id.ef22};

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private SharingActivity start() {
        // Must be set before the activity is built, since setup() puts this exact bitmap in the
        // preview.
        GalleryState.bitmap = Host.photo(100, 100);
        return Robolectric.buildActivity(SharingActivity.class).setup().get();
    }

    /**
     * Reads the 20-value colour matrix out of a view's filter; a view with no filter or another
     * filter type makes the cast throw, so it is called only where a ColorMatrixColorFilter is
     * expected.
     */
    private static float[] matrix(ImageView view) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) view.getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray();
    }

    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), GalleryState.folderName);
    }

    @Test
    public void previewShowsTheEditAndEachEffectSetsItsFilterWhichASaveCarries() {
        SharingActivity activity = start();
        assertSame(GalleryState.bitmap, ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap());
        activity.effectButton.performClick();
        assertEquals(View.VISIBLE, activity.effectLayout.getVisibility());
        for (int id : EFFECTS) {
            ImageView icon = activity.findViewById(id);
            icon.performClick();
            if (id == R.id.ef_original) {
                assertNull(activity.previewImage.getColorFilter());
            } else {
                assertArrayEquals(matrix(icon), matrix(activity.previewImage), 0f);
            }
        }
        activity.effectButton.performClick();
        assertEquals(View.GONE, activity.effectLayout.getVisibility());

        activity.findViewById(R.id.ef1).performClick();
        activity.downloadButton.performClick();
        Bitmap saved = BitmapFactory.decodeFile(activity.savedFile.getPath());
        // The centre of a 100x100 photo is x=50, the first blue column; after ef1 its red, green
        // and blue must match within 2 and stay above 20, showing that the filter reached the
        // saved file and the pixel is not black.
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertEquals(Color.red(pixel), Color.green(pixel), 2);
        assertEquals(Color.red(pixel), Color.blue(pixel), 2);
        assertTrue(Color.red(pixel) > 20);
    }

    @Test
    public void downloadSavesAJpegAndOpensMyCreations() {
        SharingActivity activity = start();
        activity.downloadButton.performClick();
        assertEquals(folder(), activity.savedFile.getParentFile());
        assertTrue(activity.savedFile.getName().matches("Image-\\d+\\.jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the header, which is enough to learn the MIME type without
        // decoding pixels.
        BitmapFactory.decodeFile(activity.savedFile.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(MyCreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutStorageNothingIsSaved() {
        // Overrides the mounted state set in the @Before method, for this test only.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        SharingActivity activity = start();
        activity.downloadButton.performClick();
        assertEquals("Select Storage SDcard!!", ShadowToast.getTextOfLatestToast());
        assertNull(activity.savedFile);
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.shareButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.wallpaperButton.performClick();
        // Runs posted work so that a deferred wallpaper save would have happened by now; none may.
        Host.idle();
        assertNull(activity.savedFile);
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aSaveNeverReplacesAnEarlierCreation() throws Exception {
        folder().mkdirs();
        // Fills the folder with 1000 empty files named Image-0.jpg to Image-999.jpg.
        for (int i = 0; i < 1000; i++) {
            new File(folder(), "Image-" + i + ".jpg").createNewFile();
        }
        SharingActivity activity = start();
        activity.downloadButton.performClick();
        // 1001 entries, with every old file still at length 0, show that the save chose a new name
        // instead of writing over any existing one.
        assertEquals(1001, folder().list().length);
        for (int i = 0; i < 1000; i++) {
            assertEquals(0, new File(folder(), "Image-" + i + ".jpg").length());
        }
        assertTrue(activity.savedFile.length() > 0);
    }

    @Test
    public void shareSavesFirstThenOffersTheFile() {
        SharingActivity activity = start();
        activity.shareButton.performClick();
        // Sharing saves first, then offers that same file as an image stream inside a chooser.
        assertTrue(activity.savedFile.exists());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertEquals(Uri.fromFile(activity.savedFile), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void wallpaperWaitsForTheInterstitialThenSavesAndSetsIt() {
        SharingActivity activity = start();
        assertTrue(activity.wallpaperButton.isEnabled());
        activity.wallpaperButton.performClick();
        // The click alone saves nothing; the save and the wallpaper happen only once the main
        // looper runs its posted work.
        assertNull(activity.savedFile);
        Host.idle();
        assertNotNull(activity.savedFile);
        assertEquals("Set Wallpaper", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAnAdTheWallpaperIsSetAtOnce() {
        // With no active network the ad cannot load, so the click must set the wallpaper at once,
        // without a looper idle.
        Host.offline();
        SharingActivity activity = start();
        assertTrue(activity.wallpaperButton.isEnabled());
        activity.wallpaperButton.performClick();
        assertEquals("Set Wallpaper", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
