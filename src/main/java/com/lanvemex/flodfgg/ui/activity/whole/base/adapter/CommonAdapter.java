/*
 * RecyclerView adapter that shows each ActivityEntry's title in a one-line platform row and opens
 * that entry on tap.
 */
package com.lanvemex.flodfgg.ui.activity.whole.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.model.ActivityEntry;
import ui.navigation.StartActivityClickListener;

/**
 * A list of activities by title; a tap opens the entry's activity.
 */
public class CommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied, so later changes to it need a notify call to show.
     */
    public List<ActivityEntry> entries;

    public CommonAdapter(Context context, List<ActivityEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass. The root of
        // simple_list_item_1 is a TextView, which the cast in onBindViewHolder relies on.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActivityEntry entry = entries.get(position);
        ((TextView) holder.itemView).setText(entry.title);
        // A new listener is set on every bind, so a recycled row always opens the entry now shown
        // in it.
        holder.itemView.setOnClickListener(new StartActivityClickListener(this, entry));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
