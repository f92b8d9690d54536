package com.lanlelor.nancy.photoframe.text;

/**
 * A text layer that the editor can deselect.
 */
public interface TextEditable {
    /** Deselects the layer. */
    void deselect();
}
