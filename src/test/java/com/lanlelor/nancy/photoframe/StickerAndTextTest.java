/*
 * Covers the two pickers the editor starts for result: the sticker grid with request 3 and the
 * text designer with request 2. open() clicks an editor button, checks the request code and builds
 * the picker from the exact intent the editor started; handBack() then passes the picker's
 * finishing result back to the editor so that its result handling runs. A new layer is expected at
 * child index 2 of editor.editLayout, and a cancelled pick must leave the child count at 3. The
 * text designer is also built on its own to test its panel buttons.
 */
package com.lanlelor.nancy.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlelor.nancy.photoframe.data.DrawableLayerView;
import com.lanlelor.nancy.photoframe.data.FrameResources;
import com.lanlelor.nancy.photoframe.data.LayerRegistry;
import com.lanlelor.nancy.photoframe.text.TextLayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StickerAndTextTest {
    /**
     * Builds the picker from the editor's queued intent, so any extras the editor set reach the
     * picker as in a real launch.
     */
    private static <T extends Activity> T open(EditActivity editor, View button, int requestCode, Class<T> type) {
        button.performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /**
     * The picker must already be finishing; its result code and result intent are delivered
     * together with its own start intent, from which receiveResult finds the pending request.
     */
    private static void handBack(EditActivity editor, Activity finished) {
        assertTrue(finished.isFinishing());
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(editor).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void eachCategoryFillsTheGridAndDoneAddsThePickedSticker() throws Exception {
        EditActivity editor = EditActivityTest.startEditor(Host.photo(50, 50));
        SmileyActivity smiley = open(editor, editor.stickerButton, 3, SmileyActivity.class);
        // Eleven category buttons, paired by index with the sticker arrays below.
        int[] buttons = {R.id.btn_cakeSMILEY, R.id.btn_cartoonSMILEY, R.id.btn_comicSMILEY, R.id.btn_emojiSMILEY,
                R.id.btn_faceSMILEY, R.id.btn_flowerSMILEY, R.id.btn_glassSMILEY, R.id.btn_loveSMILEY, R.id.btn_animal,
                R.id.btn_grad, R.id.btn_fest};
        Integer[][] stickers = {FrameResources.cakeSmileys, FrameResources.cartoonSmileys, FrameResources.comicSmileys,
                FrameResources.emojiSmileys, FrameResources.faceSmileys, FrameResources.flowerSmileys,
                FrameResources.glassSmileys, FrameResources.loveSmileys, FrameResources.animalSmileys,
                FrameResources.gradSmileys, FrameResources.festSmileys};
        for (int i = 0; i < buttons.length; i++) {
            smiley.findViewById(buttons[i]).performClick();
            // assertSame demands that the adapter holds the very array for that category, not a
            // copy of it.
            assertSame(stickers[i], ((SmileyActivity.SmileyAdapter) smiley.smileyGrid.getAdapter()).smileyIds);
        }
        smiley.doneButton.performClick();
        // Done with nothing selected shows a toast and keeps the picker open.
        assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());
        assertFalse(smiley.isFinishing());

        // After the loop the fest category is showing, so position 2 is its third sticker, checked
        // below against sticker_fest3.
        smiley.smileyGrid.performItemClick(null, 2, 0);
        smiley.doneButton.performClick();
        handBack(editor, smiley);
        // The count of 3 after one sticker means the editor already held two children, so the new
        // layer sits at index 2.
        DrawableLayerView sticker = (DrawableLayerView) editor.editLayout.getChildAt(2);
        ImageView image = (ImageView) sticker.getChildAt(0);
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(
                BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker_fest3)));

        smiley = open(editor, editor.stickerButton, 3, SmileyActivity.class);
        smiley.smileyGrid.performItemClick(null, 0, 0);
        // Back after a selection must add nothing, so the count stays at 3.
        smiley.backButton.performClick();
        handBack(editor, smiley);
        assertEquals(3, editor.editLayout.getChildCount());
    }

    /**
     * Opens the add-text dialog, types the text, presses OK and idles so posted updates reach the
     * preview; it returns the dialog's own field so that its error can be read.
     */
    private static EditText typeText(AddtextActivity activity, String text) {
        activity.addNewTextButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.edt_addtext);
        field.setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        return field;
    }

    /**
     * Each strip holds one container whose children are the items, so the position indexes into
     * that container.
     */
    private static View stripItem(ViewGroup strip, int position) {
        return ((ViewGroup) strip.getChildAt(0)).getChildAt(position);
    }

    @Test
    public void addTextSetsTextFontColourGradientAndPatternAndDoneAddsTheTextLayer() throws Exception {
        EditActivity editor = EditActivityTest.startEditor(Host.photo(50, 50));
        AddtextActivity text = open(editor, editor.textButton, 2, AddtextActivity.class);
        EditText empty = typeText(text, "");
        // Empty text sets an error on the dialog field and keeps the dialog open, leaving the
        // preview at its default "hello".
        assertEquals("* Text Required", empty.getError().toString());
        assertNotSame(empty, text.editText);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals("hello", text.previewText.getText().toString());
        typeText(text, "Nancy");
        assertEquals("Nancy", text.previewText.getText().toString());

        stripItem(text.styleScrollView, 1).performClick();
        // Item 1 of the style strip selects style 1.
        assertEquals(1, text.styleIndex);
        stripItem(text.colorScrollView, 2).performClick();
        assertEquals(Color.RED, text.previewText.getCurrentTextColor());
        // A plain colour leaves no shader, so only the colour paints the text.
        assertNull(text.previewText.getPaint().getShader());

        // Pattern item 4 sets a bitmap shader and turns pattern mode on; the red-blue button then
        // swaps it for a gradient, sets shaderIndex to 2 and turns pattern mode off.
        stripItem(text.patternScrollView, 4).performClick();
        assertTrue(text.previewText.getPaint().getShader() instanceof BitmapShader);
        assertTrue(text.patternEnabled);
        text.redBlueButton.performClick();
        assertTrue(text.previewText.getPaint().getShader() instanceof LinearGradient);
        assertEquals(2, text.shaderIndex);
        assertFalse(text.patternEnabled);

        text.doneButton.performClick();
        handBack(editor, text);
        // The text layer must carry over the chosen text, the colour, a typeface and the gradient
        // shader.
        TextLayerView layer = (TextLayerView) editor.editLayout.getChildAt(2);
        TextView shown = (TextView) layer.getChildAt(0);
        assertEquals("Nancy", shown.getText().toString());
        assertEquals(Color.RED, shown.getCurrentTextColor());
        assertNotNull(shown.getTypeface());
        assertTrue(shown.getPaint().getShader() instanceof LinearGradient);

        text = open(editor, editor.textButton, 2, AddtextActivity.class);
        // Back instead of done must add no layer.
        text.backButton.performClick();
        handBack(editor, text);
        assertEquals(3, editor.editLayout.getChildCount());
    }

    @Test
    public void panelButtonsShowAndHideThePanels() {
        // Built without an intent from the editor, since only panel visibility and strip sizes are
        // checked here.
        AddtextActivity text = Robolectric.buildActivity(AddtextActivity.class).setup().get();
        text.styleButton.performClick();
        assertEquals(View.VISIBLE, text.styleScrollView.getVisibility());
        // The style and pattern strips exclude each other, and a second pattern click hides the
        // pattern strip.
        text.patternButton.performClick();
        assertEquals(View.VISIBLE, text.patternScrollView.getVisibility());
        assertEquals(View.GONE, text.styleScrollView.getVisibility());
        text.patternButton.performClick();
        assertEquals(View.GONE, text.patternScrollView.getVisibility());

        text.colorButton.performClick();
        assertEquals(View.VISIBLE, text.colorPlatterLayout.getVisibility());
        // The multi-colour palette replaces the single palette, and its back button swaps them
        // back.
        text.multiColorSelectButton.performClick();
        assertEquals(View.GONE, text.colorPlatterLayout.getVisibility());
        assertEquals(View.VISIBLE, text.multiColorPlatterLayout.getVisibility());
        text.backMultiColorPlatterButton.performClick();
        assertEquals(View.VISIBLE, text.colorPlatterLayout.getVisibility());
        assertEquals(View.GONE, text.multiColorPlatterLayout.getVisibility());
        text.backColorPlatterButton.performClick();
        assertEquals(View.GONE, text.colorPlatterLayout.getVisibility());
        // The pattern strip holds 52 items, and the style strip holds one item per font name.
        assertEquals(52, ((ViewGroup) text.patternScrollView.getChildAt(0)).getChildCount());
        assertEquals(LayerRegistry.fontNames.length, ((ViewGroup) text.styleScrollView.getChildAt(0)).getChildCount());
    }
}
