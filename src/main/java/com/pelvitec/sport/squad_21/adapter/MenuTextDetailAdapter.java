/*
 * Lists the steps of one lesson, each a HomeModel with a picture and optional text.
 * onBindViewHolder loads the picture through HomeAdapter.showPicture and renders the text as
 * legacy-mode HTML. A tap reports the step and its position to the listener, and setItems replaces
 * the list and redraws every row.
 */
package com.pelvitec.sport.squad_21.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.sport.squad_21.R;
import com.pelvitec.sport.squad_21.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of a lesson: each its picture and its text, with the <b> tags bold and the \n breaks
 * kept as line breaks.
 */
public class MenuTextDetailAdapter extends RecyclerView.Adapter<MenuTextDetailAdapter.Holder> {
    private final Context context;
    private final OnItemClickListener<HomeModel> listener;
    private List<HomeModel> items = new ArrayList<>();

    public MenuTextDetailAdapter(Context context, OnItemClickListener<HomeModel> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<HomeModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_menu_text_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HomeModel step = items.get(position);
        HomeAdapter.showPicture(holder.ivImage, step);
        // A step with null text hides its text view. The other branch sets VISIBLE again because
        // holders are reused.
        if (step.getText() == null) {
            holder.tvText.setVisibility(View.GONE);
        } else {
            holder.tvText.setVisibility(View.VISIBLE);
            // Newlines become <br> first because HTML parsing treats a bare \n as a space. For
            // example, "<b>Main points:</b>\n- Back flat" shows a bold "Main points:" with "- Back
            // flat" on the next line.
            holder.tvText.setText(HtmlCompat.fromHtml(step.getText().replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        // The position is read when the tap happens; the step is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), step));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvText;

        Holder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvText = itemView.findViewById(R.id.tvText);
        }
    }
}
