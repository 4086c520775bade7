/*
 * Implements the picture library's ImageEngine with Glide, so its image, album cover and grid
 * thumbnail loads go through Glide. Every method first returns early unless
 * ActivityCompatHelper.assertValidRequest accepts the context, so no load is started or paused for
 * a context it rejects. The one instance is reached through EngineHolder.INSTANCE, since the
 * constructor is private.
 */
package app.network;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvemex.flodfgg.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideImageEngine implements ImageEngine {

    private GlideImageEngine() {
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).asDrawable().load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Glide decodes to at most maxWidth by maxHeight rather than the ImageView's measured
        // size.
        Glide.with(context).asDrawable().load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // sizeMultiplier applies to the overridden 180 x 180 target, so the bitmap is decoded at
        // about 90 x 90. MultiTransformation applies CenterCrop first and then 8-pixel
        // RoundedCorners, so the corners are rounded on the cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5F)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))
                .placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells get a 200 x 200 center-cropped drawable, with the placeholder shown until it
        // loads.
        Glide.with(context).asDrawable().load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses only requests belonging to the RequestManager bound to this context;
        // resumeRequests below restarts them.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }


    public static final class EngineHolder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

}
