/*
 * Hosts a centred TextView as a DrawableLayerView's content and styles it through setters the
 * editor calls. A solid fill uses the text colour. A pattern or a gradient is set as a shader on
 * the TextView's paint, and the shader then fills the glyphs in place of that colour. Each fill
 * setter does nothing when its flag is false, so a shader set earlier stays in place.
 */
package com.lanlelor.nancy.photoframe.text;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanlelor.nancy.photoframe.data.DrawableLayerView;
import com.lanlelor.nancy.photoframe.data.GradientColors;
import com.lanlelor.nancy.photoframe.data.LayerRegistry;

/**
 * A text layer of the editor's canvas, filled with a solid colour, a pattern or a gradient.
 */
public class TextLayerView extends DrawableLayerView implements TextEditable {
    public TextLayerView(Context context, SeekBar seekBar, View opacityPanel, View navMenu, View shapePanel, View framePanel) {
        // Same swapped panel order as ImageLayerView: here too, the opacity panel comes before the
        // navigation menu.
        super(context, new TextView(context), seekBar, navMenu, opacityPanel, shapePanel, framePanel);
        getTextView().setGravity(Gravity.CENTER);
        // The single-argument setTextSize works in scaled pixels, so 32 grows with the user's font
        // scale.
        getTextView().setTextSize(32);
    }

    private TextView getTextView() {
        return (TextView) getChildAt(0);
    }

    public void setText(String text) {
        getTextView().setText(text);
    }

    public void setTextColor(int color) {
        getTextView().setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        getTextView().setTypeface(typeface);
    }

    /** Fills the text with pattern number {@code pattern} of LayerRegistry.patterns. */
    public void setPattern(int pattern, boolean isPattern) {
        if (isPattern) {
            // The pattern drawable is decoded at full size on every call and tiled with REPEAT
            // from the view's origin. An index outside LayerRegistry.patterns throws.
            getTextView().getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(getResources(),
                    LayerRegistry.patterns.get(pattern).getDrawableId()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    /** Fills the text with gradient number {@code shader}, numbered as AddtextActivity's buttons. */
    public void setGradient(int shader, boolean isShader) {
        if (isShader) {
            int[][] gradients = {GradientColors.getRainbowColors(), GradientColors.getYellowOrangeColors(),
                    GradientColors.getRedBlueColors(), GradientColors.getOrangePinkColors(), GradientColors.getTealGreyColors(),
                    GradientColors.getCyanBlueColors(), GradientColors.getYellowGreenColors(), GradientColors.getLtBlueGreenColors(),
                    GradientColors.getDpOrangeBlueGreyColors(), GradientColors.getDpOrangePurpleColors(),
                    GradientColors.getTealPinkColors(), GradientColors.getPurpleOrangeColors(),
                    GradientColors.getTealLightBlueColors(), GradientColors.getCyanLightGreenColors()};
            // A vertical gradient from y = 0 to 150 px with evenly spaced stops, mirrored beyond
            // that. With two colours, y = 75 and y = 225 both sit at the midpoint, and y = 300 is
            // back at the first colour. An index outside 0..13 throws.
            getTextView().getPaint().setShader(new LinearGradient(0f, 0f, 0f, 150f, gradients[shader], null, Shader.TileMode.MIRROR));
        }
    }
}
