package com.lanlelor.nancy.photoframe.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

/**
 * State the screens hand to each other: the picked and cropped photo, the edited picture, and the
 * saved creations with the one chosen in the grid.
 */
public class GalleryState {
    /** The photo being picked and cropped; the editor's new image layers come from it. */
    public static Bitmap currentBitmap;
    /** The captured edit that the sharing screen previews and saves. */
    public static Bitmap bitmap;
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public static int selectedPosition;
    /** Folder under external storage that holds the saved creations. */
    public static String folderName = "Photo Frame";

    /**
     * Decodes, at full size, the photo a picker handed back: the file that the "_data" (MediaStore
     * file path) column of the URI's first row names. Null when there is no cursor, row or column,
     * or the file cannot be decoded or does not fit in memory.
     */
    public static Bitmap decodePickedPhoto(ContentResolver resolver, Uri uri) {
        String[] filePathColumn = {"_data"};
        String picturePath = null;
        try (Cursor cursor = resolver.query(uri, filePathColumn, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(filePathColumn[0]) != -1) {
                picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            }
        }
        try {
            return BitmapFactory.decodeFile(picturePath);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Adds the paths of the folder's image files; a missing folder adds nothing. */
    public static void scanFolder(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
    }
}
