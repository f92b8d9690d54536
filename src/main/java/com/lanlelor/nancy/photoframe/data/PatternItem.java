package com.lanlelor.nancy.photoframe.data;

/**
 * One text fill pattern, named by its drawable resource.
 */
public class PatternItem {
    private final int drawableId;

    public PatternItem(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
