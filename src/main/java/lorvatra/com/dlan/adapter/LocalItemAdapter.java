/*
 * A RecyclerView adapter shell that reports zero items; creating a holder is delegated to
 * newHolder and binding is delegated to bind, which takes no arguments and does nothing.
 */
package lorvatra.com.dlan.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LocalItemAdapter extends RecyclerView.Adapter {

    public class ItemHolder extends RecyclerView.ViewHolder {
        protected ItemHolder() {
            super(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newHolder();
    }

    public void bind() {
    }

    @NonNull
    public ItemHolder newHolder() {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // bind receives neither the holder nor the position, so every row would get the same call.
        bind();
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
