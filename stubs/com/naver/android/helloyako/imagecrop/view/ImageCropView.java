// Stand-in for the image crop view, which is not served: an ImageView that shows the bitmap and
// crops the largest centred rectangle of the chosen aspect ratio from it. No zoom or pan.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
    private Bitmap bitmap;
    private int aspectWidth;
    private int aspectHeight;
    private boolean touching;

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetDisplay();
    }

    public Bitmap getViewBitmap() {
        return bitmap;
    }

    /** Sets the crop's aspect ratio to width:height. */
    public void setAspectRatio(int width, int height) {
        aspectWidth = width;
        aspectHeight = height;
    }

    /** True while a touch gesture is under way. */
    public boolean isChangingScale() {
        return touching;
    }

    /** Restores the uncropped state: the crop is the whole bitmap again. */
    public void resetDisplay() {
        if (bitmap != null) {
            setAspectRatio(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return true;
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if ((long) width * aspectHeight > (long) height * aspectWidth) {
            width = height * aspectWidth / aspectHeight;
        } else {
            height = width * aspectHeight / aspectWidth;
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }
}
