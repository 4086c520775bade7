/*
 * Shared base for the picker's RecyclerView adapters. It holds the context, the item list and an
 * optional selection listener set after construction.
 */
package com.lanvemex.flodfgg.ui.activity.whole.pickvideo;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.pickvideo.listener.OnSelectStateListener;

import java.util.ArrayList;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public ArrayList<T> items;
    public OnSelectStateListener<T> selectStateListener;

    public BaseAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        // The list is stored by reference, so the caller's later changes to it show up here.
        this.items = items;
    }

    public void setOnSelectStateListener(OnSelectStateListener<T> listener) {
        this.selectStateListener = listener;
    }
}
