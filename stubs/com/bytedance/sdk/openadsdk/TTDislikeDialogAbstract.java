// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of an app-made dislike dialog. onCreate inflates getLayoutId() as the content, with
 * getLayoutParams() when that is not null.
 */
public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }

    /** Layout of the dialog. */
    public abstract int getLayoutId();

    /** Ids of the TTDislikeListView views in that layout. */
    public abstract int[] getTTDislikeListViewIds();

    /** Content layout params, or null for the defaults. */
    public abstract ViewGroup.LayoutParams getLayoutParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTTDislikeListViewIds is never called here, so the list views in the layout get no
        // dislike reasons, unlike the SDK, which fills them.
        View content = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setContentView(content);
        } else {
            setContentView(content, params);
        }
    }
}
