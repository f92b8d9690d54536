/*
 * Lets the user enter a line of text and preview it with a chosen font, solid color, vertical
 * gradient or tiled bitmap pattern, then returns those choices to the calling activity as result
 * extras. onCreate binds the views, builds the font, color-swatch and pattern strips inside
 * horizontal scroll views, and wires the done and back buttons. Clicks then update the preview
 * TextView's typeface, color or paint shader, along with the index fields and two fill-mode flags
 * that the done button sends back. The pattern list lives in the shared LayerRegistry.patterns, so
 * it must be filled before its strip is built.
 */
package com.lanlelor.nancy.photoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlelor.nancy.photoframe.data.GradientColors;
import com.lanlelor.nancy.photoframe.data.LayerRegistry;
import com.lanlelor.nancy.photoframe.data.PatternItem;

/**
 * Acts as the click listener for the panel toggles, the palette back and switch buttons and the
 * fourteen gradient buttons. Fonts, swatches, patterns, the add-text button and the back and done
 * buttons use their own listeners.
 */
public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * bindViews binds all of these except backButton and doneButton, which onCreate finds after
     * the strips are built.
     */
    ImageView backButton, doneButton, addNewTextButton, styleButton, colorButton, patternButton, rainbowColorButton, yellowOrangeButton, redBlueButton,
            orangePinkButton, tealGreyButton, cyanBlueButton, yellowGreenButton, ltBlueGreenButton, dpOrangeBlueGreyButton, dpOrangePurpleButton,
            tealPinkButton, purpleOrangeButton, tealLightBlueButton, cyanLightGreenButton, multiColorSelectButton, backColorPlatterButton, backMultiColorPlatterButton;
    TextView previewText;
    EditText editText;
    LinearLayout colorPlatterLayout, multiColorPlatterLayout;
    /**
     * styleIndex indexes LayerRegistry.fontNames and patternIndex indexes LayerRegistry.patterns.
     * textColor keeps Java's default 0 until a swatch is clicked, and the done button returns that
     * 0 as TEXT_COLOR if no swatch was picked.
     */
    int styleIndex, textColor, patternIndex;
    /**
     * Fill-mode flags. A pattern click clears shaderEnabled, a solid color clears both, and a
     * gradient button sets shaderEnabled and clears patternEnabled. Both flags and the matching
     * indices are sent back as result extras.
     */
    boolean shaderEnabled = false, patternEnabled = false;
    HorizontalScrollView patternScrollView, colorScrollView, styleScrollView;
    /**
     * Position 0..13 of the last gradient button pressed. It keeps its old value after a switch to
     * a color or pattern, so the receiver must read TEXT_SHADER_ENABLED to know whether it
     * applies.
     */
    int shaderIndex = 0;
    /**
     * Text that a pattern click writes into the preview. The add-text OK button updates it
     * together with the preview so the two stay in step.
     */
    String defaultText = "hello";

    /**
     * Builds one 100x100 px thumbnail per entry of LayerRegistry.patterns, so loadPatterns must
     * run first or the row is empty. The row is attached to patternScrollView only after the loop,
     * so an exception on any entry leaves the strip with nothing in it rather than half built.
     */
    private void addPatternViews() {
        try {
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < LayerRegistry.patterns.size(); i++) {
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Thumbnails are requested at 90x90 through LayerRegistry.decodeSampledBitmap,
                // while the click handler below decodes the full resource for the shader.
                iv.setImageBitmap(LayerRegistry.decodeSampledBitmap(getResources(), LayerRegistry.patterns.get(i).getDrawableId(),
                        90, 90));
                ll.addView(iv);
                iv.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
                // Copy of the loop index for the anonymous listener, which can only capture
                // effectively final locals; it becomes patternIndex on click.
                final int p = i;
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview ends up showing defaultText whatever setPreviewText writes
                        // here, so a text change must go through defaultText to survive a pattern
                        // click.
                        setPreviewText(previewText.getText().toString());
                        previewText.setText(defaultText);
                        // REPEAT in both directions tiles the bitmap across the glyphs. A Paint
                        // shader takes precedence over the text color, which is why applyTextColor
                        // removes it again.
                        previewText.getPaint().setShader(
                                new BitmapShader(BitmapFactory.decodeResource(
                                        getResources(), LayerRegistry.patterns.get(p).getDrawableId()),
                                        Shader.TileMode.REPEAT,
                                        Shader.TileMode.REPEAT));
                        patternIndex = p;
                        patternEnabled = true;
                        shaderEnabled = false;

                    }
                });
            }

            patternScrollView.addView(ll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the shared static list with the 52 pattern drawables, but only while it is empty, so
     * recreating the activity does not append duplicates. The insertion order defines patternIndex
     * and so the TEXT_PATTERN_POS extra; inserting or reordering entries shifts those indices.
     */
    private void loadPatterns() {
        try {
            if (LayerRegistry.patterns.isEmpty()) {
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern1));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern2));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern3));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern4));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern5));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern6));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern7));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern8));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern9));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern10));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern11));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern12));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern13));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern14));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern15));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern16));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern17));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern18));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern19));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern20));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern21));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern22));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern23));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern24));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern25));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern26));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern27));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern28));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern29));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern30));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern31));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern32));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern33));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern34));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern35));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern36));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern37));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern38));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern39));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern40));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern41));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern42));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern43));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern44));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern45));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern46));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern47));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern48));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern49));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern50));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern51));
                LayerRegistry.patterns.add(new PatternItem(R.drawable.pattern52));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows a dialog around the addtext_edittext layout and stores its EditText in the
     * editText field, which OkClickListener reads when OK is pressed. Each call replaces the field
     * with the new dialog's EditText.
     */
    private void showAddTextDialog() {
        try {
            // Inflated without a parent because the dialog, not the activity layout, hosts this
            // view.
            View v = LayoutInflater.from(this).inflate(R.layout.addtext_edittext, null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Add New Text");
            alertDialog.setView(v);
            editText = v.findViewById(R.id.edt_addtext);
            editText.requestFocus();
            editText.setHint("Enter Text");
            editText.setTextColor(Color.parseColor("#4d6571"));
            alertDialog.setPositiveButton("OK",
                    new OkClickListener(this));
            alertDialog.setNegativeButton("CANCEL", new CancelClickListener(this));
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only dismisses the dialog. The activity argument is accepted but not stored, so the preview
     * and defaultText stay unchanged.
     */
    class CancelClickListener implements DialogInterface.OnClickListener {

        CancelClickListener(AddtextActivity activity) {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Keeps the activity so the dialog callback can reach its editText, previewText and
     * defaultText fields.
     */
    class OkClickListener implements DialogInterface.OnClickListener {

        final AddtextActivity activity;

        OkClickListener(AddtextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String newTxt = activity.editText.getText().toString();
            // Only the exact empty string is rejected; text made of spaces passes and becomes the
            // preview text.
            if (newTxt.equals("")) {
                activity.editText.setError("* Text Required");
                // The dialog closes on OK either way, so an empty entry is answered by opening a
                // fresh dialog, which also replaces editText with the new one.
                activity.showAddTextDialog();
            } else {
                activity.previewText.setText(newTxt);
                // Keeping defaultText equal to the preview means a later pattern click, which
                // rewrites the preview from defaultText, still shows the new text.
                activity.defaultText = newTxt;
            }
        }
    }

    private void emptyInit() {

    }

    /**
     * Writes finalText into the preview, except that an empty string re-sets the preview's current
     * text, so this method never blanks the preview. A null argument throws inside the try and is
     * only logged. Callers in this class pass the preview's own text, so in practice it re-sets
     * the same text.
     */
    private void setPreviewText(String finalText) {
        try {
            if (finalText.equals("")) {
                previewText.setText(previewText.getText().toString());
            } else {
                previewText.setText(finalText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a solid text color and records it in textColor for the result. When a gradient or
     * pattern is active, the paint shader is removed first, because a shader overrides the paint
     * color and the new color would not show. Both fill flags are then cleared so the result
     * reports a plain color.
     */
    private void applyTextColor(int color) {
        try {
            if (shaderEnabled || patternEnabled) {
                previewText.getPaint().setShader(null);
                previewText.setTextColor(color);
                textColor = color;
                shaderEnabled = false;
                patternEnabled = false;
            } else {
                previewText.setTextColor(color);
                textColor = color;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView, since every lookup targets activity_addtext, and before the
     * strip builders, which add into the scroll views found here. The add-new-text button gets its
     * own listener and opens the dialog directly, while the other buttons route to onClick.
     */
    private void bindViews() {
        colorPlatterLayout = findViewById(R.id.layout_colorplatteADDTEXT);
        multiColorPlatterLayout = findViewById(R.id.layout_multicolorplatteADDTEXT);
        backColorPlatterButton = findViewById(R.id.btn_backcolorplatterADDTEXT);
        backMultiColorPlatterButton = findViewById(R.id.btn_backmulticolorplatterADDTEXT);
        multiColorSelectButton = findViewById(R.id.btn_multicolorcolorselectADDTEXT);
        rainbowColorButton = findViewById(R.id.btn_rainbowcolorADDTEXT);
        yellowOrangeButton = findViewById(R.id.btn_yelloworangecolorADDTEXT);
        redBlueButton = findViewById(R.id.btn_redbluecolorADDTEXT);
        orangePinkButton = findViewById(R.id.btn_orangepinkcolorADDTEXT);
        tealGreyButton = findViewById(R.id.btn_tealgreycolorADDTEXT);
        cyanBlueButton = findViewById(R.id.btn_cyanbluecolorADDTEXT);
        yellowGreenButton = findViewById(R.id.btn_yellowgreencolorADDTEXT);
        ltBlueGreenButton = findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        dpOrangeBlueGreyButton = findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        dpOrangePurpleButton = findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        tealPinkButton = findViewById(R.id.btn_tealpinkcolorADDTEXT);
        purpleOrangeButton = findViewById(R.id.btn_purpleorangecolorADDTEXT);
        tealLightBlueButton = findViewById(R.id.btn_teallightbluecolorADDTEXT);
        cyanLightGreenButton = findViewById(R.id.btn_cyanlightgreencolorADDTEXT);
        rainbowColorButton.setOnClickListener(this);
        yellowOrangeButton.setOnClickListener(this);
        redBlueButton.setOnClickListener(this);
        orangePinkButton.setOnClickListener(this);
        tealGreyButton.setOnClickListener(this);
        cyanBlueButton.setOnClickListener(this);
        yellowGreenButton.setOnClickListener(this);
        ltBlueGreenButton.setOnClickListener(this);
        dpOrangeBlueGreyButton.setOnClickListener(this);
        dpOrangePurpleButton.setOnClickListener(this);
        tealPinkButton.setOnClickListener(this);
        purpleOrangeButton.setOnClickListener(this);
        tealLightBlueButton.setOnClickListener(this);
        cyanLightGreenButton.setOnClickListener(this);
        addNewTextButton = findViewById(R.id.btn_addnewtext);
        styleButton = findViewById(R.id.btn_setstyletext);
        colorButton = findViewById(R.id.btn_setcolortext);
        patternButton = findViewById(R.id.btn_setpatterntext);
        previewText = findViewById(R.id.txt_previewtext);
        patternScrollView = findViewById(R.id.hscrollview_pattern);
        colorScrollView = findViewById(R.id.hscrollview_color);
        styleScrollView = findViewById(R.id.hscrollview_style);
        addNewTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddTextDialog();
            }
        });
        styleButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        patternButton.setOnClickListener(this);
        backColorPlatterButton.setOnClickListener(this);
        backMultiColorPlatterButton.setOnClickListener(this);
        multiColorSelectButton.setOnClickListener(this);
    }

    /**
     * Builds one "Style" sample per entry of LayerRegistry.fontNames, each drawn in its font
     * loaded from assets/style/, so the list position equals the font index returned as
     * TEXT_TYPEFACE_POS. As with the patterns, the row is attached only after the loop, so an
     * exception while loading any font leaves the strip empty.
     */
    private void addStyleViews() {
        try {
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setGravity(Gravity.CENTER);
            for (int i = 0; i < LayerRegistry.fontNames.length; i++) {
                TextView tv = new TextView(this);
                ll.addView(tv);
                tv.setText("Style");
                tv.setTextColor(Color.BLACK);
                tv.setTextSize(24);
                tv.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + LayerRegistry.fontNames[i]));
                tv.setPadding(20, 8, 20, 8);
                ll.setBackgroundColor(Color.parseColor("#bcbcbc"));
                tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                final int p = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        styleIndex = p;
                        // Loads the typeface from assets again on every click instead of reusing
                        // the one built for the sample.
                        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + LayerRegistry.fontNames[p]));
                    }
                });
            }
            styleScrollView.addView(ll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one tinted swatch per color in GradientColors.getColors() and stores the color itself
     * as the view tag for ColorSwatchListener. With an empty list no row is added. Each swatch's
     * id is its position, starting at 0.
     */
    private void addColorViews() {
        try {
            if (!GradientColors.getColors().isEmpty()) {
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < GradientColors.getColors().size(); i++) {
                    ImageView iv = new ImageView(this);
                    iv.setId(i);
                    iv.setTag(GradientColors.getColors().get(i));
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setImageResource(R.drawable.img_color);
                    // MULTIPLY tints the shared img_color drawable with this swatch's color.
                    iv.setColorFilter(new PorterDuffColorFilter(GradientColors.getColors().get(i), PorterDuff.Mode.MULTIPLY));
                    ll.addView(iv);
                    iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    // Each swatch gets a fresh listener; the color comes from the clicked view's
                    // tag, not from the listener.
                    iv.setOnClickListener(new ColorSwatchListener(this));
                }
                colorScrollView.addView(ll);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a swatch click on to applyTextColor by unboxing the Integer tag that addColorViews
     * stored; a view without an Integer tag would throw here.
     */
    class ColorSwatchListener implements View.OnClickListener {
        final AddtextActivity activity;

        ColorSwatchListener(AddtextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.applyTextColor((Integer) view.getTag());
        }
    }

    /**
     * Does nothing unless shaderEnabled is already true, so callers set the flag first. Index
     * 0..13 picks a GradientColors set in the same order as the buttons in onClick. The gradient
     * replaces any pattern, so patternEnabled is cleared.
     */
    public void applyGradient(int i) {
        // Stays empty when the index is outside 0..13. LinearGradient then throws because it needs
        // at least two colors, the catch logs it, and the preview keeps its previous fill.
        int[] colors = new int[]{};
        try {
            if (shaderEnabled) {
                if (i == 0) {
                    colors = GradientColors.getRainbowColors();
                } else if (i == 1) {
                    colors = GradientColors.getYellowOrangeColors();
                } else if (i == 2) {
                    colors = GradientColors.getRedBlueColors();
                } else if (i == 3) {
                    colors = GradientColors.getOrangePinkColors();
                } else if (i == 4) {
                    colors = GradientColors.getTealGreyColors();
                } else if (i == 5) {
                    colors = GradientColors.getCyanBlueColors();
                } else if (i == 6) {
                    colors = GradientColors.getYellowGreenColors();
                } else if (i == 7) {
                    colors = GradientColors.getLtBlueGreenColors();
                } else if (i == 8) {
                    colors = GradientColors.getDpOrangeBlueGreyColors();
                } else if (i == 9) {
                    colors = GradientColors.getDpOrangePurpleColors();
                } else if (i == 10) {
                    colors = GradientColors.getTealPinkColors();
                } else if (i == 11) {
                    colors = GradientColors.getPurpleOrangeColors();
                } else if (i == 12) {
                    colors = GradientColors.getTealLightBlueColors();
                } else if (i == 13) {
                    colors = GradientColors.getCyanLightGreenColors();
                }

                // Vertical gradient from y=0 to y=150 px in the view's coordinates. MIRROR
                // reflects it beyond that range, so text taller than 150 px shades back; for
                // example, y=225 gets the same color as y=75.
                Shader shader = new LinearGradient(0f, 0f, 0f,
                        150f, colors, null, Shader.TileMode.MIRROR);
                Matrix matrix = new Matrix();
                // The rotation is about the origin (0,0), not about the text's centre.
                matrix.setRotate(180f);
                shader.setLocalMatrix(matrix);
                // Puts the preview on a software layer. Nothing in this class switches it back, so
                // later color and pattern fills also draw in software.
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
                // Re-setting the same text asks the view to redraw, and the shader installed on
                // the next line is already on the paint by the time that draw runs.
                setPreviewText(previewText.getText().toString());
                previewText.getPaint().setShader(shader);
                patternEnabled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // The style and pattern toggles hide every other panel, including the multi-color palette,
        // so only one of those panels shows at a time.
        switch (view.getId()) {
            case R.id.btn_setstyletext:
            if (styleScrollView.getVisibility() == View.GONE) {
                patternScrollView.setVisibility(View.GONE);
                colorPlatterLayout.setVisibility(View.GONE);
                multiColorPlatterLayout.setVisibility(View.GONE);
                styleScrollView.setVisibility(View.VISIBLE);
            } else {
                styleScrollView.setVisibility(View.GONE);
                colorPlatterLayout.setVisibility(View.GONE);
                multiColorPlatterLayout.setVisibility(View.GONE);
                patternScrollView.setVisibility(View.GONE);
            }
            break;
            // Shows or hides the single-color palette and hides the style and pattern strips; this
            // case does not touch multiColorPlatterLayout.
            case R.id.btn_setcolortext:
                if (colorPlatterLayout.getVisibility() == View.GONE) {
                    colorPlatterLayout.setVisibility(View.VISIBLE);
                    patternScrollView.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                } else {
                    colorPlatterLayout.setVisibility(View.GONE);
                    patternScrollView.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                }
            break;
            case R.id.btn_setpatterntext:
                if (patternScrollView.getVisibility() == View.GONE) {
                    patternScrollView.setVisibility(View.VISIBLE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                } else {
                    patternScrollView.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                }
            break;
            case R.id.btn_addnewtext:
                showAddTextDialog();
                break;
            case R.id.btn_rainbowcolorADDTEXT:
                // Each gradient button must set shaderEnabled before calling applyGradient.
                // shaderIndex must equal the index passed, because it is returned as
                // TEXT_SHADER_POS. applyGradient clears patternEnabled.
                shaderEnabled = true;

                shaderIndex = 0;
                applyGradient(0);
                break;
            case R.id.btn_yelloworangecolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 1;
                applyGradient(1);
                break;
            case R.id.btn_redbluecolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 2;
                applyGradient(2);
                break;
            case R.id.btn_orangepinkcolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 3;
                applyGradient(3);
                break;
            case R.id.btn_tealgreycolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 4;
                applyGradient(4);
                break;
            case R.id.btn_cyanbluecolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 5;
                applyGradient(5);
                break;
            case R.id.btn_yellowgreencolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 6;
                applyGradient(6);
                break;
            case R.id.btn_ltbluegreencolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 7;
                applyGradient(7);
                break;
            case R.id.btn_dporangebluegreycolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 8;
                applyGradient(8);
                break;
            case R.id.btn_dporangepurplecolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 9;
                applyGradient(9);
                break;
            case R.id.btn_tealpinkcolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 10;
                applyGradient(10);
                break;
            case R.id.btn_purpleorangecolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 11;
                applyGradient(11);
                break;
            case R.id.btn_teallightbluecolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 12;
                applyGradient(12);
                break;
            case R.id.btn_cyanlightgreencolorADDTEXT:
                shaderEnabled = true;
                shaderIndex = 13;
                applyGradient(13);
                break;
            // Switches from the single-color palette to the multi-color one, and only when the
            // single-color palette is currently shown.
            case R.id.btn_multicolorcolorselectADDTEXT:
                if (colorPlatterLayout.getVisibility() == View.VISIBLE) {
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Hides only the single-color palette; the other panels keep their state.
            case R.id.btn_backcolorplatterADDTEXT:
                colorPlatterLayout.setVisibility(View.GONE);
                break;
            // Returns from the multi-color palette to the single-color one, but only when the
            // multi-color palette is showing.
            case R.id.btn_backmulticolorplatterADDTEXT:
                if (multiColorPlatterLayout.getVisibility() == View.VISIBLE) {
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.VISIBLE);
                }

                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_addtext);
        bindViews();

        emptyInit();

        addStyleViews();
        addColorViews();
        loadPatterns();
        addPatternViews();
        backButton = findViewById(R.id.Back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without setResult, so the caller gets RESULT_CANCELED, the same as with
                // the system back button.
                finish();
            }
        });

        doneButton = findViewById(R.id.done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every extra is sent whatever fill is active, so TEXT_PATTERN_POS and
                // TEXT_SHADER_POS may be stale. TEXT_PATTERN_ENABLED and TEXT_SHADER_ENABLED tell
                // which one applies, and with both false the fill is TEXT_COLOR. The text is read
                // from the preview, not from defaultText.
                Intent intent = new Intent();
                intent.putExtra("TEXT", previewText.getText().toString());
                intent.putExtra("TEXT_COLOR", textColor);
                intent.putExtra("TEXT_TYPEFACE_POS", styleIndex);
                intent.putExtra("TEXT_PATTERN_POS", patternIndex);
                intent.putExtra("TEXT_PATTERN_ENABLED", patternEnabled);
                intent.putExtra("TEXT_SHADER_POS", shaderIndex);
                intent.putExtra("TEXT_SHADER_ENABLED", shaderEnabled);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // Font 0 matches the default styleIndex of 0, so the preview and the returned
        // TEXT_TYPEFACE_POS agree before any style is picked.
        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + LayerRegistry.fontNames[0]));
    }
}
