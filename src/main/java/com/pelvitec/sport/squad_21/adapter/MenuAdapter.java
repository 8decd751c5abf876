/*
 * Turns a list of MenuModel entries into two kinds of row. getItemViewType picks an ad row for
 * entries whose isAds is true and a lesson row otherwise, and onCreateViewHolder inflates the
 * matching layout. Only lesson rows are filled and given a tap listener, which reports the view,
 * the adapter position at tap time and the entry. setItems swaps in the whole list and redraws.
 */
package com.pelvitec.sport.squad_21.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.sport.squad_21.R;
import com.pelvitec.sport.squad_21.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The lesson list: a row per lesson with its title, subtitle and a lock mark while locked; ad
 * slots get their own row, which takes no tap. Style 2 uses the same rows.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LESSON = 0;
    private static final int TYPE_ADS = 1;

    private final Context context;
    private final OnItemClickListener<MenuModel> listener;
    private List<MenuModel> items = new ArrayList<>();

    public MenuAdapter(Context context, OnItemClickListener<MenuModel> listener, int style) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<MenuModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each entry, so ad slots can sit at any position, such as row 4 in
        // the tests.
        return items.get(position).isAds() ? TYPE_ADS : TYPE_LESSON;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_ADS) {
            // Ad rows need no fields, so an anonymous subclass wraps the inflated view; the braces
            // are needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_menu_ads, parent, false)) {
            };
        }
        return new LessonHolder(inflater.inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows get nothing bound and no click listener, so tapping one starts nothing.
        if (!(holder instanceof LessonHolder)) {
            return;
        }
        MenuModel menu = items.get(position);
        LessonHolder lesson = (LessonHolder) holder;
        lesson.tvTitle.setText(menu.getMainText());
        lesson.tvSubtitle.setText(menu.getSubText());
        // Both visibilities are set since a lesson holder may be reused for a locked or an
        // unlocked entry.
        lesson.ivLock.setVisibility(menu.isUnlock() ? View.GONE : View.VISIBLE);
        lesson.itemView.setOnClickListener(v -> listener.onItemClick(v, lesson.getAdapterPosition(), menu));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class LessonHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvSubtitle;
        final ImageView ivLock;

        LessonHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubtitle = itemView.findViewById(R.id.tvSubtitle);
            ivLock = itemView.findViewById(R.id.ivLock);
        }
    }
}
