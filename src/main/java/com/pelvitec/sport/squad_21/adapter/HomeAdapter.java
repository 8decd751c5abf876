/*
 * Binds a list of HomeModel items to grid cells inflated from item_home. setItems replaces the
 * list and redraws everything, and onBindViewHolder fills each cell's picture, name and lock mark.
 * A tap reports the view, the adapter position at tap time and the item to the listener.
 * showPicture is static so MenuTextDetailAdapter can load step pictures the same way.
 */
package com.pelvitec.sport.squad_21.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.sport.squad_21.R;
import com.pelvitec.sport.squad_21.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid: a cell per item with its picture and name, and a lock mark while locked.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Holder> {
    private final Context context;
    private final OnItemClickListener<HomeModel> listener;
    /**
     * Starts empty, so getItemCount answers 0 until setItems is called.
     */
    private List<HomeModel> items = new ArrayList<>();

    public HomeAdapter(Context context, OnItemClickListener<HomeModel> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<HomeModel> items) {
        // The caller's list is kept by reference.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Shows the item's picture: the drawable when its url is empty, else the asset at url.
     */
    static void showPicture(ImageView view, HomeModel item) {
        Context context = view.getContext();
        // An empty url picks the drawable resource from getImage. Any other url is taken as a path
        // inside the app's assets.
        if (item.getUrl().equals("")) {
            view.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            return;
        }
        // try-with-resources closes the asset stream after decoding, and also when decoding fails.
        try (InputStream in = context.getAssets().open(item.getUrl())) {
            view.setImageDrawable(Drawable.createFromStream(in, null));
        } catch (IOException e) {
            // A missing or unreadable asset clears the image, so a reused cell doesn't keep the
            // previous item's picture.
            view.setImageDrawable(null);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HomeModel item = items.get(position);
        showPicture(holder.ivImage, item);
        holder.tvTitle.setText(item.getName());
        // Both visibilities are set because cells are reused for locked and unlocked items alike.
        holder.ivLock.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        // The position is read when the tap happens, so it stays correct after the list changes;
        // the item is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;
        final ImageView ivLock;

        Holder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivLock = itemView.findViewById(R.id.ivLock);
        }
    }
}
