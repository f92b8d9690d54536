/*
 * Exercises the home screen: its cards, the rate dialog shown on back, the pick-and-crop path into
 * the editor, and the image share after request 6 is granted. Every test goes through start(),
 * which clears the launches that setup queues, so later checks see only what a click started. The
 * pick path is driven by hand: Host answers the picker with a content URI, the test builds
 * CropActivity from the intent the home screen queued, then feeds a result back to the home screen
 * to reach the editor.
 */
package com.lanlelor.nancy.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.lanlelor.nancy.photoframe.data.GalleryState;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartingActivityTest {
    private StartingActivity start() {
        StartingActivity activity = Robolectric.buildActivity(StartingActivity.class).setup().get();
        // The start asks for the storage permissions with request 1; the host leaves it open.
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Also drains the plain started-activity queue once, so that getNextStartedActivity in the
        // tests returns a launch caused by the test's own click.
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    /**
     * Asserts that the intent is a chooser and returns the intent it wraps.
     */
    private Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void homeScreenShowsToolbarCardsAndBanner() {
        StartingActivity activity = start();
        assertNotNull(activity.toolbar);
        assertNotNull(activity.toolbarTitle);
        // isShown needs the view and each of its ancestors to be visible and attached, so this
        // checks that the cards and banner are really on screen.
        assertTrue(activity.ivStart.isShown());
        assertTrue(activity.ivMyalbum.isShown());
        assertTrue(activity.llshare.isShown());
        assertTrue(activity.llmore.isShown());
        assertTrue(activity.mAdView.isShown());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.READ_EXTERNAL_STORAGE"));
    }

    @Test
    public void startCardPicksCropsAndOpensTheEditor() throws Exception {
        StartingActivity activity = start();
        activity.ivStart.performClick();
        // Request 2 is the gallery picker; the picked file is a 200x100 photo, which becomes
        // GalleryState.currentBitmap.
        Host.answerPick(activity, 2, Host.writePhoto(new File(activity.getCacheDir(), "picked.png"), Host.photo(200, 100)));
        assertEquals(200, GalleryState.currentBitmap.getWidth());
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3, crop.requestCode);
        // The crop screen is built from the intent the home screen started with request 3, as a
        // real launch would deliver it.
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        cropActivity.doneButton.performClick();
        Host.idle();
        // After the done click and an idle, the shared bitmap is 100 wide instead of 200, so the
        // crop replaced it.
        assertEquals(100, GalleryState.currentBitmap.getWidth());

        // Answering request 3 with RESULT_OK and no data is enough for the home screen to open the
        // editor.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertEquals(EditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickWithNoCursorStartsNoCrop() {
        StartingActivity activity = start();
        activity.ivStart.performClick();
        // No cursor is registered for the URI, so the "_data" lookup has nothing to read; no crop
        // may start, and a toast reports the failure.
        Host.answerPick(activity, 2, (RoboCursor) null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albumCardOpensMyCreations() {
        StartingActivity activity = start();
        activity.ivMyalbum.performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareCardSharesTheStoreLink() {
        StartingActivity activity = start();
        activity.llshare.performClick();
        Intent share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals("text/plain", share.getType());
        // Only the tail is checked: the text must end with the store query naming this app's
        // package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.lanlelor.nancy.photoframe"));
    }

    @Test
    public void moreAppsCardOpensTheDeveloperPage() {
        StartingActivity activity = start();
        activity.llmore.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"), view.getData());
    }

    /**
     * Presses back, presses one button of the dialog it shows, then idles the main looper so that
     * the dismissal and any launch it posts complete before the checks.
     */
    private void backAndPress(StartingActivity activity, int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backShowsTheRateDialogWhoseButtonsDoWhatTheySay() {
        StartingActivity activity = start();
        // Neutral does nothing, negative opens the app's store page, and positive finishes the
        // activity; the same activity is reused across all three presses.
        backAndPress(activity, AlertDialog.BUTTON_NEUTRAL);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        backAndPress(activity, AlertDialog.BUTTON_NEGATIVE);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.lanlelor.nancy.photoframe"), rate.getData());
        assertFalse(activity.isFinishing());

        backAndPress(activity, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionSixSharesTheLauncherIcon() {
        StartingActivity activity = start();
        // Grant result 0 for request 6 must write a decodable image.png to the external cache and
        // share it through a chooser as an image stream.
        activity.onRequestPermissionsResult(6, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{0});
        File icon = new File(activity.getExternalCacheDir(), "image.png");
        assertNotNull(BitmapFactory.decodeFile(icon.getPath()));
        Intent share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals("image/*", share.getType());
        assertEquals(Uri.fromFile(icon), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
