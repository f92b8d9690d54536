/*
 * Binds the editor's list of FrameItem objects into a RecyclerView, with one inflated row per
 * frame showing its drawable as the thumbnail. Each bind replaces the row's click listener, so a
 * tapped row reports to the PositionCallback the drawable id of the item last bound to it, not the
 * row's position.
 */
package com.lanlelor.nancy.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlelor.nancy.photoframe.PositionCallback;
import com.lanlelor.nancy.photoframe.R;
import com.lanlelor.nancy.photoframe.model.FrameItem;

import java.util.ArrayList;

/**
 * The editor's frame strip. A tap hands the frame's drawable id to the callback.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {
    /**
     * Held by reference and not copied, so getItemCount and each bind read it live; changes need a
     * notify call on this adapter before they show.
     */
    private final ArrayList<FrameItem> frames;
    private final Context context;
    private final PositionCallback callback;

    public FrameAdapter(ArrayList<FrameItem> frames, Context context, PositionCallback callback) {
        this.frames = frames;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        return new FrameHolder(LayoutInflater.from(context).inflate(R.layout.gallery_frame_row, parent, false));
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, int position) {
        // Captured as a final local so the listener keeps this bind's id even after the holder is
        // recycled for another position.
        final int drawableId = frames.get(position).getDrawableId();
        holder.thumbnail.setImageResource(drawableId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onIndexSelected(drawableId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;

        FrameHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.gallery_frame_imageview);
        }
    }
}
