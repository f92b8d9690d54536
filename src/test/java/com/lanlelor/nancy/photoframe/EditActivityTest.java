/*
 * Drives EditActivity under Robolectric through its photo layers, shape and frame strips, drag
 * selection, opacity, capture and back navigation. startEditor puts the photo in
 * GalleryState.currentBitmap, builds the activity, and waits until the loading dialog is gone and
 * the canvas holds its frame image at child 0, plus the first layer at child 1 when there is a
 * photo. Later layers are appended as further children. layerBitmap reads the bitmap a layer
 * currently shows, so the tests check mask changes through pixel alpha. Host supplies the test
 * photos, the pick answers and the idling.
 */
package com.lanlelor.nancy.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlelor.nancy.photoframe.data.GalleryState;
import com.lanlelor.nancy.photoframe.data.LayerRegistry;
import com.lanlelor.nancy.photoframe.image.ImageLayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    @Before
    public void clearRegistry() {
        // The registry is static and outlives each test in the JVM, so it is emptied before each
        // one; otherwise index 0 could hold an earlier test's layer.
        LayerRegistry.imageLayers.clear();
    }

    static EditActivity startEditor(Bitmap photo) throws InterruptedException {
        GalleryState.currentBitmap = photo;
        final EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        // The expected child count is 1 with no photo (the frame image only) and 2 with one.
        Host.idleUntil(() -> !EditActivity.loadingDialog.isShowing() && activity.editLayout.getChildCount() == (photo == null ? 1 : 2));
        return activity;
    }

    private static Bitmap layerBitmap(EditActivity activity, int child) {
        ImageLayerView layer = (ImageLayerView) activity.editLayout.getChildAt(child);
        // The bitmap behind the layer's drawable, which is the masked photo after each shape
        // change.
        return ((BitmapDrawable) layer.getImageView().getDrawable()).getBitmap();
    }

    /** Lays the recycler out and taps its item at that position. */
    private static void tapItem(RecyclerView recycler, int position) {
        // RecyclerView creates view holders only during layout. Without this measure and layout,
        // findViewHolderForAdapterPosition would return null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 100);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void opensWithTheCroppedPhotoMaskedWithShapeZero() throws Exception {
        EditActivity activity = startEditor(Host.photo(200, 200));
        // The frame image is child 0, below the photo layer in child order.
        assertSame(activity.frameImage, activity.editLayout.getChildAt(0));
        Bitmap masked = layerBitmap(activity, 1);
        // A corner pixel falls outside the shape 0 mask and is transparent, while (60, 100) is
        // inside and keeps the photo's red.
        assertEquals(0, Color.alpha(masked.getPixel(2, 2)));
        assertEquals(Color.RED, masked.getPixel(60, 100));
        assertEquals(0, LayerRegistry.imageLayers.get(0).getShape());
        // The first layer gets id 1, which getSelectedLayerId later reports.
        assertEquals(1, LayerRegistry.imageLayers.get(0).getId());
    }

    @Test
    public void addPhotoPicksCropsAndAddsASecondLayer() throws Exception {
        EditActivity activity = startEditor(Host.photo(200, 200));
        activity.addButton.performClick();
        // Answers the pick for request code 5 with a 300 x 100 photo written to the cache folder.
        Host.answerPick(activity, 5, Host.writePhoto(new File(activity.getCacheDir(), "second.png"), Host.photo(300, 100)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The picked photo goes on to CropActivity under request code 9.
        assertEquals(9, crop.requestCode);
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        // With no ratio chosen, the crop is the 100 x 100 square, which is why the new layer at
        // child 2 is 100 wide.
        cropActivity.doneButton.performClick();
        Host.idle();
        // Feeds the crop result back to the editor, which then adds the layer.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertEquals(3, activity.editLayout.getChildCount());
        assertEquals(100, layerBitmap(activity, 2).getWidth());
        assertEquals(2, LayerRegistry.imageLayers.get(1).getId());
    }

    @Test
    public void aPickedPhotoWithNoRowStartsNoCrop() throws Exception {
        EditActivity activity = startEditor(Host.photo(200, 200));
        activity.addButton.performClick();
        RoboCursor noRow = new RoboCursor();
        // A cursor with the column but no row makes decodePickedPhoto return null, so no crop
        // starts and the error toast shows.
        noRow.setColumnNames(Collections.singletonList("_data"));
        Host.answerPick(activity, 5, noRow);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.editLayout.getChildCount());
    }

    @Test
    public void aShapeTapMasksTheSelectedLayerAndEveryFifteenthGoesThroughTheInterstitial() throws Exception {
        EditActivity activity = startEditor(Host.photo(200, 200));
        // This click selects the layer, which the shape button requires.
        activity.editLayout.getChildAt(1).performClick();
        activity.shapeButton.performClick();
        assertEquals(View.VISIBLE, activity.shapePanel.getVisibility());
        assertEquals(View.GONE, activity.navMenu.getVisibility());
        // (160, 160) lies inside the circle (shape 0) and outside the diamond (shape 1).
        assertEquals(255, Color.alpha(layerBitmap(activity, 1).getPixel(160, 160)));
        // First tap on the shape strip. The pixel at (160, 160), inside the circle but outside the
        // diamond, turns transparent.
        tapItem(activity.shapeRecycler, 1);
        assertEquals(0, Color.alpha(layerBitmap(activity, 1).getPixel(160, 160)));
        assertEquals(1, LayerRegistry.imageLayers.get(0).getShape());

        // Taps 2 to 14 apply the same diamond and bring up no interstitial.
        for (int tap = 2; tap <= 14; tap++) {
            tapItem(activity.shapeRecycler, 1);
        }
        // Tap 15 shows the loading dialog and holds the mask back. The pixel stays transparent
        // until idling runs the pending work, and then the circle is applied and the pixel turns
        // opaque again.
        tapItem(activity.shapeRecycler, 0);
        assertTrue(EditActivity.loadingDialog.isShowing());
        assertEquals(0, Color.alpha(layerBitmap(activity, 1).getPixel(160, 160)));
        Host.idle();
        assertFalse(EditActivity.loadingDialog.isShowing());
        assertEquals(255, Color.alpha(layerBitmap(activity, 1).getPixel(160, 160)));
    }

    @Test
    public void shapeNeedsASecondChildAndASelectedLayer() throws Exception {
        // With no photo, the canvas has only the frame image, which is the first toast's case.
        // With a photo but no layer clicked, the second toast shows.
        EditActivity activity = startEditor(null);
        activity.shapeButton.performClick();
        assertEquals("Please Add More Shape", ShadowToast.getTextOfLatestToast());

        activity = startEditor(Host.photo(50, 50));
        activity.shapeButton.performClick();
        assertEquals("Please Tap to Select Image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.shapePanel.getVisibility());
    }

    @Test
    public void frameStripShowsTheTappedFrameAndBackButtonsCloseTheStrips() throws Exception {
        EditActivity activity = startEditor(Host.photo(50, 50));
        activity.frameButton.performClick();
        assertEquals(View.VISIBLE, activity.framePanel.getVisibility());
        // There are thirteen frames. Position 2 is the third, so the frame image must match frame3
        // pixel for pixel.
        assertEquals(13, activity.frameRecycler.getAdapter().getItemCount());
        tapItem(activity.frameRecycler, 2);
        Bitmap frame = ((BitmapDrawable) activity.frameImage.getDrawable()).getBitmap();
        assertTrue(frame.sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.frame3)));

        // Each back button closes its strip and brings the navigation menu back.
        activity.frameBackButton.performClick();
        assertEquals(View.GONE, activity.framePanel.getVisibility());
        assertEquals(View.VISIBLE, activity.navMenu.getVisibility());
        activity.editLayout.getChildAt(1).performClick();
        activity.shapeButton.performClick();
        activity.shapeBackButton.performClick();
        assertEquals(View.GONE, activity.shapePanel.getVisibility());
        assertEquals(View.VISIBLE, activity.navMenu.getVisibility());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the view, so no parent offsets it, and its raw positions
        // match these coordinates.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the pool once it has been dispatched.
        event.recycle();
    }

    @Test
    public void draggingALayerMovesAndSelectsItAndTheSeekBarSetsItsOpacity() throws Exception {
        EditActivity activity = startEditor(Host.photo(100, 100));
        View layer = activity.editLayout.getChildAt(1);
        float x = layer.getX();
        touch(layer, MotionEvent.ACTION_DOWN, 50, 50);
        // A move of 40 px right and 20 px down passes the touch slop, so it starts the drag, and
        // the layer ends 40 px further along x.
        touch(layer, MotionEvent.ACTION_MOVE, 90, 70);
        touch(layer, MotionEvent.ACTION_UP, 90, 70);
        assertEquals(x + 40, layer.getX(), 0.01);
        assertEquals(View.VISIBLE, activity.opacityPanel.getVisibility());
        assertEquals(View.GONE, activity.navMenu.getVisibility());
        // Alpha is progress over the bar's maximum, so 51 gives about 0.2.
        activity.opacitySeekBar.setProgress(51);
        assertEquals(0.2f, layer.getAlpha(), 0.01);
        // A drag highlights the layer but leaves the editor's layerSelected flag unset; only the
        // tap further down sets it.
        assertFalse(activity.layerSelected);

        // Clicking the canvas itself deselects the layer, closes the opacity panel and makes
        // getSelectedLayerId report -1.
        activity.editLayout.performClick();
        assertEquals(View.GONE, activity.opacityPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.navMenu.getVisibility());
        assertEquals(-1, activity.getSelectedLayerId());

        touch(layer, MotionEvent.ACTION_DOWN, 50, 50);
        // A press and release with no movement is a tap, so performClick runs the layer's click
        // listener and the layer with id 1 is selected.
        touch(layer, MotionEvent.ACTION_UP, 50, 50);
        assertTrue(activity.layerSelected);
        assertEquals(1, activity.getSelectedLayerId());
    }

    @Test
    public void confirmCapturesTheCanvasIntoSharingAndCancelOnlyCloses() throws Exception {
        EditActivity activity = startEditor(Host.photo(100, 100));
        // Picks frame1 directly through the same callback the frame strip uses.
        activity.onIndexSelected(R.drawable.frame1);
        activity.confirmButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the capture and the start of SharingActivity, both pending after the dialog's
        // positive button.
        Host.idle();
        assertEquals(SharingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap capture = GalleryState.bitmap;
        // The capture is the size of the canvas, and its corner shows frame1's own corner colour.
        assertEquals(activity.editLayout.getWidth(), capture.getWidth());
        int frameColor = BitmapFactory.decodeResource(activity.getResources(), R.drawable.frame1).getPixel(0, 0);
        assertEquals(frameColor, capture.getPixel(1, 1));
        assertNull(ShadowToast.getLatestToast());

        activity.confirmButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        // A second confirm takes another path, which ends in this toast.
        assertEquals("No Video Found", ShadowToast.getTextOfLatestToast());
        // Drains the activity started by the second confirm, so the null check after the cancel
        // sees only what the cancel started.
        shadowOf(activity).getNextStartedActivity();

        activity.confirmButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.idle();
        // Cancel only dismisses the dialog: it closes and nothing is started.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backGoesHome() throws Exception {
        EditActivity activity = startEditor(null);
        // Back starts StartingActivity and finishes the editor.
        activity.onBackPressed();
        assertEquals(StartingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
