/*
 * Wraps one content view, an image or a text, in a movable layer of the editor's canvas and
 * handles that layer's touches itself. A press records raw screen coordinates. Moves under the
 * touch slop are ignored, and the first larger move starts a drag that selects the layer; after
 * that, each move shifts the layer by the finger's movement. Selecting clears the highlight on
 * every sibling layer, swaps the navigation, shape and frame panels for the opacity panel, and
 * rebinds the one shared seek bar to this layer.
 */
package com.lanlelor.nancy.photoframe.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * One layer of the editor's canvas. A drag moves and selects it and shows the opacity panel, whose
 * seek bar then sets this layer's alpha; a tap goes on to the layer's click listener.
 */
public class DrawableLayerView extends FrameLayout {
    /**
     * Translucent highlight shown behind the selected layer; deselect sets it back to transparent.
     */
    private static final int SELECTED_COLOR = 0x4400A0FF;
    private final SeekBar seekBar;
    private final View navMenu, opacityPanel, shapePanel, framePanel;
    private final int touchSlop;
    private float lastX, lastY;
    private boolean dragging;

    public DrawableLayerView(Context context, Drawable drawable, SeekBar seekBar, View navMenu, View opacityPanel, View shapePanel, View framePanel) {
        this(context, newImageView(context, drawable), seekBar, navMenu, opacityPanel, shapePanel, framePanel);
    }

    /**
     * Subclasses pass their own content view here; it becomes child 0, which their getters read
     * back.
     */
    protected DrawableLayerView(Context context, View content, SeekBar seekBar, View navMenu, View opacityPanel, View shapePanel, View framePanel) {
        super(context);
        this.seekBar = seekBar;
        this.navMenu = navMenu;
        this.opacityPanel = opacityPanel;
        this.shapePanel = shapePanel;
        this.framePanel = framePanel;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addView(content);
    }

    /** An ImageView with a background drawable, whose alpha the shape taps set. */
    protected static ImageView newImageView(Context context, Drawable drawable) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        imageView.setImageDrawable(drawable);
        return imageView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because event coordinates are relative to this
                // view, and setX and setY move the view during the drag.
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // lastX and lastY stay at the press point until the slop is passed, so the first
                // drag step covers the whole distance. A press at (50, 50) followed by a move to
                // (90, 70) is about 44.7 px away; once that reaches the slop, the layer moves 40
                // px right and 20 px down in one step.
                if (!dragging && Math.hypot(dx, dy) < touchSlop) {
                    break;
                }
                if (!dragging) {
                    dragging = true;
                    select();
                }
                setX(getX() + dx);
                setY(getY() + dy);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Only a gesture that never became a drag counts as a tap, so a drag never
                    // fires the click listener.
                    performClick();
                }
                break;
        }
        // Consuming every event, the press included, is what routes the later move and release
        // events to this view.
        return true;
    }

    private void select() {
        // The layer must be attached to a ViewGroup. The loop also clears this layer's own
        // highlight, which is set again just below.
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof DrawableLayerView) {
                ((DrawableLayerView) parent.getChildAt(i)).deselect();
            }
        }
        setBackgroundColor(SELECTED_COLOR);
        navMenu.setVisibility(View.GONE);
        shapePanel.setVisibility(View.GONE);
        framePanel.setVisibility(View.GONE);
        opacityPanel.setVisibility(View.VISIBLE);
        // The seek bar is shared, so replacing its listener cuts it off from whichever layer was
        // selected before.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                setAlpha(progress / (float) bar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Moves the bar to this layer's current alpha; if the position changes, the new listener
        // writes back about the same alpha. Alpha is progress over the bar's maximum, so progress
        // 51 gives about 0.2, as the editor test checks.
        seekBar.setProgress(Math.round(getAlpha() * seekBar.getMax()));
    }

    /** Deselects this layer. */
    public void deselect() {
        setBackgroundColor(Color.TRANSPARENT);
    }
}
