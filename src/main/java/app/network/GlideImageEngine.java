package app.network;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvemex.flodfgg.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import e.c.a.g_2;
import e.c.a.l.n_2;
import e.c.a.l.t;
import e.c.a.l.x.c.i_2;
import e.c.a.l.x.c.l_2;
import e.c.a.l.x.c.y;

public class GlideImageEngine implements ImageEngine {

    /**
     * Only one instance exists, reached through EngineHolder.INSTANCE.
     */
    private GlideImageEngine() {
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Each method does nothing when assertValidRequest rejects the context, so no load starts
        // for that context.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // A new request is built for every call, so nothing is shared between image views.
        g_2 request = e.c.a.b_2.e(context).j();
        request.I = url;
        request.L = true;
        request.v(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        g_2 request = e.c.a.b_2.e(context).j();
        request.I = url;
        request.L = true;
        ((g_2) request.g(maxWidth, maxHeight)).v(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        g_2 request = e.c.a.b_2.e(context).i();
        request.I = url;
        request.L = true;
        // The grid and album cover loads use fixed sizes of 200 and 180, not the view's size.
        t[] transformations = {new i_2(), new y(8)};
        ((g_2) ((g_2) ((g_2) ((g_2) request.g(180, 180)).m(0.5F))
                .o(new n_2<>(transformations), true))
                .h(R.drawable.ps_image_placeholder)).v(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        g_2 request = e.c.a.b_2.e(context).j();
        request.I = url;
        request.L = true;
        ((g_2) ((g_2) ((g_2) request.g(200, 200)).p(l_2.c, new i_2()))
                .h(R.drawable.ps_image_placeholder)).v(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        e.c.a.b_2.e(context).n();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        e.c.a.b_2.e(context).o();
    }


    /**
     * The instance is created when this holder class is first loaded, so touching
     * EngineHolder.INSTANCE is enough to get it.
     */
    public static final class EngineHolder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

}
