/*
 * Forwards a click on one local-content row to the adapter's item listener. It passes along the
 * row position and media object that were fixed when this listener was created.
 */
package lorvatra.com.dlan.localcontent;

import android.view.View;

import org.jupnp.support.model.DIDLObject;

import lorvatra.com.dlan.view.LocalContentAdapter;

public class LocalContentClickListener implements View.OnClickListener {
    public final LocalContentAdapter adapter;
    public final int position;
    public final DIDLObject item;

    public LocalContentClickListener(LocalContentAdapter adapter, int position, DIDLObject item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when no listener is registered on the adapter.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onResult(position,item);
        }
    }
}
