package com.lanlelor.nancy.photoframe.model;

/**
 * One frame of the frame strip, named by its drawable resource.
 */
public class FrameItem {
    private int drawableId;

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
