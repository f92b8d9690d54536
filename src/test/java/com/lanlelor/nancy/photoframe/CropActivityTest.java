/*
 * Runs CropActivity under Robolectric with a photo placed in GalleryState.currentBitmap
 * beforehand. It then checks the crop's size through the crop view after each ratio button, after
 * restore, with a photo too small to crop, and after the back and done buttons. The done tests
 * cover both paths: with an interstitial, the result comes only after pending work is run;
 * offline, the crop is handed back at once in GalleryState.currentBitmap.
 */
package com.lanlelor.nancy.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.lanlelor.nancy.photoframe.data.GalleryState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    private CropActivity start(int width, int height) {
        // Set before the activity is built; this is how the test hands the photo in.
        GalleryState.currentBitmap = Host.photo(width, height);
        return Robolectric.buildActivity(CropActivity.class).setup().get();
    }

    private void assertCrop(CropActivity activity, int width, int height) {
        Bitmap cropped = activity.cropView.getCroppedImage();
        assertEquals(width, cropped.getWidth());
        assertEquals(height, cropped.getHeight());
    }

    @Test
    public void ratioButtonsSetTheirCropAndRestoreUndoesIt() {
        CropActivity activity = start(320, 180);
        // With no ratio chosen, the crop of a 320 x 180 photo is the 180 x 180 square.
        assertCrop(activity, 180, 180);
        // Each entry keeps the full 180 px height and sets the width: 135 is 180 x 3/4, 240 is 180
        // x 4/3, 320 is 180 x 16/9, and 101 comes from 180 x 9/16 = 101.25.
        int[][] ratios = {{R.id.ratio34btn, 135, 180}, {R.id.ratio43btn, 240, 180}, {R.id.ratio169btn, 320, 180},
                {R.id.ratio916btn, 101, 180}, {R.id.ratio11btn, 180, 180}};
        for (int[] ratio : ratios) {
            activity.findViewById(ratio[0]).performClick();
            assertCrop(activity, ratio[1], ratio[2]);
        }
        activity.findViewById(R.id.restore_btn).performClick();
        assertCrop(activity, 320, 180);
    }

    @Test
    public void aPhotoTooSmallForTheRatioIsNotCropped() {
        CropActivity activity = start(8, 8);
        activity.findViewById(R.id.ratio169btn).performClick();
        // An 8 x 8 photo cannot hold that crop, so a toast shows and the crop stays the whole
        // photo.
        assertEquals(activity.getString(R.string.can_not_crop), ShadowToast.getTextOfLatestToast());
        assertCrop(activity, 8, 8);
    }

    @Test
    public void backLeavesWithoutAResult() {
        CropActivity activity = start(20, 20);
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void doneWaitsForTheLoadedInterstitialThenHandsBackTheCrop() {
        CropActivity activity = start(200, 100);
        assertTrue(activity.doneButton.isEnabled());
        activity.findViewById(R.id.ratio43btn).performClick();
        activity.doneButton.performClick();
        // The done tap alone does not finish the activity; it finishes only after the pending work
        // runs.
        assertFalse(activity.isFinishing());
        Host.idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap cropped = GalleryState.currentBitmap;
        // A 4:3 crop of the 200 x 100 photo is 100 x 4/3 = 133.3, so 133 wide. The checked pixels
        // lie on the crop's left edge (x 0) and right edge (x 132).
        assertEquals(133, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(0, 50));
        assertEquals(Color.BLUE, cropped.getPixel(132, 50));
    }

    @Test
    public void withoutAnAdDoneCropsAtOnce() {
        // Called before start so that no interstitial is available.
        Host.offline();
        CropActivity activity = start(200, 100);
        assertTrue(activity.doneButton.isEnabled());
        activity.doneButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // No ratio was chosen, so the default square crop of the 200 x 100 photo comes back, 100
        // wide.
        assertEquals(100, GalleryState.currentBitmap.getWidth());
    }
}
