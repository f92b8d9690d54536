/*
 * Drives the saved-creations grid and the single-image detail screen through Robolectric, using
 * Host to write real PNG files into the gallery folder and to grant storage access. Tests seed the
 * static GalleryState, files on disk, or both, then build an activity with setup() and check
 * views, the list of paths and the next started activity. The grid scans the folder only once read
 * permission is granted, either before opening or through the permission callback. The detail
 * screen shows the path at GalleryState.selectedPosition and loads its image in the background, so
 * tests wait on the main looper before checking it.
 */
package com.lanlelor.nancy.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.lanlelor.nancy.photoframe.data.GalleryState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {
    private File folder;

    @Before
    public void emptyFolder() {
        // GalleryState.imagePaths is static, so it is cleared before each test; otherwise paths
        // added by an earlier test would change the expected lists and counts.
        GalleryState.imagePaths.clear();
        // This is the folder the grid scans, as the first test shows by finding the files saved
        // here.
        folder = new File(Environment.getExternalStorageDirectory(), GalleryState.folderName);
    }

    private File save(String name) throws Exception {
        // Each saved file holds a 40x30 PNG with a red left half and a blue right half, whatever
        // extension its name carries.
        return Host.writePhoto(new File(folder, name), Host.photo(40, 30));
    }

    private static void grantRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static MyCreationActivity openGrid() {
        return Robolectric.buildActivity(MyCreationActivity.class).setup().get();
    }

    private static String nextStarted(android.app.Activity activity) {
        // Consumes the next started activity and returns its class name; it throws a
        // NullPointerException if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void gridListsTheSavedImagesNewestNameFirstAndBackGoesHome() throws Exception {
        File one = save("Image-1.jpg");
        File three = save("Image-3.jpg");
        File two = save("Image-2.jpg");
        grantRead();
        MyCreationActivity activity = openGrid();
        // The files are written in the order 1, 3, 2, yet the list must read 3, 2, 1, so the grid
        // orders by name, descending, and not by write order.
        assertEquals(Arrays.asList(three.getPath(), two.getPath(), one.getPath()), GalleryState.imagePaths);
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoImageFound).getVisibility());
        activity.onBackPressed();
        assertEquals(StartingActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void noImagesShowTheNoImageView() {
        grantRead();
        MyCreationActivity activity = openGrid();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoImageFound).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gridview).getVisibility());
    }

    @Test
    public void missingReadPermissionIsRequestedAndAGrantScansTheFolder() throws Exception {
        File saved = save("Image-5.jpg");
        MyCreationActivity activity = openGrid();
        // Without the read grant, opening the grid asks for permission with request code 1 and
        // scans nothing yet.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(GalleryState.imagePaths.isEmpty());
        grantRead();
        // Result 0 is PERMISSION_GRANTED; the callback itself must scan the folder and fill the
        // grid, without reopening the activity.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        assertEquals(Arrays.asList(saved.getPath()), GalleryState.imagePaths);
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoImageFound).getVisibility());
    }

    @Test
    public void aDenialNoLongerPromptedIsNotAskedAgain() {
        MyCreationActivity activity = openGrid();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Result -1 is PERMISSION_DENIED; the assertSame below proves that no further permission
        // request followed the denial.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void tappingAnImageOpensItsDetail() throws Exception {
        save("Image-1.jpg");
        save("Image-2.jpg");
        grantRead();
        MyCreationActivity activity = openGrid();
        GridView grid = activity.findViewById(R.id.gridview);
        // The list reads Image-2 then Image-1, so the second cell is Image-1 and selectedPosition
        // must become 1.
        grid.getChildAt(1).performClick();
        assertEquals(1, GalleryState.selectedPosition);
        assertEquals(DetailActivity.class.getName(), nextStarted(activity));
    }

    /**
     * Seeds the path list in the given order and selects the first path, then waits until the
     * background load has put a BitmapDrawable in the image view; checks made before that would
     * find no bitmap.
     */
    private DetailActivity openDetail(File... files) throws InterruptedException {
        for (File file : files) {
            GalleryState.imagePaths.add(file.getPath());
        }
        GalleryState.selectedPosition = 0;
        final DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        Host.idleUntil(() -> activity.imageView.getDrawable() instanceof BitmapDrawable);
        return activity;
    }

    /**
     * Each call opens a fresh delete dialog, presses one of its buttons and requires that button
     * to close the dialog.
     */
    private static void pressInDeleteDialog(DetailActivity activity, int button) {
        activity.deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void detailDeletesOnlyOnYes() throws Exception {
        File first = save("Image-9.jpg");
        File second = save("Image-8.jpg");
        DetailActivity activity = openDetail(first, second);
        Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        // Red at x=1 and blue at width-2 on the middle row check that the shown image keeps its
        // left-right layout.
        assertEquals(Color.RED, shown.getPixel(1, shown.getHeight() / 2));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() - 2, shown.getHeight() / 2));
        // The negative and the cancel button must both close the dialog without deleting the file.
        pressInDeleteDialog(activity, R.id.negativebtn);
        pressInDeleteDialog(activity, R.id.cencelbtn);
        assertTrue(first.exists());
        // Only the positive button deletes: the file is removed, its path leaves the list, and the
        // grid screen opens.
        pressInDeleteDialog(activity, R.id.possitivebtn);
        assertFalse(first.exists());
        assertEquals(Arrays.asList(second.getPath()), GalleryState.imagePaths);
        assertEquals(MyCreationActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void detailSharesToWhatsAppSetsTheWallpaperAndBackGoesHome() throws Exception {
        File image = save("Image-7.jpg");
        DetailActivity activity = openDetail(image);
        activity.shareButton.performClick();
        // The share click starts a chooser; the intent it wraps is addressed to one app package
        // and streams the file URI of the image.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(Uri.fromFile(image), share.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.wallpaperButton.performClick();
        // The wallpaper is set during the click itself, since no looper idle runs before this
        // check.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertEquals(StartingActivity.class.getName(), nextStarted(activity));
    }
}
