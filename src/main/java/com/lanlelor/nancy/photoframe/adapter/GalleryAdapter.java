/*
 * Feeds a grid of saved image paths, each shown as a centre-cropped, 300-pixel-high tile that
 * Glide loads. A tap writes the tile's position into the static GalleryState.selectedPosition and
 * then starts DetailActivity, so the selection travels through shared static state rather than
 * through the intent.
 */
package com.lanlelor.nancy.photoframe.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanlelor.nancy.photoframe.DetailActivity;
import com.lanlelor.nancy.photoframe.data.GalleryState;

import java.util.ArrayList;

/**
 * The saved creations' grid. A tap opens DetailActivity on that image.
 */
public class GalleryAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> paths;

    public GalleryAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id changes whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A recycled view is reused as is; only a fresh ImageView gets the scale type and the
        // fixed 300-pixel height.
        ImageView imageView = (ImageView) view;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        }
        Glide.with(context).load(paths.get(position)).into(imageView);
        // Set on every call, because a recycled view still carries the listener for its old
        // position.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryState.selectedPosition = position;
                context.startActivity(new Intent(context, DetailActivity.class));
            }
        });
        return imageView;
    }
}
