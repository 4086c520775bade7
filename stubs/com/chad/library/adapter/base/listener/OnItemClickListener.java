// Stand-in for BRVAH 3.x's item click listener, written for this project.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Called when a row is tapped; position indexes the adapter's data list. */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?> adapter, View view, int position);
}
