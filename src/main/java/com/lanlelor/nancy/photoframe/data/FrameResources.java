package com.lanlelor.nancy.photoframe.data;

import com.lanlelor.nancy.photoframe.R;

/**
 * Drawables of the editor: the sticker sets of each category, the shape masks and their thumbnails.
 */
public class FrameResources {
    public static Integer[] cakeSmileys = {R.drawable.sticker_cake1, R.drawable.sticker_cake2, R.drawable.sticker_cake3};
    public static Integer[] cartoonSmileys = {R.drawable.sticker_cartoon1, R.drawable.sticker_cartoon2, R.drawable.sticker_cartoon3};
    public static Integer[] comicSmileys = {R.drawable.sticker_comic1, R.drawable.sticker_comic2, R.drawable.sticker_comic3};
    public static Integer[] emojiSmileys = {R.drawable.sticker_emoji1, R.drawable.sticker_emoji2, R.drawable.sticker_emoji3};
    public static Integer[] faceSmileys = {R.drawable.sticker_face1, R.drawable.sticker_face2, R.drawable.sticker_face3};
    public static Integer[] flowerSmileys = {R.drawable.sticker_flower1, R.drawable.sticker_flower2, R.drawable.sticker_flower3};
    public static Integer[] glassSmileys = {R.drawable.sticker_glass1, R.drawable.sticker_glass2, R.drawable.sticker_glass3};
    public static Integer[] loveSmileys = {R.drawable.sticker_love1, R.drawable.sticker_love2, R.drawable.sticker_love3};
    public static Integer[] animalSmileys = {R.drawable.sticker_animal1, R.drawable.sticker_animal2, R.drawable.sticker_animal3};
    public static Integer[] gradSmileys = {R.drawable.sticker_grad1, R.drawable.sticker_grad2, R.drawable.sticker_grad3};
    public static Integer[] festSmileys = {R.drawable.sticker_fest1, R.drawable.sticker_fest2, R.drawable.sticker_fest3};
    /** Shape masks: a photo keeps its pixels where the mask is opaque. */
    public static Integer[] shapeMasks = {R.drawable.shape_circle, R.drawable.shape_diamond, R.drawable.shape_triangle, R.drawable.shape_heart};
    /** Thumbnails of the shape masks, in the same order. */
    public static Integer[] shapeThumbnails = {R.drawable.thumb_circle, R.drawable.thumb_diamond, R.drawable.thumb_triangle, R.drawable.thumb_heart};
}
